/*
 * A GridView that measures its full height so every row shows when it is nested in a scroll
 * container.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Describe:用于ScrollView中嵌套GridView，多出来部分会缺失。
 */
public class MaxGridView extends GridView{
    public MaxGridView(Context context) {
        this(context, null);
    }

    public MaxGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits beside MeasureSpec's mode bits, and
        // AT_MOST with it lets the grid report the height of all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
