/*
 * A vertical letter index. onDraw splits the height into equal slots, one per letter.
 * dispatchTouchEvent maps the touch y to a slot. When the slot changes, it reports the letter to
 * the listener and shows the letter in the optional TextView, and it hides that view when the
 * finger lifts. choose holds the highlighted slot, and -1 means none.
 */
package com.talritix.renda.ui.custumview.sortlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 右侧字母索引条：按下/滑动时回调所触字母，并在设置的TextView中显示该字母
 */
public class SideBar extends View {
    private String[] letters = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int choose = -1;
    private TextView textView;
    private OnTouchingLetterChangedListener listener;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /** 替换索引字母 */
    public void setIndexItems(String[] items) {
        // A null array is ignored. New letters clear the highlight, because the old slot index may
        // not fit the new array.
        if (items == null) return;
        letters = items;
        choose = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) return;
        float itemHeight = (float) getHeight() / letters.length;
        // The text is 80% of a slot, capped at 12 sp, so a short bar shrinks the letters rather
        // than overlapping them.
        paint.setTextSize(Math.min(itemHeight * 0.8f, 12 * getResources().getDisplayMetrics().scaledDensity));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#2F86F6") : Color.parseColor("#666666"));
            canvas.drawText(letters[i], getWidth() / 2f, itemHeight * i + itemHeight * 0.7f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each slot is height/length tall. With height 540 and 27 letters, y 100 gives 100/540*27
        // = 5.0, which is slot 5, "E". A touch above or below the bar falls out of range and is
        // ignored.
        int index = letters.length == 0 ? -1 : (int) (event.getY() / getHeight() * letters.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textView != null) textView.setVisibility(INVISIBLE);
        } else if (index != choose && index >= 0 && index < letters.length) {
            choose = index;
            if (listener != null) listener.onTouchingLetterChanged(letters[index]);
            if (textView != null) {
                textView.setText(letters[index]);
                textView.setVisibility(VISIBLE);
            }
        }
        invalidate();
        // Returning true keeps the whole gesture here, so no click listener or parent handling
        // runs for touches on the bar.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
