/*
 * Shows the user's train orders in a paged, pull-to-refresh list and opens an order's detail
 * screen on tap. loadData builds the request for the current page and hands it to the presenter,
 * which answers through getTrainOrderListSuccess or getTrainOrderListFailed. The shared page field
 * drives both request and result handling: refresh and a returning detail screen reset it to 1,
 * load-more raises it, and a failed load-more lowers it again. On success, page 1 replaces the
 * rows and later pages append them.
 */
package com.talritix.renda.others.approval.ui.fgt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.renda.R;
import com.talritix.renda.main.fgt.MvpFragment;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.BaseSignModel;
import com.talritix.renda.train.adapter.TrainOrderListAdapter;
import com.talritix.renda.train.model.TrainOrderListModel;
import com.talritix.renda.train.presenter.TrainOrderListPresenter;
import com.talritix.renda.train.ui.aty.TrainOrderDetailAty;
import com.talritix.renda.train.view.TrainOrderListView;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainOrderListFgt extends MvpFragment<TrainOrderListPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, TrainOrderListView {

    /**
     * The 1-based page index is sent as pageIndex. A value of 1 means the list is rebuilt from
     * scratch on success, and any higher value means rows are appended.
     */
    private int page = 1;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    private TrainOrderListAdapter adapter;

    private List<TrainOrderListModel.DataBeanX.DataBean> mList;

    @Override
    protected int getLayout() {
        return R.layout.fgt_plane_ticket_order_list;
    }


    @Override
    protected TrainOrderListPresenter createPresenter() {
        return new TrainOrderListPresenter(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        multiplestatusview.showLoading();
        loadData();

        // Retry reloads with the current page value. That value is 1 whenever the error view is
        // showing, since only a failed first page shows it.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiplestatusview.showLoading();
                loadData();
            }
        });
    }

    public void initAdapter() {
        mList = new ArrayList<>();
        adapter = new TrainOrderListAdapter(mList,getActivity());
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.emptyview_no_data,null);
        emptyView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        // Load-more opens with a page size of 10, the same pageSize that loadData sends.
        // onLoadMoreRequested fires when the user scrolls to the end.
        adapter.openLoadMore(10, true);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Bundle bundle = new Bundle();
                // The tapped position indexes mList. Request code 1 is what onActivityResult
                // checks to reload after the detail screen closes.
                bundle.putString("orderId", mList.get(i).getOrderID());
                startActivityForResult(TrainOrderDetailAty.class,bundle,1);
            }
        });
    }

    private void loadData(){
        Map<String, Object> params = new HashMap<>();
        // The same values go into this map and into OrderListRequest below, and both are passed to
        // BasePresenter.getSignMap, so keep the two in step.
        params.put("userID", SharedUtil.getString(getActivity(), "KeyID"));
        params.put("isCompanyOrderList", 0);
        params.put("orderStatusID", "");
        params.put("pageIndex", page+"");
        params.put("pageSize", "10");
        // endDate is today as yyyy-MM-dd. startDate is derived from that same string through
        // DateUtil.getStringByOffset, so the window is anchored on the date at call time.
        params.put("endDate", DateUtil.getCurrentDate("yyyy-MM-dd"));
        params.put("startDate", DateUtil.getStringByOffset(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", 5, -90));
        if(mvpPresenter == null){
            mvpPresenter = new TrainOrderListPresenter(this);
        }

        // The dates are read back from the map rather than recomputed, so both payloads carry
        // identical dates.
        OrderListRequest request = new OrderListRequest(SharedUtil.getString(getActivity(),"KeyID"),0,"",page+"","10",
                (String) params.get("endDate"),(String) params.get("startDate"));
        mvpPresenter.getTrainOrderList(BasePresenter.getSignMap(params,request));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the item click, and -1 is Activity.RESULT_OK. Only that pair
        // refetches the list from page 1 after the detail screen returns.
        if (requestCode == 1 && resultCode == -1){
            loadDialog.show();
            page = 1;
            loadData();
        }
    }

    @Override
    public void onRefresh() {
       // Cancels a pending load-more, so its page is not taken for page 1.
       mvpPresenter.onUnsubscribe();
       page = 1;
       loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before loading. If that load fails, getTrainOrderListFailed lowers it
        // again: for example, a failed page 2 falls back to 1, so the next scroll asks for 2
        // again.
        page = page + 1;
        loadData();
    }

    @Override
    public void getTrainOrderListSuccess(TrainOrderListModel model) {
        loadDialog.dismiss();
        // Page 1 replaces the rows. The list is cleared first so old orders vanish, and null data
        // leaves it empty, which the check at the end turns into the empty view.
        if (page == 1) {
            mList.clear();
            if (model.getData()!=null){
                mList.addAll(model.getData().getData());
            }
            adapter.setNewData(mList);
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            // Later pages append. An empty page or null data closes load-more and shows a toast
            // that there is no more data. Example: with 10 rows shown, a page 2 of 4 rows gives 14
            // and keeps load-more open.
            if (model.getData()!=null){
                mList.addAll(model.getData().getData());
                if (model.getData().getData().size() == 0) {
                    adapter.notifyDataChangedAfterLoadMore(false);
                    ToastUtil.show(getActivity().getApplicationContext(),"没有更多数据了");
                } else {
                    adapter.setNewData(mList);
                    adapter.notifyDataChangedAfterLoadMore(true);
                }
            }else {
                adapter.notifyDataChangedAfterLoadMore(false);
                ToastUtil.show(getActivity().getApplicationContext(),"没有更多数据了");
            }
        }

        // The choice is made from the whole list, not the last page, so an empty later page still
        // shows content when earlier rows exist.
        if (ListUtils.isEmpty(mList)){
            multiplestatusview.showEmpty();
        }else {
            multiplestatusview.showContent();
        }
    }

    @Override
    public void getTrainOrderListFailed(String msg) {
        loadDialog.dismiss();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // A failed later page undoes the increment and keeps load-more open, so scrolling again
        // retries. A failed first page shows the error view with its retry button.
        if (page > 1) {
            page -= 1;
            adapter.notifyDataChangedAfterLoadMore(true);
        } else {
            multiplestatusview.showError();
        }
    }

    /**
     * A typed copy of the request parameters, passed with the map to BasePresenter.getSignMap. It
     * only stores the values given to its constructor.
     */
    class OrderListRequest extends BaseSignModel {

        private String userID;
        private int isCompanyOrderList;
        private String orderStatusID;
        private String pageIndex;
        private String pageSize;
        private String endDate;
        private String startDate;

        public OrderListRequest(String userID, int isCompanyOrderList, String orderStatusID, String pageIndex, String pageSize, String endDate, String startDate) {
            this.userID = userID;
            this.isCompanyOrderList = isCompanyOrderList;
            this.orderStatusID = orderStatusID;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.endDate = endDate;
            this.startDate = startDate;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public int getIsCompanyOrderList() {
            return isCompanyOrderList;
        }

        public void setIsCompanyOrderList(int isCompanyOrderList) {
            this.isCompanyOrderList = isCompanyOrderList;
        }

        public String getOrderStatusID() {
            return orderStatusID;
        }

        public void setOrderStatusID(String orderStatusID) {
            this.orderStatusID = orderStatusID;
        }

        public String getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }
}
