/*
 * Shows a lounge-order payment screen. onCreate reads the pay type and order id from the launching
 * intent and asks the presenter, which holds this activity as its view, for the order. The
 * createFirst, createSuc and createFail callbacks switch the status view between loading, content
 * and empty, and createSuc stores the order and fills the labels through initThisView. When the
 * order status is 1, a Handler-driven runnable counts down fifteen minutes and hides both buttons
 * when time runs out. Clicks go through onClick, which closes the screen, dials a hotline or opens
 * the pay screen with the order's amount and id.
 */
package com.talritix.renda.others.vip.ui.aty;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.vip.model.VipOrderMainModel;
import com.talritix.renda.others.vip.persenter.VipOrderBuyPresenter;
import com.talritix.renda.others.vip.view.VipOrderBuyView;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.ui.custumview.MultipleStatusView;

/**
 * 功能描述：贵宾厅订单支付页面
 */
public class VipOrderBuyAty extends MvpActivity<VipOrderBuyPresenter> implements VipOrderBuyView {
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_vip_totalp)
    TextView tvVipTotalp;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.vip_totalp)
    TextView vipTotalp;
    @BindView(R.id.tv_servicep)
    TextView tvServicep;
    @BindView(R.id.tv_dynamic_content)
    TextView tvDynamicContent;
    @BindView(R.id.tv_plane_number)
    TextView tvPlaneNumber;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_arrive_person_number)
    TextView tvArrivePersonNumber;
    @BindView(R.id.tv_connection_p)
    TextView tvConnectionP;
    @BindView(R.id.tv_vip_arrive)
    TextView tvVipArrive;
    @BindView(R.id.tv_connection_num)
    TextView tvConnectionNum;
    @BindView(R.id.iv_phone)
    TextView ivPhone;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    //支付方式标志位，未传递默认会是0
    int payType;
    /**
     * Read once in onCreate and passed to the presenter as is; it is null if the intent carries no
     * "orderID" extra.
     */
    String orderID;

    @Override
    protected void initView() {

    }

    /**
     * The extras are read before the presenter request because the request needs orderID; the
     * screen content is filled only later, when createSuc runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //获取支付方式
        payType = getIntent().getIntExtra("payType", 0);
        //获取订单ID
        orderID = getIntent().getStringExtra("orderID");

        //进行数据的第一次加载
        mvpPresenter.getVipOrderInfo(orderID);

    }

    @Override
    protected int getContentView() {
        return R.layout.aty_vip_order_buy;
    }

    /**
     * Set only in createSuc; initThisView, the pay click and the details click all dereference it,
     * so each of them needs a successful load first.
     */
    VipOrderMainModel.OrderInfoBean mOrderInfoBean;

    protected void initThisView() {
        // The deadline is this moment plus 15 minutes (900000 ms), so every call restarts the
        // countdown rather than using any time from the order.
        time = System.currentTimeMillis() + 15 * 60 * 1000;

        if (mOrderInfoBean.getOrderStatus() == 1) {
            btnBack.setVisibility(View.VISIBLE);
            btnPay.setVisibility(View.VISIBLE);
            // A zero delay queues the first tick at once; each tick then re-posts itself one
            // second later.
            handler.postDelayed(runnable, 0);
        }
        // This replaces the btn_back click listener set by the view binding, so for pay type 2
        // that button opens VipH5Aty with the order id and type "0" instead of finishing. It also
        // hides btnPay even if status 1 showed it.
        if (payType == 2) {
            tvPay.setVisibility(View.VISIBLE);
            btnPay.setVisibility(View.GONE);
            btnBack.setText("查看订单详情");
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", mOrderInfoBean.getOrderID());
                    bundle.putString("type", "0");
                    startActivity(VipH5Aty.class, bundle);
                }
            });
        }
        //设置相应的数据
        tvVipTotalp.setText("¥" + mOrderInfoBean.getOrderAmount());
        // A positive sale price wins over the list price; either one is shown as the unit price,
        // then "*", then the person count.
        if (mOrderInfoBean.getHallSalePrice()>0.0){
            vipTotalp.setText("¥" + mOrderInfoBean.getHallSalePrice() + "*" + mOrderInfoBean.getPersonCount());
        }else {
            vipTotalp.setText("¥" + mOrderInfoBean.getHallPrice() + "*" + mOrderInfoBean.getPersonCount());
        }
        tvServicep.setText("¥" + mOrderInfoBean.getServiceFee());
        tvPlaneNumber.setText(mOrderInfoBean.getTripNo());
        tvArrivePersonNumber.setText(mOrderInfoBean.getPersonCount() + "");
        tvConnectionP.setText(mOrderInfoBean.getLinkMan());
        // Keeps the first ten characters of the arrival time; a string shorter than ten makes
        // substring throw StringIndexOutOfBoundsException.
        tvVipArrive.setText(mOrderInfoBean.getArriveTime().substring(0, 10));
        tvConnectionNum.setText(mOrderInfoBean.getLinkTel());
    }

    @Override
    protected VipOrderBuyPresenter createPresenter() {
        return new VipOrderBuyPresenter(this);
    }

    @Override
    public void createFirst() {
        multiplestatusview.showLoading();
    }

    @Override
    public void createSuc(VipOrderMainModel data) {
        // The order must be stored before initThisView, which reads it throughout.
        mOrderInfoBean = data.getOrderInfo();
        //初始化视图
        initThisView();
        //刷新布局
        multiplestatusview.showContent();
    }

    /**
     * The presenter's msg is ignored and a fixed toast is shown instead.
     */
    @Override
    public void createFail(String msg) {
        ToastUtil.show(getApplicationContext(), "获取信息失败!");
        multiplestatusview.showEmpty();
    }

    /**
     * Opens LoginAty without finishing, so this screen stays on the back stack.
     */
    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    //剩余的时间计时
    Handler handler = new Handler();
    long time;
    long currentTime;
    /**
     * Each tick recomputes the remaining milliseconds from the wall clock, so late handler ticks
     * do not add up to drift. At 60 s or more it shows minutes and seconds: 125000 ms left is 125
     * s, shown as 2分5秒. Below 60 s it shows seconds only: 45000 ms gives 45秒.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            currentTime = System.currentTimeMillis();
            //判断当前时间是否已经小于结束时间，如果是则可以继续我们的倒计时
            if ((time - currentTime) > 0) {
                if ((time - currentTime) / 1000 >= 60) {
                    // The runnable re-posts itself only while tvDynamicContent is non-null, so
                    // after unbind clears that field the loop stops on its next tick.
                    if (tvDynamicContent != null) {
                        tvDynamicContent.setText("剩余" + (time - currentTime) / 1000 / 60 + "分" + (time - currentTime) / 1000 % 60 + "秒");
                        handler.postDelayed(this, 1000);
                    }

                } else if ((time - currentTime) > 0 && (time - currentTime) / 1000 < 60) {
                    if (tvDynamicContent != null) {
                        tvDynamicContent.setText("剩余" + (time - currentTime) / 1000 + "秒");
                        handler.postDelayed(this, 1000);
                    }
                }
            } else {
                // At or past the deadline, both action buttons are hidden and nothing is
                // re-posted.
                if (tvDynamicContent != null) {
                    tvDynamicContent.setText("支付已过期");
                    btnBack.setVisibility(View.GONE);
                    btnPay.setVisibility(View.GONE);
                }
            }
        }
    };

    @OnClick({R.id.btn_pay, R.id.btn_back, R.id.iv_back, R.id.iv_phone})
    public void onClick(View view) {
        // The bundle is built for every click, but only the pay branch fills it and sends it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_phone:
                // Uses the stored hotline number and falls back to the kefu string resource when
                // the stored value is missing or empty.
                String hottelNum = SharedUtil.getString(getApplication(), SharedUtil.KEY_HOTTELNUM);
                callMe(this, "", TextUtils.isEmpty(hottelNum) ? getString(R.string.kefu) : hottelNum);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_pay:
                bundle.putString("tag", "Vip");
                bundle.putBoolean("isTurn", true);
                // "show" is the negation of AppConfig's isPersonal flag; the price is the order
                // amount turned into a string.
                bundle.putBoolean("show", !AppConfig.getInstance().isPersonal());
                bundle.putString("price", mOrderInfoBean.getOrderAmount() + "");
                bundle.putString("orderId", mOrderInfoBean.getOrderID());
                bundle.putString("body", "贵宾厅订单支付");
                startActivity(PayAty.class, bundle);
                break;
            default:
                break;
        }
    }
}
