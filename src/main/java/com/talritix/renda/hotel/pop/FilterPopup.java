/*
 * Shows hotel filter categories in a left list and the options of the checked category in a right
 * list, and reports the user's choices through CallBackListener. Both adapters change the
 * HotelFilterModel and LocationModel objects in leftList in place, while filterJson holds a JSON
 * snapshot of that list. Confirming takes a new snapshot and reports the list before dismissing.
 * Any other dismiss parses the snapshot back with Gson and swaps it into leftList, which undoes
 * unconfirmed edits. Every count change sums the counts of all categories and passes the total to
 * callBackChangeCount.
 */
package com.talritix.renda.hotel.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talritix.renda.R;
import com.talritix.renda.hotel.model.HotelFilterModel;
import com.talritix.renda.hotel.model.LocationModel;
import com.talritix.renda.ui.custumview.ScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * title：酒店筛选PopupWindow
 */
public class FilterPopup extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View view;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    /**
     * Holds the same HotelFilterModel objects the caller passed in until a cancelled dismiss swaps
     * in freshly parsed copies; all popup edits change these objects in place.
     */
    private List<HotelFilterModel> leftList = new ArrayList<HotelFilterModel>();
    /**
     * Rows of the right-hand list; refilled from the checked category's dateList each time
     * LeftAdapter renders that category.
     */
    private List<LocationModel> rightList;
    /**
     * The category whose options the right list is showing; it is set inside LeftAdapter.getView,
     * so right-row clicks depend on a checked left row having been rendered first.
     */
    private HotelFilterModel currModel;
    /**
     * Snapshot of leftList taken at construction and in saveJson; a dismiss that does not come
     * from the confirm button parses it back to undo unconfirmed edits.
     */
    private String filterJson;//原始数据
    private CallBackListener callBackListener;
    /**
     * Set to true by the confirm button just before dismiss() so the dismiss listener keeps the
     * edits; show() sets it back to false.
     */
    private boolean isDissmissFromClick = false;
    public FilterPopup(Context context,List<HotelFilterModel> list) {
        super(context);
        //设置可触
        setFocusable(true);
        setTouchable(true);
        //设置可外部 点击
        setOutsideTouchable(true);
        // Only references are added, so until a cancelled dismiss the caller's models and the
        // popup's models are the same objects.
        leftList.addAll(list);
        filterJson = JsonUtil.toJson(list);
        rightList = new ArrayList<LocationModel>();
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        this.context = context;
        view =  LayoutInflater.from(context).inflate(R.layout.location_pop, null);
        setContentView(view);
        initEvent();
        // initUI looks up its views in the inflated layout, so it must run after the layout has
        // been inflated and set as the content view.
        initUI();
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public interface CallBackListener{
        public void callBackChangeCount(int count);
        public void callBackDismiss(boolean isShow);
        public void callBackOnSure(List<HotelFilterModel> list);
    }

    private void initEvent(){
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                //如果不是确认触发消失则直接显示本地数据
                if(!isDissmissFromClick()){
                    Gson gson = new Gson();
                    // Gson builds new model objects, so after a cancelled dismiss leftList no
                    // longer shares objects with the caller's original list.
                    List<HotelFilterModel> list = gson.fromJson(filterJson,new TypeToken<List<HotelFilterModel>>(){}.getType());
                    notifyData(list);
                }
                callBackCount();
                if(callBackListener!= null){
                    callBackListener.callBackDismiss(judgeDistinctColor(leftList));
                }
            }
        });
    }

    /**
     * 判断是否需要变色
     */
    public static boolean judgeDistinctColor(List<HotelFilterModel> leftList){
        // Returns true as soon as any category has a selected option at an index other than its
        // indexAll. For example, indexAll 0 with option 2 selected gives true, while only option 0
        // selected gives false.
        for (int i = 0; i < leftList.size(); i++) {
            HotelFilterModel curr = leftList.get(i);
            for(int j = 0;j< ListUtils.getSize(curr.getDateList());j++){
                if(curr.getDateList().get(j).isSelect() && curr.getIndexAll() != j){
                    return true;
                }
            }
        }

        return false;
    }

    private void initUI() {
        leftAdapter = new LeftAdapter();
        rightAdapter = new RightAdapter();

        ScrollListView scrollListView = (ScrollListView) view.findViewById(R.id.list_left);
        ListView list_right = (ListView) view.findViewById(R.id.list_right);
        //重置与确定
        TextView hotel_tv_rest = (TextView)view.findViewById(R.id.hotel_tv_rest);
        TextView hotel_tv_sure = (TextView)view.findViewById(R.id.hotel_tv_sure);
        hotel_tv_rest.setOnClickListener(this);
        hotel_tv_sure.setOnClickListener(this);

        scrollListView.setAdapter(leftAdapter);
        list_right.setAdapter(rightAdapter);
    }

    /**
     * Returns the live list rather than a copy, so callers see and can change the popup's current
     * state.
     */
    public List<HotelFilterModel> getLeftList() {
        return leftList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.hotel_tv_rest:
                resetFilter();
                break;
            case R.id.hotel_tv_sure:
                // Snapshot first so the edits survive, then report them, then flag the dismiss as
                // confirmed; the flag must be set before dismiss() runs the dismiss listener,
                // which reads it.
                saveJson();
                if(callBackListener != null){
                    callBackListener.callBackOnSure(leftList);
                }
                isDissmissFromClick = true;

                dismiss();
                break;
        }
    }

    private boolean isDissmissFromClick(){
        return isDissmissFromClick;
    }

    /**
     * Use this rather than calling showAsDropDown directly. It clears the flag left by an earlier
     * confirm; without that, closing by an outside touch would keep unconfirmed edits.
     */
    public void show(View anchor) {
        isDissmissFromClick = false;
        showAsDropDown(anchor);
    }

    class LeftAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return leftList.size();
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
            final HotelFilterModel model = leftList.get(position);
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.left_list_item, parent, false);
                holder.left_red = (ImageView) convertView.findViewById(R.id.left_red);
                holder.left_text = (TextView) convertView.findViewById(R.id.left_text);
                holder.layout_left = (LinearLayout) convertView.findViewById(R.id.layout_left);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.left_text.setText(model.getName());
            // The red marker is visible whenever the category's count of chosen options is
            // positive.
            holder.left_red.setVisibility(model.getCount()> 0?View.VISIBLE:View.GONE);

            if(model.isChecked()){
                holder.layout_left.setBackgroundColor(Color.WHITE);
            } else {
                holder.layout_left.setBackgroundResource(R.drawable.stroke_left_right);
            }
            // Rendering the checked row has side effects: it refills rightList with that
            // category's options, refreshes the right adapter and makes the category currModel.
            if(model.isChecked()){
                rightList.clear();
                rightList.addAll(model.getDateList());
                rightAdapter.notifyDataSetChanged();
                currModel = model;
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Categories are single-select: clicking the row that is already checked does
                    // nothing. Otherwise every row is unchecked, this one is checked, and the
                    // redraw loads its options on the right.
                    if (!model.isChecked()) {
                        for (HotelFilterModel cModel : leftList) {
                            cModel.setChecked(false);
                        }
                        model.setChecked(true);
                        notifyDataSetChanged();
                    }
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

    class RightAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return rightList == null?0:rightList.size();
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
            final LocationModel model = rightList.get(position);
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.right_item, parent, false);
                holder.right_text = (TextView) convertView.findViewById(R.id.right_text);
                holder.right_iv = (ImageView) convertView.findViewById(R.id.right_iv);
                holder.right_checkBox = (CheckBox) convertView.findViewById(R.id.right_checkBox);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.right_text.setText(model.getLocationName());

            // Multi-select categories show a checkbox; single-select ones show an image whose
            // selected state marks the choice.
            if(model.isMultiple()){
                holder.right_checkBox.setVisibility(View.VISIBLE);
                holder.right_iv.setVisibility(View.GONE);
                holder.right_checkBox.setChecked(model.isSelect());
            } else {
                holder.right_iv.setSelected(model.isSelect());
                holder.right_checkBox.setVisibility(View.GONE);
                holder.right_iv.setVisibility(View.VISIBLE);
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Multi-select, ordinary option: toggle it and move the category count by one,
                    // so count 2 becomes 3 on selecting. dealChecked then keeps the indexAll
                    // option selected only while the count is zero. Multi-select, all option: if
                    // it is not yet selected, clear every option, select it and set the count to
                    // zero.
                    if(model.isMultiple()){
                        //如果是多选
                        if (!model.isAll()) {
                            model.setSelect(!model.isSelect());
                            resetCount(currModel,model.isSelect()?currModel.getCount()+1:currModel.getCount()-1);
                            //遍历是否有选中的，如果有选中把"全类型"设置为未选中
                            dealChecked();
                        } else if (!model.isSelect()) {
                            setSelected(false, rightList);
                            model.setSelect(true);
                            resetCount(currModel,0);
                        }
                    } else {
                        //如果是单选(先全部设置为未选中再设置此条为选中）
                        if(!model.isSelect()){
                            setSelected(false, rightList);
                            resetCount(currModel,0);
                            model.setSelect(true);
                            if (!model.isAll()) {
                                resetCount(currModel, 1);
                            }
                        }
                    }

                    // 当前选中项上一层有互斥情况需要清空
                    if (currModel.isPrimary()) {
                        // Only an ordinary option that ends up selected triggers the clearing;
                        // deselecting an option or choosing the all option leaves the other
                        // primary categories alone.
                        if (!model.isAll() && model.isSelect()) {
                            clearLeftPrimary();
                        }
                    }
                    // The left adapter is refreshed as well, so the red markers follow the new
                    // counts.
                    leftAdapter.notifyDataSetChanged();
                    notifyDataSetChanged();
                }
            });

            return convertView;
        }

        class ViewHolder{
            TextView right_text;
            ImageView right_iv;
            CheckBox right_checkBox;
        }

        /**
         * 设置是否选中
         */
        private void setSelected(boolean isSelect, List<LocationModel> list) {
            for (LocationModel model : list) {
                model.setSelect(isSelect);
            }
        }

        private void dealChecked(){
            // Does nothing when indexAll is negative or past the end of rightList.
            if(currModel.getIndexAll() >=0 && rightList.size()> currModel.getIndexAll()){
                if(currModel.getCount()> 0){
                    rightList.get(currModel.getIndexAll()).setSelect(false);
                } else {
                    rightList.get(currModel.getIndexAll()).setSelect(true);
                }
            }
        }

        /**
         * 清空上一级互斥项
         */
        private void clearLeftPrimary() {
            if (currModel != null) {
                // Each other primary category, told apart from the current one by equals, loses
                // its ordinary selections and falls back to its indexAll option with count zero.
                for (HotelFilterModel model : leftList) {
                    if (model.isPrimary() && !currModel.equals(model)) {
                        setSelected(false, model.getDateList());
                        resetCount(model,0);
                        if(model.getIndexAll() >=0 && model.getIndexAll() < model.getDateList().size()){
                            model.getDateList().get(model.getIndexAll()).setSelect(true);
                            resetCount(model,0);
                        }
                    }
                }
            }
        }
    }

    /**
     * 刷新数据
     */
    public void notifyData(List<HotelFilterModel> list){
        if(leftList != null){
            // Clearing and refilling keeps the same list object that both adapters read.
            leftList.clear();
            leftList.addAll(list);
        }
        leftAdapter.notifyDataSetChanged();
    }


    /**
     * 重置筛选条件(默认为第一个选中，全类型
     */
    private void resetFilter(){
        // Each category gets count 0 and only its indexAll option selected, and the first category
        // becomes the checked one. No snapshot is taken, so a later dismiss without confirm
        // restores the saved state.
        int size = leftList.size();
        for (int i = 0; i < size; i++) {
            resetCount(leftList.get(i), 0);
            if(i == 0){
                leftList.get(0).setChecked(true);
            } else {
                leftList.get(i).setChecked(false);
            }
            List<LocationModel> dateList = leftList.get(i).getDateList();
            int rSize = dateList.size();
            for(int j = 0;j< rSize;j++){
                if(j == leftList.get(i).getIndexAll()){
                    dateList.get(leftList.get(i).getIndexAll()).setSelect(true);
                } else {
                    dateList.get(j).setSelect(false);
                }
            }
        }
        // Only the left adapter is notified; the right list is refilled when the checked first row
        // is redrawn.
        leftAdapter.notifyDataSetChanged();
    }

    /**
     * 保存过滤条件后的数据
     */
    public void saveJson(){
        // After this call, the current state is what a cancelled dismiss returns to.
        filterJson = JsonUtil.toJson(leftList);
    }

    /**
     * 清空数据
     */
    public void clear(){
        // Resets and snapshots together, so the cleared state is also what a later dismiss
        // restores. The listener is told 0 and false, but the popup itself is not dismissed.
        resetFilter();
        saveJson();
        if(callBackListener != null){
            callBackListener.callBackChangeCount(0);
            callBackListener.callBackDismiss(false);
        }
    }

    private void resetCount(HotelFilterModel currModel,int count){
        // Each count change reports the new total at once, so a single click can fire
        // callBackChangeCount several times.
        currModel.setCount(count);
        callBackCount();
    }

    public void callBackCount() {
        if(callBackListener != null){
            // The total is the sum of the per-category counts; counts of 2 and 1 report 3. Nothing
            // is computed when no listener is set.
            int count = 0;
            for (HotelFilterModel model : leftList) {
                count += model.getCount();
            }
            callBackListener.callBackChangeCount(count);
        }
    }
}
