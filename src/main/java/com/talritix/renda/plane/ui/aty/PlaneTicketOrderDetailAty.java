/*
 * Shows the details of one plane-ticket order and offers the actions that fit its state. It reads
 * orderId and two navigation flags from the launching Intent, asks GetOrderDetailPresenter for the
 * order, and on success fills flight legs, passengers, insurance, VIP hall entries, refund rows
 * and change rows into the ButterKnife-bound views. The order status picks which buttons and time
 * fields appear, and for unpaid orders a Handler runnable counts down to the expiry time once a
 * second. Buttons open the payment, cancel, refund, change, insurance and VIP screens, and results
 * for request codes 1 to 3 come back through onActivityResult, which either posts a status change
 * or reloads the detail. Fields such as mOrderInfoBean and mExtensionBean are set only by a
 * successful load, so the click handlers that read them depend on that load having finished.
 */
package com.talritix.renda.plane.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.UtilGson;
import com.talritix.renda.R;
import com.talritix.renda.common.retrofit.ApiStores;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.insurance.model.InsuranceInfo;
import com.talritix.renda.insurance.ui.aty.InsuranceInfoAty;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.GetOrderDetailModel;
import com.talritix.renda.others.mvp.model.ModifyPlaneTicketOrderStatusModel;
import com.talritix.renda.others.mvp.presenter.GetOrderDetailPresenter;
import com.talritix.renda.others.mvp.view.GetOrderDetailView;
import com.talritix.renda.others.vip.ui.aty.VipOrderAty;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.plane.adapter.BackTicketAdapter;
import com.talritix.renda.plane.adapter.ChangeTicketAdapter;
import com.talritix.renda.plane.model.CabinRuleModel;
import com.talritix.renda.plane.model.ChangeCancelModel;
import com.talritix.renda.plane.model.ChangeRuleResultModel;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.helper.InsuranceHelper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单状态（1已提交2已取消3出票中4出票完成5出票失败6已退款）
 */
public class PlaneTicketOrderDetailAty extends MvpActivity<GetOrderDetailPresenter> implements GetOrderDetailView {

    /**
     * Views bound by ButterKnife from aty_plane_ticket_order_detail. Fields named "one" show the
     * first flight leg and fields named "two" show the second, which initUi hides when the order
     * has a single leg.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_one_date)
    TextView tvOneDate;
    @BindView(R.id.tv_one_number)
    TextView tvOneNumber;
    @BindView(R.id.tv_one_airlines)
    TextView tvOneAirlines;
    @BindView(R.id.tv_one_rice)
    TextView tvOneRice;
    @BindView(R.id.iv_from)
    ImageView ivFrom;
    @BindView(R.id.tv_one_start_time)
    TextView tvOneStartTime;
    @BindView(R.id.tv_one_start_airlines)
    TextView tvOneStartAirlines;
    @BindView(R.id.ly_one)
    LinearLayout lyOne;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line1_two)
    View line1Two;
    @BindView(R.id.tv_one_end_time)
    TextView tvOneEndTime;
    @BindView(R.id.tv_one_end_airlines)
    TextView tvOneEndAirlines;
    @BindView(R.id.tv_one_sum_time)
    TextView tvOneSumTime;
    @BindView(R.id.tv_one_flight_flip)
    TextView tvOneFlightFlip;
    @BindView(R.id.ly_two)
    LinearLayout lyTwo;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.tv_two_date)
    TextView tvTwoDate;
    @BindView(R.id.tv_two_number)
    TextView tvTwoNumber;
    @BindView(R.id.tv_two_airlines)
    TextView tvTwoAirlines;
    @BindView(R.id.tv_two_rice)
    TextView tvTwoRice;
    @BindView(R.id.iv_to)
    ImageView ivTo;
    @BindView(R.id.tv_two_start_time)
    TextView tvTwoStartTime;
    @BindView(R.id.tv_two_start_airlines)
    TextView tvTwoStartAirlines;
    @BindView(R.id.line2_two)
    View line2Two;
    @BindView(R.id.tv_two_end_time)
    TextView tvTwoEndTime;
    @BindView(R.id.tv_two_end_airlines)
    TextView tvTwoEndAirlines;
    @BindView(R.id.tv_two_sum_time)
    TextView tvTwoSumTime;
    @BindView(R.id.tv_two_flight_flip)
    TextView tvTwoFlightFlip;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.ly_pay_type)
    View lyPayType;
    @BindView(R.id.ly_pay_time)
    View lyPayTime;
    @BindView(R.id.ly_bill)
    LinearLayout lyBill;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_bill)
    TextView tvBill;
    @BindView(R.id.tv_agreen)
    TextView tvAgreen;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_cancel_content)
    TextView tvCancelContent;
    @BindView(R.id.ly_cancel)
    LinearLayout lyCancel;
    @BindView(R.id.ly_agreen)
    LinearLayout lyAgreen;
    @BindView(R.id.tv_one_address)
    TextView tvOneAddress;
    @BindView(R.id.tv_two_address)
    TextView tvTwoAddress;
    @BindView(R.id.tv_one_day)
    TextView tvOneDay;
    @BindView(R.id.tv_two_day)
    TextView tvTwoDay;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.iv_one_plane)
    ImageView ivOnePlane;
    @BindView(R.id.iv_two_plane)
    ImageView ivTwoPlane;
    @BindView(R.id.tv_state_time)
    TextView tvStateTime;
    @BindView(R.id.tv_state_time_name)
    TextView tvStateTimeName;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.ly_parent_take_plane_person)
    LinearLayout lyParentTakePlanePerson;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_contact_person)
    TextView tvContactPerson;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_contact_email)
    TextView tvContactEmail;
    @BindView(R.id.ly_email)
    LinearLayout lyEmail;
    @BindView(R.id.tv_consigner)
    TextView tvConsigner;
    @BindView(R.id.tv_consigner_phone)
    TextView tvConsignerPhone;
    @BindView(R.id.ly_consigner)
    LinearLayout lyConsigner;
    @BindView(R.id.tv_consigner_address)
    TextView tvConsignerAddress;
    @BindView(R.id.tv_consigner_express)
    TextView tvConsignerExpress;
    @BindView(R.id.tv_back_ticket)
    TextView tvBackTicket;
    @BindView(R.id.ly_back_update)
    View lyBackUpdate;
    @BindView(R.id.tv_back_update)
    TextView tvBackUpdate;
    @BindView(R.id.mBackRecyclerView)
    RecyclerView mBackRecyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.content_view)
    ScrollView contentView;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.layout_all)
    LinearLayout layoutAll;
    @BindView(R.id.iv_one_flip)
    ImageView ivOneFlip;
    @BindView(R.id.iv_two_flip)
    ImageView ivTwoFlip;
    @BindView(R.id.ll_one_price)
    TextView llOnePrice;
    @BindView(R.id.ll_two_price)
    TextView llTwoPrice;
    @BindView(R.id.relayout)
    RelativeLayout relayout;
    @BindView(R.id.mChangeRecyclerView)
    RecyclerView mChangeRecyclerView;
    @BindView(R.id.layout_plane_vip)
    LinearLayout layoutPlaneVip;
    @BindView(R.id.layout_plane_vip_one)
    LinearLayout layoutPlaneVipOne;
    @BindView(R.id.layout_plane_vip_two)
    LinearLayout layoutPlaneVipTwo;
    @BindView(R.id.tv_vip_name_one)
    TextView tvVipNameOne;
    @BindView(R.id.tv_order_vip_price_one)
    TextView tvOrderVipPriceOne;
    @BindView(R.id.tv_vip_name_two)
    TextView tvVipNameTwo;
    @BindView(R.id.tv_order_vip_price_two)
    TextView tvOrderVipPriceTwo;
    @BindView(R.id.iv_sendKind)
    ImageView ivSendKind;
    /**
     * Refund rows from the latest detail load. This is null when iniAdapter builds the adapter
     * with it, so the adapter only receives rows later through setNewData.
     */
    private List<GetOrderDetailModel.refundInfoListBean> mRefundList;
    /**
     * Change-order rows from the latest detail load. Like mRefundList, it reaches its adapter
     * through setNewData in getOrderDetailSuccess.
     */
    private List<GetOrderDetailModel.ChangeInfoListBean> mChangeList;
    /**
     * Insurance entries that InsuranceHelper parses from the extension's insurance display string.
     * An empty list hides the insurance block, and it also skips the warning dialog before a
     * refund.
     */
    private List<InsuranceInfo> mList;
    private GetOrderDetailModel mGetOrderDetailModel;
    /**
     * Request fields for the cancel-order call in onActivityResult. It is created once in initView
     * and reused, so every cancel overwrites the same keys.
     */
    private Map<String,Object> map;
    /**
     * Price-breakdown popup. showPopWindow creates it on the first tap and reuses it on later
     * taps.
     */
    private PopupWindow mPopupWindow;
    /**
     * Order status copied from the order info on each load. initUi uses it to choose the layout,
     * and showPopWindow uses it to decide whether to show the discount row.
     */
    private int status;
    /**
     * Read once in initView from AppConfig. initUi combines it with payTypeId to decide whether
     * the pay button is shown.
     */
    private boolean isPerson = false;//是否是个人
    /**
     * Leg shown in the first block. initUi puts the leg with VoyageSequence 0 here when the order
     * has two legs.
     */
    private GetOrderDetailModel.WholeOrderInoBean.VoyageListBean mVoyageListBean;//第一程数据
    /**
     * Second leg, or null for a single-leg order. showPopWindow checks this null to choose between
     * one-leg and two-leg pricing.
     */
    private GetOrderDetailModel.WholeOrderInoBean.VoyageListBean mVoyageListBeanTwo;//第2程数据
    private GetOrderDetailModel.WholeOrderInoBean.ExtensionBean mExtensionBean;
    private GetOrderDetailModel.WholeOrderInoBean.OrderInfoBean mOrderInfoBean;
    /**
     * Set in addVipInfos only when the sale-price branch is taken. The VIP row click handlers read
     * the order id from these fields.
     */
    private GetOrderDetailModel.WholeOrderInoBean.VIPHallOrderInfoListBean mVipBean1;
    private GetOrderDetailModel.WholeOrderInoBean.VIPHallOrderInfoListBean mVipBean2;
    /**
     * Launch flag that setBack checks together with fromPayAty to choose the back target.
     */
    private boolean isTurn = false;
    private BackTicketAdapter adapter;
    private ChangeTicketAdapter changeAdapter;
    private Bundle mBundle;
    private String orderId;
    private int payTypeId;
    /**
     * Formats money with exactly two decimals and at least one integer digit. For example, 1234.5
     * becomes "1234.50" and 0.5 becomes "0.50".
     */
    private DecimalFormat df = new DecimalFormat("######0.00");
    private boolean fromPayAty;

    @Override
    protected int getContentView() {
        return R.layout.aty_plane_ticket_order_detail;
    }

    /**
     * Runs setup before any data arrives. It creates the shared map, reads the extras, sets the
     * button labels and builds both adapters, which must exist before getOrderDetailSuccess calls
     * setNewData on them.
     */
    @Override
    protected void initView() {
        mBundle = getIntent().getExtras();
        map = new HashMap<>();
        // When the error state is showing, a retry tap calls initData again with the current
        // orderId.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        isPerson = AppConfig.getInstance().isPersonal();
        // If the Intent has no extras, orderId stays null, and isTurn and fromPayAty stay false,
        // so back navigation goes to MainAty.
        if (mBundle != null) {
            orderId = mBundle.getString("orderId");
            isTurn = mBundle.getBoolean("isTurn", false);
            fromPayAty = mBundle.getBoolean("fromPayAty", false);
        }
        tvAgreen.setText("去支付");
        tvCancel.setText("取消订单");

        iniAdapter();
    }

    /**
     * Builds the refund and change lists, each with a vertical LinearLayoutManager, and connects
     * their row buttons to navigation, dialogs and network calls.
     */
    private void iniAdapter() {
        //退票
        mBackRecyclerView.setNestedScrollingEnabled(false);
        // mRefundList is still null at this point; the adapter gets its rows later through
        // setNewData.
        adapter = new BackTicketAdapter(mRefundList);
        mBackRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBackRecyclerView.setAdapter(adapter);
        // The refund row's detail button opens PlaneBackDetailAty. Its cancel button only offers
        // the customer-service call dialog and does not use the row's bean.
        adapter.setOnButtonClickListener(new BackTicketAdapter.OnButtonClickListener() {
            @Override
            public void queryDetail(GetOrderDetailModel.refundInfoListBean bean) {
                goToBackDetailAty(bean);
            }

            @Override
            public void cancelBack(GetOrderDetailModel.refundInfoListBean orderId) {

                showBackCall();
            }
        });

        //改签
        mChangeRecyclerView.setNestedScrollingEnabled(false);
        // The change row callbacks open the change detail, confirm cancellation, start payment, or
        // fetch and show the change rule for that row.
        changeAdapter = new ChangeTicketAdapter(mChangeList, new ChangeTicketAdapter.OnButtonClickListener() {
            @Override
            public void queryDetail(String orderId, String payId) {
                Bundle bundle = new Bundle();
                bundle.putString("changeOrderID", orderId);
                bundle.putString("payId", payId);
                // Uses request code 2; a RESULT_OK on return makes onActivityResult reload this
                // order.
                startActivityForResult(PlaneChangeSignOrderDetailActivity.class, bundle, 2);
            }

            @Override
            public void cancelChange(final String orderId) {
                //取消改签单
                DialogUtil.showDialog(PlaneTicketOrderDetailAty.this, "", "请确认是否取消订单！", "取消订单", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ChangeCancelModel model = new ChangeCancelModel();
                        model.setChangeorderID(orderId);
                        // This local map shadows the field map, so the change cancel does not
                        // touch the fields saved for the main order cancel.
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("changeorderID", model.getChangeorderID());
                        mvpPresenter.cancelChangeOrder(BasePresenter.getSignMap(map, model));
                    }
                }, "关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void pay(String payOrderId) {
                // Payment for a change order goes to PayAty with the tag PlaneChange and the pay
                // id from the row, not the main order id.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", payOrderId);
                bundle.putString("tag", "PlaneChange");
                startActivity(PayAty.class, bundle);
            }

            @Override
            public void showDialog(GetOrderDetailModel.ChangeInfoListBean rule) {
                // The loading dialog stays up until the request completes or fails. The call runs
                // on the io scheduler and delivers results on the main thread, and an error only
                // closes the dialog, with no message.
                loadDialog.show();
                RetrofitHelper
                        .create(HttpConfig.API_PlANE, ApiStores.class)
                        .calculateGQFeeByCarrierCabin(getCabinRuleJson(rule))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<ChangeRuleResultModel>() {
                            @Override
                            public void onCompleted() {
                                loadDialog.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                loadDialog.dismiss();
                            }

                            @Override
                            public void onNext(ChangeRuleResultModel model) {
                                // A code of -1 shows a generic failure toast. Any other code shows
                                // the returned change rule text in a dialog.
                                if (model.getCode() != -1) {
                                    DialogUtil.showBlueTitleDialog(PlaneTicketOrderDetailAty.this, "退改签政策", model.getGQRule());
                                } else {
                                    ToastUtil.show(PlaneTicketOrderDetailAty.this, "系统异常，请稍后再试");
                                }
                            }
                        });
            }


        });
        mChangeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mChangeRecyclerView.setAdapter(changeAdapter);
    }

    /**
     * The local bundle shadows the field mBundle. Only the refund order id from the row is passed
     * to PlaneBackDetailAty.
     */
    private void goToBackDetailAty(GetOrderDetailModel.refundInfoListBean orderId) {
        //跳转退票详情页
        Bundle mBundle = new Bundle();
        mBundle.putString("orderId", orderId.getRefundOrderID());
        startActivity(PlaneBackDetailAty.class, mBundle);
    }

    /**
     * Offers to dial customer service instead of cancelling the refund in the app. It uses the
     * number saved under KEY_HOTTELNUM and falls back to R.string.kefu when that is empty.
     */
    private void showBackCall() {
        String phone = SharedUtil.getString(getApplication(), SharedUtil.KEY_HOTTELNUM);
        if (TextUtils.isEmpty(phone)) {
            phone = getString(R.string.kefu);
        }
        // phone may be reassigned above, so it is not effectively final. The anonymous listener
        // needs this final copy to use it.
        final String finalTel = phone;
        DialogUtil.showDialog(PlaneTicketOrderDetailAty.this, "",
                "取消退票请拨打客服电话:" + phone, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, "拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        call(finalTel);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Builds a new signed request each time with the current orderId and versionSign 2. The retry
     * button, onNewIntent, results for codes 2 and 3, and cancelSuccess all call it to refresh the
     * whole screen.
     */
    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderID", orderId);
        map.put("versionSign", 2);
        mvpPresenter.getOrderDetail(BasePresenter.sign(map));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the running activity is reused, a new orderId replaces the old one. setIntent keeps
        // later getIntent calls in line with it. isTurn and fromPayAty keep the values read in
        // initView.
        if (intent != null && intent.hasExtra("orderId")) {
            //重新赋值orderId
            orderId = intent.getStringExtra("orderId");
            setIntent(intent);
        }
        // The reload runs even without an orderId extra, which simply re-fetches the current
        // order.
        initData();

    }

    @Override
    protected GetOrderDetailPresenter createPresenter() {
        return new GetOrderDetailPresenter(this);
    }

    /**
     * One handler for all bound clicks. Every case except the back arrow and the dial button reads
     * state from the last successful load.
     */
    @OnClick({R.id.iv_back, R.id.tv_agreen, R.id.tv_cancel, R.id.tv_detail, R.id.layout_all, R.id.layout_plane_vip_one, R.id.layout_plane_vip_two, R.id.tv_contact})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                setBack();
                break;
            case R.id.tv_agreen:
                // Pays the whole order. The price sent is the raw OrderAmount, while the page
                // shows OrderAmount minus FreeMoney.
                bundle = new Bundle();
                bundle.putString("tag", "Plane");
                bundle.putString("price", mOrderInfoBean.getOrderAmount() + "");
                bundle.putString("orderId", mOrderInfoBean.getOrderID());
                bundle.putString("body", "机票订单支付");
                startActivity(PayAty.class, bundle);
                break;
            case R.id.tv_cancel:
                // Request code 1. RefuseJourneyAty returns a "reason" extra, which
                // onActivityResult uses in the cancel request.
                startActivityForResult(RefuseJourneyAty.class, null, 1);
                break;
            case R.id.tv_detail:
                // tvOrderPrice is passed in, but showPopWindow places the popup on the window's
                // decor view and does not use this argument.
                showPopWindow(tvOrderPrice);
                break;
            case R.id.layout_all:
                // Sends the insurance order list to InsuranceInfoAty as a JSON string made by
                // UtilGson, along with the extension's refund-insurance-fee flag. Request code 3
                // makes this page reload on RESULT_OK.
                Intent intent = new Intent(this, InsuranceInfoAty.class);
                intent.putExtra("InsurOrderInfoList", UtilGson.getInstance().convertObjectToJsonString(mGetOrderDetailModel.getWholeOrderIno().getInsurOrderInfoList()));
                intent.putExtra("orderId", orderId);
                intent.putExtra("isNotShowRefund", mGetOrderDetailModel.getWholeOrderIno().getExtension().isIsrefundInsuranceFee());
                startActivityForResult(intent, 3);
                break;
            case R.id.layout_plane_vip_one:
                bundle = new Bundle();
                // mVipBean1 is only non-null when addVipInfos took the sale-price branch for the
                // first hall entry.
                bundle.putString("orderId", mVipBean1.getOrderID());
                startActivity(VipOrderAty.class, bundle);
                break;
            case R.id.layout_plane_vip_two:
                bundle = new Bundle();
                bundle.putString("orderId", mVipBean2.getOrderID());
                startActivity(VipOrderAty.class, bundle);
                break;
            case R.id.tv_contact:
                String tel = SharedUtil.getString(getApplication(), SharedUtil.KEY_HOTTELNUM);
                if (TextUtil.isEmpty(tel)) {
                    tel = getResources().getString(R.string.kefu);
                }
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call. The number falls back to R.string.kefu in the same way as showBackCall.
                Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tel));
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(phoneIntent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 with data is the cancel from RefuseJourneyAty. It moves AirOrderStatus from 1 to
        // 2 and OrderChildStatus from 1001 to 2001, adds the stored userName and the returned
        // reason, then signs the request and sends it.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            String reason = data.getStringExtra("reason");
            map.put("AirOrderID", mOrderInfoBean.getOrderID());
            map.put("AirOrderStatus", "2");
            map.put("OrderChildStatus", "2001");
            map.put("OldAirOrderStatus", "1");
            map.put("OldOrderChildStatus", "1001");
            map.put("User", SharedUtil.getString(this, "userName"));
            map.put("Reason", reason);
            mvpPresenter.modifyPlaneTicketOrderStatus(BasePresenter.sign(map));
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            initData();
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            initData();
        }
    }

    /**
     * Copies the response into fields and the views in a fixed order. The lists go first, then
     * mList, mExtensionBean, mOrderInfoBean and status, because initUi and addPlanPersonData read
     * those fields. The content view is shown last.
     */
    @Override
    public void getOrderDetailSuccess(GetOrderDetailModel getOrderDetailModel) {

        mGetOrderDetailModel = getOrderDetailModel;
        mRefundList = getOrderDetailModel.getRefundInfo();
        // An empty or null refund list hides its RecyclerView. The adapter still gets the value,
        // so old rows are replaced.
        if (ListUtils.isEmpty(mRefundList)) {
            mBackRecyclerView.setVisibility(View.GONE);
        } else {
            mBackRecyclerView.setVisibility(View.VISIBLE);
        }
        adapter.setNewData(mRefundList);
        mChangeList = getOrderDetailModel.getChangInfo();
        if (ListUtils.isEmpty(mChangeList)) {
            mChangeRecyclerView.setVisibility(View.GONE);
        } else {
            mChangeRecyclerView.setVisibility(View.VISIBLE);
        }
        changeAdapter.setNewData(mChangeList);

        String showData = getOrderDetailModel.getWholeOrderIno().getExtension().getInsuranceDisplay();
        // mList must be set here, before addPlanPersonData, which builds the insurance summary
        // from it.
        mList = InsuranceHelper.getInstance().initDisplay(showData);
        mExtensionBean = getOrderDetailModel.getWholeOrderIno().getExtension();
        mOrderInfoBean = getOrderDetailModel.getWholeOrderIno().getOrderInfo();

        status = mOrderInfoBean.getOrderStatus();
        tvOrderNumber.setText(mOrderInfoBean.getOrderID());
        // Displayed total is OrderAmount minus FreeMoney. For example, 1260.0 - 50.0 shows
        // "1210.00".
        tvOrderPrice.setText("" + df.format(mOrderInfoBean.getOrderAmount() - mOrderInfoBean.getFreeMoney()));
        initUi(getOrderDetailModel);

        addPlanPersonData(getOrderDetailModel.getWholeOrderIno().getPassengerList());
        addVipInfos(getOrderDetailModel.getWholeOrderIno().getVIPHallOrderInfoList());

        multiplestatusview.showContent();
    }

    /**
     * Fills at most two VIP hall rows. Index 0 goes to row one whenever the list is non-empty, and
     * index 1 goes to row two only when the list has exactly two entries. A row whose person count
     * is 0 is hidden after being made visible.
     */
    private void addVipInfos(List<GetOrderDetailModel.WholeOrderInoBean.VIPHallOrderInfoListBean> list) {
        if (list != null && list.size() != 0) {
            layoutPlaneVip.setVisibility(View.VISIBLE);
            layoutPlaneVipOne.setVisibility(View.VISIBLE);
            if (list.get(0).getPersonCount() == 0) {
                layoutPlaneVipOne.setVisibility(View.GONE);
            }
            tvVipNameOne.setText(list.get(0).getHallName());
            // Chooses between hall price and sale price using StrUtil.isEmpty on the sale price's
            // string form. Either way the line reads the RMB string, the price with two decimals,
            // then "*count人"; for example, 88 for 2 people gives "88.00*2人".
            if (StrUtil.isEmpty(list.get(0).getHallSalePrice() + "")) {
                tvOrderVipPriceOne.setText(getString(R.string.RMB) + df.format(list.get(0).getHallPrice()) + "*" + list.get(0).getPersonCount() + "人");
            } else {
                mVipBean1 = list.get(0);
                tvOrderVipPriceOne.setText(getString(R.string.RMB) + df.format(list.get(0).getHallSalePrice()) + "*" + list.get(0).getPersonCount() + "人");
            }

        }
        if (list != null && list.size() == 2) {
            layoutPlaneVipTwo.setVisibility(View.VISIBLE);
            if (list.get(1).getPersonCount() == 0) {
                layoutPlaneVipTwo.setVisibility(View.GONE);
            }
            tvVipNameTwo.setText(list.get(1).getHallName());
            if (StrUtil.isEmpty(list.get(1).getHallSalePrice() + "")) {
                tvOrderVipPriceTwo.setText(getString(R.string.RMB) + df.format(list.get(1).getHallPrice()) + "*" + list.get(1).getPersonCount() + "人");
            } else {
                mVipBean2 = list.get(1);
                tvOrderVipPriceTwo.setText(getString(R.string.RMB) + df.format(list.get(1).getHallSalePrice()) + "*" + list.get(1).getPersonCount() + "人");
            }

        }
    }

    /**
     * Rebuilds the passenger rows and the insurance summary from scratch on every load, using
     * removeAllViews so a reload does not duplicate rows. It then shows or hides the consignee
     * block.
     */
    private void addPlanPersonData(List<GetOrderDetailModel.WholeOrderInoBean.PassengerListBean> passengerList) {
        lyParentTakePlanePerson.removeAllViews();
        for (int i = 0; i < passengerList.size(); i++) {
            View mView = LayoutInflater.from(this).inflate(R.layout.plane_order_detail_person_item_layout, null);
            LinearLayout lyScore = (LinearLayout) mView.findViewById(R.id.ly_score);
            TextView tvCount = (TextView) mView.findViewById(R.id.tv_count);
            TextView tvPersonName = (TextView) mView.findViewById(R.id.tv_person_name);
            TextView tvCardName = (TextView) mView.findViewById(R.id.tv_card_name);
            TextView tvCardNumber = (TextView) mView.findViewById(R.id.tv_card_number);
            TextView tvScoreCardName = (TextView) mView.findViewById(R.id.tv_score_card_name);
            TextView tvScoreCardNumber = (TextView) mView.findViewById(R.id.tv_score_card_number);
            TextView tvPersonType = (TextView) mView.findViewById(R.id.tv_person_type);
            // Rows are numbered from 1, so index 0 reads "第1位乘机人".
            tvCount.setText("第" + (i + 1) + "位乘机人");
            tvPersonName.setText(passengerList.get(i).getPassengerName());
            //证件类型名称 中文   ：      证件号
            tvCardName.setText(passengerList.get(i).getIdCardTypeName() + "：");
            tvCardNumber.setText(passengerList.get(i).getIdCardNo());
            //乘客类型名称
            tvPersonType.setText(passengerList.get(i).getPassengerTypeName() + "票");
            // An empty frequent-flyer card number hides the points row. The inner check also skips
            // the literal text "null" so that it is never shown as a card number.
            if (StrUtil.isEmpty(passengerList.get(i).getFrequentFlyerCardNo())) {
                lyScore.setVisibility(View.GONE);
            } else {
                tvScoreCardName.setText(passengerList.get(i).getFrequentFlyerAirCode());
                if (!TextUtils.isEmpty(passengerList.get(i).getFrequentFlyerCardNo()) && !"null".equals(passengerList.get(i).getFrequentFlyerCardNo())) {
                    tvScoreCardNumber.setText(passengerList.get(i).getFrequentFlyerCardNo());
                }
            }
            lyParentTakePlanePerson.addView(mView);
        }
        layoutAll.removeAllViews();
        // With no insurance entries the whole insurance block is hidden. Otherwise it becomes
        // visible even if no entry passes the price filter below.
        if (mList == null || mList.size() == 0) {
            layoutParent.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < mList.size(); i++) {
                InsuranceInfo mInsuranceInfo = mList.get(i);
                View mView = LayoutInflater.from(this).inflate(R.layout.item_total_insur, null);
                TextView mTxName = (TextView) mView.findViewById(R.id.tv_name);
                TextView mTxTotlePrice = (TextView) mView.findViewById(R.id.tv_inuser_total_price);

                // Only entries whose PriceTotal parses to more than 0 get a row.
                // Double.parseDouble throws on a null or non-numeric total.
                if (Double.parseDouble(mInsuranceInfo.getPriceTotal()) > 0) {
                    mTxName.setText(mInsuranceInfo.getName());
                    mTxTotlePrice.setText(getString(R.string.RMB) + mInsuranceInfo.getPriceTotal());
                    layoutAll.addView(mView);
                }
            }
            layoutParent.setVisibility(View.VISIBLE);
        }
        tvOrderPrice.setClickable(true);
        // IsNeedDistribute 0 means no delivery, so the consignee section is hidden; any other
        // value shows it.
        if (mExtensionBean.getIsNeedDistribute() == 0) {
            //不需要派送
            lyConsigner.setVisibility(View.GONE);
        } else {
            lyConsigner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lays out the screen for the current status, then fills the legs, contacts and consignee, and
     * finally applies pay-type rules. It first hides the pay and cancel buttons and removes any
     * pending countdown, so a reload does not leave a second timer running.
     */
    private void initUi(GetOrderDetailModel getOrderDetailModel) {
        lyAgreen.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        handler.removeCallbacks(runnable);
        if (status == 1) {
            tvState.setText("待支付");
            tvStateTimeName.setText("剩余时间");
            lyPayTime.setVisibility(View.GONE);
            // Expiry is parsed from the order info and stored as time. The countdown runnable
            // compares it with System.currentTimeMillis, so it is treated as milliseconds. A delay
            // of 0 shows the first value right away.
            long time = Long.parseLong(DateUtil.date2TimeStamp(DateUtil.getYMDHMS(mOrderInfoBean.getExpireTime()), "yyyy-MM-dd HH:mm:ss"));
            this.time = time;
            handler.postDelayed(runnable, 0);
            lyAgreen.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            lyPayType.setVisibility(View.GONE);
        } else if (status == 2) {
            tvState.setText("已取消");
            tvStateTimeName.setText("取消时间");
            lyPayTime.setVisibility(View.GONE);
            tvStateTime.setText(DateUtil.getYMDHMS(mOrderInfoBean.getOrderCancelTime()));
            lyCancel.setVisibility(View.VISIBLE);
            tvCancelContent.setText(mOrderInfoBean.getErrMsg());
            lyPayType.setVisibility(View.GONE);
        } else if (status == 3) {
            tvState.setText("出票中");
            tvStateTimeName.setText("支付时间");
            tvStateTime.setText(DateUtil.getYMDHMS(mOrderInfoBean.getPayTimeCG()));
            lyPayTime.setVisibility(View.GONE);
            lyPayType.setVisibility(View.VISIBLE);
            tvPayType.setText(mOrderInfoBean.getPayTypeNameCG());
        } else if (status == 4) {
            lyBackUpdate.setVisibility(View.VISIBLE);
            tvState.setText("已出票");
            // Shown after tickets are issued. When the order has insurance, the refund tap first
            // shows a warning dialog; otherwise it opens the refund screen directly.
            tvBackTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mList == null || mList.size() == 0) {
                        goApplyBackTicketAty();
                    } else {
                        showBackAlterDialog();
                    }
                }
            });
            //改签
            tvBackUpdate.setVisibility(View.VISIBLE);
            tvBackUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderId);
                    // linkOrderType 1 is passed together with this order's id to
                    // ChangeSignApplyActivity.
                    bundle.putInt("linkOrderType", 1);
                    startActivity(ChangeSignApplyActivity.class, bundle);
                }
            });
            tvStateTimeName.setText("出票时间");
            tvStateTime.setText(DateUtil.getYMDHMS(getOrderDetailModel.getWholeOrderIno().getExtension().getOutTicketTime()));
            lyPayTime.setVisibility(View.VISIBLE);
            tvPayTime.setText(DateUtil.getYMDHMS(mOrderInfoBean.getPayTimeCG()));
            lyPayType.setVisibility(View.VISIBLE);
            tvPayType.setText(mOrderInfoBean.getPayTypeNameCG());
        } else if (status == 5) {
            tvState.setText("出票失败");
            tvStateTimeName.setText("失败原因");
            tvStateTime.setText(mOrderInfoBean.getErrMsg());
            lyPayTime.setVisibility(View.VISIBLE);
            tvPayTime.setText(DateUtil.getYMDHMS(mOrderInfoBean.getPayTimeCG()));
            lyPayType.setVisibility(View.VISIBLE);
            tvPayType.setText(mOrderInfoBean.getPayTypeNameCG());
        } else if (status == 6) {
            tvState.setText("已退款");
            tvStateTimeName.setText("支付时间");
            tvStateTime.setText(DateUtil.getYMDHMS(mOrderInfoBean.getPayTimeCG()));
            lyPayTime.setVisibility(View.GONE);
            lyPayType.setVisibility(View.VISIBLE);
            tvPayType.setText(mOrderInfoBean.getPayTypeNameCG());
        }


        // One leg fills only the first block. With two legs, only element 0 is checked: if its
        // VoyageSequence is 0 the list order is kept, otherwise the two are swapped. So [sequence
        // 1, sequence 0] puts index 1 first. A null or empty list leaves both fields at their
        // previous values.
        if (getOrderDetailModel.getWholeOrderIno().getVoyageList() != null) {
            if (getOrderDetailModel.getWholeOrderIno().getVoyageList().size() > 0) {
                if (getOrderDetailModel.getWholeOrderIno().getVoyageList().size() == 1) {
                    mVoyageListBean = getOrderDetailModel.getWholeOrderIno().getVoyageList().get(0);
                    mVoyageListBeanTwo = null;
                } else if (getOrderDetailModel.getWholeOrderIno().getVoyageList().get(0).getVoyageSequence() == 0) {
                    mVoyageListBean = getOrderDetailModel.getWholeOrderIno().getVoyageList().get(0);
                    mVoyageListBeanTwo = getOrderDetailModel.getWholeOrderIno().getVoyageList().get(1);
                } else {
                    mVoyageListBean = getOrderDetailModel.getWholeOrderIno().getVoyageList().get(1);
                    mVoyageListBeanTwo = getOrderDetailModel.getWholeOrderIno().getVoyageList().get(0);
                }
            }
        }
        tvOneDate.setText(DateUtil.getYMD(mVoyageListBean.getTakeOffTime()));
        tvOneAirlines.setText(mVoyageListBean.getAirName() + mVoyageListBean.getAirCode() + mVoyageListBean.getFlightNo());
        tvOneNumber.setText(mVoyageListBean.getPlaneType());
        tvOneRice.setText(mVoyageListBean.getSeatClassName());
        tvOneStartTime.setText(DateUtil.getHM(mVoyageListBean.getTakeOffTime()));
        tvOneEndTime.setText(DateUtil.getHM(mVoyageListBean.getArriveTime()));
        tvOneStartAirlines.setText(mVoyageListBean.getFromAirport() + mVoyageListBean.getTerminal());
        tvOneEndAirlines.setText(mVoyageListBean.getToAirPort() + mVoyageListBean.getArriveTerminal());
        // Flight time is arrival minus take-off in milliseconds, after removing every "T" from
        // both strings. For example, 08:30 to 11:05 on the same day is 9,300,000 ms:
        // 9300000/1000/60/60 = 2 and (9300000/1000/60) % 60 = 155 % 60 = 35, giving "2时35分".
        long sumTime = DateUtil.getLongByFormatTwo(mVoyageListBean.getArriveTime().replaceAll("T", ""), "yyyy-MM-dd HH:mm:ss") - DateUtil.getLongByFormatTwo(mVoyageListBean.getTakeOffTime().replaceAll("T", ""), "yyyy-MM-dd HH:mm:ss");
        tvOneSumTime.setText(sumTime / 1000 / 60 / 60 + "时" + (sumTime / 1000 / 60) % 60 + "分");
        // The icon depends on whether StopCity is empty. Stop cities separated by "|" are shown
        // with two spaces between them, so "A|B" reads "A  B".
        ivOneFlip.setImageResource(TextUtils.isEmpty(mVoyageListBean.getStopCity()) ? R.mipmap.rec_left_height : R.mipmap.flight_flip);//中转图片
        tvOneFlightFlip.setText(mVoyageListBean.getStopCity().replaceAll("\\|", "  "));
        // Day offset between take-off and arrival using date-only formats. A positive count such
        // as 1 shows a "+1" badge, and 0 or less hides it.
        int time1 = CommonUtil.getStayDurationTwo(mVoyageListBean.getTakeOffTime().replaceAll("T", ""), mVoyageListBean.getArriveTime().replaceAll("T", ""), "yyyy-MM-dd", "yyyy-MM-dd");
        if (time1 > 0) {
            tvOneDay.setText("+" + time1);
            tvOneDay.setVisibility(View.VISIBLE);
        } else {
            tvOneDay.setVisibility(View.GONE);
        }

        AppConfig.showImg(this, "http://" + mVoyageListBean.getAirLogo(), ivOnePlane, 0, 0);

        // With two or more legs, VoyageTypeID 3 switches to the three-part icons and the "第一程/第二程"
        // labels. Otherwise the outbound and return icons and labels are used.
        if (getOrderDetailModel.getWholeOrderIno().getVoyageList() != null && getOrderDetailModel.getWholeOrderIno().getVoyageList().size() > 1) {
            boolean oneStatus = false;//标记三段式
            if (getOrderDetailModel.getWholeOrderIno().getOrderInfo().getVoyageTypeID() == 3) {
                oneStatus = true;
            }
            ivFrom.setVisibility(View.VISIBLE);
            ivTo.setVisibility(View.VISIBLE);
            ivFrom.setImageResource(oneStatus ? R.mipmap.icon_from_three : R.mipmap.icon_from);
            ivTo.setImageResource(oneStatus ? R.mipmap.icon_to_three : R.mipmap.icon_to);
            tvOneAddress.setText(mVoyageListBean.getFromCityName() + "-" + mVoyageListBean.getToCityName() + (oneStatus ? "(第一程)" : " (去程)"));
            lyTwo.setVisibility(View.VISIBLE);
            ivTwoFlip.setImageResource(TextUtils.isEmpty(mVoyageListBeanTwo.getStopCity()) ? R.mipmap.rec_left_height : R.mipmap.flight_flip);//中转图片
            tvTwoFlightFlip.setText(mVoyageListBeanTwo.getStopCity().replaceAll("\\|", "  "));
            tvTwoDate.setText(DateUtil.getYMD(mVoyageListBeanTwo.getTakeOffTime()));
            tvTwoAirlines.setText(mVoyageListBeanTwo.getAirName() + mVoyageListBeanTwo.getAirCode() + mVoyageListBeanTwo.getFlightNo());
            tvTwoNumber.setText(mVoyageListBeanTwo.getPlaneType());
            tvTwoRice.setText(mVoyageListBeanTwo.getSeatClassName());
            tvTwoAddress.setText(mVoyageListBeanTwo.getFromCityName() + "-" + mVoyageListBeanTwo.getToCityName() + (oneStatus ? "(第二程)" : " (返程)"));
            tvTwoStartTime.setText(DateUtil.getHM(mVoyageListBeanTwo.getTakeOffTime()));
            tvTwoEndTime.setText(DateUtil.getHM(mVoyageListBeanTwo.getArriveTime()));
            tvTwoStartAirlines.setText(mVoyageListBeanTwo.getFromAirport() + mVoyageListBeanTwo.getTerminal());
            tvTwoEndAirlines.setText(mVoyageListBeanTwo.getToAirPort() + mVoyageListBeanTwo.getArriveTerminal());
            long sumTime2 = DateUtil.getLongByFormatTwo(mVoyageListBeanTwo.getArriveTime().replaceAll("T", ""), "yyyy-MM-dd HH:mm:ss") - DateUtil.getLongByFormatTwo(mVoyageListBeanTwo.getTakeOffTime().replaceAll("T", ""), "yyyy-MM-dd HH:mm:ss");
            // Same hour and minute arithmetic as the first leg, with the divisor written as 1000 *
            // 60.
            tvTwoSumTime.setText(sumTime2 / (1000 * 60) / 60 + "时" + (sumTime2 / (1000 * 60)) % 60 + "分");
            int time2 = CommonUtil.getStayDurationTwo(mVoyageListBeanTwo.getTakeOffTime().replaceAll("T", ""), mVoyageListBeanTwo.getArriveTime().replaceAll("T", ""), "yyyy-MM-dd", "yyyy-MM-dd");
            if (time2 > 0) {
                tvTwoDay.setText("+" + time2);
                tvTwoDay.setVisibility(View.VISIBLE);
            } else {
                tvTwoDay.setVisibility(View.GONE);
            }
            AppConfig.showImg(this, "http://" + mVoyageListBeanTwo.getAirLogo(), ivTwoPlane, 0, 0);
        } else {
            ivFrom.setVisibility(View.GONE);
            ivTo.setVisibility(View.GONE);
            lyTwo.setVisibility(View.GONE);
            // A single leg shows the order's VoyageType text in parentheses after the city pair.
            tvOneAddress.setText(mVoyageListBean.getFromCityName() + "-" + mVoyageListBean.getToCityName() + " (" + getOrderDetailModel.getWholeOrderIno().getOrderInfo().getVoyageType() + ")");
        }
        tvContactPhone.setText(mOrderInfoBean.getLinkPhone());
        tvContactPerson.setText(mOrderInfoBean.getLinkMan());
        // The email row appears only when LinkMail is not empty.
        if (TextUtils.isEmpty(mOrderInfoBean.getLinkMail())) {
            lyEmail.setVisibility(View.GONE);
        } else {
            lyEmail.setVisibility(View.VISIBLE);
            tvContactEmail.setText(mOrderInfoBean.getLinkMail());
        }
        tvConsigner.setText(mExtensionBean.getConsigneeName());
        tvConsignerPhone.setText(mExtensionBean.getConsigneeTel());
        tvConsignerAddress.setText(mExtensionBean.getDbAddress());


        // Runs after the status branch, so it can override it. Pay type 2 for a personal user
        // shows the pay text, pay type 1 for a personal user only resets the cancel label, and
        // IsAgency 3 hides the whole pay area whatever the status.
        payTypeId = mOrderInfoBean.getPayTypeID();
        if (payTypeId == 2 && isPerson) {
            tvAgreen.setVisibility(View.VISIBLE);
        } else if (payTypeId == 1 && isPerson) {
            tvCancel.setText("取消订单");
        }
        if (mOrderInfoBean.getIsAgency() == 3) {
            lyAgreen.setVisibility(View.GONE);
        }
    }

    /**
     * 获取快递公司
     */
    private String getExpressCompany(String str) {
        // Returns the text after the first "|". Because of the split limit of 2, "X|Y|Z" gives
        // ["X", "Y|Z"] and returns "Y|Z". Empty input or input without "|" returns "".
        String result = "";
        if (TextUtil.isEmpty(str)) {
            return result;
        } else if (str.contains("|")) {
            String[] strings = str.split("\\|", 2);
            if (strings.length > 0) {
                result = (strings.length > 1) ? strings[1] : strings[0];
                return result;
            } else {
                return result;
            }
        }
        return result;
    }

    /**
     * Opens the refund application for the whole order id. It is reached directly or through the
     * insurance warning dialog.
     */
    private void goApplyBackTicketAty() {
        //申请退票
        Bundle mBundle = new Bundle();
        mBundle.putString("orderId", orderId);
        startActivity(PlaneBackTicketAty.class, mBundle);
    }

    /**
     * Unlike showBackCall, this uses the stored KEY_HOTTELNUM value with no fallback, for both the
     * message and the dialled number.
     */
    private void showUpdateAlter() {
        DialogUtil.showDialog(PlaneTicketOrderDetailAty.this, "", "改签订单请拨打客服电话:" + SharedUtil.getString(this, SharedUtil.KEY_HOTTELNUM), "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, "拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                call(SharedUtil.getString(PlaneTicketOrderDetailAty.this, SharedUtil.KEY_HOTTELNUM));
                dialog.dismiss();
            }
        });
    }

    /**
     * Warns that after a ticket refund the passengers' insurance surrender will fail, and suggests
     * surrendering insurance first. Only "继续申请" goes on to the refund screen; the other button
     * gets a null listener.
     */
    private void showBackAlterDialog() {

        DialogUtil.showDialog(PlaneTicketOrderDetailAty.this, "", "机票退票后，相应乘客保险退保将不能成功，建议您先退保险后再进行退票操作！", "继续申请", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                goApplyBackTicketAty();
            }
        }, "暂不申请", null);
    }

    /**
     * The error view's retry listener set in initView calls initData.
     */
    @Override
    public void getOrderDetailFail(String exception) {
        multiplestatusview.showError();
    }

    @Override
    public void getOrderDetailLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void modifyPlaneTicketOrderStatusSuccess(ModifyPlaneTicketOrderStatusModel modifyPlaneTicketOrderStatusModel) {
        // After a successful cancel, the app goes to MainAty with item 1 (plane orders) selected, the
        // same target as the default back route.
        loadDialog.dismiss();
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("select", true);
        mBundle.putInt("item", 1);
        startActivity(MainAty.class, mBundle);
    }

    @Override
    public void modifyPlaneTicketOrderStatusFail(String exception) {
        // Uses the application context for the toast and closes the loading dialog that
        // modifyPlaneTicketOrderStatusLoading opened.
        ToastUtil.show(this.getApplicationContext(), "操作失败，请稍后再试");
        loadDialog.dismiss();
    }

    @Override
    public void modifyPlaneTicketOrderStatusLoading() {
        loadDialog.show();
    }

    @Override
    public void cancelLoading() {
        loadDialog.show();
    }

    /**
     * Closes the dialog, confirms with a toast and reloads, so the lists and status show the
     * cancellation.
     */
    @Override
    public void cancelSuccess() {
        loadDialog.dismiss();
        ToastUtil.show(this, "取消成功");
        initData();
    }

    @Override
    public void cancelFailed(String errorMsg) {
        loadDialog.dismiss();
        ToastUtil.show(this, errorMsg);
    }

    /**
     * The popup's content is filled only when it is first created, from the data loaded at that
     * moment. Later calls just toggle the same window, so values from a reload are not shown in
     * it. Tapping the background or the close icon dismisses it.
     */
    private void showPopWindow(View view) {
        if (mPopupWindow == null) {
            final View mView = LayoutInflater.from(this).inflate(R.layout.popu_plane_ticket_order_detail, null);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            ImageView ivClose = (ImageView) mView.findViewById(R.id.iv_close);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            LinearLayout lyPrice = (LinearLayout) mView.findViewById(R.id.layout_parent);
            // The names are crossed: layoutViptwo holds the layout_vip_one view and layoutVipone
            // holds layout_vip_two. The code below uses them in that order.
            LinearLayout layoutViptwo = (LinearLayout) mView.findViewById(R.id.layout_vip_one);
            LinearLayout layoutVipone = (LinearLayout) mView.findViewById(R.id.layout_vip_two);
            LinearLayout lyDiscoutPrice = (LinearLayout) mView.findViewById(R.id.ly_discount_price);
            LinearLayout lysendPrice = (LinearLayout) mView.findViewById(R.id.layout_send);
            TextView tvTotalPrice = (TextView) mView.findViewById(R.id.tv_price);
            TextView tvsendPrice = (TextView) mView.findViewById(R.id.tv_send_price);
            TextView tvTicketPrice = (TextView) mView.findViewById(R.id.tv_ticket_price);
            TextView tvAirPrice = (TextView) mView.findViewById(R.id.tv_air_price);
            TextView tvServicePrice = (TextView) mView.findViewById(R.id.tv_service_price);
            TextView tvPersonPrice = (TextView) mView.findViewById(R.id.tv_person_price);
            TextView tvVipPrice1 = (TextView) mView.findViewById(R.id.tv_vip_one_price);
            TextView tvVipPrice2 = (TextView) mView.findViewById(R.id.tv_vip_two_price);
            TextView tvVip1 = (TextView) mView.findViewById(R.id.vip_one);
            TextView tvVip2 = (TextView) mView.findViewById(R.id.vip_two);


            //派送费
            lysendPrice.setVisibility(View.VISIBLE);
            tvsendPrice.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(mExtensionBean.getExpressMoney()));
            // No discount row for status 1 or 2; other statuses show FreeMoney as the discount.
            if (status == 1 || status == 2) {
                lyDiscoutPrice.setVisibility(View.GONE);
            } else {

                lyDiscoutPrice.setVisibility(View.VISIBLE);
                TextView tvDiscountPrice = (TextView) lyDiscoutPrice.findViewById(R.id.tv_discount_price);
                tvDiscountPrice.setText(getString(R.string.RMB) + df.format(mOrderInfoBean.getFreeMoney()));
            }

            // For two legs, both legs' fares and taxes are added before the "*N人" suffix. For
            // example, sale prices 800 + 700 with airport fees 50 + 50 and fuel 0 + 0 show ticket
            // "1500.00", taxes "100.00" and per person "1600.00".
            if (mVoyageListBeanTwo != null) {
                tvTicketPrice.setText(getString(R.string.RMB)
                        + df.format(mVoyageListBean.getSalePrice() + mVoyageListBeanTwo.getSalePrice())
                        + "*" + mOrderInfoBean.getPassengerCount() + "人");
                tvAirPrice.setText(getString(R.string.RMB) + df.format(mVoyageListBean.getAirBuild() + mVoyageListBean.getFulFee() + mVoyageListBeanTwo.getAirBuild() + mVoyageListBeanTwo.getFulFee()) + "*" + mOrderInfoBean.getPassengerCount() + "人");
                double price = mVoyageListBean.getSalePrice() + mVoyageListBeanTwo.getSalePrice() + mVoyageListBean.getAirBuild() + mVoyageListBean.getFulFee() + mVoyageListBeanTwo.getAirBuild() + mVoyageListBeanTwo.getFulFee();
                tvPersonPrice.setText(getString(R.string.RMB) + df.format(price) + "*" + mOrderInfoBean.getPassengerCount() + "人");
            } else {
                tvTicketPrice.setText(getString(R.string.RMB)
                        + df.format(mVoyageListBean.getSalePrice())
                        + "*" + mOrderInfoBean.getPassengerCount() + "人");
                tvAirPrice.setText(getString(R.string.RMB) + df.format(mVoyageListBean.getAirBuild() + mVoyageListBean.getFulFee()) + "*" + mOrderInfoBean.getPassengerCount() + "人");
                double price = mVoyageListBean.getSalePrice() + mVoyageListBean.getAirBuild() + mVoyageListBean.getFulFee();
                tvPersonPrice.setText(getString(R.string.RMB) + df.format(price) + "*" + mOrderInfoBean.getPassengerCount() + "人");
            }
            // Same net total as the main page: OrderAmount minus FreeMoney.
            tvTotalPrice.setText("" + df.format(mGetOrderDetailModel.getWholeOrderIno().getOrderInfo().getOrderAmount() - mGetOrderDetailModel.getWholeOrderIno().getOrderInfo().getFreeMoney()));
            // Service money is split evenly per passenger for display. For example, 60 for 3
            // passengers shows "20.00*3人".
            tvServicePrice.setText(getString(R.string.RMB) + df.format(mExtensionBean.getServiceMoney() / mOrderInfoBean.getPassengerCount()) + "*" + mOrderInfoBean.getPassengerCount() + "人");
            // Insurance rows are added to the price list only when their PriceTotal parses to more
            // than 0, the same filter as the page summary.
            for (int i = 0; i < mList.size(); i++) {
                View mInsurentView = LayoutInflater.from(this).inflate(R.layout.pop_order_infos, null);
                TextView tvOrderName = (TextView) mInsurentView.findViewById(R.id.tv_order_name);
                TextView tvInfoPrice = (TextView) mInsurentView.findViewById(R.id.tv_order_price);
                Double mPrice = Double.parseDouble(mList.get(i).getPriceTotal());
                if (mPrice > 0) {
                    tvOrderName.setText(mList.get(i).getName());
                    tvInfoPrice.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(mPrice));
                    lyPrice.addView(mInsurentView);
                }
            }

            // Follows the same rules as addVipInfos: a zero person count hides a row, and the sale
            // price is used unless its string form is empty. The second row is hidden for a
            // one-entry list.
            List<GetOrderDetailModel.WholeOrderInoBean.VIPHallOrderInfoListBean> list = mGetOrderDetailModel.getWholeOrderIno().getVIPHallOrderInfoList();
            if (list == null || list.size() == 0) {
                layoutViptwo.setVisibility(View.GONE);
                layoutVipone.setVisibility(View.GONE);
            } else {
                layoutViptwo.setVisibility(View.VISIBLE);
                if (list.get(0).getPersonCount() == 0) {
                    layoutViptwo.setVisibility(View.GONE);
                }
                tvVip1.setText(list.get(0).getHallName());
                if (StrUtil.isEmpty(list.get(0).getHallSalePrice() + "")) {
                    tvVipPrice1.setText(getString(R.string.RMB) + df.format(list.get(0).getHallPrice()) + "*" + list.get(0).getPersonCount() + "人");
                } else {
                    tvVipPrice1.setText(getString(R.string.RMB) + df.format(list.get(0).getHallSalePrice()) + "*" + list.get(0).getPersonCount() + "人");
                }

                if (list.size() == 1) {
                    layoutVipone.setVisibility(View.GONE);
                }
                if (list.size() == 2) {
                    layoutVipone.setVisibility(View.VISIBLE);
                    if (list.get(1).getPersonCount() == 0) {
                        layoutVipone.setVisibility(View.GONE);
                    }
                    tvVip2.setText(list.get(1).getHallName());
                    if (StrUtil.isEmpty(list.get(1).getHallSalePrice() + "")) {
                        tvVipPrice2.setText(getString(R.string.RMB) + df.format(list.get(1).getHallPrice()) + "*" + list.get(1).getPersonCount() + "人");
                    } else {
                        tvVipPrice2.setText(getString(R.string.RMB) + df.format(list.get(1).getHallSalePrice()) + "*" + list.get(1).getPersonCount() + "人");
                    }

                }

            }
            // Full-screen, focusable popup drawn over the decor view at 0,0. Outside touches are
            // enabled as well as the background click listener.
            mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        } else {
            // On later taps, the same popup is dismissed if it is showing, or shown again
            // otherwise.
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            } else {
                mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
            }
        }
    }

    /**
     * Payment expiry set by initUi for status 1 and read by the countdown runnable.
     */
    private long time;
    private long currentTime;
    /**
     * Created during field initialisation, so it posts to the looper of the thread that built the
     * activity.
     */
    Handler handler = new Handler();
    /**
     * Countdown tick. It recomputes the remaining time each run and reposts itself one second
     * later while time is left. When time runs out it shows the expired text, hides both buttons
     * and stops reposting. If tvStateTime is null it also stops.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            currentTime = System.currentTimeMillis();
            if (time - currentTime > 0) {
                // With at least 60 s left it shows minutes and seconds; for example, 125,000 ms is
                // 125 s, shown as "2分钟5秒". With less, it shows only seconds, such as "42秒" for
                // 42,000 ms.
                if ((time - currentTime) / 1000 >= 60) {
                    if (tvStateTime != null) {
                        tvStateTime.setText((time - currentTime) / 1000 / 60 + "分钟" + (time - currentTime) / 1000 % 60 + "秒");
                        handler.postDelayed(this, 1 * 1000);
                    }
                } else {
                    if (time - currentTime > 0 && (time - currentTime) / 1000 < 60) {
                        if (tvStateTime != null) {
                            tvStateTime.setText((time - currentTime) / 1000 + "秒");
                            handler.postDelayed(this, 1 * 1000);
                        }
                    }
                }
            } else {
                if (tvStateTime != null) {
                    tvStateTimeName.setText("支付已过期");
                    tvStateTime.setText("超过15分钟，系统自动关闭");
                    lyAgreen.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * The system back key follows the same routing as the back arrow instead of simply finishing.
     */
    @Override
    public void onBackPressed() {
        setBack();
    }


    /**
     * When isTurn is set and the page was opened from payment, it returns to MainAty without
     * extras; when only isTurn is set, it just closes. Any other entry goes to MainAty with item 1
     * selected.
     */
    public void setBack() {
        if (isTurn) {
            if (fromPayAty) {
                startActivity(MainAty.class, null);
            } else {
                finish();
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("select", true);
            bundle.putInt("item", 1);
            startActivity(MainAty.class, bundle);
        }
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(this.getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    /**
     * 获取退改政策Json参数
     */
    public RequestBody getCabinRuleJson(GetOrderDetailModel.ChangeInfoListBean bean) {
        // Copies the change row's carrier, cities, flight, seat, times, fare and change count into
        // a CabinRuleModel and a map with capitalised keys. BasePresenter.getSignMap then turns
        // these into the RequestBody for calculateGQFeeByCarrierCabin. TakeOffTime comes from the
        // row's getTakeOfTime.
        CabinRuleModel mModel = new CabinRuleModel();
        mModel.setCarrier(bean.getCarrier());
        mModel.setFarePrice(bean.getFarePrice());
        mModel.setFlightNo(bean.getFlightNo());
        mModel.setFromCity(bean.getFromCity());
        mModel.setHaveChangeCount(bean.getHaveChangeCount());
        mModel.setOutTicketTime(bean.getOutTicketTime());
        mModel.setSeatCode(bean.getSeatCode());
        mModel.setToCity(bean.getToCity());
        mModel.setTakeOffTime(bean.getTakeOfTime());
        Map<String, Object> map = new HashMap<>();
        map.put("Carrier", mModel.getCarrier());
        map.put("FromCity", mModel.getFromCity());
        map.put("ToCity", mModel.getToCity());
        map.put("FlightNo", mModel.getFlightNo());
        map.put("SeatCode", mModel.getSeatCode());
        map.put("TakeOffTime", mModel.getTakeOffTime());
        map.put("FarePrice", mModel.getFarePrice());
        map.put("HaveChangeCount", mModel.getHaveChangeCount());
        map.put("OutTicketTime", mModel.getOutTicketTime());
        return BasePresenter.getSignMap(map, mModel);
    }
}
