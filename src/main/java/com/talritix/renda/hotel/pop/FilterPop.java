/*
 * Shows a two-column filter popup: the left ListView lists category entries, and the right
 * ListView shows the LocationModel options of the checked category, taken from DataModel's
 * devices, breaks or bads lists. The shared field list holds the right column's current options
 * and is refilled whenever the left selection changes, while both adapters read it and the three
 * stored left models directly. Right-column taps update selection flags and the left red markers,
 * then report through filterRedCallBack; the reset button returns every category to its first
 * option, and the confirm button hands the edited data to filterCallBack and closes the popup.
 * setFilterListener has to be called before any right-column, reset or confirm tap, because those
 * paths call the listener without a null check.
 */
package com.talritix.renda.hotel.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.renda.R;
import com.talritix.renda.hotel.model.DataModel;
import com.talritix.renda.hotel.model.LeftModel;
import com.talritix.renda.hotel.model.LocationModel;

import java.util.ArrayList;
import java.util.List;

public class FilterPop extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View view;
    private DataModel dataModel;
    private List<LeftModel> leftList;
    /**
     * Holds the category's own LocationModel objects rather than copies, so selection changes made
     * through it land in dataModel.
     */
    private List<LocationModel> list = new ArrayList<>();
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    /**
     * Taken from leftList indices 0, 1 and 2, which stand for the devices, breaks and bads
     * categories in that order.
     */
    private LeftModel deviceModel, breakModel, badModel;
    private FilterListener filterListener;
    private TextView hotel_tv_rest, hotel_tv_sure;
    private ListView list_right;
    private ListView list_left;

    public FilterPop(Context context, DataModel dataModel, List<LeftModel> leftList) {
        super(context);
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.context = context;
        this.dataModel = dataModel;
        this.leftList = leftList;

        // Inflated with a null parent, so the popup's size comes from the setWidth and setHeight
        // calls above rather than the layout root.
        view = LayoutInflater.from(context).inflate(R.layout.location_pop, null);
        this.setContentView(view);
        initUI();
    }

    private void initUI() {
        // Loads the options of the first checked category, testing device, break, bad in that
        // order; with none checked the right column starts empty. leftList needs at least three
        // entries.
        list.clear();
        deviceModel = leftList.get(0);
        breakModel = leftList.get(1);
        badModel = leftList.get(2);
        if (deviceModel.isChecked()) {
            list.addAll(dataModel.getDevices());
        } else if (breakModel.isChecked()) {
            list.addAll(dataModel.getBreaks());
        } else if (badModel.isChecked()) {
            list.addAll(dataModel.getBads());
        }

        leftAdapter = new LeftAdapter();
        // Both adapters read the popup's fields when rows are bound, not when they are created, so
        // they see later changes to list and the left models.
        rightAdapter = new RightAdapter();
        list_left = (ListView) view.findViewById(R.id.list_left);
        list_right = (ListView) view.findViewById(R.id.list_right);
        hotel_tv_rest = (TextView) view.findViewById(R.id.hotel_tv_rest);
        hotel_tv_sure = (TextView) view.findViewById(R.id.hotel_tv_sure);

        hotel_tv_rest.setOnClickListener(this);
        hotel_tv_sure.setOnClickListener(this);

        list_left.setAdapter(leftAdapter);
        list_right.setAdapter(rightAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hotel_tv_rest:
                // Reset clears all three red markers and, in each category, deselects every option
                // and selects index 0, the 不限 entry; each category list must be non-empty. The
                // popup stays open and filterRedCallBack reports the cleared state.
                deviceModel.setShowRed(false);
                breakModel.setShowRed(false);
                badModel.setShowRed(false);
                setSelect(dataModel.getDevices(), false);
                dataModel.getDevices().get(0).setSelect(true);
                setSelect(dataModel.getBreaks(), false);
                dataModel.getBreaks().get(0).setSelect(true);
                setSelect(dataModel.getBads(), false);
                dataModel.getBads().get(0).setSelect(true);
                leftAdapter.notifyDataSetChanged();
                rightAdapter.notifyDataSetChanged();
                filterListener.filterRedCallBack(dataModel);
                break;
            case R.id.hotel_tv_sure:
                // Confirm passes the same objects the popup edited in place, then closes.
                filterListener.filterCallBack(dataModel, leftList);
                dismiss();
                break;
        }
    }

    /**
     * getItem and getItemId return placeholders; rows read leftList by position.
     */
    class LeftAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return leftList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            final LeftModel model = leftList.get(i);
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.left_list_item, null);
                holder.left_red = (ImageView) convertView.findViewById(R.id.left_red);
                holder.left_text = (TextView) convertView.findViewById(R.id.left_text);
                holder.layout_left = (LinearLayout) convertView.findViewById(R.id.layout_left);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.left_text.setText(model.getName());
            holder.left_red.setVisibility(model.isShowRed() ? View.VISIBLE : View.GONE);
            // The category is found by name among the three stored models; its row is white while
            // checked and #FAFAFA otherwise.
            if (model.getName().equals(deviceModel.getName())) {
                holder.layout_left.setBackgroundColor(deviceModel.isChecked() ? Color.WHITE : Color.parseColor("#FAFAFA"));
            } else if (model.getName().equals(breakModel.getName())) {
                holder.layout_left.setBackgroundColor(breakModel.isChecked() ? Color.WHITE : Color.parseColor("#FAFAFA"));
            } else if (model.getName().equals(badModel.getName())) {
                holder.layout_left.setBackgroundColor(badModel.isChecked() ? Color.WHITE : Color.parseColor("#FAFAFA"));
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Switching category unchecks every left entry, then uses the tapped model's
                    // id (1 devices, 2 breaks, 3 bads) to refill list and check the matching
                    // model; any other id leaves the right column empty and nothing checked.
                    list.clear();
                    for (int i = 0; i < leftList.size(); i++) {
                        leftList.get(i).setChecked(false);
                    }
                    if (model.getId() == 1) {
                        list.addAll(dataModel.getDevices());
                        deviceModel.setChecked(true);
                        breakModel.setChecked(false);
                        badModel.setChecked(false);
                    } else if (model.getId() == 2) {
                        list.addAll(dataModel.getBreaks());
                        deviceModel.setChecked(false);
                        breakModel.setChecked(true);
                        badModel.setChecked(false);
                    } else if (model.getId() == 3) {
                        list.addAll(dataModel.getBads());
                        deviceModel.setChecked(false);
                        breakModel.setChecked(false);
                        badModel.setChecked(true);
                    }

                    // This is LeftAdapter's own refresh for the backgrounds; the right adapter
                    // then redraws the new options.
                    notifyDataSetChanged();
                    rightAdapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        class ViewHolder {
            ImageView left_red;
            TextView left_text;
            LinearLayout layout_left;
        }
    }


    class RightAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            final LocationModel model = list.get(i);
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.right_item, null);
                holder.right_text = (TextView) convertView.findViewById(R.id.right_text);
                holder.right_iv = (ImageView) convertView.findViewById(R.id.right_iv);
                holder.right_checkBox = (CheckBox) convertView.findViewById(R.id.right_checkBox);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.right_text.setText(model.getLocationName());

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 3 (devices) is multi-select: tapping 不限 deselects all, while tapping
                    // another option toggles it and deselects index 0. E.g. options [不限, A, B]
                    // with 不限 selected: tapping A gives [off, on, off]; tapping A again leaves
                    // none selected until the next bind, where setCheckedBuXian selects 不限.
                    if (model.getLocationType() == 3) {
                        if ("不限".equals(model.getLocationName())) {
                            setSelect(false);
                        } else {
                            if (!model.isSelect()) {
                                if (list != null && list.size() > 0) {
                                    list.get(0).setSelect(false);
                                }
                                model.setSelect(true);
                            } else {
                                model.setSelect(false);
                            }
                        }
                        // The device marker shows whenever any option after index 0 is selected.
                        deviceModel.setShowRed(isDesviceShowRed(list));
                    } else if (model.getLocationType() == 4) {
                        if ("不限".equals(model.getLocationName())) {
                            breakModel.setShowRed(false);
                        } else {
                            breakModel.setShowRed(true);
                        }
                        if (!model.isSelect()) {
                            setSelect(false);
                            model.setSelect(true);
                        }
                    } else if (model.getLocationType() == 5) {
                        if ("不限".equals(model.getLocationName())) {
                            badModel.setShowRed(false);
                        } else {
                            badModel.setShowRed(true);
                        }
                        if (!model.isSelect()) {
                            setSelect(false);
                            model.setSelect(true);
                        }
                    }

                    // Runs for every tap, whatever the type, so the listener sees the updated
                    // flags; both columns then redraw so the left markers follow.
                    filterListener.filterRedCallBack(dataModel);

                    notifyDataSetChanged();
                    leftAdapter.notifyDataSetChanged();
                }
            });

            // setCheckedBuXian runs during binding, so drawing a type-3 row can itself select 不限
            // before this row reads its own flag.
            if (model.getLocationType() == 3) {
                setCheckedBuXian(list);
                holder.right_iv.setVisibility(View.GONE);
                holder.right_checkBox.setVisibility(View.VISIBLE);
                holder.right_checkBox.setChecked(model.isSelect());
                if (model.isSelect()) {
                    holder.right_text.setTextColor(context.getResources().getColor(R.color.app_blue));
                } else {
                    holder.right_text.setTextColor(context.getResources().getColor(R.color.black1));
                }
            } else {
                holder.right_checkBox.setVisibility(View.GONE);
                if (model.isSelect()) {
                    holder.right_text.setTextColor(context.getResources().getColor(R.color.app_blue));
                    holder.right_iv.setVisibility(View.VISIBLE);
                } else {
                    holder.right_text.setTextColor(context.getResources().getColor(R.color.black1));
                    // INVISIBLE rather than GONE keeps the icon's space, so text does not shift
                    // between selected and unselected rows.
                    holder.right_iv.setVisibility(View.INVISIBLE);
                }
            }
            return convertView;
        }

        class ViewHolder {
            TextView right_text;
            ImageView right_iv;
            CheckBox right_checkBox;
        }
    }


    /**
     * Acts on the right column's current options; the overload below takes an explicit list, which
     * reset uses to reach categories not on screen.
     */
    private void setSelect(boolean isSelect) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(isSelect);
        }
    }

    private void setSelect(List<LocationModel> list, boolean isSelect) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(isSelect);
        }
    }

    // Selects the first ("不限") entry when no other entry is selected
    private void setCheckedBuXian(List<LocationModel> list) {
        boolean isCheck = false;
        // Scanning starts at 1 because index 0 is the 不限 entry; the list must not be empty.
        for (int i = 1; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                isCheck = true;
                break;
            }
        }

        if (!isCheck) {
            list.get(0).setSelect(true);
        }
    }

    /**
     * True when any option after index 0 is selected; null, empty, or only 不限 selected gives
     * false. Used for the device category's marker.
     */
    public boolean isDesviceShowRed(List<LocationModel> list) {
        if (list == null || list.size() <= 0) {
            return false;
        } else {
            for (int i = 1; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    return true;
                }
            }
        }
        return false;
    }


    public FilterListener getFilterListener() {
        return filterListener;
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * filterRedCallBack fires on every right-column tap and on reset; filterCallBack only on
     * confirm, with the left models included.
     */
    public interface FilterListener {
        /**
         * 重置或选择变化
         */
        void filterRedCallBack(DataModel dataModel);

        /**
         * 确定
         */
        void filterCallBack(DataModel dataModel, List<LeftModel> leftList);
    }
}
