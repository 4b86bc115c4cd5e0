/*
 * Lists hotel orders for approval in a paged, pull-to-refresh list inside a fragment whose title
 * bar is hidden. onViewCreated sets up the views and adapter. requestData then shows the loading
 * state, and loadData posts a JSON RequestHotelOrderList for the current page through the
 * presenter. The presenter answers through onGetListSucc, onGetListFail or resetLogin; the first
 * two read the shared pageIndex to decide whether to replace or extend mList, the list the adapter
 * displays. Swipe refresh goes back to page one, load-more advances one page, retry repeats the
 * current page, and a tapped row opens the order detail screen, whose OK result reloads page one.
 */
package com.talritix.renda.others.approval.ui.fgt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.renda.R;
import com.talritix.renda.hotel.adapter.HotelOrderAdapter;
import com.talritix.renda.hotel.model.HotelOrderInfo;
import com.talritix.renda.hotel.model.RequestHotelOrderList;
import com.talritix.renda.hotel.model.ResultHotelOrderList;
import com.talritix.renda.hotel.presenter.HotelOrderListPresenter;
import com.talritix.renda.hotel.ui.aty.HotelOrderDetailAty;
import com.talritix.renda.hotel.view.HotelOrderListView;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.fgt.MvpFragment;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @功能：审批酒店页面
 */
public class ApprovalChildHotelFgt extends MvpFragment<HotelOrderListPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter
        .RequestLoadMoreListener, HotelOrderListView {

    /**
     * The generated ApprovalChildHotelFgt_ViewBinding assigns these four fields from the layout
     * ids and clears them again on unbind.
     */
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    //请求的实体类
    private RequestHotelOrderList requestHotelOrderList;
    /**
     * 列表的adapter对象
     **/
    private HotelOrderAdapter adapter;
    //数据集合
    private ArrayList<HotelOrderInfo> mList;

    /**
     * 页数
     **/
    private int pageIndex = 1;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because it creates mList and the adapter that the response
        // callbacks fill; requestData then starts the first page.
        initView();
        //请求网络数据
        requestData();
    }

    /**
     * 初始化控件
     */
    private void initView() {

        //隐藏标题栏
        title_layout.setVisibility(View.GONE);

        multipleStatusView.showContent();

        //初始化adapter

        initAdapter();

        //设置点击重试键的事件
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新请求网络数据
                requestData();
            }
        });

        //设置条目点击事件
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes mList directly because the adapter was built on this same list,
                // and request code 1 is the one onActivityResult checks.
                bundle.putString("orderId", mList.get(position).getOrderID());
                startActivityForResult(HotelOrderDetailAty.class, bundle, 1);
            }
        });
    }

    /**
     * 初始化adapter对象
     */
    public void initAdapter() {
        //初始化集合
        mList = new ArrayList<>();
        //初始化适配器
        adapter = new HotelOrderAdapter(mList, getActivity());

        //设置分层布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()
                .getApplicationContext()));
        //设置adapter
        recyclerView.setAdapter(adapter);

        //设置下拉刷新的监听
        swipeRefreshLayout.setOnRefreshListener(this);

        //设置上拉加载的监听
        adapter.setOnLoadMoreListener(this);

        //开启上拉加载
        adapter.openLoadMore(10, true);

    }


    @Override
    protected HotelOrderListPresenter createPresenter() {
        return new HotelOrderListPresenter(this);
    }

    @Override
    protected void requestData() {

        // The full-screen loading state is shown only on this path; load-more and swipe refresh
        // call loadData directly, so the rows already shown stay visible.
        multipleStatusView.showLoading();

        loadData();
    }

    /**
     * 数据加载
     */
    protected void loadData() {
        //创建一个请求体的实体类对象
        if (requestHotelOrderList == null) {
            // The request object is created once and reused; each load overwrites its user id,
            // re-read from shared storage, and its page, so it carries the latest pageIndex.
            requestHotelOrderList = new RequestHotelOrderList();
        }

        //将用户Id赋值给实体类对象的userIdCg字段
        //封装请求参数
        requestHotelOrderList.setUserIDCG(SharedUtil.getString
                (getActivity().getApplicationContext(), "KeyID"));
        //设置页数
        requestHotelOrderList.setPageIndex(pageIndex);

        //发送网络请求
        mvpPresenter.getOrderList(RequestBody.create(MediaType.parse("application/json;" +
                " charset=utf-8"), JsonUtil.toJson(requestHotelOrderList)));
    }


    public void refreshData() {
        // Resets to page one before requesting, so onGetListSucc clears the old rows instead of
        // appending to them.
        pageIndex = 1;
        requestData();
    }

    @Override
    public void onRefresh() {
        // Same reset as refreshData, but without the loading overlay, since the swipe spinner
        // already shows progress. A pending load-more is cancelled, so its page is not taken for
        // page one.
        mvpPresenter.onUnsubscribe();
        pageIndex = 1;
        loadData();

    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; if this page fails, onGetListFail steps it
        // back, so the next load-more asks for the same page.
        pageIndex++;

        loadData();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a detail screen started with request code 1 that finishes with RESULT_OK triggers a
        // full reload from page one.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            refreshData();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_hotel_order_list;
    }

    /**
     * Nothing is loaded lazily; the first request is made from onViewCreated.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void resetLogin() {
        //跳转到登录页
        startActivity(LoginAty.class, null);
        // Besides opening the login screen, the hosting activity is finished, so this list is
        // closed rather than left behind the login screen.
        getActivity().finish();
    }

    /**
     * A pageIndex of one or lower replaces the rows, and later pages are appended to what is
     * already shown.
     */
    @Override
    public void onGetListSucc(ResultHotelOrderList result) {
        //清空集合
        if (pageIndex <= 1) {
            mList.clear();
        }

        if (null != result.getData()) {
            if (null != result.getData().getData()) {
                mList.addAll(result.getData().getData());
            }
            //设置数据
            adapter.setNewData(mList);
            // Load-more stays on until the list holds totalCount rows. With totalCount 25 and
            // pages of 10, sizes 10 and 20 keep it on, and the third page brings the list to 25
            // and turns it off.
            if (mList.size() >= result.getData().getTotalCount()) {
                adapter.notifyDataChangedAfterLoadMore(false);
            } else {
                adapter.notifyDataChangedAfterLoadMore(true);
            }
        } else {
            // Without a data block nothing is added and load-more is turned off, but the rows
            // already shown stay.
            adapter.setNewData(mList);

            adapter.notifyDataChangedAfterLoadMore(false);
        }
        //停止刷新
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The empty state versus content is decided from the whole list, so an empty later page
        // still shows the earlier rows.
        if (mList.size() == 0) {
            multipleStatusView.showEmpty();
        } else {
            multipleStatusView.showContent();
        }
    }


    @Override
    public void onGetListFail(String errorMessage) {

        //停止刷新和上拉加载
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failed later page keeps the rows, re-enables load-more and undoes the increment from
        // onLoadMoreRequested. A failed first page shows the error view instead, and its retry
        // calls requestData.
        if (pageIndex > 1) {
            adapter.notifyDataChangedAfterLoadMore(true);
            pageIndex--;
        } else {
            //显示错误
            multipleStatusView.showError();
        }

    }

}
