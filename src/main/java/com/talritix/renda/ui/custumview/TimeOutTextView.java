/*
 * A TextView that adds only a constructor taking just a Context.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.widget.TextView;

/**
 * 计时器
 */

public class TimeOutTextView extends TextView {

    private long time;

    public TimeOutTextView(Context context) {
        super(context);
    }


}
