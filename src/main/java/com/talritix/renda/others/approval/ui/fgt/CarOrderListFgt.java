/*
 * Shows the car orders for the stored KeyID as a paged list with pull-to-refresh, where each row
 * can be cancelled, rated or paid. Loads go through OrderPresenter and share the page counter. The
 * first load and retry load page 1 behind the loading view, pull-to-refresh and refreshData reload
 * page 1, and load-more raises page before asking for the next one. getOrderSuccess and
 * getOrderFail then merge the rows, update the status view and adjust page. Cancels go through
 * CancelPresenter, and an OK result from the cancel, rating, payment or detail screen reloads page
 * 1.
 */
package com.talritix.renda.others.approval.ui.fgt;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.talritix.renda.car.ui.aty.CancelReasonAty;
import com.talritix.renda.car.ui.aty.CarEvaluateAty;
import com.talritix.renda.car.ui.aty.CarIndexAty;
import com.talritix.renda.car.view.CancelView;
import com.talritix.renda.car.view.OrderView;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.fgt.MvpFragment;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class CarOrderListFgt extends MvpFragment<OrderPresenter> implements CarOrderAdapter.OnBtnClickListener,
        SwipeRefreshLayout.OnRefreshListener, OrderView, CancelView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    private CarOrderAdapter carOrderAdapter;
    private List<CarOrderListModel.DataBean.OrderInfo> orderList;
    /**
     * Page number of the most recent request, starting at 1. Load-more raises it, a failed
     * load-more lowers it again, and onRefresh resets it to 1.
     */
    private int page = 1;
    @BindView(R.id.content_view)
    SwipeRefreshLayout contentView;
    private CancelPresenter cancelPresenter;
    /**
     * Time of the last successful load in milliseconds, or -1 until one succeeds. refreshData
     * compares its age with REFRESH_DURATION, which is 60 000 ms.
     */
    private long lastRefreshTime=-1;
    private long REFRESH_DURATION=60*1000;
    /**
     * Kept after a first cancel so that a fee confirmation can resend the same request with force
     * set to 1.
     */
    private ParamCancel paramCancel;

    @Override
    protected void requestData() {
        // Sends the current page and the KeyID from shared preferences. The result arrives in
        // getOrderSuccess or getOrderFail.
        mvpPresenter.getOrderList("", SharedUtil.getString(getActivity(), "KeyID"), page);
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_use_car_order_list;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleLayout.setVisibility(View.GONE);
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries page 1, the only page whose failure shows the error view.
                getData();

            }
        });
        // The list and adapter must exist before the first load, because the success handler
        // writes into them.
        initAdapter();
        getData();

    }

    @Override
    protected void lazyLoad() {

    }

    private void initAdapter() {
        orderList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        carOrderAdapter = new CarOrderAdapter(orderList);
        recyclerView.setAdapter(carOrderAdapter);
        carOrderAdapter.setOnBtnClickListener(this);
        carOrderAdapter.setOnLoadMoreListener(this);
        carOrderAdapter.openLoadMore(5, true);
        carOrderAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Bundle bundle = new Bundle();
                // Position i indexes orderList, which backs the adapter. Request code 2 is shared
                // with payment, so an OK result from the detail screen also reloads page 1.
                bundle.putSerializable("orderId", orderList.get(i).getOrderID());
                bundle.putString("key_order_from", "order");
                startActivityForResult(CarIndexAty.class, bundle, 2);
            }
        });
        contentView.setOnRefreshListener(this);

    }

    private void getData() {
        // Only the first load and the retry show the full loading view. Pull-to-refresh and
        // load-more leave the list on screen.
        multiplestatusview.showLoading();
        requestData();
    }

    @Override
    public void onClickCancel(int position, CarOrderListModel.DataBean.OrderInfo orderModel) {
        // Status 2 asks for confirmation and then cancels directly with force 0. Any other status
        // opens the cancel reason screen, with arrival set to true only for status 4. Service id
        // "14" changes only the dialog text.
        if (orderModel.getOrderStatus() == 2) {
            DialogUtil.showDialog(getActivity(), "", "14".equals(orderModel.getServiceID()) ? "您要取消订单吗？" : "是否取消本次预约?", "继续用车", null, "确认取消"
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (cancelPresenter == null) {
                                cancelPresenter = new CancelPresenter(CarOrderListFgt.this);
                            }
                            // paramCancel and cancelPresenter are kept in fields because
                            // cancelFailHasPrice resends this request through them.
                            paramCancel = new ParamCancel(orderModel.getOrderID(), 0, "", "", SharedUtil.getString(getActivity().getApplicationContext(), "KeyID"));
                            CancelPresenter cancelPresemter = new CancelPresenter(CarOrderListFgt.this);

                            cancelPresemter.cancelOrder(paramCancel);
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
    public void onClickEvaluate(int position, CarOrderListModel.DataBean.OrderInfo orderModel) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderModel.getOrderID());
        startActivityForResult(CarEvaluateAty.class, bundle, 1);
    }

    @Override
    public void onClickPay(int position, CarOrderListModel.DataBean.OrderInfo orderModel) {
        //支付
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderModel.getOrderID());
        // The total amount is passed as a string built by concatenation. Request code 2 makes an
        // OK result from payment reload page 1.
        bundle.putString("price", orderModel.getTotalOrderAmount() + "");
        bundle.putString("tag", "UseCar");
        bundle.putString("phone", "");
        bundle.putString("body", "用车订单支付");
        startActivityForResult(PayAty.class, bundle, 2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Cancels a pending load-more, so its page is not taken for page 1.
        mvpPresenter.onUnsubscribe();
        page = 1;
        requestData();
    }

    public void refreshData(){
        // Reloads only when an earlier load succeeded and is now stale. Before the first success
        // it does nothing, since onViewCreated already loads. Example: with a success at 10 000
        // ms, a call at 75 000 ms gives 65 000 > 60 000 and reloads page 1, while a call at 50 000
        // ms does nothing.
        if (lastRefreshTime == -1) {//第一次进入页面
        return ;
        } else {//不是第一次，有上次记录，则判断是否过期
            if (System.currentTimeMillis() - lastRefreshTime > REFRESH_DURATION) {
                onRefresh();
            }
        }

    }

    @Override
    public void getOngoingOrderSuccess(CarOngoingOrderModel carOngoingOrderModel) {

    }

    @Override
    public void getOngoingOrderFail(String message) {

    }

    @Override
    public void getOrderSuccess(CarOrderListModel carOrderListModel) {
        // Stamped on every success, load-more pages included, so refreshData measures from the
        // latest one.
        lastRefreshTime=System.currentTimeMillis();
        if (contentView.isRefreshing()) {
            contentView.setRefreshing(false);
        }
        // Page 1 replaces the rows, and later pages append to them.
        if (page == 1) {
            orderList.clear();
            carOrderAdapter.setNewData(orderList);
        }
        if (carOrderListModel.getData() != null) {
            if (carOrderListModel.getData().getData() != null) {
                orderList.addAll(carOrderListModel.getData().getData());
                carOrderAdapter.setNewData(orderList);
            }
            // Load-more stays on until the rows held reach the server's total count. Example: with
            // a total of 25, holding 20 rows keeps it on and holding 25 turns it off. A response
            // without data leaves the load-more state as it was.
            if (orderList.size() >= carOrderListModel.getData().getTotalCount()) {
                carOrderAdapter.notifyDataChangedAfterLoadMore(false);
            } else {
                carOrderAdapter.notifyDataChangedAfterLoadMore(true);
            }
        }


        // An empty first page, or a page 1 response without data, shows the empty view.
        if (orderList == null || orderList.size() == 0) {
            multiplestatusview.showEmpty();
        } else {
            multiplestatusview.showContent();
        }
    }

    @Override
    public void getOrderStart() {

    }

    @Override
    public void getOrderFail(String message) {
        if (contentView.isRefreshing()) {
            contentView.setRefreshing(false);

        }
        // Shows the server message when the network is connected, and a fixed network message
        // otherwise.
        if (AppConfig.getInstance().isNetworkConnected()) {
            ToastUtil.show(getActivity(), message);

        } else {
            ToastUtil.show(getActivity(), "网络不给力");

        }

        // Undoes the increment from onLoadMoreRequested so the next load-more asks for the same
        // page, and keeps the rows already shown. Page 1 is never lowered.
        if (page > 1) {
            carOrderAdapter.notifyDataChangedAfterLoadMore(true);

            page--;
        } else {
            multiplestatusview.showError();
        }

    }

    @Override
    public void cancelStart() {
        // loadDialog comes from the base fragment and stays up while the cancel request runs. Each
        // cancel result below dismisses it.
        loadDialog.show();

    }

    @Override
    public void cancelSuccess(ResultCancel cancelBean) {
        ToastUtil.show(getActivity().getApplicationContext(), "取消成功");
        loadDialog.dismiss();
        // The spinner is shown by hand because onRefresh does not start it; getOrderSuccess or
        // getOrderFail stops it.
        contentView.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void cancelFailHasPrice(ResultCancel cancelBean) {
        loadDialog.dismiss();
        // The cancel was refused with a fee. Confirming resends the stored paramCancel with force
        // 1 through the stored cancelPresenter, so this relies on a status-2 cancel having run
        // first.
        DialogUtil.showDialog(getActivity(), "由于司机已到达，您要取消服务需要收取您的违约金" + getString(R.string.RMB) + cancelBean.getData().getCost() + "元", "", "继续用车", null, "确认取消"
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        paramCancel.setForce(1);
                        cancelPresenter.cancelOrder(paramCancel);
                    }
                });
    }

    @Override
    public void cancelFail(String message) {
        ToastUtil.show(getActivity().getApplicationContext(), message);
        loadDialog.dismiss();


    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so that requestData asks for the next page; getOrderFail
        // lowers it again on failure.
        page++;
        requestData();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 is the cancel reason screen and accepts RESULT_OK or 1. Code 1 is rating, and
        // code 2 is payment or the detail screen. Each matching result shows the spinner and
        // reloads page 1.
        if (requestCode == 0 && (resultCode == Activity.RESULT_OK || resultCode == 1)) {
            //取消行程
            contentView.setRefreshing(true);
            onRefresh();

        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //评价完成
            contentView.setRefreshing(true);
            onRefresh();

        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            //支付完成
            contentView.setRefreshing(true);
            onRefresh();

        }
    }

    @Override
    public void resetLogin() {
        // Called when the login is no longer valid; it shows a message and opens the login screen.
        ToastUtil.show(getActivity().getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }
}
