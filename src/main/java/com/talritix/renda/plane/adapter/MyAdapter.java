/*
 * Binds each flight (AirModel.AirBean) to a list row showing times, airports, carrier, stops, a
 * day offset and a headline price, plus an ExpandView that is rebuilt with one inflated sub-row
 * per cabin whenever the bean's expend flag is set. Four flags pick the display mode: isChangeSign
 * is fixed by the constructor, and isReturn, isOne and isTravel come from setters. All are read on
 * every convert call. User actions are not handled here but forwarded to the ClickListener,
 * including row taps, which only ask the listener to change the expand state; convert never writes
 * the bean's expend flag itself.
 */
package com.talritix.renda.plane.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.plane.model.AirModel;
import com.talritix.renda.ui.custumview.ExpandView;

import java.util.List;

/**
 * 机票预订的adaper
 */
public class MyAdapter extends BaseQuickAdapter<AirModel.AirBean> {
    /**
     * Created once from the constructor's context and reused to inflate every cabin sub-row.
     */
    private LayoutInflater inflater;
    /**
     * Round-trip mode: cabin rows show the round-trip total and, where the cabin has one, the
     * lowest-price bar.
     */
    private boolean isReturn;
    /**
     * One-way mode: cabin rows show the original fare in grey, and, together with the two flags
     * below, it enables the per-cabin discount icon.
     */
    private boolean isOne;
    /**
     * Only used to hide the per-cabin discount icon.
     */
    private boolean isTravel;
    /**
     * Rebooking mode: the headline price comes from the bean's lowestPrice and each cabin shows
     * its change fee instead of its cost.
     */
    private boolean  isChangeSign;
    private ClickListener clickListener;
    /**
     * May be null; while it is refreshing, row taps are ignored.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private Context context;
    public interface ClickListener {
        //查询最低价
        void getLowestPrice(boolean isClinkName, AirModel.AirBean airBean,AirModel.AirBean.CabinBean cabinBean);
        //查看规则
        void showDialog(AirModel.AirBean airBean,AirModel.AirBean.CabinBean cabinBean);
        //点击展开
        void upExpendState(int position,boolean isExpend);
        //预订
        void get(AirModel.AirBean airBean,AirModel.AirBean.CabinBean cabinBean);
        //最低价提示
        void getLowestPriceTip();
    }

    /**
     * The confirm and row-tap handlers call this listener without a null check, so it must be set
     * before the list can be tapped.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The row layout goes to BaseQuickAdapter, which inflates it for each row and calls convert
     * with the matching bean.
     */
    public MyAdapter(List<AirModel.AirBean> data, Context context, SwipeRefreshLayout swipeRefreshLayout,boolean  isChangeSign) {
        super(R.layout.listitem_plane_ticket_reserve, data);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.isChangeSign = isChangeSign;
    }

    /**
     * Rows are recycled, so every view state is set on both sides of each branch; otherwise values
     * from an earlier flight would remain visible.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final AirModel.AirBean airBean) {
        final ExpandView expandView = helper.getView(R.id.expandview);
        // Only the exact string "0" clears the stop text. Any other value, including null, shows
        // getStopCity with each '|' replaced by two spaces, so "A|B" becomes "A  B". getStopCity
        // must be non-null in that case.
        if ("0".equals(airBean.getFlip())){
            helper.setImageResource(R.id.iv_flip,R.mipmap.rec_left_height);
            helper.setText(R.id.tv_flip,"");
        }else {
            helper.setText(R.id.tv_flip,airBean.getStopCity().replaceAll("\\|","  "));
            helper.setImageResource(R.id.iv_flip,R.mipmap.flight_flip);
        }

        // Calendar-day difference between departure and arrival dates. An arrival on the next day
        // gives 1, which is shown as "+1". Zero or less hides the label.
        int day=CommonUtil.getStayDurationTwo(airBean.getDepDate(),airBean.getArrDate(),"yyyy-MM-dd", "yyyy-MM-dd");
        if (day>0) {
            helper.getView(R.id.tv_day).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_day, "+" + CommonUtil.getStayDurationTwo(airBean.getDepDate(), airBean.getArrDate(), "yyyy-MM-dd", "yyyy-MM-dd"));
        }else {
            helper.getView(R.id.tv_day).setVisibility(View.GONE);

        }
        // A negative lowestPrice means there is no number to show. The "起" label and adult marker
        // are hidden, and the text "以航司为准" is shown instead.
        if(isChangeSign){
            if (airBean.getLowestPrice() < 0) {
                helper.setVisible(R.id.tv_qi, false);
                helper.setVisible(R.id.tv_change_adult,false);
                helper.setVisible(R.id.tv_change_price,true);
                helper.setText(R.id.tv_low_price, "以航司为准");
            } else {
                helper.setVisible(R.id.tv_qi,true);
                helper.setVisible(R.id.tv_change_adult,true);
                helper.setVisible(R.id.tv_change_price,true);
                helper.setText(R.id.tv_low_price, ""+CommonUtil.getIntDouble(airBean.getLowestPrice()));
            }
        }
        else {
            helper.setVisible(R.id.tv_change_adult,false);
            helper.setVisible(R.id.tv_change_price,false);
            // Outside rebooking mode, the headline price is the first cabin's cost, so the cabin
            // list must hold at least one entry.
            helper.setText(R.id.tv_low_price, CommonUtil.getIntDouble(airBean.getCabin().get(0).getFdinfo().getCost()));
        }

        helper.setText(R.id.tv_airlines, airBean.getCarrierShortName() + airBean.getFlightNo());
        // The air level is added only when it is non-empty, so style "320" with level "M" shows
        // "320(M)".
        if (!TextUtils.isEmpty(airBean.getAirLevel())) {
            helper.setText(R.id.tv_number, airBean.getPlaneStyle() + "(" + airBean.getAirLevel() + ")");
        }else {
            helper.setText(R.id.tv_number, airBean.getPlaneStyle());
        }
        helper.setText(R.id.tv_rice, airBean.getMealDisPlay() + "餐食");
        helper.setText(R.id.tv_start_time, airBean.getDepTimeDisPlay());
        helper.setText(R.id.tv_end_time, airBean.getArrTimeDisPlay());
        helper.setText(R.id.tv_start_airlines, airBean.getFromAirportShortName() + airBean.getOrgAirportTerminal());
        helper.setText(R.id.tv_end_airlines, airBean.getToAirportShortName() + airBean.getDstAirportTerminal());
        helper.setText(R.id.tv_sum_time, airBean.getFlightTimeDisPlay());
        // The header discount icon appears only while the row is collapsed.
        if (airBean.isShowYouHui() && !airBean.isExpend()) {
            helper.setVisible(R.id.iv_ass_free, true);
        } else {
            helper.setVisible(R.id.iv_ass_free, false);
        }
        AppConfig.showImg(context, "http://" + airBean.getAirLogo(), (ImageView) helper.getView(R.id.iv_plane), 0, 0);
        LinearLayout layout = (LinearLayout) expandView.findViewById(R.id.ly_content);
        if (airBean.isExpend()) {
            // The same LinearLayout returns with a recycled row, and this clear keeps sub-rows
            // from piling up on each rebind.
            layout.removeAllViews();

            final int cabinSize = airBean.getCabin().size();
            for (int i = 0; i < cabinSize; i++) {
                View view = inflater.inflate(R.layout.item_plane_reserve_content, null);
                final int finalI = i;
                view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Before booking, the highest fare among all cabins that share this
                        // cabin's policy code is stored as its full price. Cabins with that code
                        // at 800 and 1200 both pass 1200, whichever one is tapped.
                        AirModel.AirBean.CabinBean cabinBean = airBean.getCabin().get(finalI);
                        double fare=cabinBean.getFdinfo().getFare();
                        String policyCode=cabinBean.getFdinfo().getPolicyCode();
                        for(int j=0;j<airBean.getCabin().size();j++){
                           if(policyCode.equals(airBean.getCabin().get(j).getFdinfo().getPolicyCode())){
                               if(fare<airBean.getCabin().get(j).getFdinfo().getFare()){
                                   fare=airBean.getCabin().get(j).getFdinfo().getFare();
                               }
                           }

                        }
                        cabinBean.getFdinfo().setFullPrice(fare);
                        clickListener.get(airBean,cabinBean);
                    }
                });
                TextView tvChildPrice = (TextView) view.findViewById(R.id.tv_child_price);
                TextView tvShippingSpace = (TextView) view.findViewById(R.id.tv_shipping_space);
                TextView tvDiscount = (TextView) view.findViewById(R.id.tv_discount);
                TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
                TextView tvHangSi = (TextView) view.findViewById(R.id.tv_hang_si);
                TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
                TextView tvRule = (TextView) view.findViewById(R.id.tv_rule);
                TextView tvLimit = (TextView) view.findViewById(R.id.tv_limit);
                View lyLowestBottom = view.findViewById(R.id.ly_lowest_bottom);
                final TextView tvLowestPrice = (TextView) view.findViewById(R.id.tv_lowest_price);
                final TextView tvLowestBtn = (TextView) view.findViewById(R.id.tv_lowest_btn);
                final TextView tvSumPrice = (TextView) view.findViewById(R.id.tv_sum_price);
                final TextView tvLowestTip = (TextView) view.findViewById(R.id.tv_lowest_tip);
                final ImageView ivFree = (ImageView) view.findViewById(R.id.iv_free);
                // The empty listener makes the sub-row clickable, so taps inside it are consumed
                // and do not reach the outer row's expand toggle.
                view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                tvLowestTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) clickListener.getLowestPriceTip();
                    }
                });
                // With a positive lowest price, the price is shown and the button books it (first
                // argument false). Otherwise the button triggers a lookup (first argument true).
                if (airBean.getCabin().get(i).getFdinfo().getLowestPrice() > 0) {
                    tvLowestPrice.setVisibility(View.VISIBLE);
                    tvLowestPrice.setText("¥" + airBean.getCabin().get(i).getFdinfo().getLowestPrice());
                    tvLowestBtn.setText("预订");
                    final int finalI1 = i;
                    tvLowestBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null)
                                clickListener.getLowestPrice(false, airBean, airBean.getCabin().get(finalI1));
                        }
                    });
                } else {
                    tvLowestPrice.setVisibility(View.GONE);
                    tvLowestBtn.setText("查询");
                    final int finalI1 = i;
                    tvLowestBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null)
                                clickListener.getLowestPrice(true, airBean, airBean.getCabin().get(finalI1));
                        }
                    });
                }
                final int finalI2 = i;
                tvRule.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null)
                            clickListener.showDialog(airBean, airBean.getCabin().get(finalI2));
                    }
                });
                // In round-trip mode the total is orange at 14sp. In one-way mode the same view
                // shows the original fare in grey at 12sp. In any other mode it is hidden, along
                // with the lowest-price bar.
                if (isReturn) {//判断是否是往返，如果是往返的话显示往返总价
                    if (airBean.getCabin().get(i).isHaveLowPrice()) {//判断是否显示最低价
                        lyLowestBottom.setVisibility(View.VISIBLE);
                    } else {
                        lyLowestBottom.setVisibility(View.GONE);
                    }
                    tvSumPrice.setVisibility(View.VISIBLE);
                    tvSumPrice.setTextColor(Color.parseColor("#f79111"));
                    tvSumPrice.setTextSize(14f);
                    tvSumPrice.setText("往返总价￥" + CommonUtil.getIntDouble(airBean.getCabin().get(i).getFdinfo().getTotalSalePrice()));
                } else {
                    if (isOne) {
                        tvSumPrice.setVisibility(View.VISIBLE);
                        tvSumPrice.setText("  原价￥" + CommonUtil.getIntDouble(airBean.getCabin().get(i).getFdinfo().getFare()));
                        tvSumPrice.setTextSize(12f);
                        tvSumPrice.setTextColor(Color.parseColor("#CCCCCC"));

                    } else {
                        tvSumPrice.setVisibility(View.GONE);
                    }

                    lyLowestBottom.setVisibility(View.GONE);
                }
                // The per-cabin discount icon needs one-way mode with both rebooking and isTravel
                // off, and the cabin's own isShowYouHui.
                if (isOne&&!isChangeSign&&!isTravel) {//单程显示优惠信息
                    ivFree.setVisibility(airBean.getCabin().get(i).isShowYouHui() == true ? View.VISIBLE : View.GONE);
                } else {
                    ivFree.setVisibility(View.GONE);
                }
                // A negative change fee shows the "以航司为准" text instead of an amount.
                if(isChangeSign){
                    if(airBean.getCabin().get(i).getChangeTotalFee()<0.0){
                        tvChildPrice.setText("¥以航司为准");
                    }else {
                        tvChildPrice.setText("¥"+CommonUtil.getIntDouble(airBean.getCabin().get(i).getChangeTotalFee()));
                    }

                }else {
                    // In round-trip mode, cabins with a lower price get the "单价" prefix to set
                    // their cost apart from the round-trip total above.
                    if(isReturn&&airBean.getCabin().get(i).isHaveLowPrice()) {
                        tvChildPrice.setText("单价¥"+CommonUtil.getIntDouble(airBean.getCabin().get(i).getFdinfo().getCost()));
                    }
                    else {
                        tvChildPrice.setText("¥"+CommonUtil.getIntDouble(airBean.getCabin().get(i).getFdinfo().getCost()));
                    }
                }

                // More than 8 seats hides the count. 1 to 8 shows it, as in "剩3张". Zero or less
                // still shows "剩0张" but disables the confirm button.
                if (airBean.getCabin().get(i).getLastSeat() > 8) {//剩余座位数不超过8则显示剩余座位数
                    tvCount.setVisibility(View.GONE);
                    tvConfirm.setEnabled(true);
                } else if (airBean.getCabin().get(i).getLastSeat() > 0) {
                    tvCount.setVisibility(View.VISIBLE);
                    tvCount.setText("剩" + airBean.getCabin().get(i).getLastSeat() + "张");
                    tvConfirm.setEnabled(true);
                } else {
                    tvCount.setVisibility(View.VISIBLE);
                    tvCount.setText("剩" + airBean.getCabin().get(i).getLastSeat() + "张");
                    tvConfirm.setEnabled(false);
                }
                tvHangSi.setVisibility(View.VISIBLE);
                tvHangSi.setText(airBean.getCabin().get(i).getProductTypeName());
                // The booking limit shows only for product type 1 when the maximum is under 9, so
                // a maximum of 5 shows "单次限订5张".
                if (airBean.getCabin().get(i).getProductType() == 1 && airBean.getOfficalMaxBookCount() < 9) {//显示限订
                    tvLimit.setVisibility(View.VISIBLE);
                    tvLimit.setText("单次限订" + airBean.getOfficalMaxBookCount() + "张");
                } else {
                    tvLimit.setVisibility(View.GONE);
                }
                tvDiscount.setText(airBean.getCabin().get(i).getFdinfo().getDiscountRate());
                tvShippingSpace.setText(airBean.getCabin().get(i).getFdinfo().getPolicyCode());
                // The divider is dropped under the last cabin sub-row only.
                if (i == cabinSize - 1) view.findViewById(R.id.line).setVisibility(View.GONE);
                layout.addView(view);
            }

            expandView.expand();
            expandView.setVisibility(View.VISIBLE);
        } else {
            // The collapsed branch hides the view before collapsing it, while the expanded branch
            // fills the sub-rows first and then expands and shows it.
            expandView.setVisibility(View.GONE);
            expandView.collapse();
        }
        // getAdapterPosition is read at tap time, not bind time. The listener is asked for the
        // opposite of the ExpandView's current state and is expected to update the bean and
        // rebind.
        helper.setOnClickListener(R.id.root_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()))
                    return;
                if (expandView.isExpand()) {
                    clickListener.upExpendState(helper.getAdapterPosition(), false);
                } else {
                    clickListener.upExpendState(helper.getAdapterPosition(), true);
                }
            }
        });
    }

    /**
     * Setters only store the flag. Rows already bound keep their old mode until convert runs for
     * them again.
     */
    public void setIsReturn(boolean isReturn) {
        this.isReturn = isReturn;
    }

    public void setIsOne(boolean isOne) {
        this.isOne = isOne;
    }

    public void setIsTravel(boolean isTravel) {
        this.isTravel = isTravel;
    }

}
