/*
 * Builds a full-width order-detail popup that lists the order total and the ticket, fuel, service
 * and send prices, plus optional insurance rows and two VIP rows. The constructor stores every
 * value and then calls initUI. initUI looks up the labels, lets initInsuranceDetailView show or
 * hide each insurance row by type, decides each VIP row from its message text, and finally writes
 * the ¥-prefixed prices. All visibility is decided once, at construction. showAtUp measures the
 * content and places it directly above the anchor.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.plane.model.ResponseModel.InsuranceModel;

import java.util.List;

/**
 * 订单明细弹框
 */

public class PopuwindowDetail extends PopupWindow {

    /**
     * tv_acc, tv_dey and tv_wy hold the insurance texts for types 1, 2 and 3, and the vip_ labels
     * hold each VIP row's name.
     */
    private TextView tvDetailPrice,
            tvTicketPrice,
            tvFuelPrice,
            tvServicePrice,
            tvSendPrice,
            tv_acc_pop_price,
            tv_dey_pop_price,
            tv_wy_pop_price,
            tvVipPopPriceOne,
            tvVipPopPriceTwo,
            vip_space_name_one,
            vip_space_name_two,pop_ranyou;
    private LinearLayout  layout_acc, layout_dey,layout_wy, layoutVipOne, layoutVipTwo;
    private String ticketPrice;
    private String vipMsgOne;
    private String vipMsgTwo;
    private String vipOneName;
    private String vipTwoName;
    private String fuelPrice;
    private String servicePrice;
    private String orderPrice;
    private Double ranyou_jijian;

    private List<InsuranceModel> insuranceList;
    private int popupHeight;
    /**
     * This value is a double, unlike the string prices, because it is formatted through
     * CommonUtil.getDecimalDouble before it is displayed.
     */
    private  double sendPrice;

    public PopuwindowDetail(Context context, String orderPrice, Double ranyou_jijian, String ticketPrice,
                            String fuelPrice, String servicePrice, double sendPrice, List<InsuranceModel> insuranceList,String vipMsgOne, String vipOneName,String vipMsgTwo, String vipTwoName) {
        this.ticketPrice = ticketPrice;
        this.fuelPrice = fuelPrice;
        this.servicePrice = servicePrice;
        this.insuranceList = insuranceList;
        this.sendPrice = sendPrice;
        this.vipMsgOne=vipMsgOne;
        this.vipMsgTwo=vipMsgTwo;
        this.vipOneName=vipOneName;
        this.vipTwoName=vipTwoName;
        this.ranyou_jijian = ranyou_jijian;
        this.orderPrice = orderPrice;

        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View popUpView = LayoutInflater.from(context).inflate(R.layout.popu_detail, null);
        setContentView(popUpView);
        // This call must follow setContentView, since every lookup in initUI goes through
        // getContentView.
        initUI();
    }

    private void initUI() {

        tvDetailPrice = (TextView) getContentView().findViewById(R.id.tv_detail_order_price);
        tvTicketPrice = (TextView) getContentView().findViewById(R.id.tv_ticket_price);
        tvFuelPrice = (TextView) getContentView().findViewById(R.id.tv_fuel_price);
        tvServicePrice = (TextView) getContentView().findViewById(R.id.tv_service_price);
        tvSendPrice = (TextView) getContentView().findViewById(R.id.tv_send_price);

        tv_acc_pop_price = (TextView) getContentView().findViewById(R.id.tv_acc_pop_price);
        tv_dey_pop_price = (TextView) getContentView().findViewById(R.id.tv_dey_pop_price);
        tv_wy_pop_price=(TextView) getContentView().findViewById(R.id.tv_wy_pop_price);

        layout_acc = (LinearLayout) getContentView().findViewById(R.id.layout_acc);
        layout_dey = (LinearLayout) getContentView().findViewById(R.id.layout_dey);
        layout_wy = (LinearLayout) getContentView().findViewById(R.id.layout_wy);

        layoutVipOne = (LinearLayout) getContentView().findViewById(R.id.layout_vip_one);
        layoutVipTwo = (LinearLayout) getContentView().findViewById(R.id.layout_vip_two);

        tvVipPopPriceOne = (TextView) getContentView().findViewById(R.id.tv_vip_pop_price_one);
        tvVipPopPriceTwo = (TextView) getContentView().findViewById(R.id.tv_vip_pop_price_two);

        vip_space_name_one = (TextView) getContentView().findViewById(R.id.vip_space_name_one);
        vip_space_name_two = (TextView) getContentView().findViewById(R.id.vip_space_name_two);

        pop_ranyou = (TextView) getContentView().findViewById(R.id.pop_ranyou);

        // Insurance rows are decided first. A row with no list entry of its type keeps the
        // visibility the layout gives it.
        initInsuranceDetailView(insuranceList);

        // A null or empty message, or "无" (none), hides the first VIP row.
        if ("无".equals(vipMsgOne)||StrUtil.isEmpty(vipMsgOne)) {
            layoutVipOne.setVisibility(View.GONE);
        } else {
            // The limited-time-free text "限时免费" is shown as it is, with no count parsed.
            if (vipMsgOne.equals("限时免费")) {
                layoutVipOne.setVisibility(View.VISIBLE);
                tvVipPopPriceOne.setText(vipMsgOne);
                vip_space_name_one.setText(vipOneName);
            } else {
                // Any other message is expected to carry a count after "*" that ends in 人. The
                // second piece returned by StrUtil.cutString for that pattern is stripped of 人 and
                // parsed, and a count of 0 hides the row. A non-numeric count makes
                // Integer.parseInt throw NumberFormatException.
                int vipOneCount = Integer.parseInt(StrUtil.cutString(vipMsgOne, "\\*")[1].replace("人", ""));
                if (vipOneCount == 0) {
                    layoutVipOne.setVisibility(View.GONE);
                } else {
                    layoutVipOne.setVisibility(View.VISIBLE);
                    tvVipPopPriceOne.setText(vipMsgOne);
                    vip_space_name_one.setText(vipOneName);
                }
            }
        }

        // The second VIP row follows the same rules as the first, using vipMsgTwo and vipTwoName.
        if ("无".equals(vipMsgTwo)||StrUtil.isEmpty(vipMsgTwo)) {
            layoutVipTwo.setVisibility(View.GONE);
        } else {
            if (vipMsgTwo.equals("限时免费")) {
                layoutVipTwo.setVisibility(View.VISIBLE);
                tvVipPopPriceTwo.setText(vipMsgTwo);
                vip_space_name_two.setText(vipTwoName);
            } else {
                int vipTwoCount = Integer.parseInt(StrUtil.cutString(vipMsgTwo, "\\*")[1].replace("人", ""));
                if (vipTwoCount == 0) {
                    layoutVipTwo.setVisibility(View.GONE);
                } else {
                    layoutVipTwo.setVisibility(View.VISIBLE);
                    tvVipPopPriceTwo.setText(vipMsgTwo);
                    vip_space_name_two.setText(vipTwoName);
                }
            }
        }

        // The string prices are shown exactly as passed, so a null price becomes the text ¥null.
        tvSendPrice.setText("¥" + CommonUtil.getDecimalDouble(sendPrice));
        tvFuelPrice.setText("¥" + fuelPrice);
        tvServicePrice.setText("¥" + servicePrice);
        tvTicketPrice.setText("¥" + ticketPrice);
        tvDetailPrice.setText("¥" + orderPrice);
    }
    /**
     * Walks every insurance entry and sets the row for its type (1, 2 or 3). Other types are
     * ignored, and when a type appears more than once, the last entry wins. A null or empty list
     * leaves all three rows as the layout defines them.
     */
    private void initInsuranceDetailView(List<InsuranceModel> insuranceList) {
        if (insuranceList!=null&&insuranceList.size()>0){
            for (int i=0;i<insuranceList.size();i++){
                String insurFacePrice = insuranceList.get(i).getInsurFacePrice();
                // For type 1, "无" hides the row. A text with "*" is split on the asterisk, and the
                // row shows the full text only when the part after the asterisk is above zero:
                // "¥20*2" gives "2" and is shown, while "¥20*0" is hidden. Any other text shows
                // the row without setting its label.
                if (insuranceList.get(i).getInsuranceType() == 1) {
                    if ("无".equals(insurFacePrice)){
                        layout_acc.setVisibility(View.GONE);
                    }else if (insurFacePrice.contains("*")){
                        if (insurFacePrice.split("\\*").length>0){

                            if (Integer.parseInt(insurFacePrice.split("\\*")[1])>0){
                                tv_acc_pop_price.setText(insurFacePrice);
                                layout_acc.setVisibility(View.VISIBLE);
                            }else {
                                layout_acc.setVisibility(View.GONE);
                            }
                        }
                    }else {
                        layout_acc.setVisibility(View.VISIBLE);
                    }
                } else if (insuranceList.get(i).getInsuranceType() == 2) {
                    if ("无".equals(insurFacePrice)){
                        layout_dey.setVisibility(View.GONE);
                    }else if (insurFacePrice.contains("*")){
                        if (insurFacePrice.split("\\*").length>0){

                            if (Integer.parseInt(insurFacePrice.split("\\*")[1])>0){
                                tv_dey_pop_price.setText(insurFacePrice);
                                layout_dey.setVisibility(View.VISIBLE);
                            }else {
                                layout_dey.setVisibility(View.GONE);
                            }
                        }
                    }else {
                        layout_dey.setVisibility(View.GONE);
                    }
                } else if (insuranceList.get(i).getInsuranceType() == 3) {
                    if ("无".equals(insurFacePrice)){
                        layout_wy.setVisibility(View.GONE);
                    }else if (insurFacePrice.contains("*")){
                        if (insurFacePrice.split("\\*").length>0){

                            if (Integer.parseInt(insurFacePrice.split("\\*")[1])>0){
                                tv_wy_pop_price.setText(insurFacePrice);
                                layout_wy.setVisibility(View.VISIBLE);
                            }else {
                                layout_wy.setVisibility(View.GONE);
                            }
                        }
                    }else {
                        layout_wy.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
    public void showAtUp(View anchor) {
        // A zero spec gives the content's natural height. That height is subtracted from the
        // anchor's on-screen top, so an anchor at 1500px and a 420px popup give y=1080, with
        // gravity 0 placing the popup from the top-left.
        getContentView().measure(0, 0);
        popupHeight = getContentView().getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        showAtLocation(anchor, 0, 0, location[1] - popupHeight);
    }
}
