/*
 * Runs the air-ticket refund application screen. It asks the presenter for the order's refund info
 * by order id, then fills the voyage and passenger lists, the contact fields and the fee views
 * from data the presenter holds. After loading, the presenter owns the voyage list, the passenger
 * list and the charge model. Every change of voyage, passenger or reason re-reads the charge model
 * and redraws the fees. Choosing the reason equal to showPicReason opens a photo area, where
 * images go through the chooser dialog, a permission request, the camera or gallery, and a crop.
 * Submitting runs checkParamAndRequest, then a confirm dialog, then goBackTicket.
 */
package com.talritix.renda.plane.ui.aty;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.chooseimg.aty.QueryImageAty;
import com.talritix.renda.common.chooseimg.model.PhotoModel;
import com.talritix.renda.common.chooseimg.pop.SlwyChoosePicDialog;
import com.talritix.renda.common.chooseimg.utils.CropUtil;
import com.talritix.renda.common.chooseimg.utils.PicChooseUtil;
import com.talritix.renda.common.util.MoneyUtil;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.plane.adapter.BackViewFlightAdapter;
import com.talritix.renda.plane.adapter.BackViewTicketPersonAdapter;
import com.talritix.renda.plane.model.BackOrderInfoModel;
import com.talritix.renda.plane.model.PlaneChargeBacksModel;
import com.talritix.renda.plane.model.RequestApplyBackTicketModel;
import com.talritix.renda.plane.persenter.ApplyTicketInfoPresenter;
import com.talritix.renda.plane.pop.BackReasonDialog;
import com.talritix.renda.plane.view.PlaneBackOrApplyView;
import com.talritix.renda.ui.custumview.EditTextNumber;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.PhotoListView;
import com.talritix.renda.ui.custumview.sortlist.ClearEditText;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 飞机申请退票
 */
public class PlaneBackTicketAty extends MvpActivity<ApplyTicketInfoPresenter> implements PlaneBackOrApplyView,
        BackViewFlightAdapter.OnCheckClickListener,
        BackViewTicketPersonAdapter.onChooseBackTicketPersonListener,
        EditTextNumber.onInputSizeListener,
        PhotoListView.dataSizeChangeListener,
        SlwyChoosePicDialog.OnMyChooseListener {


    @BindView(R.id.mRecyclerFightNo)
    RecyclerView mRecyclerFightNo;// 退票航程列表
    @BindView(R.id.mRecyclerTicketPerson)
    RecyclerView mRecyclerTicketPerson;// 退票人列表
    @BindView(R.id.layout_open_detail)
    LinearLayout layoutOpenDetail;// 展开明细
    @BindView(R.id.iv_chargebacks)
    ImageView ivChargeBacks;// 费用明细

    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;// 机票总价

    @BindView(R.id.tv_ticket_price)
    TextView tvTicketPrice;// 单票价

    @BindView(R.id.tv_ticket_total_price)
    TextView tvTicketTotalPrice;// 合计

    @BindView(R.id.tv_oli_plane_bundle_price)
    TextView tvOliPlaneBundlePrice;// 燃油套餐包

    @BindView(R.id.tv_total_oli_bundle)
    TextView tvTotalOliBundel;// 合计

    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;// 服务费

    @BindView(R.id.tv_total_service_price)
    TextView tvTotalServicePrice;// 合计

    @BindView(R.id.tv_send_price)
    TextView tvSendPrice;// 邮寄费

    @BindView(R.id.tv_total_send_price)
    TextView tvTotalSendPrice;// 合计

    @BindView(R.id.tv_sail_price)
    TextView tvSailPrice;// 领航送

    @BindView(R.id.tv_total_sail_price)
    TextView tvTotalSailPrice;// 合计

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_back_reason)
    TextView tvBackReason;// 退票原因

    @BindView(R.id.tv_apply_back_go)
    TextView tvApplyBackGo;// 去退票

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    @BindView(R.id.tv_dollar_mark)
    ImageView ivDollarMark;//  $标记

    @BindView(R.id.ct_contact)
    ClearEditText ctContact;// 联系人
    @BindView(R.id.ct_contact_tel)
    ClearEditText ctContactTel;// 联系人电话

    @BindView(R.id.tv_back_total_price)
    TextView tvBackTotalPrice;// 本次退票 钱

    @BindView(R.id.edit_max)
    EditTextNumber mMaxEdit;// 退票说明文本
    @BindView(R.id.tv_reason_number)
    TextView tvReasonNumber;// 当前字数显示
    @BindView(R.id.mPhotoView)
    PhotoListView mPhotoView;// 图片上传

    /**
     * The selected state, not the checked state, records whether layoutDetail is open;
     * layout_open_detail clicks flip it.
     */
    @BindView(R.id.open_checkBox)
    CheckBox mOpenCheckBox;
    @BindView(R.id.layout_detail)
    LinearLayout layoutDetail;

    /**
     * These tvCharge views hold the refund fee breakdown. initMoneyView fills them with amounts,
     * or initChargeTextViewData sets each to "--".
     */
    @BindView(R.id.tv_charge_total_price)
    TextView tvChargeTotalPrice;
    @BindView(R.id.tv_charge_ticket_price)
    TextView tvChargeTicketPrice;
    @BindView(R.id.tv_charge_total_ticket_price)
    TextView tvChargeTotalTicketPrice;
    @BindView(R.id.tv_charge_service_price)
    TextView tvChargeServicePrice;
    @BindView(R.id.tv_charge_total_service_price)
    TextView tvChargeTotalServicePrice;
    @BindView(R.id.tv_charge_send_price)
    TextView tvChargeSendPrice;
    @BindView(R.id.tv_charge_total_send_price)
    TextView tvChargeTotalSendPrice;

    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;// 上传照片 布局

    /**
     * Created on the first reason tap and reused after that, so each later tap re-inits the same
     * dialog with the current reason.
     */
    private BackReasonDialog reasonDialog;

    private BackViewFlightAdapter mFlyAdapter;
    private BackViewTicketPersonAdapter mTicketAdapter;
    /**
     * A single request object is reused for every submit; goBackTicket overwrites its fields each
     * time.
     */
    private RequestApplyBackTicketModel reqApplyModel = new RequestApplyBackTicketModel();
    /**
     * These are the positions the picture chooser dialog passes to OnMyChoose.
     */
    private static final int CHOOSE_CAMERA = 0;
    private static final int CHOOSE_PIC = 1;

    /**
     * Assigned only by onChangeListener from PhotoListView; the photo checks and Base64 encoding
     * read slots from it.
     */
    private List<PhotoModel> photoList;
    /**
     * The slot the user tapped; updateImage writes the cropped image into it.
     */
    private PhotoModel chooseModel;
    /**
     * True only while the chosen reason text equals showPicReason. It gates the photo,
     * instructions and image-encoding steps.
     */
    private boolean isUploadPic;
    /**
     * Still null when initAdapter builds the adapters; getBackTicketSuc points these at the
     * presenter's lists after loading.
     */
    private List<BackOrderInfoModel.DataBean.VoyageListBean> flyList;
    private List<BackOrderInfoModel.DataBean.PassengerListBean> ticketPersonList;

    /**
     * Re-read from the presenter in getBackTicketSuc and on every fee recalculation, so edits made
     * elsewhere do not persist.
     */
    private PlaneChargeBacksModel mChargeBacksModel;// 退票相关费用

    /**
     * Stays empty when the intent has no extras. It is also sent back to the order detail screen
     * after a successful apply.
     */
    private String orderId = "";
    private Bundle bundle;

    private SlwyChoosePicDialog chooseDialog;// 选择相机,相册的对话框
    /**
     * Target file for camera output, rebuilt on each slot tap. A gallery result replaces it with
     * the picked image's uri.
     */
    private Uri uri;

    /**
     * Default reason; its text is passed to the reason dialog as the current choice.
     */
    private String reason = "行程取消、机票定错或不想飞了";
    /**
     * Compared by exact string equality with the picked reason. Only this text turns on photo
     * upload and the 10-character instructions rule.
     */
    private String showPicReason = "身体健康原因，经由医生证明不宜乘机\n(需提供二级甲等含以上医院证明)";
    /**
     * The type from the reason dialog. Type 1 takes the dealChargeViewByNotMind fee path; the
     * value is also sent as the refund type ID.
     */
    private int reasonType = 0;// 退票原因 type id

    /**
     * Cleared and refilled with one encoded string per photo slot that has a uri on every submit.
     */
    private List<String> imageBase64 = new ArrayList<>();// 图片信息,Base64图片编码列表
    private List<String> uris = new ArrayList<>();
    /**
     * The last loaded data; initChargeView reads its charge info, so it must be set before any fee
     * recalculation.
     */
    private BackOrderInfoModel.DataBean dataBean;

    /**
     * The order of steps matters. The info request is issued first, then adapters, photo view,
     * restored capture uri and retry handler are set up. Results arrive through
     * getBackTicketFirst, getBackTicketSuc or getBackTicketFail.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title's right button dials the number stored under SharedUtil.KEY_HOTTELNUM.
        setTitle("申请退票", "联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call(SharedUtil.getString(PlaneBackTicketAty.this, SharedUtil.KEY_HOTTELNUM));
            }
        });

        bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("orderId");
        }
        mvpPresenter.getTicketBackInfo(orderId);

        initAdapter();
        initMyPhotoView();
        dealSunSungCrash(savedInstanceState);
        ResetRequest();
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_plane_back_ticket;
    }

    @Override
    protected void initView() {

    }

    /**
     * Lets the error view's retry button re-issue the same info request with the same orderId.
     */
    private void ResetRequest() {
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mvpPresenter.getTicketBackInfo(orderId);
            }
        });
    }

    /**
     * Restores the capture uri saved under "ImageFilePath". A camera result (request code 3) after
     * the activity is recreated can then still crop the file it wrote.
     */
    private void dealSunSungCrash(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("ImageFilePath");
            if (!TextUtils.isEmpty(path)) {
                uri = Uri.parse(path);
            }
        }
    }

    /**
     * The size listener drives the character counter, and the change listener keeps photoList in
     * sync. The photo view starts with a single camera slot.
     */
    private void initMyPhotoView() {
        mMaxEdit.setOnSizeListener(this);
        mPhotoView.setChangeListener(this);
        mPhotoView.addDefaultModel(R.mipmap.icon_default_camera);
    }

    /**
     * The adapters receive the still-null lists here and get real data later through setNewData.
     */
    private void initAdapter() {
        mFlyAdapter = new BackViewFlightAdapter(this, flyList);
        mTicketAdapter = new BackViewTicketPersonAdapter(this, ticketPersonList);

        mFlyAdapter.setListener(this);
        mTicketAdapter.setOnChooseChange(this);
        // 禁用掉滑动事件
        mRecyclerFightNo.setNestedScrollingEnabled(false);
        mRecyclerTicketPerson.setNestedScrollingEnabled(false);

        mRecyclerFightNo.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerTicketPerson.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerFightNo.setAdapter(mFlyAdapter);
        mRecyclerTicketPerson.setAdapter(mTicketAdapter);
    }

    /**
     * Pre-fills the contact name and phone from the order's link person; the user may edit both
     * before submitting.
     */
    private void initContactView(BackOrderInfoModel.DataBean.LinkPersonBean linkPerson) {
        ctContact.setText(linkPerson.getLinkMan());
        ctContactTel.setText(linkPerson.getLinkTel());
    }

    @Override
    protected ApplyTicketInfoPresenter createPresenter() {
        return new ApplyTicketInfoPresenter(this);
    }

    // 申请退票  -----------------------------------------------------------------------------------
    @Override
    public void getBackTicketFirst() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getBackTicketSuc(BackOrderInfoModel.DataBean dataBean) {
        this.dataBean = dataBean;
        // 初始化头部布局
        initLayoutDetailTopView(mvpPresenter.mOrderMoneyInfoBean);
        mvpPresenter.selectDefaultVoyage();
        mvpPresenter.selectDefaultPerson();

        flyList = mvpPresenter.mVoyageList;// 所有航程信息
        ticketPersonList = mvpPresenter.mPassengerList;// 出票人

        mFlyAdapter.setNewData(mvpPresenter.mVoyageList);// 航程adapter
        mTicketAdapter.setNewData(mvpPresenter.mPassengerList);// 出票人adapter

        initContactView(mvpPresenter.mLinkPersonBean);// 联系人
        initChargeReturnView(dataBean);
        obApplyButton();

        mChargeBacksModel = mvpPresenter.getChargeModel();
        multiplestatusview.showContent();
    }

    private void initChargeReturnView(BackOrderInfoModel.DataBean dataBean) {
        // A refund fee of -1 marks the model as select-more, blanks the breakdown and shows the
        // airline-decided text instead of an amount. Any other value computes fees for the current
        // reasonType.
        if (dataBean.getChargeInfo().getRefundFee() == -1) {// 是否是实退
            // On first load mChargeBacksModel is still null here, so a new model is created just
            // to carry the select-more flag.
            if (mChargeBacksModel == null)
                mChargeBacksModel = new PlaneChargeBacksModel();
            mChargeBacksModel.setSelectMore(true);
            initChargeTextViewData();
            ivDollarMark.setVisibility(View.GONE);
            tvBackTotalPrice.setText("实退以航司为准");
        } else {
            initChargeViewWithReturnReason(reasonType);
        }
    }

    /**
     * A null infoBean leaves every price view unchanged. Shipping fee and free money fill both the
     * unit and total columns with the same value.
     */
    private void initLayoutDetailTopView(BackOrderInfoModel.DataBean.OrderMoneyInfoBean infoBean) {
        if (infoBean != null) {
            tvOrderTotalPrice.setText(infoBean.getAllPrice());
            tvTicketPrice.setText(infoBean.getParPrice());
            tvTicketTotalPrice.setText(infoBean.getAllParPrice());
            tvOliPlaneBundlePrice.setText(infoBean.getFaxMoney());
            tvTotalOliBundel.setText(infoBean.getAllFaxMoney());
            tvServicePrice.setText(infoBean.getServerMoney());
            tvTotalServicePrice.setText(infoBean.getAllServerMoney());
            tvSendPrice.setText(infoBean.getShippingFees());
            tvTotalSendPrice.setText(infoBean.getShippingFees());
            tvSailPrice.setText(infoBean.getFreeMoney());
            tvTotalSailPrice.setText(infoBean.getFreeMoney());
        }
    }

    @Override
    public void getBackTicketFail(int result, String resultMessage) {
        ToastUtil.show(getApplicationContext(), resultMessage);
        multiplestatusview.showError();
    }

// 退票申请 -------------------------------------------------------------------------------

    @Override
    public void applyBackFirst() {
        loadDialog.show();
        loadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mvpPresenter.onUnsubscribe();
            }
        });
    }

    @Override
    public void applyBackSuc(int result, String resultMessage) {
        loadDialog.dismiss();
        DialogUtil.showDialogOneButton(this, "", resultMessage, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(PlaneBackTicketAty.this, PlaneTicketOrderDetailAty.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void applyBackFail(String exception) {
        loadDialog.dismiss();
        showFailedDialog(exception);
    }

    private void showFailedDialog(String exception) {
        DialogUtil.showDialogOneButton(this, "", exception, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
    }

    @OnClick({R.id.iv_chargebacks, R.id.iv_back, R.id.layout_open_detail, R.id.tv_back_reason,
            R.id.tv_apply_back_go, R.id.iv_upload_des, R.id.tv_query_back_policy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_upload_des:// 上传凭证说明
                Map<String, String> upLoadDesMap = new LinkedHashMap<>();
                upLoadDesMap.put("·1", "乘机人因健康原因申请自愿退票时，需提供二级甲等含以上医院诊断书、诊断记录、医疗机构收费单据等诊疗证明照片。\n");
                upLoadDesMap.put("·2", "因航司、机场或天气原因造成航班取消或延误，无需上传凭证。\n");
                upLoadDesMap.put("·3", "最多上传3个文件，文件不得超过2M，仅支持jpg/png图片格式。\n");
                upLoadDesMap.put("·4", "凭证上传规定最终以航司要求为准。\n");
                DialogUtil.showBlueTitleDialog(this, "上传凭证说明", upLoadDesMap);
                break;
            case R.id.layout_open_detail:// 展开详情
                // Toggles on the selected state, so the detail panel and the flag always flip
                // together.
                if (mOpenCheckBox.isSelected()) {
                    mOpenCheckBox.setSelected(false);
                    layoutDetail.setVisibility(View.GONE);
                } else {
                    mOpenCheckBox.setSelected(true);
                    layoutDetail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_chargebacks:// 特别说明
                Map<String, String> map = new LinkedHashMap<>();
                map.put("·1", "实际退票费用，以航司最终收取为准！\n");
                map.put("·2", "预订机票产生的服务费，退票时不以退还。\n");
                map.put("·3", "若该订单发生实际配送，则配送费也不以退还。\n");
                DialogUtil.showBlueTitleDialog(this, "特别说明", map);
                break;
            case R.id.tv_query_back_policy:// 退票政策
                // Reads the rule from mChargeBacksModel, which is assigned only after a successful
                // load or a fee recalculation.
                DialogUtil.showBlueTitleDialog(this, "退票政策", mChargeBacksModel.getTPRule());
                break;
            case R.id.tv_back_reason:// 退票原因
                if (reasonDialog == null)
                    reasonDialog = new BackReasonDialog(this);

                // Fees are recalculated before the photo area is toggled. Any reason other than
                // showPicReason clears the image list already on the request. The dialog is
                // dismissed after a 75 ms delay posted to uiHandler.
                reasonDialog.init(reason, new BackReasonDialog.OnReasonClickListener() {
                    @Override
                    public void onReasonClick(int type, String ReasonText) {
                        reasonType = type;
                        initChargeViewWithReturnReason(reasonType);
                        // Exact text match; a reason whose wording differs even slightly keeps the
                        // photo area hidden.
                        if (ReasonText.equals(showPicReason)) {// 是否选择 自愿退票原因
                            isUploadPic = true; // 是否需要上传凭证
                            layoutPhoto.setVisibility(View.VISIBLE);
                        } else {
                            layoutPhoto.setVisibility(View.GONE);
                            isUploadPic = false;
                            reqApplyModel.setImageInfo(new ArrayList<String>());
                        }

                        reason = ReasonText;
                        tvBackReason.setText(ReasonText);
                        uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                reasonDialog.dismiss();
                            }
                        }, 75);
                    }
                });
                reasonDialog.show();
                break;
            case R.id.tv_apply_back_go:// 去退票
                checkParamAndRequest();
                break;
        }
    }

    /**
     * Fetches a fresh charge model from the presenter first. Position 1 then uses
     * dealChargeViewByNotMind and any other value uses initChargeView.
     */
    private void initChargeViewWithReturnReason(int position) {
        mChargeBacksModel = mvpPresenter.getChargeModel();

        if (position == 1) {
            dealChargeViewByNotMind();
        } else {
            initChargeView();
        }
    }

    /**
     * The presenter first adjusts the model for this reason. The fee total here omits the cancel
     * fee: service 20 and send 10 give 30.
     */
    private void dealChargeViewByNotMind() {
        mvpPresenter.getChargeModelForNotMyMind(mChargeBacksModel);

        double pay = mChargeBacksModel.getTotalServiceFee() + mChargeBacksModel.getSendFee();
        initMoneyView(pay);

        String totalText;
        // Select-more uses the model's total price, otherwise the order's getParAddBuild; both are
        // multiplied by the selected passenger count minus actual free money. For example 500 × 2
        // − 10 gives 990.
        if (mChargeBacksModel.isSelectMore()) {
            totalText = MoneyUtil.getDecimalDouble(mChargeBacksModel.getTotalPrice() * mChargeBacksModel.getSelectPersonCount() -
                    mvpPresenter.mOrderInfoBean.getActuallyFreeMoney());
        }else{
            totalText = MoneyUtil.getDecimalDouble(mvpPresenter.mOrderMoneyInfoBean.getParAddBuild() * mChargeBacksModel.getSelectPersonCount() -
                    mvpPresenter.mOrderInfoBean.getActuallyFreeMoney());
        }

        tvBackTotalPrice.setText(totalText);
    }

    /**
     * Runs only when the presenter reports a valid voyage and passenger selection. Checks run in
     * order, and the first failure shows a toast and stops. The 10-character rule counts trimmed
     * text and applies only to the showPicReason reason.
     */
    private void checkParamAndRequest() {
        if (mvpPresenter.isSelectFlyAndPerson(getApplicationContext())) {
            if (TextUtils.isEmpty(ctContact.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "请输入联系人");
            } else if (TextUtils.isEmpty(ctContactTel.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "请输入联系电话");
            } else if (TextUtils.isEmpty(reason)) {
                ToastUtil.show(getApplicationContext(), "请选择退票原因");
            } else if (isUploadPic && TextUtils.isEmpty(mMaxEdit.getText().toString().trim())) {
                ToastUtil.show(getApplicationContext(), "请填写退票说明");
            } else if (reason.equals(showPicReason) && mMaxEdit.getText().toString().trim().length() < 10) {
                ToastUtil.show(getApplicationContext(), "退票说明不能少于10字");
            } else {
                // 提交 bean
                if (isUploadPic) {
                    // A slot counts as holding a photo only when its uri is non-null; with none,
                    // the user is told to upload a voucher and no dialog opens.
                    int size = photoList.size();
                    boolean isHasPhoto = false;
                    if (size > 0) {
                        for (int i = 0; i < photoList.size(); i++) {
                            if (photoList.get(i).getUri() != null) {
                                isHasPhoto = true;
                            }
                        }

                        if (!isHasPhoto) ToastUtil.show(getApplicationContext(), "请上传凭证");
                    } else {
                        isHasPhoto = false;
                        ToastUtil.show(getApplicationContext(), "请上传凭证");
                    }

                    if (isHasPhoto) {
                        DialogUtil.showDialog(this, "", "确认申请退票？", "取消", null, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                goBackTicket();
                            }
                        });
                    }
                } else {
                    DialogUtil.showDialog(this, "", "确认申请退票？", "取消", null, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            goBackTicket();
                        }
                    });
                }
            }
        }
    }

    /**
     * A network check runs first, and offline the user is told to resubmit. The request carries
     * the KeyIDs of the selected voyages and passengers, applicant fields from SharedUtil, contact
     * text, reason and type, then goes to the presenter.
     */
    private void goBackTicket() {
        if (!AppConfig.getInstance().isNetworkConnected()) {// 网络检查
            showFailedDialog("操作失败,请重新提交退票申请！");
            return;
        }

        reqApplyModel.setOutTicketOrderId(orderId);

        // If the presenter list is null or empty, the request keeps whatever voyage IDs it already
        // held.
        if (mvpPresenter.mVoyageList != null && mvpPresenter.mVoyageList.size() > 0) {
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < mvpPresenter.mVoyageList.size(); i++) {
                if (mvpPresenter.mVoyageList.get(i).isSelect())
                    stringList.add(mvpPresenter.mVoyageList.get(i).getKeyID());
            }
            reqApplyModel.setOutTicketVoyageIDList(stringList);
        }
        if (mvpPresenter.mPassengerList != null && mvpPresenter.mPassengerList.size() > 0) {
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < mvpPresenter.mPassengerList.size(); i++) {
                if (mvpPresenter.mPassengerList.get(i).isSelect())
                    stringList.add(mvpPresenter.mPassengerList.get(i).getKeyID());
            }
            reqApplyModel.setOutTicketPassengerIDList(stringList);
        }
        // 申请人信息
        RequestApplyBackTicketModel.ApplyPersonBean applyPersonBean = new RequestApplyBackTicketModel.ApplyPersonBean();
        applyPersonBean.setApplyUserID(SharedUtil.getString(PlaneBackTicketAty.this, "KeyID"));
        applyPersonBean.setApplyUserName(SharedUtil.getString(PlaneBackTicketAty.this, "userName"));
        applyPersonBean.setApplyUserAccount(SharedUtil.getString(PlaneBackTicketAty.this, "Account"));
        applyPersonBean.setApplyCompanyName(SharedUtil.getString(PlaneBackTicketAty.this, "ApplyCompanyName"));
        reqApplyModel.setApplyPerson(applyPersonBean);
        // 联系人信息
        RequestApplyBackTicketModel.LinkPersonBean linkPer = new RequestApplyBackTicketModel.LinkPersonBean();
        linkPer.setLinkMan(ctContact.getText().toString().trim());
        linkPer.setLinkTel(ctContactTel.getText().toString().trim());
        reqApplyModel.setLinkPerson(linkPer);

        reqApplyModel.setRefundReason(reason);
        reqApplyModel.setRefundTypeID(reasonType);

        // Each slot with a uri is encoded with getImageStr, and the same list is set on the
        // request. When photos are not required, typed instructions are dropped and an empty image
        // list is sent.
        if (isUploadPic) {// 上传照片？
            imageBase64.clear();
            for (int i = 0; i < photoList.size(); i++) {
                if (photoList.get(i).getUri() != null) {
                    String path = ApplyTicketInfoPresenter.getImageStr(photoList.get(i).getUri());
                    imageBase64.add(path);
                    reqApplyModel.setImageInfo(imageBase64);
                }
            }
            reqApplyModel.setRefundInstructions(mMaxEdit.getText().toString().trim());
        } else {
            reqApplyModel.setRefundInstructions("");
            reqApplyModel.setImageInfo(new ArrayList<String>());
        }

        mvpPresenter.applyTicketBack(reqApplyModel);
    }
    //  -----------------------------------------------------------------------------------

    @Override// 出发航程  item 被选择
    public void onChooseVoyageListener() {
        initChargeViewWithReturnReason(reasonType);
    }

    @Override// 出票人  item 被选择
    public void onChoosePersonListener() {
        initChargeViewWithReturnReason(reasonType);
        obApplyButton();
    }

    /**
     * The scan for any selected passenger runs on the io scheduler, and the result is applied on
     * the main thread. Selected gives enabled at full alpha; none gives disabled at 0.6. An error
     * leaves the button as it was.
     */
    private void obApplyButton() {
        Observable.just(mvpPresenter.mPassengerList)
                .map(new Func1<List<BackOrderInfoModel.DataBean.PassengerListBean>, Boolean>() {
                    @Override
                    public Boolean call(List<BackOrderInfoModel.DataBean.PassengerListBean> listBeen) {
                        boolean isSelect = false;
                        for (int i = 0; i < listBeen.size(); i++) {
                            if (listBeen.get(i).isSelect()) {
                                isSelect = true;
                                break;
                            }
                        }
                        return isSelect;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Boolean isSelect) {
                        tvApplyBackGo.setEnabled(isSelect);
                        if (isSelect) {
                            tvApplyBackGo.setAlpha(1.0f);
                        } else {
                            tvApplyBackGo.setAlpha(0.6f);
                        }
                    }
                });
    }

    @Override
    public void onImageClickListener(PhotoModel model) {
        uri = PicChooseUtil.buildUri(this);
        chooseModel = model;
        if (chooseDialog == null) {
            chooseDialog = new SlwyChoosePicDialog(this);
            chooseDialog.setOnMyChooseListener(this);
        }
        chooseDialog.show();
    }

    @Override
    public void onQuery(PhotoModel model, int position) {
        uris = mvpPresenter.changeUri2Str(photoList);
        Bundle bundle = new Bundle();
        bundle.putInt(QueryImageAty.SELECT_POSITION, position);
        bundle.putInt(QueryImageAty.RESOURCE_TYPE, 1);
        bundle.putStringArrayList(QueryImageAty.URLS, (ArrayList) uris);
        startActivity(QueryImageAty.class, bundle);
    }

    @Override
    public void onChangeListener(List<PhotoModel> list) {
        photoList = list;
    }

    @Override// 选择 相机,相册 对话框 监听
    public void OnMyChoose(int position) {
        switch (position) {
            case CHOOSE_CAMERA:// 去拍照
                checkCameraPermission();
                break;
            case CHOOSE_PIC://相册
                checkPicPermission();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (chooseDialog != null)
            chooseDialog.dismiss();
        if (resultCode == RESULT_OK && requestCode == 1) {// 进入相册返回
            uri = data.getData();
            CropUtil.cropConfig(uri, PicChooseUtil.buildCropUri()).start(this);
        } else if (resultCode == RESULT_OK && requestCode == 3) {// 进入相机返回
            CropUtil.cropConfig(uri, PicChooseUtil.buildCropUri()).start(this);
        }
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {// 剪裁返回
            Uri uri1 = UCrop.getOutput(data);
            updateImage(uri1);
        }
    }

    /**
     * Fills the remembered slot with type 1, the cropped uri and its bitmap. A new add slot is
     * appended only while photoList has fewer than 3 entries: with 2 entries a third slot appears,
     * with 3 none does.
     */
    private void updateImage(Uri uri) {
        if (uri != null && chooseModel != null) {
            Bitmap bitmap = PicChooseUtil.getBitmapFromUri(this, uri);
            chooseModel.setType(1);
            chooseModel.setUri(uri);
            chooseModel.setBitmap(bitmap);
            if (photoList != null && photoList.size() < 3)
                mPhotoView.addDefaultModel(R.mipmap.icon_default_add_img);
            mPhotoView.update();
        }
    }

    /**
     * Keeps the capture uri across recreation so dealSunSungCrash can restore it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (uri != null)
            outState.putString("ImageFilePath", uri.toString());
    }

    /**
     * Same save for the persistable variant, under the same key.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if (uri != null)
            outState.putString("ImageFilePath", uri.toString());
    }

    // 申请 照相机 权限
    private void checkCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {// 成功获取到权限
                    PicChooseUtil.cropFromCamera(PlaneBackTicketAty.this, uri);
                } else {
                    mvpPresenter.showGetPermissionDialog(PlaneBackTicketAty.this, "若访问拍照需先设置权限！");
                }
            }
        });
    }

    // 申请 相册 权限
    private void checkPicPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    PicChooseUtil.cropFromGallery(PlaneBackTicketAty.this);
                } else {
                    ToastUtil.show(PlaneBackTicketAty.this, "调用相册权限被拒绝");
                }
            }
        });
    }

    @Override// 字数变化
    public void onCallBack(CharSequence s) {
        if (s != null)
            tvReasonNumber.setText(s.toString().length() + "");
    }

    // 价格计算 **************************************************************************
    private void dealChargeTextViewData(PlaneChargeBacksModel model) {
        double pay = model.getTotalChargeCancelFee() + model.getTotalServiceFee() + model.getSendFee();
        initMoneyView(pay);
    }

    /**
     * Blanks the whole breakdown with "--" when the amount is decided by the airline.
     */
    private void initChargeTextViewData() {
        tvChargeTotalPrice.setText("--");
        tvChargeTicketPrice.setText("--");
        tvChargeTotalTicketPrice.setText("--");
        tvChargeServicePrice.setText("--");
        tvChargeTotalServicePrice.setText("--");
        tvChargeSendPrice.setText("--");
        tvChargeTotalSendPrice.setText("--");
    }

    /**
     * The total and the total columns are formatted with MoneyUtil. The per-ticket cancel and
     * service fees show the model's own strings, and the send fee fills both columns.
     */
    private void initMoneyView(double pay) {
        tvChargeTotalPrice.setText(MoneyUtil.getDecimalDouble(pay));

        tvChargeTicketPrice.setText(mChargeBacksModel.getChargeCancelFee());
        tvChargeTotalTicketPrice.setText(MoneyUtil.getDecimalDouble(mChargeBacksModel.getTotalChargeCancelFee()));

        tvChargeServicePrice.setText(mChargeBacksModel.getServiceFee());
        tvChargeTotalServicePrice.setText(MoneyUtil.getDecimalDouble(mChargeBacksModel.getTotalServiceFee()));

        tvChargeSendPrice.setText(MoneyUtil.getDecimalDouble(mChargeBacksModel.getSendFee()));
        tvChargeTotalSendPrice.setText(MoneyUtil.getDecimalDouble(mChargeBacksModel.getSendFee()));
    }

    // -------------------------- 退票相关费用 初始化 -------------------------
    private void initChargeView() {
        if (dataBean.getChargeInfo().getRefundFee() == -1) {
            setChargeTopViewData();
            return;
        }

        if (mChargeBacksModel.isSelectMore()) {
            setChargeTopViewData();
        } else {
            setChargeViewData();
        }
    }

    private void setChargeTopViewData() {
        ivDollarMark.setVisibility(View.GONE);
        tvBackTotalPrice.setText("实退以航司为准");
        initChargeTextViewData();
    }

    /**
     * The refund is getParAddBuild × count − total cancel fee − actual free money, so 500 × 2 −
     * 100 − 10 shows 890. With no passenger selected it shows 0.00.
     */
    private void setChargeViewData() {
        ivDollarMark.setVisibility(View.VISIBLE);
        // 顶部显示合计
        dealChargeTextViewData(mChargeBacksModel);
        // 底部实退金额
        if (mChargeBacksModel.getSelectPersonCount() > 0)
            tvBackTotalPrice.setText(MoneyUtil.getDecimalDouble(mvpPresenter.mOrderMoneyInfoBean.getParAddBuild() *
                    mChargeBacksModel.getSelectPersonCount() - mChargeBacksModel.getTotalChargeCancelFee() -
                    mvpPresenter.mOrderInfoBean.getActuallyFreeMoney()));
        else
            tvBackTotalPrice.setText("0.00");
    }
    // -------------------------- 退票相关费用 初始化 end --------------------



}
