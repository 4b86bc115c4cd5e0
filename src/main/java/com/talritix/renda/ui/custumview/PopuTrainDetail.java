/*
 * Shows a full-width popup with a ticket price and a service price, each prefixed with ¥, which
 * closes on a tap on the ly_bg area, on an outside touch or on the back key. The constructor
 * stores both prices, inflates the layout and calls initUI to fill the two labels. showAtUp then
 * places the popup so that its bottom edge sits on the anchor's top.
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
import com.talritix.renda.R;

public class PopuTrainDetail extends PopupWindow {

    private TextView tvTicketPrice, tvServicePrice;
    private LinearLayout lyBg;
    private int popupHeight;

    private String ticketPrice;
    private String servicePrice;

    public PopuTrainDetail(Context context, String ticketPrice, String servicePrice) {
        this.ticketPrice = ticketPrice;
        this.servicePrice = servicePrice;
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        View popUpView = LayoutInflater.from(context).inflate(R.layout.popu_train_detail, null);
        setContentView(popUpView);
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        initUI();
    }

    private void initUI() {
        tvTicketPrice = (TextView) getContentView().findViewById(R.id.tv_ticket_price);
        tvServicePrice = (TextView) getContentView().findViewById(R.id.tv_service_price);
        lyBg = (LinearLayout) getContentView().findViewById(R.id.ly_bg);
        
        lyBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvTicketPrice.setText("¥" + ticketPrice);
        tvServicePrice.setText("¥" + servicePrice);
    }

    public void showAtUp(View anchor) {
        // A zero spec means unspecified mode, so the measured height is the content's natural
        // height.
        getContentView().measure(0, 0);
        popupHeight = getContentView().getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Gravity 0 measures x and y from the top-left. For example, an anchor top at 1500px and a
        // 400px popup give y=1100.
        showAtLocation(anchor, 0, 0, location[1] - popupHeight);
    }
}
