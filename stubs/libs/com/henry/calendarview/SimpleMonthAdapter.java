// Stand-in for the henry calendarview library (not served): one item per month, a 7-column grid of day cells.
package com.henry.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.MonthHolder> {
    private static final String WEEK = "日一二三四五六";
    private final Context context;
    private final DayPickerView.DataModel model;
    private final DatePickerController controller;
    private final SelectedDays<CalendarDay> selected;
    private final int minKey, maxKey, mostKey;

    public SimpleMonthAdapter(Context context, DayPickerView.DataModel model, DatePickerController controller) {
        this.context = context;
        this.model = model;
        this.controller = controller;
        selected = model.selectedDays != null ? model.selectedDays : new SelectedDays<CalendarDay>();
        if (model.isOne) selected.setLast(null);
        minKey = dayAfterToday(model.differenceDay);
        maxKey = dayAfterToday(model.lastDay);
        mostKey = model.mostDaysNum > 0 ? dayAfterToday(model.mostDaysNum) : Integer.MAX_VALUE;
    }

    private static int dayAfterToday(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return key(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public int getItemCount() {
        return model.monthCount;
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout month = new LinearLayout(context);
        month.setOrientation(LinearLayout.VERTICAL);
        month.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        MonthHolder holder = new MonthHolder(month);
        holder.title = new TextView(context);
        holder.title.setGravity(Gravity.CENTER);
        month.addView(holder.title);
        LinearLayout week = row(month);
        for (int i = 0; i < 7; i++) cell(week).setText(WEEK.substring(i, i + 1));
        for (int r = 0; r < 6; r++) {
            LinearLayout row = row(month);
            for (int i = 0; i < 7; i++) {
                TextView day = cell(row);
                day.setOnClickListener(v -> onDayClick((CalendarDay) v.getTag()));
                holder.days[r * 7 + i] = day;
            }
        }
        return holder;
    }

    private LinearLayout row(LinearLayout parent) {
        LinearLayout row = new LinearLayout(context);
        parent.addView(row);
        return row;
    }

    private TextView cell(LinearLayout parent) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        parent.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(model.yearStart, model.monthStart, 1);
        c.add(Calendar.MONTH, position);
        int year = c.get(Calendar.YEAR), month = c.get(Calendar.MONTH);
        holder.title.setText(year + "年" + (month + 1) + "月");
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int first = selected.getFirst() == null ? -1 : selected.getFirst().key();
        int last = selected.getLast() == null ? -1 : selected.getLast().key();
        for (int i = 0; i < holder.days.length; i++) {
            TextView tv = holder.days[i];
            int day = i - offset + 1;
            if (day < 1 || day > max) {
                tv.setText("");
                tv.setTag(null);
                tv.setEnabled(false);
                tv.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            CalendarDay calendarDay = new CalendarDay();
            calendarDay.setDay(year, month, day);
            int k = calendarDay.key();
            boolean enabled = k >= minKey && k <= maxKey;
            boolean ends = k == first || k == last;
            tv.setText(String.valueOf(day));
            tv.setTag(calendarDay);
            tv.setEnabled(enabled);
            tv.setTextColor(ends ? Color.WHITE : enabled ? Color.BLACK : Color.LTGRAY);
            tv.setBackgroundColor(ends ? Color.parseColor("#3F8CF3") : k > first && k < last ? Color.parseColor("#D6E6FC") : Color.TRANSPARENT);
        }
    }

    private void onDayClick(CalendarDay day) {
        if (day == null) return;
        if (day.key() > mostKey) {
            controller.alertSelectedFail(DatePickerController.FailEven.MORE_THAN_MOST_DAYS);
            return;
        }
        CalendarDay first = selected.getFirst();
        if (model.isOne || first == null || selected.getLast() != null || day.key() <= first.key()
                || daysBetween(first, day) + 1 < model.leastDaysNum) {
            // A new start.
            selected.setFirst(day);
            selected.setLast(null);
            notifyDataSetChanged();
            controller.onDayOfMonthSelected(day);
            return;
        }
        selected.setLast(day);
        notifyDataSetChanged();
        List<CalendarDay> range = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTime(first.getDate());
        while (true) {
            CalendarDay d = new CalendarDay();
            d.setDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            range.add(d);
            if (d.key() >= day.key()) break;
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        controller.onDateRangeSelected(range);
    }

    private static long daysBetween(CalendarDay a, CalendarDay b) {
        return Math.round((b.getDate().getTime() - a.getDate().getTime()) / 86400000.0);
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        TextView title;
        final TextView[] days = new TextView[42];

        MonthHolder(View itemView) {
            super(itemView);
        }
    }

    public static class CalendarDay {
        private int year, month, day;

        /** month is 0-based, as in Calendar. */
        public void setDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /** Midnight of the day. */
        public Date getDate() {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, day);
            return c.getTime();
        }

        int key() {
            return SimpleMonthAdapter.key(year, month, day);
        }
    }

    public static class SelectedDays<K> {
        private K first, last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }
}
