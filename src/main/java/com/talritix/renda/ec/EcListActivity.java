/*
 * Shows a two-column grid of gift packs fetched through EcListPresenter, with a tappable banner
 * above the items. initView builds the adapter over dataList and wires the clicks, and initData
 * asks the presenter for the list. The presenter answers through the view callbacks below, which
 * fill dataList and switch MultipleStatusView between the loading, content, empty and error
 * states. Tapping the banner opens a web page in CommonWebViewActivity, and tapping an item opens
 * EcDetailActivity with that pack's ID.
 */
package com.talritix.renda.ec;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.GlideUtil;
import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.ec.model.EcListModel;
import com.talritix.renda.ec.presenter.EcListPresenter;
import com.talritix.renda.ec.view.EcListView;
import com.talritix.renda.main.aty.CommonWebViewActivity;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class EcListActivity extends MvpActivity<EcListPresenter> implements EcListView {
    @BindView(R.id.content_view)
    RecyclerView recyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    private MyAdapter adapter;
    /**
     * Filled by getEcListSuccess and read by the item click listener to find the tapped pack.
     */
    private List<EcListModel.DataBean> dataList = new ArrayList<>();

    @Override
    protected void initView() {
        setTitle("中华特产");
        adapter = new MyAdapter(dataList);
        // Two columns per row; convert sets margins by position parity to match this layout.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ImageView imageView = new ImageView(this);
        // The banner is a full-width image 100 dp tall with a 5 dp gap below it, both converted to
        // pixels for the current screen density.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getResources(), 100));
        params.bottomMargin = ScreenUtils.dpToPx(getResources(), 5);
        imageView.setLayoutParams(params);
        imageView.setImageResource(R.mipmap.ec_list_banner);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("WebUrl", HttpConfig.API_H5 + "index_prod.html#!/specialExplainDetail");
                bundle.putString("Title", "特产介绍");
                startActivity(CommonWebViewActivity.class, bundle);
            }
        });
        // As a header view, the banner takes adapter position 0, ahead of the items.
        adapter.addHeaderView(imageView);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("id", dataList.get(i).getGiftPacksID());
                startActivity(EcDetailActivity.class, bundle);
            }
        });
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the same request as the first load.
                initData();
            }
        });
    }

    @Override
    protected EcListPresenter createPresenter() {
        return new EcListPresenter(this);
    }

    @Override
    protected void initData() {
        mvpPresenter.getEcDataList();
    }

    /**
     * Only a non-null response with at least one item shows content; a null response, a null list
     * or an empty list all show the empty state. Items are appended to dataList, which is not
     * cleared here.
     */
    @Override
    public void getEcListSuccess(EcListModel data) {
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            dataList.addAll(data.getData());
            adapter.notifyDataSetChanged();
            multiplestatusview.showContent();
        } else {
            multiplestatusview.showEmpty();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getEcListFailed(String msg) {
        // The failure message is shown as a toast, then the error state is shown, whose retry
        // listener was set in initView.
        ToastUtil.show(this, msg);
        multiplestatusview.showError();
    }

    @Override
    public void getDataLoding() {
        // Switches to the loading state when the presenter reports that a load is in progress.
        multiplestatusview.showLoading();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ec_list;
    }

    /**
     * Binds each pack to layout_ec_item: its name, its price prefixed with the text from
     * CommonUtil.getRMB(), and its first image.
     */
    private class MyAdapter extends BaseQuickAdapter<EcListModel.DataBean> {
        public MyAdapter(List<EcListModel.DataBean> data) {
            super(R.layout.layout_ec_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EcListModel.DataBean item) {
            helper.setText(R.id.tv_name, item.getGiftPacksName())
                    .setText(R.id.tv_price, CommonUtil.getRMB() + item.getGiftPacksPrice());
            ImageView imageView = helper.getView(R.id.iv);
            // The image field may hold several URLs joined by "|"; only the first is loaded. For
            // example, "a.jpg|b.jpg" loads "a.jpg", and "a.jpg|" splits to one piece and loads
            // "a.jpg" too.
            if (item.getImageURI() != null && item.getImageURI().contains("|")) {
                String[] strings = item.getImageURI().split("\\|");
                if (strings.length > 0) {
                    GlideUtil.loadImg(EcListActivity.this, strings[0], imageView, R.mipmap.icon_ec_loading, R.mipmap.icon_ec_loading);
                }
            } else {
                GlideUtil.loadImg(EcListActivity.this, item.getImageURI(), imageView, R.mipmap.icon_ec_loading, R.mipmap.icon_ec_loading);
            }
            // Views are recycled, so the margin is set in both branches; without the else branch,
            // a view that once held an odd position would keep its 9 dp margin at an even one. For
            // example, position 1 gets 9 dp on the right and position 2 gets 0.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) helper.getConvertView().getLayoutParams();
            if (helper.getAdapterPosition() % 2 != 0) {
                params.rightMargin = ScreenUtils.dpToPx(getResources(), 9);
            } else {
                params.rightMargin = 0;
            }
        }
    }
}
