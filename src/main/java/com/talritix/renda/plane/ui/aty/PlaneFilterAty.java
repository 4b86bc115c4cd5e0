/*
 * Shows a two-pane flight filter: five category rows on the left, and on the right a list of the
 * options for whichever category is selected. The FilterModel received through the intent holds
 * one PopuModel list per category. mDataList is refilled with references to the items of that
 * category's list, so checking a row in the adapter changes the FilterModel itself. In every list,
 * item 0 means no restriction, and the dot beside a category row shows only when item 0 is
 * unchecked. Commit stores the model in AppConfig and returns the chosen values as strings in a
 * result intent, while reset puts every list back to item 0.
 */
package com.talritix.renda.plane.ui.aty;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.TextUtil;
import com.talritix.renda.R;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.plane.model.FilterModel;

import java.util.ArrayList;
import java.util.List;

public class PlaneFilterAty extends BaseActivity {

    /**
     * 筛选条件
     */
    public static final String EXTRA_FILTER = "data";
    /**
     * Category ids, each tying a left-hand row to one FilterModel list: departure times, origin
     * airports, destination airports, policy codes and airline names, in that order (see
     * onLeftIndexClick).
     */
    public static final int TYPE_PLANE_START_TIME = 0;
    public static final int TYPE_PLANE_START_AIR = 1;
    public static final int TYPE_PLANE_END_AIR = 2;
    public static final int TYPE_PLANE_CLASS = 3;
    public static final int TYPE_PLANE_AIR_LINE = 4;
    @BindView(R.id.tv_planeStartTime)
    TextView tvPlaneStartTime;
    @BindView(R.id.tv_startAirPort)
    TextView tvStartAirPort;
    @BindView(R.id.tv_endAirPort)
    TextView tvEndAirPort;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_airline)
    TextView tvAirline;
    /**
     * Dot beside each category row. initIvStatus shows it when that category is off its item 0
     * default, and isHotDianVisible reports whether any dot is showing.
     */
    @BindView(R.id.iv_planeStartTime)
    ImageView ivPlaneStartTime;
    /**
     * Clickable category rows; the active one is marked with setSelected(true) and the other four
     * are cleared.
     */
    @BindView(R.id.rl_planeStartTime)
    RelativeLayout rlPlaneStartTime;
    @BindView(R.id.iv_startAirPort)
    ImageView ivStartAirPort;
    @BindView(R.id.rl_startAirPort)
    RelativeLayout rlStartAirPort;
    @BindView(R.id.iv_endAirPort)
    ImageView ivEndAirPort;
    @BindView(R.id.rl_endAirPort)
    RelativeLayout rlEndAirPort;
    @BindView(R.id.iv_class)
    ImageView ivClass;
    @BindView(R.id.rl_class)
    RelativeLayout rlClass;
    @BindView(R.id.iv_airline)
    ImageView ivAirline;
    @BindView(R.id.rl_airline)
    RelativeLayout rlAirline;
    @BindView(R.id.list_view)
    ListView listView;
    /**
     * Departure-time value sent on commit: "0" for item 0, otherwise the checked index plus one,
     * so index 2 gives "3". initData and the time rows' click handler keep it in step with the
     * checks.
     */
    private String currTimeValue = "0";
    /**
     * Active category, one of the TYPE_ constants. Its default of 0 matches the start-time row
     * that initData highlights, and the adapter reads it to pick both the check style and the
     * click rule.
     */
    private int type;
    private int currId;
    /**
     * Created in initView, so initView must run before initData fills the list.
     */
    private MyAdapter myAdapter;

    @Override
    protected int getContentView() {
        return R.layout.aty_plane_filter;
    }

    @Override
    protected void initView() {
        setTitle("筛选");
        myAdapter = new MyAdapter();
        listView.setAdapter(myAdapter);
    }

    /**
     * Rows currently shown. It holds references to the items of one FilterModel list, so
     * setChecked on an element here changes the model directly.
     */
    private List<PopuModel> mDataList = new ArrayList<>();


    @Override
    protected void initData() {
        // The filter must be non-null and every one of its lists non-empty, because later code
        // calls get(0) on each list.
        filterModel = (FilterModel) getIntent().getSerializableExtra(EXTRA_FILTER);

        // Derives currTimeValue from the first checked time using the same mapping as a row click;
        // if no time is checked it stays "0".
        for (int i = 0; i < filterModel.getAirTimes().size(); i++) {
            if (!filterModel.getAirTimes().get(i).isChecked()) {
                continue;
            }
            if (i == 0) {
                currTimeValue = "0";
            } else {
                currTimeValue = "" + (i + 1);
            }
            break;
        }
        //默认初始化
        rlPlaneStartTime.setSelected(true);
        // Shows the time list without going through onLeftIndexClick, which works because type
        // already equals TYPE_PLANE_START_TIME. notifyDataSetChanged also refreshes the dots, so
        // filterModel must be assigned before it.
        mDataList.addAll(filterModel.getAirTimes());
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Shared by every method here and edited in place by the adapter's clicks; null until initData
     * runs.
     */
    private FilterModel filterModel;

    @OnClick({R.id.tv_commit, R.id.rl_planeStartTime, R.id.rl_startAirPort, R.id.rl_endAirPort, R.id.rl_airline, R.id.tv_reset, R.id.rl_class})
    public void onClick(View view) {
        currId = view.getId();
        switch (view.getId()) {
            case R.id.tv_reset:
                restore();
                break;
            case R.id.tv_commit:
                //执行筛选，然后通知列表刷新
                AppConfig.getInstance().setFilterCacheModel(filterModel);

                // In each extra, "" means no restriction for that category. The caller reads
                // result code 100 and these keys, and the same model object is also stored in
                // AppConfig.
                Intent intent = new Intent(this, FlightListAty.class);
                intent.putExtra("time", currTimeValue);
                intent.putExtra("orgAirport", getExtra(filterModel.getOrgAirports()));
                intent.putExtra("dstAirport", getExtra(filterModel.getDstAirports()));
                intent.putExtra("policeCode", getExtra(filterModel.getPolicyCodes()));
                intent.putExtra("airName", getAirNameExtra(filterModel.getAirNames()));
                // isShow is true when any category dot is visible, meaning at least one category
                // is off its default.
                intent.putExtra("isShow", isHotDianVisible());
                setResult(100, intent);
                finish();
                break;
            case R.id.rl_planeStartTime:
                onLeftIndexClick(TYPE_PLANE_START_TIME);
                break;

            case R.id.rl_startAirPort:
                onLeftIndexClick(TYPE_PLANE_START_AIR);
                break;

            case R.id.rl_endAirPort:
                onLeftIndexClick(TYPE_PLANE_END_AIR);
                break;

            case R.id.rl_class:
                onLeftIndexClick(TYPE_PLANE_CLASS);
                break;

            case R.id.rl_airline:
                onLeftIndexClick(TYPE_PLANE_AIR_LINE);
                break;

        }

    }

    /**
     * Joins the checked airline names with commas, for example items 2 and 4 named A and B give
     * "A,B". A checked item 0 returns "" at once, even if other items are checked, and nothing
     * checked also yields "".
     */
    private String getAirNameExtra(List<PopuModel> airNames) {
        String airNameString = "";
        if (airNames.get(0).isChecked()) {
            return "";
        }
        for (PopuModel popuModel : airNames) {
            if (popuModel.isChecked()) {
                if (TextUtil.isEmpty(airNameString)) {
                    airNameString += popuModel.getName();
                } else {
                    airNameString += "," + popuModel.getName();
                }
            }
        }
        return airNameString;
    }

    /**
     * For the single-choice lists: returns the name of the first checked item, or "" when item 0
     * is checked or nothing is.
     */
    private String getExtra(List<PopuModel> airPorts) {
        if (airPorts.get(0).isChecked()) {
            return "";
        }
        for (PopuModel popuModel : airPorts) {
            if (popuModel.isChecked()) {
                return popuModel.getName();
            }
        }
        return "";
    }

    /**
     * Unchecks every option, then checks item 0 in each list so every category is back to no
     * restriction. Redisplaying the active category at the end refreshes both the rows and the
     * dots.
     */
    private void restore() {
        for (PopuModel model : filterModel.getAirNames()) {
            model.setChecked(false);
        }
        for (PopuModel model : filterModel.getAirTimes()) {
            model.setChecked(false);
        }
        for (PopuModel model : filterModel.getDstAirports()) {
            model.setChecked(false);
        }
        for (PopuModel model : filterModel.getOrgAirports()) {
            model.setChecked(false);
        }
        for (PopuModel model : filterModel.getPolicyCodes()) {
            model.setChecked(false);
        }
        filterModel.getAirNames().get(0).setChecked(true);
        filterModel.getPolicyCodes().get(0).setChecked(true);
        filterModel.getOrgAirports().get(0).setChecked(true);
        filterModel.getDstAirports().get(0).setChecked(true);
        filterModel.getAirTimes().get(0).setChecked(true);
        onLeftIndexClick(type);
    }

    /**
     * Makes the given category active: stores it in type, highlights only its row, and replaces
     * mDataList with that category's list. Any value outside the five constants changes nothing.
     */
    private void onLeftIndexClick(int type) {
        switch (type) {
            case TYPE_PLANE_START_TIME:
                this.type = TYPE_PLANE_START_TIME;
                rlPlaneStartTime.setSelected(true);
                rlStartAirPort.setSelected(false);
                rlEndAirPort.setSelected(false);
                rlClass.setSelected(false);
                rlAirline.setSelected(false);
                // Clearing and refilling swaps the contents but keeps the same list instance that
                // the adapter reads.
                mDataList.clear();
                mDataList.addAll(filterModel.getAirTimes());
                myAdapter.notifyDataSetChanged();
                break;

            case TYPE_PLANE_START_AIR:
                this.type = TYPE_PLANE_START_AIR;
                rlPlaneStartTime.setSelected(false);
                rlStartAirPort.setSelected(true);
                rlEndAirPort.setSelected(false);
                rlClass.setSelected(false);
                rlAirline.setSelected(false);
                mDataList.clear();
                mDataList.addAll(filterModel.getOrgAirports());
                myAdapter.notifyDataSetChanged();
                break;
            case TYPE_PLANE_END_AIR:
                this.type = TYPE_PLANE_END_AIR;
                rlPlaneStartTime.setSelected(false);
                rlStartAirPort.setSelected(false);
                rlEndAirPort.setSelected(true);
                rlClass.setSelected(false);
                rlAirline.setSelected(false);
                mDataList.clear();
                mDataList.addAll(filterModel.getDstAirports());
                myAdapter.notifyDataSetChanged();

                break;
            case TYPE_PLANE_CLASS:
                this.type = TYPE_PLANE_CLASS;
                rlPlaneStartTime.setSelected(false);
                rlStartAirPort.setSelected(false);
                rlEndAirPort.setSelected(false);
                rlClass.setSelected(true);
                rlAirline.setSelected(false);
                mDataList.clear();
                mDataList.addAll(filterModel.getPolicyCodes());
                myAdapter.notifyDataSetChanged();
                break;

            case TYPE_PLANE_AIR_LINE:
                this.type = TYPE_PLANE_AIR_LINE;
                rlPlaneStartTime.setSelected(false);
                rlStartAirPort.setSelected(false);
                rlEndAirPort.setSelected(false);
                rlClass.setSelected(false);
                rlAirline.setSelected(true);
                mDataList.clear();
                mDataList.addAll(filterModel.getAirNames());
                myAdapter.notifyDataSetChanged();

                break;
        }


    }

    /**
     * Reads view visibility, so the result reflects the last initIvStatus run.
     */
    private boolean isHotDianVisible() {
        return ivPlaneStartTime.getVisibility() == View.VISIBLE ||
                ivEndAirPort.getVisibility() == View.VISIBLE ||
                ivStartAirPort.getVisibility() == View.VISIBLE ||
                ivClass.getVisibility() == View.VISIBLE ||
                ivAirline.getVisibility() == View.VISIBLE;
    }


    /**
     * Draws the mDataList rows and applies the click rules. Its notifyDataSetChanged also updates
     * the category dots, so every change to the options passes through it.
     */
    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public PopuModel getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            final ViewHolder viewHolder;
            // Reuses a recycled row and its ViewHolder when one is given, inflating a new row only
            // when convertView is null.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(PlaneFilterAty.this).inflate(R.layout.flight_list_item_layout, null);
                viewHolder.tvName = (TextView) view.findViewById(R.id.tv_name);
                viewHolder.ivCheck = (ImageView) view.findViewById(R.id.iv_check);
                viewHolder.root = view.findViewById(R.id.root_filter);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.tvName.setText(mDataList.get(position).getName());
            if (mDataList.get(position).isChecked()) {
                // Airline rows always show a checkbox image, checked or unchecked, because that
                // list allows several choices. The other lists show a mark only on the checked
                // row.
                if (type != TYPE_PLANE_AIR_LINE) {
                    viewHolder.ivCheck.setVisibility(View.VISIBLE);
                    viewHolder.ivCheck.setImageResource(R.mipmap.pay_selected);
                } else {
                    viewHolder.ivCheck.setVisibility(View.VISIBLE);
                    viewHolder.ivCheck.setImageResource(R.mipmap.flight_filter_checked);
                }
                viewHolder.tvName.setTextColor(getResources().getColor(R.color.app_blue));
            } else {
                if (type != TYPE_PLANE_AIR_LINE) {
                    viewHolder.ivCheck.setVisibility(View.GONE);
                } else {
                    viewHolder.ivCheck.setVisibility(View.VISIBLE);
                    viewHolder.ivCheck.setImageResource(R.mipmap.flight_filter_unchecked);
                }
                viewHolder.tvName.setTextColor(Color.parseColor("#666666"));
            }
            // A new listener is set on every bind so that it captures this row's position. The
            // rule it applies depends on type at the moment of the click.
            viewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (type) {
                        // Single choice: clicking an unchecked row unchecks all rows and checks
                        // that one, while clicking the checked row does nothing, so a choice
                        // cannot be cleared. Position 3 sets currTimeValue to "4".
                        case TYPE_PLANE_START_TIME:
                            if (!mDataList.get(position).isChecked()) {
                                for (PopuModel model : mDataList) {
                                    model.setChecked(false);
                                }
                                mDataList.get(position).setChecked(true);
                                if (position == 0) {
                                    currTimeValue = "0";
                                } else {
                                    currTimeValue = "" + (position + 1);
                                }
                                myAdapter.notifyDataSetChanged();
                            }
                            break;
                        // Same single-choice rule as the time list, without a value to update.
                        case TYPE_PLANE_START_AIR:
                            if (!mDataList.get(position).isChecked()) {
                                for (PopuModel model : mDataList) {
                                    model.setChecked(false);
                                }
                                mDataList.get(position).setChecked(true);
                                myAdapter.notifyDataSetChanged();
                            }
                            break;
                        case TYPE_PLANE_END_AIR:
                            if (!mDataList.get(position).isChecked()) {
                                for (PopuModel model : mDataList) {
                                    model.setChecked(false);
                                }
                                mDataList.get(position).setChecked(true);
                                myAdapter.notifyDataSetChanged();
                            }
                            break;
                        case TYPE_PLANE_CLASS:
                            if (!mDataList.get(position).isChecked()) {
                                for (PopuModel model : mDataList) {
                                    model.setChecked(false);
                                }
                                mDataList.get(position).setChecked(true);
                                myAdapter.notifyDataSetChanged();
                            }
                            break;
                        // Multiple choice: item 0 clears the others and becomes the only check,
                        // while any other item unchecks item 0 and toggles itself. Unchecking the
                        // last chosen airline leaves nothing checked, which initIvStatus and
                        // getAirNameExtra both treat as no restriction.
                        case TYPE_PLANE_AIR_LINE:
                            if (position != 0) {
                                mDataList.get(0).setChecked(false);
                                if (mDataList.get(position).isChecked()) {
                                    mDataList.get(position).setChecked(false);
                                } else {
                                    mDataList.get(position).setChecked(true);
                                }
                            } else {
                                for (PopuModel model : mDataList) {
                                    model.setChecked(false);
                                }
                                mDataList.get(0).setChecked(true);
                            }
                            myAdapter.notifyDataSetChanged();
                            break;
                    }
                }
            });
            return view;
        }

        /**
         * Every list refresh also recomputes the category dots, so this needs filterModel to be
         * set.
         */
        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            initIvStatus();
        }

        /**
         * Reads all five FilterModel lists, not only mDataList, so the dots stay correct whichever
         * category is on screen.
         */
        private void initIvStatus() {
            List<PopuModel> airTimes = filterModel.getAirTimes();
            if (airTimes.get(0).isChecked()) {
                ivPlaneStartTime.setVisibility(View.GONE);
            } else {
                ivPlaneStartTime.setVisibility(View.VISIBLE);
            }
            if (filterModel.getDstAirports().get(0).isChecked()) {
                ivEndAirPort.setVisibility(View.GONE);
            } else {
                ivEndAirPort.setVisibility(View.VISIBLE);
            }
            if (filterModel.getOrgAirports().get(0).isChecked()) {
                ivStartAirPort.setVisibility(View.GONE);
            } else {
                ivStartAirPort.setVisibility(View.VISIBLE);
            }
            if (filterModel.getPolicyCodes().get(0).isChecked()) {

                ivClass.setVisibility(View.GONE);
            } else {
                ivClass.setVisibility(View.VISIBLE);
            }
            if (filterModel.getAirNames().get(0).isChecked()) {
                ivAirline.setVisibility(View.GONE);
            } else {
                // Because airline is multi-select and can end with nothing checked, its dot shows
                // only if some item other than item 0 is checked.
                boolean isAnyChecked = false;
                for (PopuModel popuModel : filterModel.getAirNames()) {
                    if (popuModel.isChecked()) {
                        isAnyChecked = true;
                        break;
                    }
                }
                ivAirline.setVisibility(isAnyChecked ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * Caches the row's child views in the row tag so recycled rows skip findViewById.
         */
        private class ViewHolder {
            TextView tvName;
            ImageView ivCheck;
            View root;
        }

    }

}
