/*
 * Lists flight ticket orders for approval in a paged, pull-to-refresh list with the title bar
 * hidden. initView builds the adapter, then immediately shows loading and calls loadData, which
 * sends a signed parameter map for the current page through the presenter. The presenter answers
 * through the PlaneTicketOrderListView callbacks, which use the shared page counter to decide
 * whether to replace or append to mList, the list the adapter displays. Swipe refresh and
 * detail-screen results reload page one, load-more asks for the next page, and a failed later page
 * steps the counter back.
 */
package com.talritix.renda.others.approval.ui.fgt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.renda.R;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.fgt.MvpFragment;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.GetApprovalTicketModel;
import com.talritix.renda.plane.adapter.PlaneTicketOrderListAdapter;
import com.talritix.renda.plane.persenter.PlaneTicketOrderListPresenter;
import com.talritix.renda.plane.ui.aty.PlaneTicketOrderDetailAty;
import com.talritix.renda.plane.view.PlaneTicketOrderListView;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @功能：审批机票
 */
public class ApprovalChildPlaneFgt extends MvpFragment<PlaneTicketOrderListPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, PlaneTicketOrderListView {

    /**
     * The generated ApprovalChildPlaneFgt_ViewBinding assigns these five fields from the layout
     * ids and clears them again on unbind.
     */
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    List<GetApprovalTicketModel.WholeInfoListBean> mList;

    PlaneTicketOrderListAdapter adapter;

    /**
     * page is the page last requested. status adds a status filter to each request only when it is
     * nonzero, and it starts at 0, so by default no filter is sent.
     */
    int page = 1;
    int status;

    @Override
    protected int getLayout() {
        return R.layout.aty_plane_ticket_order_list;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected PlaneTicketOrderListPresenter createPresenter() {
        return new PlaneTicketOrderListPresenter(this);
    }

    /**
     * Left empty because the first request is made from initView, not through requestData.
     */
    @Override
    protected void requestData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void initView() {

        //隐藏标题栏
        title_layout.setVisibility(View.GONE);

        //初始化adapter
        initAdapter();

        // The adapter must exist before loadData, since the response callbacks fill mList and
        // update the adapter.
        getPlaneTicketOrderListLoading();
        loadData();
        // Retry shows loading again and reloads the current page; the error view that offers it is
        // shown only after a page-one failure.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新请求网络数据
                getPlaneTicketOrderListLoading();
                loadData();
            }
        });

        //设置条目点击事件
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList because the adapter shares that list. The order status
                // and the isTurn flag go to the detail screen with the id, and request code 1 is
                // what onActivityResult checks.
                String orderId = mList.get(position).getOrderInfo().getOrderID();
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putInt("status", mList.get(position).getOrderInfo().getOrderStatus());
                bundle.putBoolean("isTurn",true);
                startActivityForResult(PlaneTicketOrderDetailAty.class, bundle, 1);
            }
        });
    }

    /**
     * 初始化adapter
     */
    public void initAdapter() {
        //初始化list
        mList = new ArrayList<>();
        adapter = new PlaneTicketOrderListAdapter(mList, getActivity());
        // The empty view is inflated without a parent, so fill-parent layout params are set on it
        // by hand.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.emptyview_no_data, null);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView
                .LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);

        //开启上拉加载
        adapter.openLoadMore(10, true);
    }



    public void loadData() {

        // 网络请求
        Map<String, Object> params = new HashMap<>();
        // 参数
        params.put("KeyID", SharedUtil.getString(getActivity(), "KeyID"));
        // Type is fixed at 0, PageIndex and PageSize are sent as strings, and IsNewVersion is sent
        // as the integer 1.
        params.put("Type", "0");
        if (status != 0) {
            params.put("status", status + "");
        }

        params.put("PageIndex", page + "");
        params.put("IsNewVersion", 1);
        params.put("PageSize", "10");
        // The search window ends today and begins at the date DateUtil.getStringByOffset derives
        // from today, both in yyyy-MM-dd form.
        String s1 = DateUtil.getCurrentDate("yyyy-MM-dd");
        params.put("SearchEndTime", s1);
        String s = DateUtil.getStringByOffset(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", 5, -90);
        params.put("SearchBeginTime", s);
        // The presenter is created here if none exists yet, so the request below never goes to a
        // null presenter.
        if (mvpPresenter == null) {
            mvpPresenter = new PlaneTicketOrderListPresenter(this);
        }
        // The map is passed through BasePresenter.sign, and its result is handed to the presenter.
        mvpPresenter.getPlaneTicketOrderList(BasePresenter.sign(params));

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 订单详情返回
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            refreshData();
        }
    }

    /**
     * Page one replaces the rows and stops the swipe spinner. A later page that comes back empty
     * turns load-more off with a toast; otherwise it is appended and load-more stays on. For
     * example, after pages 1 and 2 with 10 rows each, an empty page 3 leaves 20 rows and no
     * further load-more.
     */
    @Override
    public void getPlaneTicketOrderListSuccess(GetApprovalTicketModel model) {
        /**
         * 请求成功的话：
         * 判断当前的操作类型1.如果是刷新，清空数据
         * 2.如果是加载，向列表添加数据
         */

        if (page == 1) {
            mList.clear();
            mList.addAll(model.getWholeInfoList());
            adapter.setNewData(mList);
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            if (model.getWholeInfoList().size() == 0) {
                //显示没有更多数据
                adapter.notifyDataChangedAfterLoadMore(false);
                ToastUtil.show(getActivity().getApplicationContext(), "没有更多数据了");
            } else {
                mList.addAll(model.getWholeInfoList());
                adapter.setNewData(mList);
                adapter.notifyDataChangedAfterLoadMore(true);
            }
        }
        // The content or empty state is chosen from the whole list, so an empty later page keeps
        // the earlier rows on screen.
        if (mList != null && mList.size() != 0) {
            multiplestatusview.showContent();
        } else {
            multiplestatusview.showEmpty();
        }


    }

    @Override
    public void getPlaneTicketOrderListFail(String errorMessage) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The toast text depends on whether AppConfig reports a network connection.
        if (AppConfig.getInstance().isNetworkConnected()) {
            ToastUtil.show(getActivity(), "服务器异常，请稍后再试");
        } else {
            ToastUtil.show(getActivity(), "网络不给力");
        }
        // Undoes the increment from onLoadMoreRequested so the next load-more asks for the same
        // page, keeps load-more on and the rows already shown.
        if (page > 1) {
            page--;
            adapter.notifyDataChangedAfterLoadMore(true);
        } else {
            // A failed first page shows the error view, whose retry reloads that page.
            multiplestatusview.showError();
        }
    }

    @Override
    public void getPlaneTicketOrderListLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void onRefresh() {
        // Goes back to page one without the loading overlay, because the swipe spinner shows
        // progress. A pending load-more is cancelled, so its page is not taken for page one.
        mvpPresenter.onUnsubscribe();
        page = 1;
        loadData();
    }


    @Override
    public void onLoadMoreRequested() {
        // The counter moves ahead before the request, and getPlaneTicketOrderListFail moves it
        // back if this page fails.
        page++;
        loadData();
    }

    @Override
    public void resetLogin() {
        //重新登录
        ToastUtil.show(getActivity().getApplicationContext(), "登录过期,请重新登录");
        // Opens the login screen after the toast without finishing the host activity.
        startActivity(LoginAty.class, null);
    }

    public void refreshData() {
        // Shows the full loading state, then reloads from page one; onActivityResult calls this
        // when the detail screen returns RESULT_OK.
        getPlaneTicketOrderListLoading();
        page = 1;
        loadData();
    }
}
