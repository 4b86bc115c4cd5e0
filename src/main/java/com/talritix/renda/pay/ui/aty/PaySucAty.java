/*
 * Shows the payment result after an order has been paid and decides where the user goes next.
 * onCreate reads the order id, price, product tag and flags from the intent extras, and fills in
 * the order line, the pay-type label and the amount. The click handler, queryOrder and setBack
 * share the tag, isTurn and isTurnList fields: the tag picks the detail screen, and isTurn decides
 * whether this page stays open. System back follows the same route as the back icon.
 */
package com.talritix.renda.pay.ui.aty;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.common.util.MoneyUtil;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.ui.aty.HotelOrderDetailAty;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.others.vip.ui.aty.VipH5Aty;
import com.talritix.renda.plane.ui.aty.PlaneTicketOrderDetailAty;
import com.talritix.renda.train.ui.aty.TrainOrderDetailAty;

/**
 * 支付成功界面
 */

public class PaySucAty extends BaseActivity implements ResetLoginView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_call_me)
    TextView tvCallMe;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    /**
     * isTurn, isTurnList and isShow come from the intent extras and stay fixed for the life of the
     * screen.
     */
    boolean isTurn = false;
    String type;
    private boolean isTurnList;
    private double price;
    boolean isShow = false;

    @Override
    protected int getContentView() {
        return R.layout.aty_pay_suc;
    }

    @Override
    protected void initView() {

    }

    String orderID;
    String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras is not null-checked, so callers must always send extras. tag must also be
        // present, because a String switch on null throws a NullPointerException.
        Bundle extras = getIntent().getExtras();
        isTurn = extras.getBoolean("isTurn");
        type = (String) extras.get("type");
        isTurnList = extras.getBoolean("isTurnList");
        isShow = extras.getBoolean("isShow", false);
        orderID = extras.getString("orderId");
        price = extras.getDouble("price", 0.00);
        tag = extras.getString("tag");
        Log.i("gw", "tag:" + tag);
        String title = "";
        switch (tag) {
            case "Plane":
                title = "机票";
                break;
            case "Vip":
                title = "贵宾厅";
                break;
            case "Hotel":
                title = "酒店";
                break;
            case "Train":
                title = "火车";
                break;
            case "UseCar":
                title = "用车";
                break;
            case "Ass":
                title = "保险";
                break;
            case "ec":
                title = "中华特产";
                break;
            // Unlisted tags, such as "PlaneChange", fall back to the plane title.
            default:
                title = "机票";
                break;
        }
        // The order line is the same in both branches. isShow only switches the label between
        // company payment and personal payment.
        if (isShow) {
            tvPayType.setText("企业支付");
            tvOrder.setText(title + "订单   " + orderID);
        } else {
            tvPayType.setText("个人支付");
            tvOrder.setText(title + "订单   " + orderID);
        }
        // The price extra defaults to 0.00 when absent, so the screen then shows a zero amount
        // instead of failing.
        tvPrice.setText(CommonUtil.getRMB() + MoneyUtil.getDecimalDouble(price));
    }

    @OnClick({R.id.iv_back, R.id.tv_call_me, R.id.btn_order_detail, R.id.btn_go_main})
    public void onClick(View vi) {
        switch (vi.getId()) {
            case R.id.iv_back:
                setBack();
                break;
            case R.id.tv_call_me:
                // Uses the saved hotline number and falls back to the built-in service number when
                // it is empty. ACTION_DIAL only opens the dialer with the number filled in and
                // places no call.
                String mobile = SharedUtil.getString(getApplication(),
                        SharedUtil.KEY_HOTTELNUM);
                if (TextUtils.isEmpty(mobile)) {
                    mobile = getString(R.string.kefu);
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                        .parse("tel:" + mobile));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btn_order_detail:
                queryOrder();
                break;
            case R.id.btn_go_main:
                startActivity(MainAty.class, null);
                break;
            default:
                break;
        }
    }

    /**
     * 查看订单
     */
    public void queryOrder() {
        // isTurn is passed on to whichever screen opens. Tags with no case below, such as "Ass",
        // start nothing and only finish this screen when isTurn is false.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTurn", isTurn);
        switch (tag) {
            case "Plane":
                // When isTurnList is set, the plane case opens the main screen on item 1 instead
                // of the order detail.
                if (isTurnList) {
                    bundle.putBoolean("select", true);
                    bundle.putInt("item", 1);
                    startActivity(MainAty.class, bundle);
                } else {
                    bundle.putString("orderId", orderID);
                    startActivity(PlaneTicketOrderDetailAty.class, bundle);
                }
                break;
            case "Vip":
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                startActivity(VipH5Aty.class, bundle);
                break;
            case "Hotel":
                Intent intent = new Intent(this, HotelOrderDetailAty.class);
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case "Train":
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                startActivity(TrainOrderDetailAty.class, bundle);
                break;
            case "UseCar":
                // The car-hire case starts no screen. It stores the result code 1 and the price in
                // AppConfig and sets RESULT_OK, which the caller picks up after this screen
                // finishes.
                AppConfig.getInstance().setPayResult(1);
                AppConfig.getInstance().setCost(price);
                setResult(RESULT_OK);
                break;
            case "ec":
                bundle.putBoolean("select", true);
                bundle.putInt("item", 0);
                startActivity(MainAty.class, bundle);

                break;
            case "PlaneChange":
                // PlaneChange opens the plane order detail with no extras, so no orderId reaches
                // that screen.
                startActivity(PlaneTicketOrderDetailAty.class, null);

                break;
            default:
                break;
        }
        // With isTurn set, this page stays in the back stack under the opened screen. Otherwise it
        // closes, and RESULT_OK reaches the caller for the car-hire case.
        if (!isTurn) {
            finish();
        }
    }

    /**
     * 返回按钮
     */
    public void setBack() {
        // With isTurn set, back opens the main screen without finishing this one. Otherwise back
        // acts exactly like the order-detail button.
        if (isTurn) {
            startActivity(MainAty.class, null);
        } else {
            queryOrder();
        }
    }

    @Override
    public void onBackPressed() {
        setBack();
    }

    @Override
    public void resetLogin() {
        // Shows the login-expired toast and opens the login screen; this screen is left open.
        ToastUtil.show(getApplicationContext(), "登录过期，请重新登录");
        startActivity(LoginAty.class, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("PayResult", "PaySucAty：onDestroy");
    }
}
