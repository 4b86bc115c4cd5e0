/*
 * Shows the signed-in user's unfinished car orders, loaded through the OrderPresenter for the ID
 * stored under "KeyID", with loading, empty, error and content states and pull-to-refresh. Tapping
 * a row hands that order and the current order count back to the caller and closes the screen. The
 * back key closes it with a code chosen from the KEY_RETURN extra. Row buttons either cancel in
 * place through a CancelPresenter or open the cancel-reason, evaluate or pay screens with request
 * codes 0, 1 and 2, and any RESULT_OK coming back reloads the list. In-place cancellation can fail
 * with a fee, which the user may accept to resend the same request with force set to 1.
 */
package com.talritix.renda.car.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.renda.R;
import com.talritix.renda.car.adapter.CarOrderAdapter;
import com.talritix.renda.car.model.CarOngoingOrderModel;
import com.talritix.renda.car.model.CarOrderListModel;
import com.talritix.renda.car.model.ParamCancel;
import com.talritix.renda.car.model.ResultCancel;
import com.talritix.renda.car.presenter.CancelPresenter;
import com.talritix.renda.car.presenter.OrderPresenter;
import com.talritix.renda.car.view.CancelView;
import com.talritix.renda.car.view.OrderView;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarOrderListAty extends MvpActivity<OrderPresenter> implements CarOrderAdapter.OnBtnClickListener, OrderView, CancelView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra read in initView: true makes back return RESULT_CODE_RETURN_TO_MAIN, false or
     * absent returns RESULT_CODE_RETURN_TO_INDEX; a tapped order always returns
     * RESULT_CODE_RETURN_TO_INDEX.
     */
    public static final String KEY_RETURN = "return";
    public static final int RESULT_CODE_RETURN_TO_MAIN = 0;
    public static final int RESULT_CODE_RETURN_TO_INDEX = 1;

    /**
     * This list is shared with the adapter. getOngoingOrderSuccess clears and refills it in place,
     * and the item click handler indexes into it by adapter position, so both must stay in step.
     */
    private List<CarOrderListModel.DataBean.OrderInfo> orderList;
    private CarOrderAdapter carOrderAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.content_view)
    SwipeRefreshLayout contentView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;

    @Override
    protected int getContentView() {
        return R.layout.aty_use_car_order_list;
    }

    /**
     * Used by the first load, the status view's retry and every refresh; the answer arrives in
     * getOngoingOrderSuccess or getOngoingOrderFail.
     */
    public void requestData() {
        mvpPresenter.getUseCarOngoingOrderInfo(SharedUtil.getString(getApplicationContext(), "KeyID"));
    }

    /**
     * Created lazily by the confirm handler in onClickCancel and reused by cancelFailHasPrice for
     * the forced retry.
     */
    private CancelPresenter cancelPresenter;
    /**
     * Kept after the first cancel request so the fee-confirmation retry can resend the same order
     * with force switched to 1.
     */
    private ParamCancel paramCancel;
    private boolean isReturnToMain;
    /**
     * Number of orders from the last successful load, returned with a tapped order under
     * "key_order_count"; it is 0 until a load succeeds.
     */
    private int count;

    @Override
    protected void initView() {
        tvTitleTop.setText("未完成订单");
        isReturnToMain = getIntent().getBooleanExtra(KEY_RETURN, false);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // The adapter must exist before getData, because the success callback fills orderList and
        // calls carOrderAdapter.
        initAdapter();
        getData();
    }

    @Override
    public void onBackPressed() {
        if (isReturnToMain) {
            setResult(RESULT_CODE_RETURN_TO_MAIN);
        } else {
            setResult(RESULT_CODE_RETURN_TO_INDEX);
        }
        finish();
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this);
    }

    private void initAdapter() {
        orderList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        carOrderAdapter = new CarOrderAdapter(orderList);
        recyclerView.setAdapter(carOrderAdapter);
        carOrderAdapter.setOnBtnClickListener(this);
        carOrderAdapter.openLoadMore(10, true);
        // A tap returns the order to the caller instead of opening a detail screen. The
        // (Serializable) cast means OrderInfo must implement Serializable, or the tap throws a
        // ClassCastException.
        carOrderAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(CarOrderListAty.this, CarIndexAty.class);
                intent.putExtra("order", (Serializable) orderList.get(position));
                intent.putExtra("key_order_count", count);
                setResult(RESULT_CODE_RETURN_TO_INDEX, intent);
                finish();
            }
        });
        contentView.setOnRefreshListener(this);
    }

    private void getData() {
        // The loading view covers the list until one of the ongoing-order callbacks switches it to
        // content, empty or error.
        multiplestatusview.showLoading();
        requestData();
    }

    @Override
    public void onClickCancel(int position, final CarOrderListModel.DataBean.OrderInfo orderModel) {
        // Status 2 cancels here after a confirmation whose text depends on whether the service ID
        // is "14". Any other status opens CancelReasonAty with request code 0, and "arrival" is
        // true only for status 4.
        if (orderModel.getOrderStatus() == 2) {
            DialogUtil.showDialog(this, "", "14".equals(orderModel.getServiceID()) ? "您要取消订单吗？" : "是否取消本次预约?", "继续用车", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, "确认取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (cancelPresenter == null) {
                        cancelPresenter = new CancelPresenter(CarOrderListAty.this);
                    }
                    // The first attempt uses force 0; if the server asks for a fee,
                    // cancelFailHasPrice resends this same object with force 1.
                    paramCancel = new ParamCancel(orderModel.getOrderID(), 0, "", "", SharedUtil.getString(getApplicationContext(), "KeyID"));
                    new CancelPresenter(CarOrderListAty.this).cancelOrder(paramCancel);
                }
            });
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderModel.getOrderID());
            bundle.putBoolean("arrival", orderModel.getOrderStatus() == 4);
            startActivityForResult(CancelReasonAty.class, bundle, 0);
        }
    }

    @Override
    public void onClickEvaluate(int position, CarOrderListModel.DataBean.OrderInfo info) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", info.getOrderID());
        // Request code 1; a RESULT_OK return reloads the list in onActivityResult.
        startActivityForResult(CarEvaluateAty.class, bundle, 1);
    }

    @Override
    public void onClickPay(int position, CarOrderListModel.DataBean.OrderInfo info) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", info.getOrderID());
        // The amount is turned into text by string concatenation, so PayAty gets its default
        // string form.
        bundle.putString("price", info.getTotalOrderAmount() + "");
        bundle.putString("tag", "UseCar");
        bundle.putString("phone", "");
        bundle.putString("body", "用车订单支付");
        startActivityForResult(PayAty.class, bundle, 2);
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    public void refreshData() {
        onRefresh();
    }

    @Override
    public void getOrderStart() {

    }

    @Override
    public void getOrderSuccess(CarOrderListModel orderListModel) {

    }

    @Override
    public void getOrderFail(String msg) {

    }

    @Override
    public void getOngoingOrderSuccess(CarOngoingOrderModel orderListModel) {
        // This stops the spinner for a user pull and also for refreshes started with
        // setRefreshing(true) after a cancel or a returned screen.
        if (contentView.isRefreshing()) {
            contentView.setRefreshing(false);
        }
        count = 0;
        // The list is cleared even when data is null, so stale rows vanish. For example, 3 shown
        // orders followed by a null payload leave an empty list, the empty view and count 0.
        orderList.clear();
        if (orderListModel.getData() != null && orderListModel.getData() != null) {
            orderList.addAll(orderListModel.getData());
            // The adapter receives the same list instance it already holds, which keeps the item
            // click handler's indexes valid.
            carOrderAdapter.setNewData(orderList);
        }
        if (orderList == null || orderList.size() == 0) {
            multiplestatusview.showEmpty();
        } else {
            multiplestatusview.showContent();
        }
        count = orderList.size();
    }

    @Override
    public void getOngoingOrderFail(String msg) {
        if (contentView.isRefreshing()) {
            contentView.setRefreshing(false);
        }
        // Only the toast text depends on connectivity; the error view always shows, and its retry
        // button calls getData.
        if (AppConfig.getInstance().isNetworkConnected()) {
            ToastUtil.show(getApplicationContext(), msg);
        } else {
            ToastUtil.show(getApplicationContext(), "网络不给力");
        }
        multiplestatusview.showError();
    }

    @Override
    public void cancelStart() {
        // Each cancel outcome callback (success, fee and failure) dismisses this dialog.
        loadDialog.show();
    }

    @Override
    public void cancelSuccess(ResultCancel result) {
        ToastUtil.show(getApplicationContext(), "取消成功");
        loadDialog.dismiss();
        // The spinner is set on by hand so the reload shows progress, and the ongoing-order
        // callbacks turn it off.
        contentView.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void cancelFailHasPrice(ResultCancel result) {
        loadDialog.dismiss();
        // The fee comes from result.getData().getCost(). Confirming reuses cancelPresenter and
        // paramCancel from onClickCancel, so the retry's outcome comes back through these same
        // callbacks.
        DialogUtil.showDialog(this, "由于司机已到达，您要取消服务需要收取您的违约金" + getString(R.string.RMB) + result.getData().getCost() + "元", "", "继续用车", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, "确认取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                paramCancel.setForce(1);
                cancelPresenter.cancelOrder(paramCancel);
            }
        });
    }

    @Override
    public void cancelFail(String msg) {
        ToastUtil.show(getApplicationContext(), msg);
        loadDialog.dismiss();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 0 and 1 and any other code, such as 2 from PayAty, all reload the list when the
        // result is RESULT_OK; other results change nothing.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            //返回从cancel
            contentView.setRefreshing(true);
            refreshData();
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            //返回从 评价页
            contentView.setRefreshing(true);
            refreshData();
        } else if (resultCode == RESULT_OK){
            contentView.setRefreshing(true);
            refreshData();
        }
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期，请重新登录");
        // This screen is finished after opening LoginAty, so back does not return to a list loaded
        // under the expired login.
        startActivity(LoginAty.class, null);
        finish();
    }
}
