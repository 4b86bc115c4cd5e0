/*
 * Shows a full-width price breakdown popup for a hotel booking and fades a caller-supplied
 * background view in and out with it. The constructor inflates the layout and calls initUI, which
 * finds the rows and hands off to setUI. setUI fills the texts, hides zero-value fee rows,
 * measures the content to fix the popup height, and installs the dismiss handling. show or showUp
 * then opens the popup and records the background view, so that dismissing can fade it back out.
 */
package com.talritix.renda.hotel.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.ActivityStack;
import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.nineoldandroids.animation.ValueAnimator;
import com.talritix.renda.R;
import com.talritix.renda.common.util.MoneyUtil;

public class PopuHotelDetail extends PopupWindow {

    private Context context;
    private View view;
    /**
     * Set in setUI from the measured content. showUp uses it to place the popup directly above its
     * anchor.
     */
    private int popupHeight;
    private int popupWidth;
    private TextView tvTicketPrice, tvSendPrice, tvServicePrice;
    private LinearLayout lyRoomPrice, lySendPrice, lyServicePrice;

    private String price, sendPrice, servicePrice;
    private int night, roomNumber;
    /**
     * Background view from the last show or showUp call; stays null until one of them runs, and
     * dismissal fades it only if it is set.
     */
    private View lyBg;

    public PopuHotelDetail(Context context, String servicePrice, String sendPrice, int night, String price, int roomNumber) {

        this.context = context;
        this.price = price;
        this.servicePrice = servicePrice;
        this.sendPrice = sendPrice;
        this.night = night;
        this.roomNumber = roomNumber;

        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);// 设置非PopupWindow区域可触摸
         // A background drawable is set together with outside touch, so that taps outside the
         // popup close it.
         setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
        view = LayoutInflater.from(context).inflate(R.layout.popu__hotel_detail, null);

        setContentView(view);
        // Width is fixed to the screen here; the height is only known after setUI measures the
        // filled content.
        setWidth(ScreenUtils.getScreenWidth(context));
        initUI();
    }

    /**
     * Caller's listener, kept apart because setUI occupies the PopupWindow's own dismiss listener
     * and forwards to this one after fading the background.
     */
    OnDismissListener onDismissListener;

    public void setDismissListener(OnDismissListener onDismissListener){
        this.onDismissListener = onDismissListener;
    }


    private void initUI() {

        tvTicketPrice = (TextView) (getContentView().findViewById(R.id.tv_room_price));
        tvServicePrice = (TextView) (getContentView().findViewById(R.id.tv_service_price));
        tvSendPrice = (TextView) (getContentView().findViewById(R.id.tv_send_price));

        lyRoomPrice = (LinearLayout) getContentView().findViewById(R.id.linear_room_price);
        lyServicePrice = (LinearLayout) getContentView().findViewById(R.id.linear_service_price);
        lySendPrice = (LinearLayout) getContentView().findViewById(R.id.linear_send_price);

        setUI(servicePrice, sendPrice, night, price, roomNumber);
    }

    /**
     * Can be called again to refresh a shown popup; it re-measures and replaces the dismiss
     * listener each time.
     */
    public void setUI(String servicePrice, String sendPrice, int night, String price, int roomNumber) {

        this.price = price;
        this.servicePrice = servicePrice;
        this.sendPrice = sendPrice;
        this.night = night;
        this.roomNumber = roomNumber;

        //有快递费则显示，否则不显示
        if (MoneyUtil.paser2DoubleWithoutScale(sendPrice, 0.0) <= 0.0) {
            lySendPrice.setVisibility(View.GONE);
        } else {
            lySendPrice.setVisibility(View.VISIBLE);
            tvSendPrice.setText(context.getString(R.string.RMB) + MoneyUtil.getBigStr(sendPrice));
        }
        //有服务费则显示，否则不显示服务费
        if (MoneyUtil.paser2DoubleWithoutScale(servicePrice, 0.0) <= 0.0) {
            lyServicePrice.setVisibility(View.GONE);
        } else {
            lyServicePrice.setVisibility(View.VISIBLE);
            tvServicePrice.setText(context.getString(R.string.RMB) + MoneyUtil.getBigStr(servicePrice));
        }


        // Example: price "300", roomNumber 2 and night 3 give the RMB string followed by
        // "300/间*2间/天*3天".
        tvTicketPrice.setText(context.getString(R.string.RMB) + price + "/间*" + roomNumber + "间/天*" + night + "天");

        // Zero specs are UNSPECIFIED, so the view reports its natural size, and the popup height
        // is set to match.
        view.measure(0,0);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();
        setHeight(view.getMeasuredHeight());

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (lyBg != null) {
                    dimBackground(0.8f, 0, lyBg);
                }

                if (onDismissListener != null){
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    /**
     * Anchors the popup to the bottom of the window and fades the background alpha from 0 to 0.8.
     */
    public void show(View parent, View bg) {
        this.lyBg = bg;
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        dimBackground(0, 0.8f, bg);
    }

    public void showUp(View parent, View bg){
        this.lyBg = bg;
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // The y offset places the popup's bottom edge at the anchor's top: an anchor at y 1500
        // with a 400 px popup gives y 1100.
        this.showAtLocation(parent, Gravity.NO_GRAVITY, 0, location[1] - popupHeight);
        dimBackground(0, 0.8f, bg);
    }

    public void dimBackground(final float from, final float to, View bg) {
        dimBackground(from, to, 200, bg);
    }

    /**
     * Animates bg's alpha from `from` to `to` over `time` ms; when ActivityStack reports no
     * resumed activity, nothing happens and the alpha is left unchanged.
     */
    public void dimBackground(final float from, final float to, int time, final View bg) {
        if (ActivityStack.getInstance().getResumeActivity() != null) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
            valueAnimator.setDuration(time);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    bg.setAlpha(value);
                }
            });
            valueAnimator.start();
        }
    }


}
