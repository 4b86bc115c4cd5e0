/*
 * Shows a price breakdown for a changed flight order in a popup as wide as the screen. The
 * constructor sets up touch and focus, inflates the layout and fills five price labels. showAtUp
 * then measures that content and opens the popup so that its bottom edge meets the top of the
 * anchor view.
 */
package com.talritix.renda.plane.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;

public class ChangeSignOrderPopWindow extends PopupWindow {
    private int popupHeight;

    public ChangeSignOrderPopWindow(Context context, double change_price, double ticket_price, double procedure_price, double oil_price, double service_price, int nums) {

        //设置PopupWindow可获得焦点
        this.setFocusable(true);
        //设置PopupWindow可触摸
        this.setTouchable(true);
        //设置非PopupWindow区域可触摸
        this.setOutsideTouchable(true);
        // A non-null background drawable is what lets the outside-touch setting dismiss the popup
        // on older platform versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setWidth(ScreenUtils.getScreenWidth(context));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(context).inflate(R.layout.plane_change_sign_flight_order_pop_layout, null);
        this.setContentView(contentView);

        TextView tv_change_price = (TextView) getContentView().findViewById(R.id.tv_change_price);
        TextView tv_ticket_price = (TextView) getContentView().findViewById(R.id.tv_ticket_price);
        TextView tv_procedure_price = (TextView) getContentView().findViewById(R.id.tv_procedure_price);
        TextView tv_oil_price = (TextView) getContentView().findViewById(R.id.tv_oil_price);
        TextView tv_service_price = (TextView) getContentView().findViewById(R.id.tv_service_price);
        tv_change_price.setText("¥" + CommonUtil.getDecimalDouble(change_price));
        // The change price is shown once, but the four per-ticket amounts get a "*nums" suffix.
        // For example, with nums 2 the ticket label reads "¥" plus the formatted price, followed
        // by "*2".
        tv_ticket_price.setText("¥" + CommonUtil.getDecimalDouble(ticket_price)+"*" + nums);
        tv_procedure_price.setText("¥" + CommonUtil.getDecimalDouble(procedure_price)+"*" + nums);
        tv_oil_price.setText("¥" + CommonUtil.getDecimalDouble(oil_price)+"*" + nums);
        tv_service_price.setText("¥" + CommonUtil.getDecimalDouble(service_price)+"*" + nums);


    }

    public void showAtUp(View v) {
        // The height is WRAP_CONTENT and the popup is not yet laid out, so the content is measured
        // unconstrained here to find its real height.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = getContentView().getMeasuredHeight();
        //获取需要在其上方显示的控件的位置信息
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // y is the anchor's top on screen minus the popup height. An anchor at y 1500 with 400 px
        // of content puts the popup at y 1100, and x stays 0 because the width is the full screen.
        this.showAtLocation(v, Gravity.NO_GRAVITY, 0, location[1] - popupHeight);
    }


}
