/*
 * Binds each approval ticket order to a list row, showing one flight leg or two depending on how
 * many voyages the order holds. For each row, convert first derives three flags: single leg,
 * voyage type 3, and whether the order status counts as active. It then sets visibility and
 * colours from the order info, and fills in the voyage text. Rows are recycled, so every view's
 * visibility, colour or drawable is set on each branch rather than left from the previous item.
 * The Context is kept only to load the leg icons in the two-leg layout.
 */
package com.talritix.renda.plane.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.others.mvp.model.GetApprovalTicketModel;

import java.util.List;

/**
 * Row adapter over GetApprovalTicketModel.WholeInfoListBean items, inflating
 * plane_order_item_layout for every row.
 */
public class PlaneTicketOrderListAdapter extends BaseQuickAdapter<GetApprovalTicketModel.WholeInfoListBean> {


    /**
     * Used only in convert to resolve the start and end leg drawables for the two-leg layout.
     */
    private Context context;

    /**
     * The data list goes straight to BaseQuickAdapter, and the context is stored for later
     * drawable lookups.
     */
    public PlaneTicketOrderListAdapter(List<GetApprovalTicketModel.WholeInfoListBean> datas, Context context) {
        super(R.layout.plane_order_item_layout, datas);
        this.context = context;
    }

    /**
     * Called once per bound row. It needs a non-null voyage list and order info, because size()
     * and getOrderInfo() are called before any empty check.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetApprovalTicketModel.WholeInfoListBean item) {

        // isSinge picks the layout, isThree picks the voyage-type-3 icon set, and isable picks the
        // active or greyed colour scheme and icons.
        boolean isSinge = false;
        boolean isThree = false;
        boolean isable = false;

        // Exactly one voyage hides the second row and shows the first row's price. Any other
        // count, including zero, shows both rows and moves the price to the second row.
        if (item.getVoyageList().size() == 1) {
            isSinge = true;
            baseViewHolder.setVisible(R.id.ly_one, true);
            baseViewHolder.setVisible(R.id.ly_two, false);
            baseViewHolder.setVisible(R.id.tv_one_order_price, true);
        } else {
            baseViewHolder.setVisible(R.id.ly_one, true);
            baseViewHolder.setVisible(R.id.ly_two, true);
            baseViewHolder.setVisible(R.id.tv_one_order_price, false);
            // Only checked in the multi-voyage case, since the type-3 icons are only drawn there.
            if (item.getOrderInfo().getVoyageTypeID() == 3)
                isThree = true;
        }

        // Statuses 1, 3, 4, 5 and 6 use the active styling. Every other value, for example 2 or 0,
        // uses the grey styling.
        switch (item.getOrderInfo().getOrderStatus()) {
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
                isable = true;
                break;
            default:
                isable = false;
        }

        // A zero change ID means there is nothing to show, so the button is hidden. Any nonzero ID
        // shows it.
        if (item.getOrderInfo().getChangeID() == 0) {
            baseViewHolder.setVisible(R.id.tv_update_order, false);
        } else {
            baseViewHolder.setVisible(R.id.tv_update_order, true);
        }

        // Same rule for the refund button, keyed on a zero refund ID.
        if (item.getOrderInfo().getRefundID() == 0) {
            baseViewHolder.setVisible(R.id.tv_back_order, false);
        } else {
            baseViewHolder.setVisible(R.id.tv_back_order, true);
        }

        // An agency value of 3 hides the label, though its text is still set. Otherwise the label
        // is shown only when the value is above zero, so 1 shows it and 0 hides it.
        if (item.getOrderInfo().getIsAgency() == 3) {
            baseViewHolder.setVisible(R.id.tv_other_order, false);
            baseViewHolder.setText(R.id.tv_other_order, "行程");
        } else {
            baseViewHolder.setText(R.id.tv_other_order, "代订");
            baseViewHolder.setVisible(R.id.tv_other_order, item.getOrderInfo().getIsAgency() > 0);
        }

        // Both branches set the same set of views, so a row recycled from an item of the other
        // status never keeps the old colours.
        if (isable) {
            //飞机
            baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.icon_plane_enable);
            baseViewHolder.setTextColor(R.id.tv_order_name, Color.parseColor("#000000"));
            baseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#000000"));

            //第一行
            baseViewHolder.setTextColor(R.id.tv_one_address, Color.parseColor("#000000"));
            baseViewHolder.setTextColor(R.id.tv_one_time, Color.parseColor("#333333"));
            baseViewHolder.setTextColor(R.id.tv_one_class, Color.parseColor("#999999"));
            baseViewHolder.setTextColor(R.id.tv_one_order_price, Color.parseColor("#000000"));

            //第二 行
            baseViewHolder.setTextColor(R.id.tv_two_address, Color.parseColor("#000000"));
            baseViewHolder.setTextColor(R.id.tv_two_time, Color.parseColor("#333333"));
            baseViewHolder.setTextColor(R.id.tv_two_class, Color.parseColor("#999999"));
            baseViewHolder.setTextColor(R.id.tv_two_order_price, Color.parseColor("#000000"));

            //按钮
            baseViewHolder.setBackgroundColor(R.id.tv_beyond, Color.parseColor("#fdeeee"));
            baseViewHolder.setTextColor(R.id.tv_beyond, Color.parseColor("#EB5455"));
            baseViewHolder.setBackgroundColor(R.id.tv_update_order, Color.parseColor("#e5ebf5"));
            baseViewHolder.setTextColor(R.id.tv_update_order, Color.parseColor("#003CA0"));
            baseViewHolder.setBackgroundColor(R.id.tv_back_order, Color.parseColor("#e5ebf5"));
            baseViewHolder.setTextColor(R.id.tv_back_order, Color.parseColor("#003CA0"));

        } else {

            //飞机
            baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.icon_plane_disable);
            baseViewHolder.setTextColor(R.id.tv_order_name, Color.parseColor("#999999"));
            baseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#999999"));

            //第一行
            baseViewHolder.setTextColor(R.id.tv_one_address, Color.parseColor("#999999"));
            baseViewHolder.setTextColor(R.id.tv_one_time, Color.parseColor("#999999"));
            baseViewHolder.setTextColor(R.id.tv_one_class, Color.parseColor("#999999"));
            baseViewHolder.setTextColor(R.id.tv_one_order_price, Color.parseColor("#999999"));

            //第二行
            baseViewHolder.setTextColor(R.id.tv_two_address, Color.parseColor("#999999"));
            baseViewHolder.setTextColor(R.id.tv_two_time, Color.parseColor("#999999"));
            baseViewHolder.setTextColor(R.id.tv_two_class, Color.parseColor("#999999"));
            baseViewHolder.setTextColor(R.id.tv_two_order_price, Color.parseColor("#999999"));

            //按钮
            baseViewHolder.setBackgroundColor(R.id.tv_update_order, Color.parseColor("#CCCCCC"));
            baseViewHolder.setTextColor(R.id.tv_update_order, Color.parseColor("#FFFFFF"));
            baseViewHolder.setBackgroundColor(R.id.tv_back_order, Color.parseColor("#CCCCCC"));
            baseViewHolder.setTextColor(R.id.tv_back_order, Color.parseColor("#FFFFFF"));
            baseViewHolder.setBackgroundColor(R.id.tv_beyond, Color.parseColor("#CCCCCC"));
            baseViewHolder.setTextColor(R.id.tv_beyond, Color.parseColor("#FFFFFF"));
        }

        // Visibility is set after the colour blocks, so the exceed-standard tag is coloured even
        // when it ends up hidden.
        if (item.getOrderInfo().isExceedStandard()) {
            baseViewHolder.setVisible(R.id.tv_beyond, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_beyond, false);
        }
        // The status text comes straight from the server-side name, while its colour was chosen
        // above from the numeric status.
        baseViewHolder.setText(R.id.tv_state, item.getOrderInfo().getOrderStatusName());


        // Leg icons are cleared here because a recycled row may still carry the start and end
        // drawables set by the two-leg branch.
        if (isSinge) {
            ((TextView) baseViewHolder.getView(R.id.tv_one_address)).setCompoundDrawables(null, null, null, null);
            ((TextView) baseViewHolder.getView(R.id.tv_two_address)).setCompoundDrawables(null, null, null, null);
            if (!ListUtils.isEmpty(item.getVoyageList())) {
                GetApprovalTicketModel.WholeInfoListBean.VoyageListBean model = item.getVoyageList().get(0);
                // The single-leg address line appends the order's voyage type in full-width
                // brackets after the city pair.
                baseViewHolder.setText(R.id.tv_one_address, model.getFromCityName() + "-" + model.getToCityName() + "  （" + item.getOrderInfo().getVoyageType() + "）");
                baseViewHolder.setText(R.id.tv_one_time, DateUtil.getYMDHM(model.getTakeOffTime()) + " - " + DateUtil.getHM(model.getArriveTime()));
                baseViewHolder.setText(R.id.tv_one_class, model.getAirName() + model.getAirCode() + model.getFlightNo() + "  " + model.getSeatClassName());
                baseViewHolder.setText(R.id.tv_one_order_price, "¥" + CommonUtil.getDecimalDouble(item.getOrderInfo().getOrderAmount()));
                // Both times are parsed with the pattern "yyyy-MM-dd HH:mm:ss". A nonzero result
                // is shown as "+N", so 1 gives "+1", and zero hides the label.
                int one = CommonUtil.getStayDurationTwo(model.getTakeOffTime(), model.getArriveTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                if (one == 0) {
                    baseViewHolder.setVisible(R.id.tv_one_day, false);
                } else {
                    baseViewHolder.setVisible(R.id.tv_one_day, true);
                    baseViewHolder.setText(R.id.tv_one_day, "+" + one);
                }
            }
        } else {
            // Icons use intrinsic bounds so each drawable shows at its own size. The choice runs
            // over four pairs: active or disabled, crossed with type 3 or not.
            if (isable) {
                ((TextView) baseViewHolder.getView(R.id.tv_one_address)).setCompoundDrawablesWithIntrinsicBounds(isThree ? context.getResources().getDrawable(R.mipmap.icon_plane_three_start) : context.getResources().getDrawable(R.mipmap.icon_plane_start), null, null, null);
                ((TextView) baseViewHolder.getView(R.id.tv_two_address)).setCompoundDrawablesWithIntrinsicBounds(isThree ? context.getResources().getDrawable(R.mipmap.icon_plane_three_end) : context.getResources().getDrawable(R.mipmap.icon_plane_end), null, null, null);
            } else {
                ((TextView) baseViewHolder.getView(R.id.tv_one_address)).setCompoundDrawablesWithIntrinsicBounds(isThree ? context.getResources().getDrawable(R.mipmap.icon_plane_three_start_disable) : context.getResources().getDrawable(R.mipmap.icon_plane_start_disable), null, null, null);
                ((TextView) baseViewHolder.getView(R.id.tv_two_address)).setCompoundDrawablesWithIntrinsicBounds(isThree ? context.getResources().getDrawable(R.mipmap.icon_plane_three_end_disable) : context.getResources().getDrawable(R.mipmap.icon_plane_end_disable), null, null, null);
            }
            if (!ListUtils.isEmpty(item.getVoyageList())) {
                // The first row shows the leg whose position follows the first element's voyage
                // sequence. If element 0 has sequence 0, the first row shows element 0; if it has
                // sequence 1, the lists are swapped and the first row shows element 1. Lists with
                // fewer than two voyages and a sequence other than 0 fail here on get(1).
                GetApprovalTicketModel.WholeInfoListBean.VoyageListBean model = item.getVoyageList().get((item.getVoyageList().get(0).getVoyageSequence() == 0) ? 0 : 1);
                baseViewHolder.setText(R.id.tv_one_address, model.getFromCityName() + "-" + model.getToCityName());
                baseViewHolder.setText(R.id.tv_one_time, DateUtil.getYMDHM(model.getTakeOffTime()) + " - " + DateUtil.getHM(model.getArriveTime()));
                baseViewHolder.setText(R.id.tv_one_class, model.getAirName() + model.getAirCode() + model.getFlightNo() + "  " + model.getSeatClassName());
                int one = CommonUtil.getStayDurationTwo(model.getTakeOffTime(), model.getArriveTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                if (one == 0) {
                    baseViewHolder.setVisible(R.id.tv_one_day, false);
                } else {
                    baseViewHolder.setVisible(R.id.tv_one_day, true);
                    baseViewHolder.setText(R.id.tv_one_day, "+" + one);
                }

                // This mirrors the pick above. When element 0 has sequence 1 it goes to the second
                // row, otherwise element 1 does, so the two rows normally show different legs.
                GetApprovalTicketModel.WholeInfoListBean.VoyageListBean modelTwo = item.getVoyageList().get((item.getVoyageList().get(0).getVoyageSequence() == 1) ? 0 : 1);
                baseViewHolder.setText(R.id.tv_two_address, modelTwo.getFromCityName() + "-" + modelTwo.getToCityName());
                baseViewHolder.setText(R.id.tv_two_time, DateUtil.getYMDHM(modelTwo.getTakeOffTime()) + " - " + DateUtil.getHM(modelTwo.getArriveTime()));
                baseViewHolder.setText(R.id.tv_two_class, modelTwo.getAirName() + modelTwo.getAirCode() + modelTwo.getFlightNo() + "  " + modelTwo.getSeatClassName());
                // The whole order amount is shown once, on the second row, because the first row's
                // price view was hidden for multi-leg orders.
                baseViewHolder.setText(R.id.tv_two_order_price, "¥" + CommonUtil.getDecimalDouble(item.getOrderInfo().getOrderAmount()));
                int two = CommonUtil.getStayDurationTwo(modelTwo.getTakeOffTime(), modelTwo.getArriveTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                if (two == 0) {
                    baseViewHolder.setVisible(R.id.tv_two_day, false);
                } else {
                    baseViewHolder.setVisible(R.id.tv_two_day, true);
                    baseViewHolder.setText(R.id.tv_two_day, "+" + two);
                }
            }
        }
    }

}
