/*
 * Shows the details of one product named by the KeyID intent extra. onCreate asks
 * VipInfosPresenter for the product, and the presenter answers through the VipPayView callbacks,
 * which switch the status view between loading, error and content. On success the bean is kept in
 * mProductInfoBean and spread over the price, banner, hours, address, description and a
 * four-column grid of service icons. Click handlers open the order screen with that bean as JSON,
 * close the page, or place a call to the hotline.
 */
package com.talritix.renda.others.vip.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.vip.model.VipServiceModel;
import com.talritix.renda.others.vip.model.VipSpaceModel;
import com.talritix.renda.others.vip.persenter.VipInfosPresenter;
import com.talritix.renda.others.vip.util.GetBeanUtil;
import com.talritix.renda.others.vip.view.VipPayView;
import com.talritix.renda.ui.adapter.LocalImageHolderView;
import com.talritix.renda.ui.custumview.FullyGridLayoutManager;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 尊享厅商品详情
 */

public class VipSpaceInfosAty extends MvpActivity<VipInfosPresenter> implements VipPayView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_vip_order)
    TextView tv_vip_order;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_service_space)
    TextView tvServiceSpace;
    @BindView(R.id.tv_vip_price_item)
    TextView tvVipPriceItem;
    @BindView(R.id.tv_vip_back_des)
    TextView tvVipBackDes;
    @BindView(R.id.tv_vip_service_des)
    TextView tvVipServiceDes;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;

    String title;
    ConvenientBanner mConvenientBanner;
    /**
     * Product key read from the launching intent and passed unchanged to the presenter.
     */
    String KeyID;
    /**
     * Set only by getSuc, so it stays null until the product has loaded; the order button sends
     * whatever it holds at click time.
     */
    VipSpaceModel.ProductInfoBean mProductInfoBean;

    @Override
    protected void initView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.aty_vip_space_infos;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read after super.onCreate because tvTitle and mvpPresenter are used
        // right below and must already be set by then.
        KeyID = getIntent().getStringExtra("KeyID");
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        Log.i("title", title);
        mvpPresenter.getVipSpaceInfo(KeyID);
    }

    @Override
    protected VipInfosPresenter createPresenter() {
        return new VipInfosPresenter(this);
    }


    @Override
    public void getSuc(VipSpaceModel.ProductInfoBean bean) {
        // The bean is stored before the views are filled so the order button can forward the same
        // object later.
        mProductInfoBean = bean;
        initUI(bean);
    }

    @Override
    public void getFail(String msg) {
        multiplestatusview.showError();
    }

    /**
     * Called when a request starts; the loading state stays until getSuc or getFail replaces it.
     */
    @Override
    public void getFirst() {
        multiplestatusview.showLoading();
    }

    @Override
    public void resetLogin() {
        // The toast is shown and the login screen is opened, but this screen is not finished here
        // and stays on the back stack.
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }


    private void initUI(VipSpaceModel.ProductInfoBean bean) {
        // A sale price that is not above zero, or whose text form counts as empty, is not shown as
        // a number; the hall product name takes its place between the ¥ sign and "/人". For
        // example, a price of 0 goes to the first branch.
        if (StrUtil.isEmpty(bean.getSalePrice()+"")||!(bean.getSalePrice()>0)){
            tvVipPriceItem.setText("¥"+bean.getHallProductName()+"/人");
        }else{
            tvVipPriceItem.setText("¥"+bean.getSalePrice()+"/人");
        }
        initHeader(bean.getPictures());
        // substring(0,5) keeps the first five characters of the piece that StrUtil.getCutString
        // returns for "T" and index 1. That piece must be at least five characters long, or
        // substring throws.
        String str1 =StrUtil.getCutString(bean.getBusinessStartTimes(), "T", 1).substring(0,5);
        String str2 =  StrUtil.getCutString(bean.getBusinessEndTimes(), "T", 1).substring(0,5);
        tvServiceTime.setText("营业时间：" +str1 + "-" + str2);
        tvServiceSpace.setText(bean.getAddress());
        tvVipServiceDes.setText(bean.getServiceCaption());
        initService(bean.getServiceItemsIDNames());
        // showContent comes last so the content view appears only after the price, banner, hours,
        // address, description and grid are all set.
        multiplestatusview.showContent();
    }

    public void initHeader(String str) {
        mConvenientBanner = (ConvenientBanner) findViewById(R.id.convenientBanner);
        // The banner is a third of the screen tall: 0.33 of a 1920-pixel screen is 633.6, and the
        // int cast truncates it to 633.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(this) * 0.33));
        mConvenientBanner.setLayoutParams(params);

        List<String> lun = new ArrayList<>();
        // Each comma-separated entry, as split by StrUtil.cutString, adds only its first
        // "|"-separated part. An empty picture string adds a single empty entry instead, which
        // initBanner treats as a one-page banner.
        if (!StrUtil.isEmpty(str)) {
            String[] strs = StrUtil.cutString(str, "\\,");
            for (int i = 0; i < strs.length; i++) {
                lun.add(StrUtil.cutString(strs[i], "\\|")[0]);
            }
        } else {
            lun.add("");
            initBanner(lun);
        }
        initBanner(lun);
    }

    private void initBanner(List<String> str) {

        // A single page gets no auto-turning and no swiping. Two or more pages get dot indicators
        // aligned to the right and loop.
        if (str.size() == 1) {
            mConvenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                @Override
                public LocalImageHolderView createHolder() {
                    return new LocalImageHolderView();
                }
            }, str);
            mConvenientBanner.stopTurning();
            mConvenientBanner.setManualPageable(false);
        } else {
            mConvenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                @Override
                public LocalImageHolderView createHolder() {
                    return new LocalImageHolderView();
                }
            }, str).setPageIndicator(new int[]{R.drawable.shape_dot_white, R.drawable.shape_dot}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT).setCanLoop(true);
        }


    }

    public void initService(String str) {
        // The grid has four columns, and each call installs a fresh adapter that replaces any
        // earlier one.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4));
        MyAdapter myAdapter = new MyAdapter(GetBeanUtil.getBeanList(str), this);
        recyclerView.setAdapter(myAdapter);
    }

    /**
     * Binds the VipServiceModel items that GetBeanUtil builds from the service string to the
     * vip_item_recyler layout. Each cell shows the item's drawable resource and its name.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        private List<VipServiceModel> list;
        private Context context;

        public MyAdapter(List<VipServiceModel> list, Context context) {
            this.context = context;
            this.list = list;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the inflated cell to parent itself.
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.vip_item_recyler, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            VipServiceModel bean = list.get(position);
            holder.vipServiceImg.setImageResource(bean.getServiceRes());
            holder.vipServiceDes.setText(bean.getServiceName());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView vipServiceImg;
            TextView vipServiceDes;

            public MyViewHolder(View itemView) {
                super(itemView);
                vipServiceImg = (ImageView) itemView.findViewById(R.id.vip_service_img);
                vipServiceDes = (TextView) itemView.findViewById(R.id.vip_service_des);
            }
        }
    }

    /**
     * One handler serves the three views wired in VipSpaceInfosAty_ViewBinding and picks the
     * action by view id.
     */
    @OnClick({R.id.tv_vip_order,R.id.iv_back,R.id.iv_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_vip_order:
                Intent intent = new Intent(this, VipOrderInfosAty.class);
                // The product goes to VipOrderInfosAty as Gson JSON under "info"; if getSuc has
                // not run yet, the bean is still null.
                intent.putExtra("info", new Gson().toJson(mProductInfoBean));
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_phone:
                String hottelnumber = SharedUtil.getString(getApplication(), SharedUtil.KEY_HOTTELNUM);
                // The hotline saved through SharedUtil is preferred; if it is empty or missing,
                // the kefu string resource is dialled instead.
                callMe(this,"",TextUtils.isEmpty(hottelnumber)? getString(R.string.kefu):hottelnumber );
                break;
            default:
                break;
        }
    }
}
