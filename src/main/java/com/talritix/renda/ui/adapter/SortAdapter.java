/*
 * Alphabetic list adapter that builds its rows in code. A letter header shows above the first row
 * of each run of equal sort letters, and getPositionForSection finds where a letter starts. In
 * person mode each row also has a CheckBox; a click writes the new state back to its SortModel and
 * notifies CheckedListener. isMax then disables the boxes of unchecked rows. Headers only compare
 * a row with the row above, so the list must already be sorted by letter.
 */
package com.talritix.renda.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talritix.renda.ui.custumview.sortlist.SortModel;

import java.util.List;

/**
 * 按首字母分组的列表(城市或人员)，每组第一行上方显示字母。isCity为false时每行带勾选框，
 * 勾选变化回调CheckedListener；isMax(list, true)后未勾选的行不能再勾选
 */
public class SortAdapter extends BaseAdapter {
    private final Context context;
    private final boolean isCity;
    private List<SortModel> list;
    /**
     * While true, only rows that are already checked keep an enabled box.
     */
    private boolean isMax;
    private CheckedListener checkedListener;

    public SortAdapter(Context context, boolean isCity, List<SortModel> list) {
        this.context = context;
        this.isCity = isCity;
        this.list = list;
    }

    public void setCheckedListener(CheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public void updateListView(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /** 已选人数是否达到上限 */
    public void isMax(List<SortModel> list, boolean isMax) {
        // Replaces the list as well as the flag, so callers pass the current list each time.
        this.list = list;
        this.isMax = isMax;
        notifyDataSetChanged();
    }

    /** 首字母为section的第一行位置，没有时为-1 */
    public int getPositionForSection(char section) {
        // Linear scan comparing only the first character, in upper case, so 'a' finds rows sorted
        // under "A"; it returns the first match, e.g. for rows A, A, B a search for 'b' gives 2.
        for (int i = 0; i < getCount(); i++) {
            String letters = list.get(i).getSortLetters();
            if (letters != null && letters.length() > 0 && Character.toUpperCase(letters.charAt(0)) == Character.toUpperCase(section)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public SortModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows create a Holder that builds the view and tags itself on it; recycled rows get
        // that Holder back from the tag.
        Holder holder = convertView == null ? new Holder() : (Holder) convertView.getTag();
        if (convertView == null) convertView = holder.build();
        final SortModel model = list.get(position);
        String letter = model.getSortLetters();
        // Header shows on row 0, on a row with a null letter, or where the letter differs from the
        // row above; e.g. letters A, A, B give headers on rows 0 and 2.
        boolean first = position == 0 || letter == null || !letter.equals(list.get(position - 1).getSortLetters());
        holder.tvLetter.setVisibility(first ? View.VISIBLE : View.GONE);
        holder.tvLetter.setText(letter);
        holder.tvName.setText(model.getName());
        if (!isCity) {
            holder.checkBox.setOnClickListener(null);
            holder.checkBox.setChecked(model.isChecked());
            // A checked box stays enabled at the limit, so the user can still uncheck it to drop
            // below the limit.
            holder.checkBox.setEnabled(model.isChecked() || !isMax);
            // A new listener bound to this row's model replaces the old one, so a click on a
            // recycled box updates the right model.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model takes the box's new state before the listener runs, so the
                    // listener sees the updated value.
                    model.setChecked(((CheckBox) v).isChecked());
                    if (checkedListener != null) checkedListener.setIsChecked(model);
                }
            });
        }
        return convertView;
    }

    private class Holder {
        TextView tvLetter;
        TextView tvName;
        CheckBox checkBox;

        /**
         * Builds a vertical root with the letter header first, then a 48 dp row in which the name
         * fills the free width, followed in person mode by the CheckBox.
         */
        View build() {
            float d = context.getResources().getDisplayMetrics().density;
            int pad = (int) (15 * d);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            tvLetter = new TextView(context);
            tvLetter.setBackgroundColor(Color.parseColor("#F2F2F2"));
            tvLetter.setTextColor(Color.parseColor("#999999"));
            tvLetter.setPadding(pad, (int) (5 * d), pad, (int) (5 * d));
            root.addView(tvLetter);
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, 0, pad, 0);
            root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * d)));
            tvName = new TextView(context);
            tvName.setTextSize(15);
            tvName.setTextColor(Color.parseColor("#333333"));
            row.addView(tvName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // In city mode no CheckBox is made, so checkBox stays null; getView touches it only
            // when isCity is false.
            if (!isCity) {
                checkBox = new CheckBox(context);
                // Not focusable, so the row can still take focus and list item clicks.
                checkBox.setFocusable(false);
                row.addView(checkBox);
            }
            // The tag lets getView find this Holder again on a recycled view.
            root.setTag(this);
            return root;
        }
    }

    public interface CheckedListener {
        void setIsChecked(SortModel sortModel);
    }
}
