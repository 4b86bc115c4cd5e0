/*
 * Feeds a ListView of sorted entries, showing each entry's name with a letter header above the
 * first entry of each letter group. Headers come from the SectionIndexer methods. A row's section
 * is the character code of the first of its sort letters. A row gets a header when it is the first
 * row whose upper-cased sort letters start with that code; every other row shows a divider
 * instead. updateListView swaps in a new list and redraws, and the row checkbox is always hidden.
 */
package com.talritix.renda.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.talritix.renda.R;
import com.talritix.renda.others.mvp.model.PersonModel;
import com.talritix.renda.ui.custumview.sortlist.SortModel;

import java.util.List;

public class CarCityAdapter extends BaseAdapter implements SectionIndexer {
    private List<SortModel> list = null;
    private Context mContext;
    private CheckedListener checkedListener;
    private List<PersonModel> mlist;

    public CarCityAdapter(Context mContext, List<SortModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     *
     * @param list
     */
    public void updateListView(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        // A null list reports zero rows, so the adapter can exist before data arrives; getItem,
        // getView and the section methods still index the list directly.
        return this.list == null ? 0 : this.list.size();
    }

    public SortModel getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        final SortModel mContent = list.get(position);
        // Child views are looked up only when a row is first inflated and are cached in the row's
        // tag through ViewHolder; reused rows read them back from the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.car_city_item, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.title);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
            viewHolder.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            viewHolder.ly = (LinearLayout) view.findViewById(R.id.ly);
            viewHolder.divider = view.findViewById(R.id.catalog_divider);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Hidden on every bind, so the checkbox never shows, whether the row view is new or
        // reused.
        viewHolder.checkBox.setVisibility(View.GONE);

        // Example with sort letters A, A, B: row 2 maps to section 66 ('B'), whose first row is 2,
        // so it shows the "B" header; row 1 maps to section 65, whose first row is 0, so it shows
        // a divider.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(this.list.get(position).getName());
        return view;

    }

    /**
     * 列别Item的选中框
     */
    public void setCheckedListener(CheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }


    /**
     * Holds a row's child views so that reused rows skip findViewById.
     */
    final static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
        CheckBox checkBox;
        LinearLayout ly;
        View divider;
    }


    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the character code, for example "B" gives 66; empty sort letters would throw
        // from charAt(0).
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Scans from the top, so the first match wins and the result is -1 if no entry matches.
        // Each call walks the list, and getView calls this once per bound row.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 提取英文的首字母，非英文字母用#代替。
     *
     * @param str
     * @return
     */
    private String getAlpha(String str) {
        // Trims the string and upper-cases its first character. For example, " beijing" gives "B"
        // and "1st" gives "#". An empty or blank string throws from substring.
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }


    @Override
    public Object[] getSections() {
        // No section labels are supplied, so any caller asking for sections gets null.
        return null;
    }


    public interface CheckedListener {
        void setIsChecked(SortModel data);
    }
}
