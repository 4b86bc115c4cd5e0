/*
 * A ViewPager whose height is its tallest child's natural height rather than the parent's, and
 * which takes over horizontal drags early. onInterceptTouchEvent remembers the x of each down
 * event and compares later moves against it.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * @usage 不占满屏幕高度的ViewPager
 */

public class AutoHeightViewPager extends ViewPager {
    private float xPosition;
    private final float MINIMUM_DISTANCE = 3f;
    private int distance = 5;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured with an unspecified height so it reports its natural size.
            // The largest becomes an exact height, and with no children the pager gets height 0.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height) height = h;
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            xPosition = event.getX();// 获取X轴坐标，为滑动距离作准备
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Moves under distance (5 px) from the down point stay with the child, so taps still
            // reach it. Larger moves are intercepted. Example: a down at x 100 and a move to 103
            // give 3 < 5, so the event is not intercepted.
            if (Math.abs(event.getX() - xPosition) < distance) {// 判断滑动操作，不是点击操作
                return false;
            } else {
                return true;
            }

        }
        return super.onInterceptTouchEvent(event);
    }
}
