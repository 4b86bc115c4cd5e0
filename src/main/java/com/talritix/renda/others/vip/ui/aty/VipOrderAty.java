/*
 * Displays one VIP airport order and lets the user request unsubscription. initData reads orderId
 * and modifyTime from the intent and asks the presenter for the details. The presenter answers
 * through getFirst, getSuc and getFail, and getSuc stores the model and fills the screen via
 * initUI. Tapping the button sends backOrder, which is answered through backFirst, backSuc or
 * backFail. Both flows share mVipOrderMainModel, and each successful reply replaces it.
 */
package com.talritix.renda.others.vip.ui.aty;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.vip.model.VipOrderMainModel;
import com.talritix.renda.others.vip.persenter.VipOrderBackPresenter;
import com.talritix.renda.others.vip.view.VipOrderBackView;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.ta.utdid2.android.utils.StringUtils;

/**
 * 贵宾机场订单详情
 */

public class VipOrderAty extends MvpActivity<VipOrderBackPresenter> implements VipOrderBackView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_dynamic_content)
    TextView tvDynamicContent;
    @BindView(R.id.tv_vip_order_time)
    TextView tvVipOrderTime;
    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.tv_vip_order_plane_num)
    TextView tvVipOrderPlaneNum;
    @BindView(R.id.tv_one_date)
    TextView tvOneDate;
    @BindView(R.id.tv_one_address)
    TextView tvOneAddress;
    @BindView(R.id.tv_plan_address)
    TextView tvPlanAddress;
    @BindView(R.id.tv_plan_address_info)
    TextView tvPlanAddressInfo;
    @BindView(R.id.btn_order_vip_back)
    Button btnOrderVipBack;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    /**
     * Holds the latest order model from either presenter reply; initUI reads it, so it must be set
     * before initUI runs.
     */
    private VipOrderMainModel mVipOrderMainModel;
    private String orderId;
    /**
     * Passed unchanged to backOrder together with orderId.
     */
    private String modifyTime;

    @Override
    protected int getContentView() {
        return R.layout.aty_vip_order_infos;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the detail request right after super.onCreate; the status view's retry button
        // repeats the same request.
        initData();
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });
    }

    @Override
    public void initData() {
        // The extras are read again on every call, so a retry requests the same order.
        orderId = (String) getIntent().getExtras().get("orderId");
        modifyTime = (String) getIntent().getExtras().get("modifyTime");
        mvpPresenter.getOrderDetail(orderId);
    }

    public void initUI() {
        VipOrderMainModel.ProductInfoBean productInfo = mVipOrderMainModel.getProductInfo();
        VipOrderMainModel.OrderInfoBean orderInfo = mVipOrderMainModel.getOrderInfo();
        // orderInfo must be non-null here; productInfo may be null and is checked further down.
        tvVipOrderPlaneNum.setText(orderInfo.getTripNo());

        // Maps status codes 1 to 8 to labels. Code 5 shows the button, codes 6 and 8 hide it, and
        // every other code leaves its visibility unchanged. A code outside 1 to 8 also leaves the
        // previous label in place.
        switch (orderInfo.getOrderStatus()) {
            case 1:
                tvOrderState.setText("待支付");
                break;
            case 2:
                tvOrderState.setText("已取消");
                break;
            case 3:
                tvOrderState.setText("预订中");
                break;
            case 4:
                tvOrderState.setText("预订失败");
                break;
            case 5:
                tvOrderState.setText("预订成功");
                btnOrderVipBack.setVisibility(View.VISIBLE);
                break;
            case 6:
                tvOrderState.setText("退订中");
                btnOrderVipBack.setVisibility(View.GONE);
                break;
            case 7:
                tvOrderState.setText("退订失败");
                break;
            case 8:
                tvOrderState.setText("退订成功");
                btnOrderVipBack.setVisibility(View.GONE);
                break;
        }

        // Concatenating with an empty string turns the count into text, so setText receives a
        // CharSequence.
        tvDynamicContent.setText(orderInfo.getPersonCount() + "");
        // Only the first ten characters of the arrival time are shown, so the string must be at
        // least ten characters long or substring throws.
        tvVipOrderTime.setText(orderInfo.getArriveTime().substring(0, 10));

        // Each product field is written only when present, so a null value keeps whatever the view
        // already showed.
        if (productInfo != null) {
            if (productInfo.getKeyID() != null) {
                tvOrderNumber.setText(productInfo.getKeyID());
            }
            if (productInfo.getCity() != null) {
                tvOneAddress.setText(productInfo.getCity());
            }
            if (productInfo.getAddress() != null) {
                tvPlanAddressInfo.setText(productInfo.getAddress());
            }
            if (productInfo.getStationName() != null) {
                tvPlanAddress.setText(productInfo.getStationName());
            }
        }

    }

    @Override
    protected VipOrderBackPresenter createPresenter() {
        return new VipOrderBackPresenter(this);
    }

    @Override
    public void cancleFirst() {

    }

    @Override
    public void cancleSuc(VipOrderMainModel vipOrderMainModel) {

    }

    @Override
    public void cancleFail(String tip) {

    }

    @Override
    public void backFirst() {
        loadDialog.show();
    }

    @Override
    public void backSuc(VipOrderMainModel vipOrderMainModel) {
        // initUI runs first and may make the button visible for status 5; hiding it afterwards
        // keeps it hidden after a successful unsubscription.
        mVipOrderMainModel = vipOrderMainModel;
        initUI();
        loadDialog.dismiss();
        btnOrderVipBack.setVisibility(View.GONE);
        ToastUtil.show(getApplicationContext(),"退订成功");
    }

    @Override
    public void backFail(String tip) {
        loadDialog.dismiss();
        // Falls back to a fixed message when the server's tip is null or empty.
        if (StringUtils.isEmpty(tip)) {
            ToastUtil.show(getApplicationContext(), "退订失败");
        } else {
            ToastUtil.show(getApplicationContext(), tip);
        }
    }

    @Override
    public void getFirst() {
        // Only the detail request uses the status view's loading state; the unsubscribe request
        // uses loadDialog instead.
        multiplestatusview.showLoading();
    }

    @Override
    public void getSuc(VipOrderMainModel vipOrderMainModel) {
        mVipOrderMainModel = vipOrderMainModel;
        initUI();
        multiplestatusview.showContent();
    }

    @Override
    public void getFail(String tip) {

    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    @OnClick({R.id.iv_back, R.id.btn_order_vip_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_order_vip_back:
                // Sends orderId, the user name saved under "userName" and modifyTime; the replies
                // arrive through backFirst, backSuc and backFail.
                mvpPresenter.backOrder(orderId, SharedUtil.getString(this, "userName"), modifyTime);
                break;
        }
    }
}
