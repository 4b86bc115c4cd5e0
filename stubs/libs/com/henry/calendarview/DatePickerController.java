// Stand-in for the henry calendarview library (not served): receives the days picked in a DayPickerView.
package com.henry.calendarview;

import java.util.List;

public interface DatePickerController {
    void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay);

    void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays);

    void alertSelectedFail(FailEven event);

    enum FailEven {
        /** The picked day lies more than DataModel.mostDaysNum days after today. */
        MORE_THAN_MOST_DAYS
    }
}
