/*
 * A frame container whose expand and collapse calls switch its visibility between VISIBLE and
 * GONE, and record the last choice in a flag.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 可展开/收起的容器，内容为布局里的子View
 */
public class ExpandView extends FrameLayout {
    /**
     * Starts false whatever visibility the layout gives, and changes only through expand and
     * collapse.
     */
    private boolean isExpand;

    public ExpandView(Context context) {
        super(context);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void expand() {
        isExpand = true;
        setVisibility(VISIBLE);
    }

    public void collapse() {
        isExpand = false;
        setVisibility(GONE);
    }

    public boolean isExpand() {
        return isExpand;
    }
}
