/*
 * Shows location filters as a left list of one or two LeftModel categories and a right list with
 * the options of the checked category. The right list is one of dataModel's own option lists, so
 * choosing an option changes dataModel directly. No snapshot is kept, so edits remain even when
 * the popup closes without confirmation. Confirming hands the edited dataModel and leftList to
 * LocationListener and dismisses; reset selects the first option of each list. A category's red
 * marker appears once an option other than "不限" is picked in it.
 */
package com.talritix.renda.hotel.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.renda.R;
import com.talritix.renda.hotel.model.DataModel;
import com.talritix.renda.hotel.model.LeftModel;
import com.talritix.renda.hotel.model.LocationModel;

import java.util.List;

public class LocationPop extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View view;
    private ListView list_right, list_left;
    private TextView hotel_tv_rest,hotel_tv_sure;
    private DataModel dataModel;//右侧数据
    /**
     * Points at one of dataModel's own lists, not a copy, so selections made on the right are
     * stored in dataModel.
     */
    private List<LocationModel> list;//右侧可变
    private LocationListener locationListener;
    private List<LeftModel> leftList;//左侧列表
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    /**
     * canModel is the first entry when leftList has exactly two entries and otherwise stays null;
     * distanceModel is the second of two entries, or the first entry in any other case.
     */
    private LeftModel canModel, distanceModel;
    public LocationPop(Context context, DataModel dataModel, List<LeftModel> leftList) {
        super(context);
        //设置可触
        setFocusable(true);
        setTouchable(true);
        //设置可外部 点击
        setOutsideTouchable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        setBackgroundDrawable(new BitmapDrawable());
        this.context = context;
        this.dataModel = dataModel;
        this.leftList = leftList;
        view = LayoutInflater.from(context).inflate(R.layout.location_pop, null);
        setContentView(view);
        initUI();
    }

    private void initUI() {
        // With two categories, the first one's checked flag decides which dataModel list the right
        // side starts on. With any other size, the first entry is treated as the distance
        // category, so leftList must not be empty.
        if(leftList.size() == 2){
            canModel = leftList.get(0);
            distanceModel = leftList.get(1);
            if (canModel.isChecked()) {
                list = dataModel.getCanTons();
            } else {
                list = dataModel.getDistances();
            }
        } else {
            distanceModel = leftList.get(0);
            list = dataModel.getDistances();
        }

        leftAdapter = new LeftAdapter();
        rightAdapter = new RightAdapter();
        list_left = (ListView) view.findViewById(R.id.list_left);
        list_right = (ListView) view.findViewById(R.id.list_right);

        hotel_tv_rest = (TextView)view.findViewById(R.id.hotel_tv_rest);
        hotel_tv_sure = (TextView)view.findViewById(R.id.hotel_tv_sure);
        hotel_tv_rest.setOnClickListener(this);
        hotel_tv_sure.setOnClickListener(this);
        list_left.setAdapter(leftAdapter);
        list_right.setAdapter(rightAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.hotel_tv_rest:
                // Reset hides the red markers, clears every option and selects the first option of
                // each list, so those lists must not be empty. Nothing is reported to the listener
                // until confirm.
                distanceModel.setShowRed(false);
                if(canModel != null){
                    canModel.setShowRed(false);
                    setSelect(dataModel.getCanTons(),false);
                    dataModel.getCanTons().get(0).setSelect(true);
                }
                setSelect(dataModel.getDistances(),false);
                dataModel.getDistances().get(0).setSelect(true);
                leftAdapter.notifyDataSetChanged();
                rightAdapter.notifyDataSetChanged();
                break;
            case R.id.hotel_tv_sure:
                // The listener is called without a null check, so it must be set before confirm.
                // It receives the same dataModel and leftList objects the popup has been editing.
                locationListener.locationCallBack(dataModel, leftList);
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Works on whichever list the right side currently shows, unlike the overload below, which
     * takes the list as an argument.
     */
    private void setSelect(boolean isSelect){
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(isSelect);
        }
    }

    private void setSelect(List<LocationModel> list, boolean isSelect){
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(isSelect);
        }
    }

    class LeftAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return leftList == null?0:leftList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final LeftModel model = leftList.get(position);
            ViewHolder holder = null;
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
            // Rows are matched to categories by name; the checked category's row is white and the
            // others are #FAFAFA.
            if (canModel != null) {
                if (model.getName().equals(canModel.getName())) {
                    holder.layout_left.setBackgroundColor(canModel.isChecked() ? Color.WHITE:
                            Color.parseColor("#FAFAFA"));
                } else if (model.getName().equals(distanceModel.getName())) {
                    holder.layout_left.setBackgroundColor(distanceModel.isChecked() ? Color.WHITE:
                            Color.parseColor("#FAFAFA"));
                }
            } else {
                if (model.getName().equals(distanceModel.getName())) {
                    holder.layout_left.setBackgroundColor(distanceModel.isChecked() ? Color.WHITE:
                            Color.parseColor("#FAFAFA"));
                }
            }

            // INVISIBLE rather than GONE, so the marker keeps its space whether or not it is
            // shown.
            holder.left_red.setVisibility(model.isShowRed()?View.VISIBLE:View.INVISIBLE);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All rows are unchecked first, and then the category is chosen by its literal
                    // name "行政区" or "距离". A row with any other name leaves every row unchecked and
                    // the right list unchanged.
                    for (int i = 0; i < leftList.size(); i++) {
                        leftList.get(i).setChecked(false);
                    }
                    if (model.getName().equals("行政区")) {
                        if(canModel != null){
                            canModel.setChecked(true);
                            list = dataModel.getCanTons();
                        }
                        distanceModel.setChecked(false);
                    } else if (model.getName().equals("距离")) {
                        if(canModel != null){
                            canModel.setChecked(false);
                        }
                        list = dataModel.getDistances();
                        distanceModel.setChecked(true);
                    }
                    leftAdapter.notifyDataSetChanged();
                    rightAdapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }
        class ViewHolder{
            TextView left_text;
            ImageView left_red;
            LinearLayout layout_left;
        }
    }

    class RightAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final LocationModel model = list.get(position);
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.right_item, null);
                holder.right_text = (TextView) convertView.findViewById(R.id.right_text);
                holder.right_iv = (ImageView) convertView.findViewById(R.id.right_iv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Selected options are drawn in app_blue with the tick visible; the others are drawn
            // in black1 with the tick hidden but still taking its space.
            if (model.isSelect()) {
                holder.right_text.setTextColor(context.getResources().getColor(R.color.app_blue));
                holder.right_iv.setVisibility(View.VISIBLE);
            } else {
                holder.right_text.setTextColor(context.getResources().getColor(R.color.black1));
                holder.right_iv.setVisibility(View.INVISIBLE);
            }
            holder.right_text.setText(model.getLocationName());

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 1 options belong to the district category and type 2 to distance.
                    // Picking "不限" hides that category's red marker and any other option shows it,
                    // even when the selection itself does not change.
                    if (model.getLocationType() == 1) {
                        if ("不限".equals(model.getLocationName())) {
                            canModel.setShowRed(false);
                        } else {
                            canModel.setShowRed(true);
                        }
                    } else if (model.getLocationType() == 2) {
                        if("不限".equals(model.getLocationName())){
                            distanceModel.setShowRed(false);
                        } else {
                            distanceModel.setShowRed(true);
                        }
                    }

                    // Single selection within the shown list: clear everything, then select this
                    // option. Clicking the option that is already selected leaves it selected.
                    if(!model.isSelect()){
                        setSelect(false);
                        model.setSelect(true);
                    }

                    notifyDataSetChanged();
                    // The left list is refreshed so the red marker change shows at once.
                    leftAdapter.notifyDataSetChanged();
                }
            });

            return convertView;
        }

        class ViewHolder{
            TextView right_text;
            ImageView right_iv;
        }


    }

    public LocationListener getLocationListener() {
        return locationListener;
    }

    public void setLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
    }

    public interface LocationListener{
        public void locationCallBack(DataModel dataModel,List<LeftModel> mleftList);
    }

    /**
     * 刷新左边列表数据
     */
    public void notifyLeftData(Context context,DataModel dataModel,List<LeftModel> leftList){
        this.context = context;
        this.dataModel = dataModel;
        // Needs at least two entries: the first becomes the district category and is unchecked,
        // and the second becomes distance and is checked. The list field is not reassigned here,
        // so the right side keeps showing its current list until a left row is clicked.
        canModel = leftList.get(0);
        canModel.setChecked(false);
        distanceModel = leftList.get(1);
        distanceModel.setChecked(true);
        this.leftList = leftList;
        leftAdapter.notifyDataSetChanged();
    }
}
