/*
 * Shows the insurance entries of one order and lets the user ask for a refund of one entry.
 * onCreate reads the entry list as JSON, the order id and the isNotShowRefund flag from the
 * Intent, then initThisView sorts the entries and hands them to InsurancePlaneAdapter, which calls
 * back() when a refund is asked for. A confirmed refund goes through the presenter's applyBack; on
 * success, apply requests the order detail again, and getOrderDetailSuccess then closes the
 * screen. The back arrow, the system back key and a refreshed detail all leave through setBack,
 * which returns RESULT_OK.
 */
package com.talritix.renda.insurance.ui.aty;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.UtilGson;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.talritix.renda.R;
import com.talritix.renda.insurance.persenter.InsuranceBackPresenter;
import com.talritix.renda.insurance.view.InsuranceBackView;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.GetOrderDetailModel;
import com.talritix.renda.others.mvp.model.ResultModel;
import com.talritix.renda.plane.adapter.InsurancePlaneAdapter;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保险信息详情
 */
public class InsuranceInfoAty extends MvpActivity<InsuranceBackPresenter> implements InsuranceBackView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, InsurancePlaneAdapter.backListener {
    int page = 0;
    List<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean> mModelList;
    InsurancePlaneAdapter adapter;
    String orderId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Read from the Intent extras and passed unchanged to the adapter; this activity does not use
     * it for anything else.
     */
    private boolean isNotShowRefund;

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getIntent().getStringExtra("InsurOrderInfoList");
        // The anonymous TypeToken subclass captures the full List<InsurOrderInfoListBean> type,
        // which a plain class literal cannot express because generics are erased.
        mModelList = (List<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean>) UtilGson.getInstance().convertJsonStringToList(json, new TypeToken<List<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean>>() {
        }.getType());
        orderId = getIntent().getStringExtra("orderId");
        isNotShowRefund = getIntent().getExtras().getBoolean("isNotShowRefund");
        initThisView();
    }

    public void initThisView() {
        // Sorts ascending by InsurTypeID with explicit comparisons. Collections.sort is stable, so
        // entries that share a type ID keep the order they had in the Intent JSON; for IDs 3, 1, 3
        // the result is 1, 3, 3, with the two 3s in their original order.
        Collections.sort(mModelList, new Comparator<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean>() {
            @Override
            public int compare(GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean o1, GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean o2) {
                if (o1.getInsurTypeID() > o2.getInsurTypeID()) {
                    return 1;
                } else if (o1.getInsurTypeID() < o2.getInsurTypeID()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        adapter = new InsurancePlaneAdapter(mModelList, mvpPresenter, isNotShowRefund, this);
        // Inflated without a parent, so its layout params are set by hand to fill the list area;
        // the adapter shows it when the parsed list has no entries.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        emptyView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);
        adapter.setBackListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_insurance_info;
    }

    @Override
    protected InsuranceBackPresenter createPresenter() {
        return new InsuranceBackPresenter(this);

    }

    @Override
    public void resetLogin() {
        // Shows the expiry toast and opens LoginAty; this method does not call finish on the
        // current screen.
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    @Override
    public void onRefresh() {
        page = 1;
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            setBack();
        }
    }

    @Override
    public void onBackPressed() {
        // System back is routed to setBack instead of super, so the caller receives RESULT_OK even
        // when no refund was made.
        setBack();
    }

    @Override
    public void applyFirst() {
        loadDialog.show();
    }

    @Override
    public void applyFail(String error) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), error);
    }

    @Override
    public void apply(ResultModel model) {
        // The server's getErrMsg text is shown here on success too, since the presenter reaches
        // apply only when the code is 1.
        ToastUtil.show(getApplicationContext(), model.getErrMsg());
        loadDialog.dismiss();
        //申请退保成功后重新刷新数据
        Map<String, Object> params = new HashMap<>();
        // Requests the same order again through getInsurOrderInfo; the orderID map is passed
        // through BasePresenter.sign before it is sent.
        params.put("orderID", orderId);
        mvpPresenter.getInsurOrderInfo(BasePresenter.sign(params));


    }

    @Override
    public void getOrderDetailSuccess(GetOrderDetailModel model) {
        // Dismisses the dialog opened by createOrderLoading, stores the returned entry list and
        // leaves through setBack, so the caller is told RESULT_OK once the detail call succeeds.
        loadDialog.dismiss();
        mModelList = model.getWholeOrderIno().getInsurOrderInfoList();
        setBack();
    }

    /**
     * 返回
     */
    private void setBack() {
        // RESULT_OK is set on every route through here, so the caller cannot tell a plain back
        // from a completed refund by the result code alone.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void createOrderLoading() {
        loadDialog.show();
    }

    /**
     * 是否申请退保
     */
    @Override
    public void back(final GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean infos) {
        // Nothing is sent until the user answers the dialog; its click listener then passes this
        // entry's sub-order ID together with the user name saved under "userName".
        DialogUtil.showDialog(this, "", "确认申请退保?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                mvpPresenter.applyBack(infos.getSubOrderID(),// subOrderID
                        SharedUtil.getString(getApplicationContext(), "userName")
                );

            }
        });
    }
}
