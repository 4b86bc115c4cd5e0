/*
 * Lists lounge products page by page, filtered by a product-type tab and an optional city. It
 * supports pull-to-refresh and load-more, and a status view switches between loading, content and
 * error. Every load goes through loadData to VipPresenter.getVipInfos, and results return as
 * getVipSuc or getFail. Those two methods use the shared pageIndex to replace the list, append to
 * it or roll the page back. Tab changes, the city picker, retry, refresh and onNewIntent reset
 * pageIndex to 1, and load-more advances it.
 */
package com.talritix.renda.others.vip.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.vip.adapter.VipAdapter;
import com.talritix.renda.others.vip.model.VipModel;
import com.talritix.renda.others.vip.persenter.VipPresenter;
import com.talritix.renda.others.vip.view.VipView;
import com.talritix.renda.plane.ui.aty.AirCityAty;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class VipAty extends MvpActivity<VipPresenter> implements VipView , RadioGroup.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnRecyclerViewItemClickListener {
    /**
     * Sent as productType in the request, one constant for each radio tab.
     */
    static final int TYPE_ALL=0;
    static final int TYPE_PLAN=1;
    static final int TYPE_TRAIN=2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_query)
    ImageView ivQuery;
    @BindView(R.id.rdo_all)
    RadioButton rdoAll;
    @BindView(R.id.rdo_plan)
    RadioButton rdoPlan;
    @BindView(R.id.rdo_tra)
    RadioButton rdoTra;
    @BindView(R.id.rdo_group)
    RadioGroup rdoGroup;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;

    VipAdapter adapter;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    VipModel mVipModel;

    /**
     * Query state read by every loadData call; pageSize 5 is also the load-more size given to the
     * adapter.
     */
    int type=0;
    int pageIndex=1;
    int pageSize=5;
    String city="";

    /**
     * Backing list for the adapter: getVipSuc clears it or appends to it in place, and item clicks
     * index into it.
     */
    List<VipModel.ResultListBean.ProductListBean> mNewList=new ArrayList<>();

    @Override
    protected void initView() {
        // Checked before the listener is attached, so this check does not fire onCheckedChanged
        // and the loadData below is the only first request.
        rdoAll.setChecked(true);
        rdoGroup.setOnCheckedChangeListener(this);
        createOrderLoading();
        loadData(city,type,pageIndex,pageSize);
        initAdapter(mNewList);
        initMultipleStatusView();
    }
    public void initMultipleStatusView() {
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrderLoading();
                // Retry always restarts at page 1 with the current tab and city.
                pageIndex = 1;
                loadData(city,type,pageIndex,pageSize);
            }
        });
    }
    @Override
    protected void onNewIntent(Intent intent) {
        // Reopening the activity reloads page 1 with the existing tab and city.
        pageIndex = 1;
        loadData(city, type, pageIndex, pageSize);
    }
    private void initAdapter(List<VipModel.ResultListBean.ProductListBean> mNewsList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VipAdapter(mNewsList, getApplicationContext());
        View emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        emptyView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);
        adapter.setOnRecyclerViewItemClickListener(this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue, R.color.red, R.color.green, R.color.white, R.color.yellow);
        adapter.setOnLoadMoreListener(this);
        // Load-more is set up with the same page size the requests use.
        adapter.openLoadMore(pageSize, true);

    }
    /**
     * Flattens city groups into product rows. Each row is stamped with its group's city name and
     * has show cleared, then show is set on the first product of each group. For example, group A
     * with 2 products and group B with 1 give 3 rows, with show true at indexes 0 and 2. Groups
     * with a null product list are skipped.
     */
    public List<VipModel.ResultListBean.ProductListBean>  initList(List<VipModel.ResultListBean> set){
        List<VipModel.ResultListBean.ProductListBean>mList= new ArrayList<>();
        for (int i = 0; i < set.size(); i++) {
            VipModel.ResultListBean mResultListBean = set.get(i);
            List<VipModel.ResultListBean.ProductListBean> mProductListBeen = mResultListBean.getProductList();
            if (mProductListBeen!=null){
                for (int j = 0; j < mProductListBeen.size(); j++) {
                    mProductListBeen.get(j).setCityName(mResultListBean.getCityName());
                    mProductListBeen.get(j).setShow(false);
                    mList.add(mProductListBeen.get(j));
                }
                if (mResultListBean.getProductList().size()!=0){
                    mResultListBean.getProductList().get(0).setShow(true);
                }else {
                    // A group whose product list is empty stops load-more on the adapter.
                    adapter.notifyDataChangedAfterLoadMore(false);
                }
            }
        }
        return mList;
    }

    @Override
    protected VipPresenter createPresenter() {
        return new VipPresenter(this);
    }

    @Override
    public void createOrderLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getVipSuc(VipModel keyIds) {
        mVipModel = keyIds;
        // Page 1 replaces the rows even when the result list is null, which leaves an empty list.
        if (pageIndex == 1) {
            mNewList.clear();
            if (keyIds.getResultList() != null) {
                mNewList.addAll(initList(keyIds.getResultList()));
            }
            adapter.setNewData(mNewList);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            // An empty later page ends load-more, and pageIndex keeps its advanced value.
            if (keyIds.getResultList() == null || keyIds.getResultList().size() == 0) {
                ToastUtil.show(getApplicationContext(), "没有更多数据了！");
                adapter.notifyDataChangedAfterLoadMore(false);
            } else {
                mNewList.addAll(initList(keyIds.getResultList()));
                adapter.notifyDataChangedAfterLoadMore(true);
            }
        }
        multiplestatusview.showContent();
    }

    @Override
    public void getFail(String errorMsg) {
        ToastUtil.show(getApplicationContext(), "获取数据失败，点击刷新！");
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failed later page re-enables load-more so the failed page can be requested again, and
        // keeps the rows already shown.
        if (pageIndex > 1) {
            pageIndex--;
            adapter.notifyDataChangedAfterLoadMore(true);
        } else {
            // Only a failed first page shows the error view, whose retry reloads page 1.
            multiplestatusview.showError();
        }
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tab change shows loading and reloads from page 1, keeping the chosen city.
        createOrderLoading();
        switch (checkedId) {
            case R.id.rdo_all:
                type=TYPE_ALL;
                pageIndex=1;
                loadData(city, type, pageIndex, pageSize);
                break;
            case R.id.rdo_plan:
                type=TYPE_PLAN;
                pageIndex=1;
                loadData(city, type, pageIndex, pageSize);
                break;
            case R.id.rdo_tra:
                type=TYPE_TRAIN;
                pageIndex=1;
                loadData(city, type, pageIndex, pageSize);
                break;
        }
    }
    @Override
    protected int getContentView() {
        return R.layout.aty_vip;
    }

    @OnClick({R.id.iv_back, R.id.iv_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_query:
                Bundle bundle = new Bundle();
                // The picker loads its cities only for a given type: the airport cities.
                bundle.putInt(AirCityAty.KEY_TYPE, AirCityAty.TYPE_PLANE);
                // Request code 1 is the one matched in onActivityResult.
                startActivityForResult(AirCityAty.class,bundle,1);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent keeps the current city.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            city = data.getStringExtra("city");
            // The new city is loaded from page 1, so its lounges replace the list.
            pageIndex = 1;
            loadData(city, type, pageIndex, pageSize);
        }
    }
    @Override
    public void onRefresh() {
        // The presenter's onUnsubscribe runs before the page-1 request.
        mvpPresenter.onUnsubscribe();
        pageIndex = 1;
        loadData(city, type, pageIndex, pageSize);
    }
    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request, and getFail undoes it. For example, a failed page 3 sets
        // pageIndex back to 2, so the next load-more asks for page 3 again.
        pageIndex++;
        loadData(city, type, pageIndex, pageSize);
    }
    /**
     * The parameters shadow the fields of the same name, and callers always pass those fields.
     */
    private void loadData(String s, int productType, int pageIndex, int pageSize) {
        mvpPresenter.getVipInfos(s, productType, pageIndex, pageSize);

    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class,null);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent=new Intent(VipAty.this,VipSpaceInfosAty.class);
        // position indexes mNewList because that list backs the adapter. The product's KeyID and
        // name go to the details screen.
        intent.putExtra("KeyID",mNewList.get(position).getKeyID());
        intent.putExtra("title",mNewList.get(position).getHallProductName());
        startActivity(intent);
    }
}
