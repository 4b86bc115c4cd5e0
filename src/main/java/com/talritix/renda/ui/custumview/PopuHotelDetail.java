/*
 * Full-width popup that shows a hotel booking's room, service and send prices, each prefixed with
 * a yuan sign. The constructor stores the prices before initUI reads them, and it sets the content
 * view before initUI looks up the views inside it. A tap on the ly_bg layout, or outside the
 * window, dismisses it.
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

/**
 * @de 酒店费用从详情
 */

public class PopuHotelDetail extends PopupWindow {

    private TextView tvTicketPrice, tvServicePrice, tvFuelPrice, tvSendPrice;
    private Context context;
    private String roomPrice;
    private int servicePrice, sendPrice;
    private LinearLayout lyBg;

    public PopuHotelDetail(Context context, String roomPrice, int servicePrice, int sendPrice) {
        this.context = context;
        this.roomPrice = roomPrice;
        this.servicePrice = servicePrice;
        this.sendPrice = sendPrice;
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A non-null background is what lets focus and outside touches dismiss a PopupWindow on
        // older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(LayoutInflater.from(context).inflate(R.layout.popu__hotel_detail, null));
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        initUI();
        setAnimationStyle(R.style.popwin_anim_style);
        // Measuring with 0, which means UNSPECIFIED, makes the content's natural size available
        // before the popup is shown.
        getContentView().measure(0, 0);
    }

    private void initUI() {
        tvTicketPrice = (TextView) getContentView().findViewById(R.id.tv_room_price);
        tvServicePrice = (TextView) getContentView().findViewById(R.id.tv_service_price);
        tvSendPrice = (TextView) getContentView().findViewById(R.id.tv_send_price);
        lyBg = (LinearLayout) getContentView().findViewById(R.id.ly_bg);
        lyBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The ints and the string are concatenated as given: a servicePrice of 30 shows as ¥30,
        // with no decimal formatting.
        tvSendPrice.setText("¥" + sendPrice);
        tvServicePrice.setText("¥" + servicePrice);
        tvTicketPrice.setText("¥" + roomPrice);
    }
}
