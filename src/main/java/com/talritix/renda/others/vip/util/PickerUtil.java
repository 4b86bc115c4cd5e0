/*
 * Opens a non-cyclic, cancelable year-month-day picker with the given title, starting on today,
 * and hands the picked date to the caller's listener.
 */
package com.talritix.renda.others.vip.util;

import android.content.Context;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class PickerUtil {
    public static void showPicker(Context mContext,String Title,int start,int end,TimePickerView.OnTimeSelectListener listener ){
        //时间选择器
        TimePickerView pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so +1 passes the current month as 1 to 12, along with
        // today's day and the start and end bounds.
        pvTime.setRange(start,end,calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.DAY_OF_MONTH));
        pvTime.setTitle(Title);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(listener);
        pvTime.show();
    }
}
