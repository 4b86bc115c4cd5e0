/*
 * Builds, on first start, a set of translucent oval views behind the existing children, and runs
 * looping scale-up and fade-out animators on each. Start delays are staggered so the waves follow
 * one another. The running flag makes start and stop safe to repeat, and later starts reuse the
 * same views and animator set.
 */
package com.talritix.renda.ui.custumview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 由中心向外扩散的水波纹(3个圆依次放大、变淡，循环)
 */
public class RippleBackground extends RelativeLayout {
    private static final int COUNT = 3;
    private static final int DURATION = 3000;
    private final List<View> ripples = new ArrayList<>();
    private AnimatorSet animatorSet;
    private boolean running;

    public RippleBackground(Context context) {
        super(context);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs only once, from the first start. COUNT views each get three animators, so the set holds
     * nine animators playing together.
     */
    private void build() {
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < COUNT; i++) {
            View ripple = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            // The first two hex digits are the alpha, so the rings are half transparent before the
            // fade animation is applied.
            circle.setColor(Color.parseColor("#552F86F6"));
            ripple.setBackground(circle);
            ripple.setVisibility(INVISIBLE);
            // Index 0 places each ripple before the existing children, so it draws behind them.
            // The oval stretches to this layout's size, so it is a circle only when the layout is
            // square.
            addView(ripple, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            ripples.add(ripple);
            // Spreads the starts evenly across one cycle: with COUNT 3 and DURATION 3000, the
            // delays are 0, 1000 and 2000 ms.
            long delay = (long) i * DURATION / COUNT;
            animators.add(repeat(ObjectAnimator.ofFloat(ripple, "scaleX", 0.1f, 1f), delay));
            animators.add(repeat(ObjectAnimator.ofFloat(ripple, "scaleY", 0.1f, 1f), delay));
            animators.add(repeat(ObjectAnimator.ofFloat(ripple, "alpha", 1f, 0f), delay));
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
    }

    private static ObjectAnimator repeat(ObjectAnimator animator, long delay) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(DURATION);
        animator.setStartDelay(delay);
        return animator;
    }

    public void startRippleAnimation() {
        if (running) return;
        if (animatorSet == null) build();
        for (View v : ripples) v.setVisibility(VISIBLE);
        animatorSet.start();
        running = true;
    }

    public void stopRippleAnimation() {
        if (!running) return;
        // end() stops the animators; the ripples are then hidden so no frame is left on screen.
        animatorSet.end();
        for (View v : ripples) v.setVisibility(INVISIBLE);
        running = false;
    }

    public boolean isRippleAnimationRunning() {
        return running;
    }
}
