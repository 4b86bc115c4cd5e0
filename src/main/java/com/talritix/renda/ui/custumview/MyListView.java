/*
 * Full-height ListView for use inside a scrolling parent: it measures every row instead of a
 * scrollable window, so the parent does all the scrolling.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListView extends ListView {

    private Context context;
    private boolean haveScrollbar = true;//有无滚动条
    public MyListView(Context context) {
        super(context);
        this.context=context;
    }
    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }
    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's size bits; with
        // AT_MOST, the list grows to its total content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
