/*
 * Shows a date picker whose selectable range depends on the int "type" extra, and returns the
 * picked date to the caller. onCreate reads the "selete_time" and "type" extras, computes the
 * range bounds, picks one date to preselect and initialises the CalendarPickerView in MULTIPLE
 * mode. initButtonListeners then wires two exits: a date selection sets RESULT_OK with the date
 * and finishes, and the back icon finishes with no result.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;
import com.wz.caldroid.CalendarPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class DateAty extends BaseActivity {

    private CalendarPickerView calendar;
    private int type = 1;
    Calendar nextYear;
    Calendar lastYear;

    @Override
    protected int getContentView() {
        return R.layout.calendar_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calendar = (CalendarPickerView) findViewById(R.id.calendar_view);
        Bundle bundle = getIntent().getExtras();
        // A missing or non-positive "selete_time" makes the current time the preselected date
        // below.
        long timeDate = bundle.getLong("selete_time");
        int type=bundle.getInt("type");
        // For types 0 and 1, lastYear is the lower bound at the current time and nextYear the
        // upper bound twelve months later; for example, opened on the 10th of a month, the range
        // runs to the 10th of the same month next year.
        if (type == 1 ||type==0) {
            nextYear = Calendar.getInstance();
            nextYear.add(Calendar.MONTH, 12);
            lastYear = Calendar.getInstance();
            lastYear.add(Calendar.MONTH, 0);
        } else if(type==2){
            nextYear = Calendar.getInstance();
            nextYear.add(Calendar.MONTH, 0);
            nextYear.add(Calendar.DAY_OF_MONTH, 1);
            lastYear = Calendar.getInstance();
            lastYear.add(Calendar.MONTH, -12);
        }else if(type==3){
            // For type 3 these two Calendar values are not used; the branch further down builds
            // its bounds from fixed date strings instead.
            lastYear = Calendar.getInstance();
            lastYear.set(Calendar.YEAR,2016);
            lastYear.set(Calendar.MONTH,8);
            lastYear.set(Calendar.YEAR,1);
            nextYear = Calendar.getInstance();
            nextYear.set(Calendar.YEAR,2017);
            nextYear.set(Calendar.MONTH,8);
            nextYear.set(Calendar.YEAR,1);
        }

        // Only the first element is ever read; it holds the date to preselect.
        final List<Date> dateList = new ArrayList<Date>();
        Calendar c = Calendar.getInstance();
        if (timeDate > 0) {
            dateList.add(new Date(timeDate));
        }else {
            dateList.add(c.getTime());
        }

        // An empty decorator list means no calendar cell is decorated.
        calendar.setDecorators(Collections.emptyList());
        // Every type except 3 passes the bounds computed above, with the preselected date applied
        // directly.
        if (type != 3) {
            calendar.init(lastYear.getTime(), nextYear.getTime())
                    .inMode(CalendarPickerView.SelectionMode.MULTIPLE).withSelectedDate(dateList.get(0));
        }else {
            // Type 3 uses a fixed range parsed with the "yyyy-MM-dd" pattern. The preselected date
            // is applied only when it lies in the half-open range from minDate to maxDate: a date
            // equal to minDate qualifies, while one equal to maxDate does not and the calendar
            // opens with nothing selected.
            Date minDate = DateUtil.getDateByFormat("2016-08-01","yyyy-MM-dd");
            Date maxDate = DateUtil.getDateByFormat("2017-08-01","yyyy-MM-dd");
            if (!dateList.get(0).before(minDate) && dateList.get(0).before(maxDate)) {
                calendar.init(minDate, maxDate)
                        .inMode(CalendarPickerView.SelectionMode.MULTIPLE).withSelectedDate(dateList.get(0));
            } else {
                calendar.init(minDate, maxDate)
                        .inMode(CalendarPickerView.SelectionMode.MULTIPLE);
            }
        }

        initButtonListeners();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Must run after calendar has been initialised in onCreate, since it registers the listener on
     * that view.
     */
    private void initButtonListeners() {
        CalendarPickerView.OnDateSelectedListener dateListener = new CalendarPickerView.OnDateSelectedListener() {

            // Deselecting does nothing, so a result is only produced by a new selection.
            @Override
            public void onDateUnselected(Date date) {
            }

            @Override
            public void onDateSelected(Date date) {
                // The screen finishes on the first pick and returns the date picked (in MULTIPLE
                // mode the calendar's first selected date is still the preselected one). The value
                // is in epoch milliseconds.
                Intent result = new Intent();
                result.putExtra("SELETE_DATA_TIME", date.getTime());
                setResult(RESULT_OK, result);
                finish();
            }
        };
        calendar.setOnDateSelectedListener(dateListener);

        findViewById(R.id.titlebar_img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
                DateAty.this.finish();
            }
        });
    }
}
