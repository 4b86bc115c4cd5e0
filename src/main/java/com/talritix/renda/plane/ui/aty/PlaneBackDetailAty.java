/*
 * Shows the details of a refunded plane-ticket order named by the "orderId" intent extra. onCreate
 * asks the presenter for the detail and sets the status view's retry to ask again. The presenter
 * then answers through the PlaneBackTicketDetailView callbacks, which switch the status view
 * between loading, content and error. On success the response is kept in detailModel and each
 * section is filled from it: header, contact, refund reason and instructions with images, failure
 * reason, and the passenger and voyage lists. Clicks go through one onClick handler, and the fee
 * popup reads the same detailModel, so it needs a successful load first.
 */
package com.talritix.renda.plane.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.chooseimg.aty.QueryImageAty;
import com.talritix.renda.common.util.MoneyUtil;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.plane.adapter.BackDetailPersonAdapter;
import com.talritix.renda.plane.adapter.BackDetailVoyageAdapter;
import com.talritix.renda.plane.model.ResponseBackTicketDetailModel;
import com.talritix.renda.plane.persenter.PlaneBackTicketDetailPersenter;
import com.talritix.renda.plane.view.PlaneBackTicketDetailView;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlaneBackDetailAty extends MvpActivity<PlaneBackTicketDetailPersenter> implements PlaneBackTicketDetailView{

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.layout_money)
    LinearLayout layoutMoney;
    @BindView(R.id.tv_state_time)
    TextView tvStateTime;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.voyage_list_view)
    RecyclerView mVoyageListView;
    @BindView(R.id.person_list_view)
    RecyclerView mPersonListView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_change_reason)
    TextView tvChangeReason;
    @BindView(R.id.layout_return_des_img)
    LinearLayout layoutReturnDesImg;
    @BindView(R.id.tv_back_des)
    TextView tvBackDes;
    @BindView(R.id.layout_img)
    LinearLayout layoutImg;
    @BindView(R.id.layout_failed_reason)
    LinearLayout LayoutFailedReason;
    @BindView(R.id.tv_failed_reason)
    TextView tvFailedReason;
    @BindView(R.id.layout_back_reason)
    LinearLayout layoutBackReason;

    private BackDetailVoyageAdapter mVoyageAdapter;
    private BackDetailPersonAdapter mPersonAdapter;
    /**
     * These lists back the adapters when the adapters are first built; getBackTicketDetailSuc
     * clears them before passing the response lists to setNewData.
     */
    private List<ResponseBackTicketDetailModel.DataBean.VoyageListBean> mVoyageList = new ArrayList<>();
    private List<ResponseBackTicketDetailModel.DataBean.PassengerListBean> mPersonList = new ArrayList<>();
    /**
     * This holds the latest successful response. Every init*View helper and showDetailPop read it,
     * so they must run only after getBackTicketDetailSuc has set it.
     */
    private ResponseBackTicketDetailModel detailModel;//当前model



    /**
     * The popup is created on the first detail tap and reused on later taps.
     */
    private PopupWindow mPopupWindow;

    private Bundle bundle;
    /**
     * This id is read from the launching intent's extras and sent with every detail request,
     * retries included.
     */
    private String orderId;


    @Override
    protected int getContentView() {
        return R.layout.aty_plane_back_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras are read whenever bundle is unset. getExtras() must return non-null here, so
        // the launching intent has to carry extras that include "orderId".
        if(bundle == null){
            bundle = getIntent().getExtras();
            orderId = bundle.getString("orderId");
        }

        // This is the first request; the presenter answers through getBackTicketDetailFirst,
        // getBackTicketDetailSuc or getBackTicketDetailFail.
        mvpPresenter.requestBackTicketDetail(orderId);

        initReRequest();
    }

    private void initReRequest() {
        // Retry sends the same orderId again, so a failed load can be repeated without leaving the
        // screen.
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.requestBackTicketDetail(orderId);
            }
        });
    }

    @Override
    protected void initView() {
        // Both adapters are built around the empty backing lists, so the RecyclerViews are ready
        // before any data arrives. The null checks keep a second call from replacing an existing
        // adapter.
        initVoyageAdapter();
        initPersonAdapter();
    }

    private void initTopView(){
        tvState.setText(detailModel.getData().getOrderInfo().getOrderIdState());
        tvStateTime.setText(detailModel.getData().getOrderInfo().getRefundTimes());
        tvOrderNumber.setText(detailModel.getData().getOrderInfo().getOrderId());

        // The money row is shown only when the state id equals 2, with the total formatted by
        // MoneyUtil. For any other id the row is GONE and tvOrderPrice is left as it was.
        if(detailModel.getData().getOrderInfo().getOrderIdStateID() == 2){//显示
            layoutMoney.setVisibility(View.VISIBLE);
            tvOrderPrice.setText(MoneyUtil.getDecimalDouble(detailModel.getData().getOrderInfo().getTotalOrderAmount()));
        }else {
            layoutMoney.setVisibility(View.GONE);
        }
    }

    @Override
    protected PlaneBackTicketDetailPersenter createPresenter() {
        return new PlaneBackTicketDetailPersenter(this);
    }

    @Override
    public void getBackTicketDetailFirst() {
        // The status view switches to its loading state before the response arrives.
        multipleStatusView.showLoading();
    }

    @Override
    public void getBackTicketDetailSuc(ResponseBackTicketDetailModel detailModel) {
        // The response must be stored first, because the init*View helpers below read this field,
        // not the parameter.
        this.detailModel = detailModel;
        mVoyageList.clear();
        mPersonList.clear();
        initTopView();//初始化顶部几个view
        initLinkPersonView();//初始化联系人view
        initBackReasonView();//初始化退票原因view
        initBackFailedView();//初始化失败原因
        // Passengers are numbered before they are handed to the adapter.
        mPersonAdapter.setNewData(dealPersonPosition(detailModel.getData().getPassengerList()));
        mVoyageAdapter.setNewData(detailModel.getData().getVoyageList());

        // Content is shown only after every section has been filled.
        multipleStatusView.showContent();
    }

    //添加乘机人位置，属性
    private List<ResponseBackTicketDetailModel.DataBean.PassengerListBean> dealPersonPosition(List<ResponseBackTicketDetailModel.DataBean.PassengerListBean> passengerList) {
        // Positions are written in place and start at 1: passengers A, B and C get 1, 2 and 3. A
        // null or empty list is returned unchanged; in every case the same list object comes back.
        if(passengerList != null && passengerList.size() > 0){
            for (int i = 0;i < passengerList.size();i++) {
                passengerList.get(i).setPersonPosition(i + 1);
            }
        }
        return passengerList;
    }

    @Override
    public void getBackTicketDetailFail(String msg) {
        // The message is ignored; only the status view's error state is shown.
        multipleStatusView.showError();
    }

    private void initPersonAdapter() {
        if(mPersonAdapter == null)
            mPersonAdapter = new BackDetailPersonAdapter(mPersonList);
        mPersonListView.setLayoutManager(new LinearLayoutManager(this));
        mPersonListView.setAdapter(mPersonAdapter);
    }

    private void initVoyageAdapter() {
        if(mVoyageAdapter == null)
            mVoyageAdapter = new BackDetailVoyageAdapter(mVoyageList);
        mVoyageListView.setLayoutManager(new LinearLayoutManager(this));
        mVoyageListView.setAdapter(mVoyageAdapter);
    }

    //初始化联系人view
    private void initLinkPersonView() {
        // The contact name and phone are read from getLinkPerson() on the stored response.
        tvName.setText(detailModel.getData().getLinkPerson().getLinkMan());
        tvPhone.setText(detailModel.getData().getLinkPerson().getLinkTel());
    }

    //初始化退票反馈view
    private void initBackReasonView(){
        // Each block is hidden when its text is null or empty, since TextUtils.isEmpty covers both
        // cases.
        if(TextUtils.isEmpty(detailModel.getData().getRefundReason()))
            layoutBackReason.setVisibility(View.GONE);
        else {
            layoutBackReason.setVisibility(View.VISIBLE);
            tvChangeReason.setText(detailModel.getData().getRefundReason());
        }
        if(TextUtils.isEmpty(detailModel.getData().getRefundInstructions()))
            layoutReturnDesImg.setVisibility(View.GONE);
        else {
            layoutReturnDesImg.setVisibility(View.VISIBLE);
            tvBackDes.setText(detailModel.getData().getRefundInstructions());
            // Images are added only when there is instruction text. With empty instructions the
            // image list is skipped even if it has entries.
            addImgList(detailModel.getData().getImageInfo());
        }
    }

    //初始化失败原因view
    private void initBackFailedView(){
        if(TextUtils.isEmpty(detailModel.getData().getRefundFaildReason()))
            LayoutFailedReason.setVisibility(View.GONE);
        else {
            LayoutFailedReason.setVisibility(View.VISIBLE);
            tvFailedReason.setText(detailModel.getData().getRefundFaildReason());
        }
    }

    private void addImgList(final List<String> imgList){
        // Nothing is added for a null or empty list.
        if(imgList == null || imgList.size() <= 0)
            return;

        for (int i = 0;i < imgList.size();i++){
            ImageView imgView = addImgView(imgList.get(i));
            // A final copy of i lets the click listener open the viewer at the tapped image's
            // index; for example, the third thumbnail sends 2.
            final int position = i;
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PlaneBackDetailAty.this, QueryImageAty.class);
                    intent.putExtra(QueryImageAty.SELECT_POSITION, position);
                    // putStringArrayListExtra takes an ArrayList, so imgList must be one at
                    // runtime for this cast to succeed.
                    intent.putStringArrayListExtra(QueryImageAty.URLS, (ArrayList<String>) imgList);
                    startActivity(intent);
                }
            });
            // Thumbnails are appended to layoutImg in list order.
            layoutImg.addView(imgView);
        }
    }

    /**
     * This method only builds the ImageView and starts loading it; the caller attaches it to
     * layoutImg.
     */
    private ImageView addImgView(String url){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each thumbnail is a fixed 90dp square with an 18dp gap on its left, converted to pixels
        // for the current screen density.
        params.width = ScreenUtils.dpToPx(getResources(), 90);
        params.height = ScreenUtils.dpToPx(getResources(), 90);
        params.leftMargin = ScreenUtils.dpToPx(getResources(), 18);

        ImageView img = new ImageView(this);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        img.setLayoutParams(params);

        // R.mipmap.empty is passed for both drawable arguments of AppConfig.showImg.
        AppConfig.showImg(this, url, img, R.mipmap.empty, R.mipmap.empty);

        return img;
    }


    /**
     * One handler serves four clickable views; these ids match the listeners set up in the
     * _ViewBinding class.
     */
    @OnClick({R.id.iv_back, R.id.tv_detail, R.id.iv_upload_des, R.id.tv_contact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_detail:
                showDetailPop();
                break;
            case R.id.tv_contact:
                // This dials the number stored in shared preferences under KEY_HOTTELNUM.
                call(SharedUtil.getString(this, SharedUtil.KEY_HOTTELNUM));
                break;
            case R.id.iv_upload_des:
                // A LinkedHashMap keeps insertion order, so the four notes about uploading proof
                // documents appear in the dialog as ·1 to ·4.
                Map<String, String> maps = new LinkedHashMap<>();
                maps.put("·1", "乘机人因健康原因申请自愿退票时，需提供二级甲等含以上医院诊断书、诊断记录、医疗机构收费单据等诊疗证明照片。\n");
                maps.put("·2", "因航司、机场或天气原因造成航班取消或延误，无需上传凭证。\n");
                maps.put("·3", "最多上传3个文件，文件不得超过2M，仅支持jpg/png图片格式。\n");
                maps.put("·4", "凭证上传规定最终以航司要求为准。\n");
                DialogUtil.showBlueTitleDialog(this, "上传凭证说明", maps);

                break;
        }
    }

    /**
     * The inflated popup content is kept so that repeated taps reuse it.
     */
    private View detailView;

    /**
     * 弹出明细pop
     */
    private void showDetailPop() {
        // Amounts are written only when the view is first inflated, so later showings display the
        // values from that first fill.
        if (detailView == null) {
            detailView = LayoutInflater.from(this).inflate(R.layout.plane_back_ticket_order_detail_pop_layout, null);
            TextView price = (TextView) detailView.findViewById(R.id.tv_price);//退票总金额
            TextView ticketBackPrice = (TextView) detailView.findViewById(R.id.tv_ticket_back_price);//退票费用
            TextView tvTicketServicePrice = (TextView) detailView.findViewById(R.id.tv_ticket_service_price);//服务费用
            TextView tvSendPrice = (TextView) detailView.findViewById(R.id.tv_send_price);//寄送费用
            ImageView ivClose = (ImageView) detailView.findViewById(R.id.iv_close);

            price.setText(MoneyUtil.getDecimalDouble(detailModel.getData().getOrderInfo().getTotalOrderAmount()));
            // Per-passenger fees are shown as "¥" + amount + "*" + passengerCount, so with a count
            // of 2 the text ends in "*2". The shipping fee below has no multiplier.
            ticketBackPrice.setText("¥" + MoneyUtil.getDecimalDouble(detailModel.getData().getChargeInfo().getRefundFee()) + "*" + detailModel.getData().getOrderInfo().getPassengerCount());
            tvTicketServicePrice.setText("¥" + MoneyUtil.getDecimalDouble(detailModel.getData().getChargeInfo().getServiceFee()) + "*" + detailModel.getData().getOrderInfo().getPassengerCount());
            tvSendPrice.setText("¥" + MoneyUtil.getDecimalDouble(detailModel.getData().getChargeInfo().getShippingFee()));

            // The close icon dismisses the popup, and does nothing if the popup has not been
            // created.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPopupWindow != null)
                        mPopupWindow.dismiss();
                }
            });
        }

        if (mPopupWindow == null) {
            // The popup is full-screen and focusable, with outside touches enabled, so it covers
            // the whole window while open.
            mPopupWindow = new PopupWindow(detailView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    true
            );
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
        }

        // The popup is anchored to the decor view at offset 0,0 with NO_GRAVITY, which places it
        // at the window's top-left.
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }

}
