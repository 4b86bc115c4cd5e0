/*
 * Lists the user's gift-pack orders page by page, with pull-to-refresh and load-more at the end of
 * the list. pageIndex is the state shared by every path: onRefresh and refreshData reset it to 1,
 * onLoadMoreRequested advances it, and requestData sends it to the presenter with a page size of
 * 10 and the user ID from shared storage. The presenter replies through getDataSuccess or
 * getDataFailed. These replace or extend dataList according to pageIndex, and they turn load-more
 * on or off by comparing the list size with the server's total. Orders with status 0 show a pay
 * button that opens PayAty.
 */
package com.talritix.renda.ec;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.GlideUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.ec.model.EcOrderListRequestModel;
import com.talritix.renda.ec.model.OrderListModel;
import com.talritix.renda.ec.presenter.EcOrderListPresenter;
import com.talritix.renda.ec.view.EcOrderListView;
import com.talritix.renda.main.fgt.MvpFragment;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EcOrderListFragment extends MvpFragment<EcOrderListPresenter> implements EcOrderListView, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;

    /**
     * 页数
     */
    private int pageIndex = 1;
    private EcAdapter adapter;
    /**
     * Holds every page loaded so far; page 1 replaces its contents and later pages append to it.
     */
    private List<OrderListModel.DataBeanX.DataBean> dataList = new ArrayList<>();

    @Override
    protected EcOrderListPresenter createPresenter() {
        return new EcOrderListPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before the first request so the status view and adapter exist when the
        // response arrives.
        initView();
        requestData();
    }

    private void initView() {
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        adapter = new EcAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        // Load-more is opened with 10, matching the page size that requestData sends.
        adapter.openLoadMore(10, true);
    }

    @Override
    protected void requestData() {
        // The full-screen loading state is shown only when nothing is listed yet; on refresh or
        // load-more the existing rows stay visible.
        if (dataList.isEmpty()) {
            multipleStatusView.showLoading();
        }
        EcOrderListRequestModel orderListRequestModel = new EcOrderListRequestModel();
        orderListRequestModel.setPageIndex(pageIndex);
        orderListRequestModel.setPageSize(10);
        // The user ID is read from shared storage under "KeyID" on every request.
        orderListRequestModel.setUserID(SharedUtil.getString(getActivity(), "KeyID"));
        // The request model is serialized to JSON and sent as a UTF-8 JSON body.
        mvpPresenter.findOrderList(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(orderListRequestModel)));
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the next success replace the list instead of appending to it.
        // A pending load-more is cancelled, so its page is not taken for page 1.
        mvpPresenter.onUnsubscribe();
        pageIndex = 1;
        requestData();
    }

    @Override
    public void getDataFailed(String msg) {
        // The refresh spinner is stopped here as well as on success, so a failed refresh does not
        // leave it spinning.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // On a failed later page, pageIndex is stepped back so the next load-more asks for the
        // same page again. For example, a failure on page 3 leaves pageIndex at 2, and the next
        // onLoadMoreRequested requests page 3. A failed first page shows the error view instead.
        if (pageIndex > 1) {
            pageIndex--;
            adapter.notifyDataChangedAfterLoadMore(true);
        } else {
            multipleStatusView.showError();
        }
    }

    @Override
    public void getDataSuccess(OrderListModel orderListModel) {
        // pageIndex 1 means a fresh load, so the old rows are dropped before the new page is
        // added.
        if (pageIndex <= 1) {
            dataList.clear();
        }
        if (orderListModel.getData() != null) {
            if (orderListModel.getData().getData() != null) {
                dataList.addAll(orderListModel.getData().getData());
            }
            adapter.setNewData(dataList);
            // Load-more stays on while the list holds fewer rows than the server's total. With a
            // total of 25 and pages of 10, pages 1 and 2 give 10 and 20 rows and keep it on, and
            // page 3 brings the list to 25, which turns it off.
            if (dataList.size() >= orderListModel.getData().getTotalNum()) {
                adapter.notifyDataChangedAfterLoadMore(false);
            } else {
                adapter.notifyDataChangedAfterLoadMore(true);
            }
        } else {
            // Without a data block there is nothing more to fetch, so load-more is turned off and
            // the rows already held are kept.
            adapter.setNewData(dataList);
            adapter.notifyDataChangedAfterLoadMore(false);
        }
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The empty state depends on the whole list, so an empty later page still shows content
        // when earlier rows exist.
        if (dataList.size() == 0) {
            multipleStatusView.showEmpty();
        } else {
            multipleStatusView.showContent();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced first so requestData sends the next one; getDataFailed undoes this
        // step on failure.
        pageIndex++;
        requestData();
    }

    /**
     * Resets to page 1 from outside the fragment; unlike onRefresh, it does not cancel a request
     * that is still pending.
     */
    public void refreshData() {
        pageIndex = 1;
        requestData();
    }

    /**
     * Binds one order to layout_ec_order_item: its status, name, unit price, quantity shown as "x"
     * plus the count, and total amount.
     */
    class EcAdapter extends BaseQuickAdapter<OrderListModel.DataBeanX.DataBean> {

        public EcAdapter(List<OrderListModel.DataBeanX.DataBean> data) {
            super(R.layout.layout_ec_order_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final OrderListModel.DataBeanX.DataBean item) {
            helper.setText(R.id.tv_status, item.getOrderStatusName())
                    .setText(R.id.tv_name, item.getGiftPacksName())
                    .setText(R.id.tv_price, CommonUtil.getRMB() + item.getGiftPackstPrice())
                    .setText(R.id.tv_number, "x" + item.getQuantity())
                    .setText(R.id.tv_total_price, CommonUtil.getRMB() + item.getTotalAmount());
            // Visibility is set on every bind, so a recycled row does not keep the pay button from
            // another order.
            helper.setVisible(R.id.tv_pay, item.getOrderStatus() == 0);
            ImageView imageView = helper.getView(R.id.iv);
            // As in the product list, only the first of several "|"-joined image URLs is loaded.
            if (item.getGiftPacksImgUrl() != null && item.getGiftPacksImgUrl().contains("|")) {
                String[] strings = item.getGiftPacksImgUrl().split("\\|");
                if (strings.length > 0) {
                    GlideUtil.loadImg(getActivity(), strings[0], imageView, R.mipmap.icon_ec_loading, R.mipmap.icon_ec_loading);
                }
            } else {
                GlideUtil.loadImg(getActivity(), item.getGiftPacksImgUrl(), imageView, R.mipmap.icon_ec_loading, R.mipmap.icon_ec_loading);
            }

            // The listener is set again on each bind so it captures this row's item; PayAty
            // receives the order ID and the tag "ec".
            helper.setOnClickListener(R.id.tv_pay, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", item.getOrderID());
                    bundle.putString("tag", "ec");
                    startActivity(PayAty.class, bundle);
                }
            });
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_ec_order_list;
    }
}
