// Stand-in for the henry calendarview library (not served): a scrolling list of months to pick a day or a range.
package com.henry.calendarview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class DayPickerView extends RecyclerView {

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setParameter(DataModel dataModel, DatePickerController controller) {
        setAdapter(new SimpleMonthAdapter(getContext(), dataModel, controller));
    }

    public static class DataModel {
        /** Days from today to the first pickable day, and to the last one. */
        public int differenceDay;
        public int lastDay;
        /** First month shown (month 0-based) and how many months. */
        public int yearStart;
        public int monthStart;
        public int monthCount;
        /** A picked day may lie at most mostDaysNum days after today; a range has at least leastDaysNum days. */
        public int mostDaysNum;
        public int leastDaysNum;
        /** One day, or a first and a last day. */
        public boolean isOne;
        public boolean isHotel;
        public boolean isTrain;
        public String defTag;
        public SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays;
    }
}
