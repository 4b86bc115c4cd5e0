/*
 * Builds a full-width, full-height animated popup that shows three prices (car, service, send),
 * each prefixed with ¥. It is dismissed when the ly_bg area is tapped or a touch lands outside it.
 * initUI runs after setContentView because it looks up every label through getContentView.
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

//用车明细弹框
public class PopuUseCarDetail extends PopupWindow {

    private TextView tvCarPrice, tvServicePrice,tvSendPrice;
    private LinearLayout lyBg;
    private Context context;

    private String carPrice;
    private String servicePrice;
    private String sendPrice;

    public PopuUseCarDetail(Context context, String carPrice, String servicePrice, String sendPrice) {
        this.context = context;
        this.carPrice = carPrice;
        this.servicePrice = servicePrice;
        this.sendPrice = sendPrice;
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Setting a background drawable is what lets outside touches and the back key dismiss the
        // popup on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        View popUpView = LayoutInflater.from(context).inflate(R.layout.popu_use_car_detail, null);
        setContentView(popUpView);
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        initUI();
        setAnimationStyle(R.style.popwin_anim_style);
        // Measures the content once at its natural size (spec 0, unspecified mode), so the
        // measured width and height exist before the popup is first shown.
        getContentView().measure(0, 0);
    }

    private void initUI() {
        tvCarPrice = (TextView) getContentView().findViewById(R.id.tv_car_price);
        tvServicePrice = (TextView) getContentView().findViewById(R.id.tv_service_price);
        tvSendPrice = (TextView)getContentView().findViewById(R.id.tv_send_price);
        lyBg = (LinearLayout) getContentView().findViewById(R.id.ly_bg);

        lyBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvCarPrice.setText("¥" + carPrice);
        tvServicePrice.setText("¥" + servicePrice);
        tvSendPrice.setText("¥"+sendPrice);
    }
}
