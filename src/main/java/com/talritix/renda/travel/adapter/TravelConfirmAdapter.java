/*
 * Shows a confirmed itinerary as cards for flights, train rides and hotel stays, with headers by
 * date or by business type. Each card has a top layer: tapping the card's bottom opens it on that
 * card and closes it on all others, and tapping the layer or any action closes it again. Action
 * taps become ActionListener calls with the position and an ID from the model. The adapter keeps
 * its own list reference, refreshed in setNewData, so clicks can change models by position.
 */
package com.talritix.renda.travel.adapter;

import android.view.View;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.MoneyUtil;
import com.talritix.renda.travel.model.TravelConfirmModel;

import java.util.List;

public class TravelConfirmAdapter extends BaseQuickAdapter<TravelConfirmModel> implements View.OnClickListener {
    /**
     * Mirrors the base adapter's list so onClick can read and change models by position.
     */
    private List<TravelConfirmModel> data;
    private ActionListener actionListener;
    // 判断是否按照日期排序
    private boolean isSortByDate = false;

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Chooses which header flag convert uses: time headers when true, type-name headers when
     * false. Rows change only when they are next bound.
     */
    public void setSortByDate(boolean sortByDate) {
        isSortByDate = sortByDate;
    }

    public TravelConfirmAdapter(List<TravelConfirmModel> data) {
        super(R.layout.item_travel_confirm, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelConfirmModel item) {
        helper.setImageResource(R.id.item_travel_confirm_icon, getResId(item.getBusinessTypeID()));
        // Type 3 is laid out as a hotel and 1 as a flight; every other type, including 2, takes
        // the train branch.
        if (item.getBusinessTypeID() == 3) {
            // 住宿
            helper.setText(R.id.item_travel_confirm_name, "" + item.getServiceProviderName());
            helper.setText(R.id.item_make_travel_content_left, item.getDepartureName());
            helper.setVisible(R.id.item_make_travel_content_split, false);
            helper.setVisible(R.id.item_make_travel_content_right, false);
            // The start time is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as a
            // year-month-day date followed by the check-in word.
            helper.setText(R.id.item_make_travel_time, DateUtil.getStringByFormat(item.getProductStartTime(),
                    "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日") + "入住");
            helper.setText(R.id.item_make_travel_expand, item.getProductModel() + item.getProductName() + "(预付)");
        } else if (item.getBusinessTypeID() == 1) {
            // 飞机
            helper.setText(R.id.item_travel_confirm_name, item.getServiceProviderName() + " " + item.getProductModel());
            helper.setText(R.id.item_make_travel_content_left, item.getDepartureName());
            helper.setVisible(R.id.item_make_travel_content_split, true);
            helper.setText(R.id.item_make_travel_content_right, item.getDestinationName());
            helper.setVisible(R.id.item_make_travel_content_right, true);
            // A flight shows only the start and end clock times, as HH:mm - HH:mm.
            helper.setText(R.id.item_make_travel_time, DateUtil.getStringByFormat(item.getProductStartTime(), "yyyy-MM-dd HH:mm:ss",
                    "HH:mm") + " - " + DateUtil.getStringByFormat(item.getProductEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            helper.setText(R.id.item_make_travel_expand, "" + item.getProductName());
        } else {
            // 火车
            helper.setText(R.id.item_travel_confirm_name, item.getProductModel() + " " + item.getProductName());
            helper.setText(R.id.item_make_travel_content_left, item.getDepartureName());
            helper.setVisible(R.id.item_make_travel_content_split, true);
            helper.setText(R.id.item_make_travel_content_right, item.getDestinationName());
            helper.setVisible(R.id.item_make_travel_content_right, true);
            // A train shows the start date, then the start and end clock times.
            helper.setText(R.id.item_make_travel_time, DateUtil.getStringByFormat(item.getProductStartTime(), "yyyy-MM-dd HH:mm:ss",
                    "yyyy年MM月dd日") + "  " + DateUtil.getStringByFormat(item.getProductStartTime(), "yyyy-MM-dd HH:mm:ss",
                    "HH:mm") + " - " + DateUtil.getStringByFormat(item.getProductEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            helper.setText(R.id.item_make_travel_expand, item.getProductName());
        }

        // Shows the product quantity as a total person count.
        helper.setText(R.id.item_make_travel_person_count, "共" + item.getProductQuantity() + "人");
        helper.setText(R.id.item_make_travel_person_price, MoneyUtil.getBigStr(item.getTotalPrice()));
        helper.setVisible(R.id.item_make_travel_titleLay, item.isShowNameTitle() || item.isShowTimeTitle());
        helper.setVisible(R.id.topLine, false);
        // The header and its divider follow the sort mode: the time title when sorting by date,
        // otherwise the business-type name. The divider is hidden at position 0, so the first
        // header has no line above it.
        if (isSortByDate) {
            helper.setVisible(R.id.item_make_travel_titleLay, item.isShowTimeTitle());
            if (item.isShowTimeTitle()) {
                helper.setVisible(R.id.topLine, helper.getAdapterPosition() != 0);
                helper.setText(R.id.item_make_travel_title, item.getTitleTimeStr());
            }
        } else {
            helper.setVisible(R.id.item_make_travel_titleLay, item.isShowNameTitle());
            if (item.isShowNameTitle()) {
                helper.setVisible(R.id.topLine, helper.getAdapterPosition() != 0);
                helper.setText(R.id.item_make_travel_title, item.getBusinessTypeName());
            }
        }

        helper.setVisible(R.id.travel_confirm_top, item.isShowTop());
        View line = helper.getView(R.id.travel_confirm_bottom);
        line.setClickable(true);
        // Only the first two action slots are shown; the second is labelled delete and the third
        // is hidden.
        helper.setVisible(R.id.space_0, true);
        helper.setVisible(R.id.frame_0, true);
        helper.setVisible(R.id.space_1, true);
        helper.setVisible(R.id.frame_1, true);
        helper.setText(R.id.tv_1, "删除");
        helper.setVisible(R.id.space_2, false);
        helper.setVisible(R.id.frame_2, false);
        // 仅创单失败时显示状态
        if (item.getCreateOrderStatus() == 2) {
            // Status 2 shows the failure label in black4; any other status hides it and resets it
            // to black1, so a recycled holder keeps no stale color.
            helper.setVisible(R.id.item_travel_confirm_state, true);
            helper.setTextColor(R.id.item_travel_confirm_state, mContext.getResources().getColor(R.color.black4));
        } else {
            helper.setVisible(R.id.item_travel_confirm_state, false);
            helper.setTextColor(R.id.item_travel_confirm_state, mContext.getResources().getColor(R.color.black1));
        }
        // The text is set whatever the status, since visibility alone decides whether it is seen.
        helper.setText(R.id.item_travel_confirm_state, "创单失败");
        // These tags use the view's default tag slot, which onClick reads with getTag() and casts
        // to int.
        helper.setTag(R.id.travel_confirm_bottom, helper.getAdapterPosition());
        helper.setTag(R.id.travel_confirm_top, helper.getAdapterPosition());
        helper.setTag(R.id.tv_0, helper.getAdapterPosition());
        helper.setTag(R.id.tv_1, helper.getAdapterPosition());
        helper.setTag(R.id.tv_2, helper.getAdapterPosition());
        helper.setOnClickListener(R.id.travel_confirm_bottom, this);
        helper.setOnClickListener(R.id.travel_confirm_top, this);
        helper.setOnClickListener(R.id.tv_0, this);
        helper.setOnClickListener(R.id.tv_1, this);
        helper.setOnClickListener(R.id.tv_2, this);
    }

    @Override
    public void setNewData(List<TravelConfirmModel> data) {
        this.data = data;
        super.setNewData(data);
    }

    @Override
    public void onClick(View v) {
        int p = (int) v.getTag();
        switch (v.getId()) {
            case R.id.travel_confirm_bottom:
                // At most one card stays open. The whole list is refreshed because the card that
                // was open before can be anywhere.
                for (TravelConfirmModel it : data) {
                    if (it.isShowTop()) it.setShowTop(false);
                }
                data.get(p).setShowTop(true);
                notifyDataSetChanged();
                break;
            case R.id.travel_confirm_top:
                data.get(p).setShowTop(false);
                notifyItemChanged(p);
                break;
            // Each action closes the card's top layer, then reports the position with an ID: reset
            // and detail send ScheduleOrderID, and delete sends KeyID.
            case R.id.tv_0:
                data.get(p).setShowTop(false);
                notifyItemChanged(p);
                actionListener.onClickReset(p, data.get(p).getScheduleOrderID());
                break;
            case R.id.tv_1:
                data.get(p).setShowTop(false);
                notifyItemChanged(p);
                actionListener.onClickDelete(p, data.get(p).getKeyID());
                break;
            case R.id.tv_2:
                data.get(p).setShowTop(false);
                notifyItemChanged(p);
                actionListener.onClickDetail(p, data.get(p).getScheduleOrderID());
                break;
        }
    }

    /**
     * res starts as the air icon, so type 1 and any unlisted type both get it.
     */
    private int getResId(int type) {
        // 业务类型：1机票2火车3酒店
        int res = R.mipmap.ic_travel_confirmed_air;
        switch (type) {
            case 1:
                res = R.mipmap.ic_travel_confirmed_air;
                break;
            case 2:
                res = R.mipmap.ic_travel_confirmed_train;
                break;
            case 3:
                res = R.mipmap.ic_travel_confirmed_hotel;
                break;
        }
        return res;
    }

    /**
     * Each callback gets the adapter position and an ID string read from the model at that
     * position.
     */
    public interface ActionListener {
        void onClickCancel(int p, String id);

        void onClickReset(int p, String id);

        void onClickDetail(int p, String id);

        void onClickDelete(int p, String id);
    }
}
