package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class MaxListView extends ListView {


    /**
     * Any value from 0 up caps the height at that many pixels (AT_MOST). A negative value passes
     * the parent's spec through. The field starts at -1, so no cap applies until it is set.
     */
    private int listViewHeight = -1;



    public MaxListView(Context context) {
        super(context);
    }

    public MaxListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MaxListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getViewHeight() {
        return listViewHeight;
    }

    public void setViewHeight(int height) {
        this.listViewHeight = height;
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = View.MeasureSpec.AT_MOST;

        int expandSpec;
        if (listViewHeight > -1) {
            expandSpec = View.MeasureSpec.makeMeasureSpec(listViewHeight, mode);
        } else {
            expandSpec = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
