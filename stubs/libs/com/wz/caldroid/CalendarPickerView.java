// Stand-in for caldroid's CalendarPickerView (com.wz.caldroid, not served): Square's served times-square picker under this name.
package com.wz.caldroid;

import android.content.Context;
import android.util.AttributeSet;

public class CalendarPickerView extends com.squareup.timessquare.CalendarPickerView {
    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
