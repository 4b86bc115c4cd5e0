/*
 * Shows a 100 dp dialog that cannot be cancelled and holds a private ring view. update clamps the
 * progress, stores it on that view and triggers a redraw. onDraw paints a dark disk, a faint full
 * ring, an accent arc for the progress and the percentage text in the middle.
 */
package com.talritix.renda.ui.custumview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * 圆环百分比进度框，update设置进度(0-100)
 */
public class RoundPercentageProgressDialog extends Dialog {
    private final RoundView roundView;

    /** orderId为正在处理的订单号(不显示) */
    public RoundPercentageProgressDialog(Context context, int themeResId, String orderId) {
        super(context, themeResId);
        roundView = new RoundView(context);
        // Converts 100 dp to pixels for both sides of the content view; at density 3.0 that is 300
        // px square.
        int size = (int) (100 * context.getResources().getDisplayMetrics().density);
        setContentView(roundView, new ViewGroup.LayoutParams(size, size));
        // Neither back nor a tap outside closes the dialog, so the caller must dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void update(int progress) {
        // Values outside 0..100 are clamped: 150 shows as 100 and -5 as 0. The nested class's
        // private field is written directly from here.
        roundView.progress = Math.max(0, Math.min(100, progress));
        roundView.invalidate();
    }

    private static class RoundView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();
        private int progress;

        RoundView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float d = getResources().getDisplayMetrics().density;
            float stroke = 6 * d;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#AA000000"));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
            // The ring's bounds are inset by twice the stroke width, so the stroke stays inside
            // the dark disk.
            oval.set(stroke * 2, stroke * 2, getWidth() - stroke * 2, getHeight() - stroke * 2);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(Color.parseColor("#55FFFFFF"));
            canvas.drawArc(oval, 0, 360, false, paint);
            paint.setColor(Color.parseColor("#2F86F6"));
            // The arc starts at -90 degrees (12 o'clock) and sweeps clockwise; progress 25 gives
            // 90 degrees, one quarter.
            canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            paint.setTextSize(16 * d);
            paint.setTextAlign(Paint.Align.CENTER);
            // The baseline is moved 6 dp below the center so the digits look vertically centered.
            canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f + 6 * d, paint);
        }
    }
}
