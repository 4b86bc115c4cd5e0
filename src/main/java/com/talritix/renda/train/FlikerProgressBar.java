/*
 * Draws a pill-shaped bar whose fill grows from empty to full every 3 seconds and restarts from
 * empty for as long as the view is attached. The animator feeds progress (0 to 1) and calls
 * invalidate on each frame; onDraw paints the track, the fill and a pulsing highlight at the
 * fill's edge.
 */
package com.talritix.renda.train;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下单动画中的进度条：显示期间进度循环增长，前端带一段闪动的亮光
 */
public class FlikerProgressBar extends View {
    /**
     * Reused by all three shapes in every frame instead of being allocated inside onDraw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ValueAnimator animator;
    private float progress;

    public FlikerProgressBar(Context context) {
        super(context);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both ends of each shape fully round.
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#E3EEFD"));
        canvas.drawRoundRect(rect, r, r, paint);
        float end = getWidth() * progress;
        rect.set(0, 0, end, getHeight());
        paint.setColor(Color.parseColor("#2F86F6"));
        canvas.drawRoundRect(rect, r, r, paint);
        // 进度前端的亮光，随进度闪动
        paint.setColor(Color.argb((int) (120 * Math.abs(Math.sin(progress * Math.PI * 6))), 255, 255, 255));
        // The alpha set above peaks at 120 six times per cycle (progress 1/12 gives |sin(π/2)| =
        // 1) and falls to 0 between peaks. The highlight spans twice the height back from the
        // fill's edge, clamped at 0: width 300, height 10 and progress 0.5 give 130 to 150.
        rect.set(Math.max(0, end - getHeight() * 2), 0, end, getHeight());
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
