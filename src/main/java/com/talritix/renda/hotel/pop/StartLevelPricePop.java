/*
 * Drop-down filter popup that pairs a grid of checkable star-level entries with a RangeSeekbar for
 * the price range. The last list entry acts as a "no limit" option that excludes all the others,
 * and tempList tracks which of the other entries are checked. Confirming saves the current list as
 * JSON, together with the seekbar indices, and reports them through OnChangeCallBack. Any other
 * dismissal rebuilds the list from that JSON and moves the seekbar back to the saved indices.
 * Every dismissal tells the callback whether a non-default filter is active.
 */
package com.talritix.renda.hotel.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.JsonUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talritix.renda.R;
import com.talritix.renda.hotel.model.StartLevelPriceModel;
import com.talritix.renda.ui.custumview.RangeSeekbar;

import java.util.ArrayList;
import java.util.List;

public class StartLevelPricePop extends PopupWindow implements View.OnClickListener {

    private MyAdapter adapter;
    private RangeSeekbar seekbar;
    /**
     * Set only by the confirm button and cleared by show; the dismiss listener uses it to tell a
     * confirm from a cancel.
     */
    private boolean isDissmissFromClick;
    /**
     * Shared with MyAdapter by reference. Its last element is the "no limit" entry.
     */
    private List<StartLevelPriceModel> list = new ArrayList<>();
    /**
     * Checked entries other than the last; its size drives the switch to "no limit" at 0 or 5.
     */
    private List<StartLevelPriceModel> tempList = new ArrayList<>();
    private Context context;
    private View view;
    /**
     * JSON snapshot of the last confirmed list, used to undo unconfirmed edits.
     */
    private String startJson;
    private int startIndex;
    private int endIndex;

    private OnChangeCallBack call;

    public StartLevelPricePop(Context context, List<StartLevelPriceModel> list, int mStartIndex, int mEndIndex) {
        super(context);

        setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);// 设置非PopupWindow区域可触摸
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new BitmapDrawable());

        this.context = context;
        this.list.addAll(list);
        // The first snapshot is the incoming list, so cancelling before any confirm returns to it.
        startJson = JsonUtil.toJson(list);
        this.startIndex = mStartIndex;
        this.endIndex = mEndIndex;

        view = LayoutInflater.from(context).inflate(R.layout.start_price_pop, null);

        this.setContentView(view);

        initEvent();
        initUI();
    }

    private void initEvent() {
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

                // 非确认关闭时还原为上次确认的选择
                if (!isDismissFromClick()) {
                    // Rebuilds fresh model objects from the snapshot, so edits made to the live
                    // models since the last confirm are discarded.
                    List<StartLevelPriceModel> tempList = new Gson().fromJson(startJson, new TypeToken<List<StartLevelPriceModel>>() {
                    }.getType());
                    updateIndex(startIndex,endIndex);
                    updateAdapter(tempList);

                }
                if (call != null) {
                    call.callBackOnDismiss(judgeStartColor());
                }
            }
        });
    }

    /**
     * True when "no limit" is unchecked or the range is not the full span. Example: array size 6,
     * indices 0 and 5, "no limit" checked gives false.
     */
    public boolean judgeStartColor() {
        boolean isNoLimit = !list.get(list.size() - 1).isChecked();
        boolean isStart = startIndex != 0 || endIndex != (seekbar.getArraySize() - 1);
        // 选择星级(任一)或价格区间  如果不是默认值(不限则认为选中星级,非正常)
        return isNoLimit || isStart;
    }

    /**
     * Same test without an instance, but end is compared with size directly, so callers pass the
     * last index as size.
     */
    public static boolean judgeStartColor(List<StartLevelPriceModel> list, int start, int end, int size) {

        boolean isNoLimit = !list.get(list.size() - 1).isChecked();
        boolean isIndex = start != 0 || end != size;
        // 选择星级(任一)或价格区间  如果不是默认值(不限则认为选中星级,非正常)
        return isNoLimit || isIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    /**
     * Keeps the stored indices and the seekbar cursors in step.
     */
    public void updateIndex(int startIndex, int endIndex) {

        setStartIndex(startIndex);
        setEndIndex(endIndex);
        seekbar.setLeftSelection(startIndex);
        seekbar.setRightSelection(endIndex);
    }

    /**
     * Copies the data into the shared list in place, so the adapter sees it, then rebuilds
     * tempList before redrawing.
     */
    public void updateAdapter(List<StartLevelPriceModel> tempList) {

        setNewData(tempList);
        initList();
        adapter.notifyDataSetChanged();

    }

    private void initUI() {

        initList();
        adapter = new MyAdapter(context, list);
        GridView mGridView = (GridView) view.findViewById(R.id.mGridView);
        mGridView.setAdapter(adapter);
        seekbar = (RangeSeekbar) view.findViewById(R.id.seekbar);
        seekbar.setLeftSelection(startIndex);
        seekbar.setRightSelection( endIndex);
        TextView tvReset = (TextView) view.findViewById(R.id.hotel_tv_rest);
        TextView tvSure = (TextView) view.findViewById(R.id.hotel_tv_sure);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    /**
     * Recomputes tempList from the check flags. The last entry is skipped because it is the "no
     * limit" option.
     */
    private void initList() {


        tempList.clear();
        for (int i = 0; i < list.size() - 1; i++) {
            if( list.get(i).isChecked())
                tempList.add(list.get(i));
        }

        // 如果所选星级中为0 或者 5星级全部选中视为无限制。
        if (tempList.size() == 0 || tempList.size() == 5) {
            list.get(list.size() - 1).setChecked(true);
        }
    }


    private void setNewData(List<StartLevelPriceModel> data) {

        // Clears and refills rather than reassigning, because MyAdapter holds this same list
        // object.
        if (list != null) {
            list.clear();
            list.addAll(data);
        }

    }

    class MyAdapter extends BaseAdapter {
        private Context context;
        private List<StartLevelPriceModel> list;

        private MyAdapter(Context context, List<StartLevelPriceModel> list) {
            this.list = list;
            this.context = context;
        }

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
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            final StartLevelPriceModel model = list.get(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.start_price_item, viewGroup, false);
            }

            CheckBox mTextView = (CheckBox) convertView.findViewById(R.id.tv_filter);
            mTextView.setText(model.getStartLevel());
            // The check state is drawn through the view's selected state, and the flag on the
            // model is what counts.
            mTextView.setSelected(model.isChecked());
            mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 最后一项为“不限”，与其他星级互斥
                    if (position == (list.size() - 1)) {
                        if (!model.isChecked()) {
                            setChecked(false);
                            model.setChecked(true);
                        }
                    } else {
                        if (model.isChecked()) {
                            model.setChecked(false);
                            tempList.remove(model);
                            // Unchecking the last remaining entry falls back to "no limit".
                            if (tempList.size() == 0)
                                list.get(list.size() - 1).setChecked(true);

                        } else {
                            model.setChecked(true);
                            tempList.add(model);

                            // Checking the fifth entry selects them all, so they are cleared and
                            // replaced by "no limit", matching initList.
                            if (tempList.size() == 5) {
                                setChecked(false);
                                list.get(list.size() - 1).setChecked(true);

                            } else {
                                list.get(list.size() - 1).setChecked(false);
                            }
                        }
                    }

                    notifyDataSetChanged();
                }
            });


            return convertView;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hotel_tv_rest:
                reset();

                break;
            case R.id.hotel_tv_sure:
                // Takes a new snapshot and saves the seekbar indices, so that later cancels
                // restore to this state.
                startJson = JsonUtil.toJson(list);
                String startLevelPriceStart = seekbar.getLeftTextSelect();
                String startLevelPriceEnd = seekbar.getRightTextSelect();
                startIndex = seekbar.getLeftCursorIndex();
                endIndex = seekbar.getRightCursorIndex();
                call.callBackStart(list, startLevelPriceStart, startLevelPriceEnd, startIndex, endIndex);
                // Must be set before dismiss(), because the dismiss listener reads it
                // synchronously to decide whether to restore.
                isDissmissFromClick = true;
                this.dismiss();
                break;
        }
    }

    /**
     * Changes only the live state. If the popup then closes without confirming, the snapshot
     * brings the previous choice back.
     */
    private void reset() {

        setChecked(false);
        list.get(list.size() - 1).setChecked(true);
        adapter.notifyDataSetChanged();
        seekbar.setLeftSelection(0);
        // Right cursor index 5 is the same end value that clear stores as the default.
        seekbar.setRightSelection(5);
    }


    /**
     * Resets the filter and makes that reset the confirmed state, then reports an inactive filter
     * without dismissing.
     */
    public void clear(){
        reset();
        startJson = JsonUtil.toJson(list);
        startIndex = 0;
        endIndex = 5;
        call.callBackOnDismiss(false );
    }

    public List<StartLevelPriceModel> getList() {
        return list;
    }


    public String getLeft() {
        return seekbar.getLeftTextSelect();
    }

    public String getRight() {
        return seekbar.getRightTextSelect();
    }

    public int getLeftIndex() {
        return seekbar.getLeftCursorIndex();
    }

    public int getRightIndex() {
        return seekbar.getRightCursorIndex();
    }

    public boolean isDismissFromClick() {
        return isDissmissFromClick;
    }

    /**
     * Clears the confirm flag, so that any dismissal not caused by the confirm button counts as a
     * cancel.
     */
    public void show(View view) {
        isDissmissFromClick = false;
        this.showAsDropDown(view);
    }

    private void setChecked(boolean checked) {
        // Clearing empties tempList as well. Checking leaves tempList unchanged, and the last
        // entry is never touched.
        if (!checked) tempList.clear();
        for (int i = 0; i < list.size() - 1; i++) {
            list.get(i).setChecked(checked);
        }
    }


    public interface OnChangeCallBack {
        void callBackStart(List<StartLevelPriceModel> list, String startLevelPriceStart, String startLevelPriceEnd, int startIndex, int endIndex);

        void callBackOnDismiss(boolean isColor);
    }


    public OnChangeCallBack getCall() {
        return call;
    }


    public void setCall(OnChangeCallBack mCall) {
        this.call = mCall;
    }
}
