package com.cc.lenovo.mylibray.view;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * 开关按钮
 */
public class SwitchToggleButton extends SwitchCompat {

    public SwitchToggleButton(Context context) {
        super(context);
    }

    public SwitchToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
