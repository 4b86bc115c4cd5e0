/*
 * Binds travel order lines to rows of the item_travel_confirm layout and tracks which row shows
 * its expanded top panel. convert fills each row by business type and adds a group header chosen
 * by the sort mode. It also tags every clickable view with its adapter position, and onClick reads
 * that tag back to index the adapter's own list reference, which setNewData keeps aligned with the
 * list the base adapter shows. The showTop flag on each bean is the shared state: tapping a row's
 * bottom area makes it the single expanded row, while the top panel or the tv_2 action collapses
 * it.
 */
package com.talritix.renda.travel.adapter;

import android.view.View;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.MoneyUtil;
import com.talritix.renda.travel.model.TravelDetailResponseModel;

import java.util.List;

public class TravelDetailQueryAdapter extends BaseQuickAdapter<TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean> implements View.OnClickListener {

    /**
     * Same list that is handed to the base adapter; onClick indexes it by the tagged position, so
     * it is replaced only through setNewData.
     */
    private List<TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean> data;
    /**
     * Receives tv_2 clicks with the row position and order id; onClick calls it directly, so set
     * it before rows can be clicked.
     */
    private ActionListener actionListener;

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Chooses the group header: true shows the time title, false the business type name. convert
     * reads it on every bind, so a later change shows only after rows are rebound.
     */
    private boolean isSortByDate;

    public void setSortByDate(boolean sortByDate) {
        isSortByDate = sortByDate;
    }

    /**
     * Keeps its own reference to data so the click handler can reach the beans by position.
     */
    public TravelDetailQueryAdapter(List<TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean> data) {
        super(R.layout.item_travel_confirm, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean item) {
        // Type 3 rows show the provider name, address and a single check-in date with no route
        // arrow; type 1 rows show a from/to route with two times; every other type takes the last
        // branch, which adds the date before the times.
        helper.setImageResource(R.id.item_travel_confirm_icon, getResId(item.getBusinessTypeID()));
        if (item.getBusinessTypeID() == 3) {
            helper.setText(R.id.item_travel_confirm_name, item.getServiceProviderName() + "");
            helper.setText(R.id.item_make_travel_content_left, item.getHotelAddress());
            helper.setVisible(R.id.item_make_travel_content_split, false);
            helper.setVisible(R.id.item_make_travel_content_right, false);
            helper.setText(R.id.item_make_travel_time, DateUtil.getStringByFormat(item.getBeginTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日") + "入住");
            helper.setText(R.id.item_make_travel_expand, item.getProductModel() + "(预付)");
        } else if (item.getBusinessTypeID() == 1) {
            helper.setText(R.id.item_travel_confirm_name, item.getServiceProviderName() + " " + item.getProductModel());
            helper.setText(R.id.item_make_travel_content_left, item.getFromStationName());
            helper.setVisible(R.id.item_make_travel_content_split, true);
            helper.setText(R.id.item_make_travel_content_right, item.getToStationName());
            helper.setVisible(R.id.item_make_travel_content_right, true);
            // Both times are cut to HH:mm, so a begin of 08:30:00 and an end of 10:45:00 give
            // "08:30 - 10:45".
            helper.setText(R.id.item_make_travel_time, DateUtil.getStringByFormat(item.getBeginTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm") + " - " + DateUtil.getStringByFormat(item.getEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            // With an empty product name only the seating name shows; otherwise the two are joined
            // by a bar, as in "seat|product".
            if (TextUtil.isEmpty(item.getProductName())) {
                helper.setText(R.id.item_make_travel_expand, item.getSeatingName());
            } else {
                helper.setText(R.id.item_make_travel_expand, item.getSeatingName() + "|" + item.getProductName());
            }
        } else {//火车
            helper.setText(R.id.item_travel_confirm_name, item.getProductModel() + " " + item.getSeatingName());
            helper.setText(R.id.item_make_travel_content_left, item.getFromStationName());
            helper.setVisible(R.id.item_make_travel_content_split, true);
            helper.setText(R.id.item_make_travel_content_right, item.getToStationName());
            helper.setVisible(R.id.item_make_travel_content_right, true);
            // Unlike type 1, this branch puts the begin date first, then two spaces, then the
            // begin and end times.
            helper.setText(R.id.item_make_travel_time, DateUtil.getStringByFormat(item.getBeginTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日") + "  " + DateUtil.getStringByFormat(item.getBeginTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm") + " - " + DateUtil.getStringByFormat(item.getEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            helper.setText(R.id.item_make_travel_expand, item.getSeatingName());
        }
        // Status, head count and amount are set for every type; the amount is turned into a string
        // before MoneyUtil gets it.
        helper.setVisible(R.id.item_travel_confirm_state, true);
        helper.setText(R.id.item_travel_confirm_state, item.getOrderStatusName());
        helper.setText(R.id.item_make_travel_person_count, "共" + item.getProductQuantity() + "人");
        helper.setText(R.id.item_make_travel_person_price, MoneyUtil.getBigStr(item.getOrderAmount() + ""));
        //分组 name  title
        helper.setVisible(R.id.item_make_travel_titleLay, item.isShowNameTitle() || item.isShowTimeTitle());
        // topLine starts hidden and is turned on only for a row that opens a group and is not at
        // position 0, so the first group has no divider above it.
        helper.setVisible(R.id.topLine, false);
        // Each mode replaces the header visibility set just above with its own flag, so only one
        // kind of header can appear in a given mode.
        if (isSortByDate) {
            helper.setVisible(R.id.item_make_travel_titleLay, item.isShowTimeTitle());
            if (item.isShowTimeTitle()) {
                helper.setVisible(R.id.topLine, helper.getAdapterPosition() != 0);
                helper.setText(R.id.item_make_travel_title, item.getTitleTimeStr());//行程时间分组标题
            }
        } else {
            helper.setVisible(R.id.item_make_travel_titleLay, item.isShowNameTitle());
            if (item.isShowNameTitle()) {
                helper.setVisible(R.id.topLine, helper.getAdapterPosition() != 0);
                helper.setText(R.id.item_make_travel_title, item.getBusinessTypeName());//业务类型分组标题
            }
        }

        // Expanded state is read from the bean on each bind, so a recycled view always reflects
        // its current item's showTop.
        helper.setVisible(R.id.travel_confirm_top, item.isShowTop());
        helper.getView(R.id.travel_confirm_bottom).setClickable(true);
        // Only the third action slot, space_2 and frame_2, is shown; slots 0 and 1 are hidden on
        // every bind.
        helper.setVisible(R.id.space_0, false);
        helper.setVisible(R.id.frame_0, false);
        helper.setVisible(R.id.space_1, false);
        helper.setVisible(R.id.frame_1, false);
        helper.setVisible(R.id.space_2, true);
        helper.setVisible(R.id.frame_2, true);
        // Positions are re-tagged on every bind so a recycled view reports the row it now shows;
        // onClick casts these tags back to int.
        helper.setTag(R.id.travel_confirm_bottom, helper.getAdapterPosition());
        helper.setTag(R.id.travel_confirm_top, helper.getAdapterPosition());
        helper.setTag(R.id.tv_0,helper.getAdapterPosition());
        helper.setTag(R.id.tv_1,helper.getAdapterPosition());
        helper.setTag(R.id.tv_2,helper.getAdapterPosition());
        helper.setOnClickListener(R.id.travel_confirm_bottom, this);
        helper.setOnClickListener(R.id.travel_confirm_top, this);
        helper.setOnClickListener(R.id.tv_0, this);
        helper.setOnClickListener(R.id.tv_1, this);
        helper.setOnClickListener(R.id.tv_2, this);
    }

    @Override
    public void setNewData(List<TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean> data) {
        this.data = data;
        super.setNewData(data);
    }

    @Override
    public void onClick(View v) {
            int position = (int) v.getTag();
            switch (v.getId()) {
                // tv_2 collapses the row, redraws only that item, then hands the position and
                // order id to the listener.
                case R.id.tv_2:
                            data.get(position).setShowTop(false);
                            notifyItemChanged(position);
                            actionListener.onClickDetail(position, data.get(position).getOrderId());
                    break;
                case R.id.travel_confirm_bottom:
                    // Clears every expanded flag first so at most one row is expanded; a full
                    // refresh is needed because the previously expanded row may be anywhere in the
                    // list.
                    for (TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean bean : data) {
                        if (bean.isShowTop()) {
                            bean.setShowTop(false);
                        }
                    }
                    data.get(position).setShowTop(true);
                    notifyDataSetChanged();
                    break;
                // Tapping the expanded top panel collapses just this row and redraws it.
                case R.id.travel_confirm_top:
                            data.get(position).setShowTop(false);
                            notifyItemChanged(position);
                    break;
            }
    }

    /**
     * Maps the business type to an icon: 2 gives the train icon, 3 the hotel icon, and 1 or any
     * other value keeps the air default, so 5 also yields the air icon.
     */
    private int getResId(int productType) {
        int resId = R.mipmap.ic_travel_confirmed_air;
        switch (productType) {
            case 2:
                //火车
                resId = R.mipmap.ic_travel_confirmed_train;
                break;
            case 1:
                //机票
                resId = R.mipmap.ic_travel_confirmed_air;
                break;
            case 3:
                //酒店
                resId = R.mipmap.ic_travel_confirmed_hotel;
                break;
        }
        return resId;
    }

    /**
     * Callback for the tv_2 action, with the row position and the order id of the tapped item.
     */
    public interface ActionListener {
        void onClickDetail(int position, String orderId);
    }
}
