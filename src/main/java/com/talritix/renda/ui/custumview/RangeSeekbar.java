/*
 * A two-thumb range bar over the fixed MARKS labels, with thumbs that stop only on marks. xOf and
 * indexOf convert between mark index and x position across the width minus padding on each side.
 * The setters clamp so the left index always stays below the right. Touches pick a thumb on press
 * and move it through the same setters. onDraw paints the track, the chosen span, both thumbs and
 * the labels, with labels inside the range in the accent color.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 价格区间选择条：刻度为MARKS，左右两个滑块停在刻度上(左 < 右)，最右为"不限"
 */
public class RangeSeekbar extends View {
    private static final String[] MARKS = {"¥0", "¥150", "¥300", "¥450", "¥600", "不限"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * The range starts as the full bar, from index 0 to the last mark.
     */
    private int leftIndex;
    private int rightIndex = MARKS.length - 1;
    /** 正在拖动的滑块：0无，1左，2右 */
    private int dragging;

    public RangeSeekbar(Context context) {
        this(context, null);
    }

    public RangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public int getArraySize() {
        return MARKS.length;
    }

    public void setLeftSelection(int index) {
        // Clamped to 0 at least and to one below the right thumb at most. With rightIndex 3, a
        // request for 5 gives 2.
        leftIndex = Math.max(0, Math.min(index, rightIndex - 1));
        invalidate();
    }

    public void setRightSelection(int index) {
        // Clamped to the last index at most and to one above the left thumb at least. With
        // leftIndex 2, a request for 0 gives 3.
        rightIndex = Math.min(MARKS.length - 1, Math.max(index, leftIndex + 1));
        invalidate();
    }

    public String getLeftTextSelect() {
        return MARKS[leftIndex];
    }

    public String getRightTextSelect() {
        return MARKS[rightIndex];
    }

    public int getLeftCursorIndex() {
        return leftIndex;
    }

    public int getRightCursorIndex() {
        return rightIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width follows the parent's spec. The height defaults to 60 dp, which leaves room for
        // the track and the labels below it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (60 * density), heightMeasureSpec));
    }

    private float padding() {
        return 20 * density;
    }

    private float xOf(int index) {
        // Marks are spaced evenly. With width 400 and density 1, padding is 20 and the track is
        // 360, so index 2 sits at 20 + 360*2/5 = 164.
        return padding() + (getWidth() - 2 * padding()) * index / (MARKS.length - 1);
    }

    private int indexOf(float x) {
        // Rounds to the nearest mark and clamps to the ends. With the same sizes, x 150 gives
        // 130/360*5 = 1.81, which rounds to 2.
        int i = Math.round((x - padding()) / (getWidth() - 2 * padding()) * (MARKS.length - 1));
        return Math.max(0, Math.min(MARKS.length - 1, i));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track sits one third of the way down; labels are drawn 30 dp below it.
        float y = getHeight() / 3f;
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawLine(xOf(0), y, xOf(MARKS.length - 1), y, paint);
        paint.setColor(Color.parseColor("#2F86F6"));
        canvas.drawLine(xOf(leftIndex), y, xOf(rightIndex), y, paint);
        canvas.drawCircle(xOf(leftIndex), y, 9 * density, paint);
        canvas.drawCircle(xOf(rightIndex), y, 9 * density, paint);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < MARKS.length; i++) {
            paint.setColor(i >= leftIndex && i <= rightIndex ? Color.parseColor("#2F86F6") : Color.parseColor("#999999"));
            canvas.drawText(MARKS[i], xOf(i), y + 30 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = indexOf(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops the parent from taking over the gesture, such as a scroll view starting
                // its own scroll mid-drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The press takes whichever thumb is closer, and a tie goes to the left one. This
                // case then falls through into ACTION_MOVE on purpose, so the press itself moves
                // the chosen thumb.
                dragging = Math.abs(event.getX() - xOf(leftIndex)) <= Math.abs(event.getX() - xOf(rightIndex)) ? 1 : 2;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) setLeftSelection(index);
                else if (dragging == 2) setRightSelection(index);
                return true;
            default:
                // Up, cancel and any other action end the drag. The view returns true for every
                // event, so it receives the whole gesture.
                dragging = 0;
                return true;
        }
    }
}
