/*
 * Collects booking details for one lounge product, which arrives as JSON in the "info" extra:
 * arrival date from DateAty, party size from two stepper icons, contact name and phone, trip
 * number and payment type from PopuwindowPay through getChecked. Form state lives in fields and
 * view text. On the order button, isOk validates the form, packageVipOrderInfo builds a
 * VipOrderModel with the computed amount, and sendVipOrder posts it through the presenter. The
 * view callbacks then show or hide loadDialog and either open VipOrderBuyAty or toast the error.
 * getApprovalInfo decides whether the tips banner slides in.
 */
package com.talritix.renda.others.vip.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.VerifyUtils;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mine.ui.aty.DateAty;
import com.talritix.renda.others.mine.ui.aty.DistributionAty;
import com.talritix.renda.others.mvp.model.GetDefaultOrderInfoModel;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.others.vip.model.VipOrderBackModel;
import com.talritix.renda.others.vip.model.VipOrderModel;
import com.talritix.renda.others.vip.model.VipSpaceModel;
import com.talritix.renda.others.vip.persenter.VipOrderPresenter;
import com.talritix.renda.others.vip.view.VipCreateOrderView;
import com.talritix.renda.plane.model.GetApprovalPerson;
import com.talritix.renda.ui.adapter.PopuAdpater;
import com.talritix.renda.ui.custumview.FilterPopuwindow;
import com.talritix.renda.ui.custumview.PopuwindowPay;
import com.talritix.renda.ui.custumview.sortlist.ClearEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 贵宾厅订单信息填写
 */

public class VipOrderInfosAty extends MvpActivity<VipOrderPresenter> implements
        PopuwindowPay.CheckedListener, PopuAdpater.OnPopItemClickListener, VipCreateOrderView,TimePickerView.OnTimeSelectListener {

    @BindView(R.id.tv_arrive_time)
    TextView tvArriveTime;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_pay)
    TextView tvPay;//支付
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ly_consigner)
    LinearLayout lyConsigner;//报销的收件人信息
    @BindView(R.id.ly_bill)
    LinearLayout lyBill;//账单信息
    @BindView(R.id.tv_consigner)
    TextView tvConsigner;
    @BindView(R.id.tv_consigner_phone)
    TextView tvConsignerPhone;
    @BindView(R.id.tv_consigner_address)
    TextView tvConsignerAddress;
    @BindView(R.id.tv_bill)
    TextView tvBill;
    @BindView(R.id.tv_tra_number)
    TextView tvTraNumber;
    @BindView(R.id.tv_arrive_number)
    TextView tvArriveNumber;
    @BindView(R.id.iv_jia)
    ImageView ivJia;
    @BindView(R.id.iv_jian)
    ImageView ivJian;
    @BindView(R.id.tv_vip_tel)
    ClearEditText tvVipTel;
    @BindView(R.id.tv_vip_person)
    EditText tvVipPerson;
    @BindView(R.id.ly_wiped)
    LinearLayout lyWiped;
    @BindView(R.id.ly_area)
    LinearLayout lyArea;
    @BindView(R.id.ly_pay)//选择支付方式
            LinearLayout lyPay;
    @BindView(R.id.et_tra_number)
    EditText etTraNumber;
    @BindView(R.id.tips)
    RelativeLayout tips;
    GetDefaultOrderInfoModel mDefaultOrderInfoModel;
    private PopuwindowPay popuwindowPay;

    /**
     * Mirrors the last choice from PopuwindowPay: getChecked keeps isPersonal, payTypeName and
     * payType in step, and isPersonal is handed back to the popup so it reopens on the same
     * option.
     */
    Boolean isPersonal = true;//是否个人
    String payTypeName = "个人支付";//支付方式
    int payType = 1;//1:个人，2:企业支付
    /**
     * Labels for the voucher popup; initDispatchPop turns each into a PopuModel whose sendType is
     * its index, and the fourth entry is an empty label.
     */
    String[] popArray = {"不需要报销凭证", "个人配送", "公司配送", ""};
    String sendTypeName = "不需要报销凭证";//默认值
    List<PopuModel> popList = new ArrayList<>();

    String consigneeName = "";
    String consigneeArea = "";
    String consigneePhone = "";//收件人电话
    String consigneeAddress = "";//收件人地址
    int isNeedSend = 1;//0不用报销凭证，1需要邮寄
    String bill = "";//单位，信息,个人默认不需要
    /**
     * Party size shown in tvArriveNumber; the stepper handlers keep it between 1 and 9.
     */
    int pCount = 1;

    /**
     * Stays false until getApprovalInfo sees a non-zero code; while false the tips banner is
     * shown, and the value is also passed to the payment popup.
     */
    boolean isJurisdiction = false;
    @Override
    protected VipOrderPresenter createPresenter() {
        // Passes this activity, which implements VipCreateOrderView, to the presenter.
        return new VipOrderPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_vip_order;
    }

    @Override
    protected void initView() {
        // Prefills contact phone and name from the values stored under "Phone" and "userName"; the
        // user can still edit both before isOk reads them.
        tvVipTel.setText(SharedUtil.getString(this, "Phone"));
        tvVipPerson.setText(SharedUtil.getString(this, "userName"));
        // The voucher list and popup are built once here, and the payment popup is likewise
        // created once and reused on every ly_pay click.
        initDispatchPop();
        popuwindowPay = new PopuwindowPay(getApplicationContext());
    }

    /**
     * 顶部提示控制
     */
    private void initViewTop() {
        // Only the no-permission case touches the banner.
        if (!isJurisdiction) {
            tips.setVisibility(View.VISIBLE);

            int height[] = ScreenUtils.getThisViewHeight(tips);
            // The banner starts shifted up by the second value returned by getThisViewHeight and
            // slides down to its laid-out position over 500 ms.
            TranslateAnimation animation = new TranslateAnimation(0, 0, -height[1], 0);
            animation.setDuration(500);
            tips.setAnimation(animation);
        }
    }

    @Override
    public void resetLogin() {
        // Handles an expired session reported through the view interface by sending the user to
        // LoginAty.
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }


    @Override
    public void onPopItemClickListener(int position) {


    }

    @OnClick({R.id.ly_wiped, R.id.ly_pay, R.id.tv_order, R.id.iv_jia, R.id.iv_jian,R.id.iv_back,R.id.tv_arrive_time})
    public void onClick(View view) {
        // All bound clicks share this handler and are told apart by view ID.
        switch (view.getId()) {

            case R.id.tv_order:
                // The order is built and sent only once every check in isOk passes; a failed check
                // has already shown its own toast.
                if (isOk()) {
                    sendVipOrder();
                }
                break;
            case R.id.iv_back:
                finish();
                break;

                case R.id.tv_arrive_time:
                    // Hands the current seleteTime to DateAty so the picker can start from the
                    // previous choice; 0 is passed before any date has been picked, and the result
                    // returns under request code 1.
                    Bundle bundle = new Bundle();
                    bundle.putLong("selete_time",seleteTime);
                    startActivityForResult(DateAty.class,bundle,1);

                break;
            case R.id.iv_jia:
                // iv_jia lowers the count, never below 1: from 1 it drops to 0 and is reset to 1.
                pCount--;
                if (pCount < 1) {
                    pCount = 1;
                }
                tvArriveNumber.setText("" + pCount);
                break;
            case R.id.iv_jian:
                // iv_jian raises the count, capped at 9: from 8 it becomes 9 and the limit toast
                // shows, and from 9 it goes to 10, is reset to 9 and toasts again.
                pCount++;
                if (pCount>(8)){
                    pCount=9;
                    ToastUtil.show(this,"最多9人");
                }
                tvArriveNumber.setText("" + pCount);
                break;
            case R.id.ly_pay:
                //支付方式
                popuwindowPay.upPopupData(isPersonal, isJurisdiction);
                popuwindowPay.setCheckedListener(this);
                popuwindowPay.showAtLocation(tvOrder, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * Combines the product JSON from the "info" extra, the form views and the stored user profile.
     * The party size is read back from tvArriveNumber's text, so it must parse as an int; within
     * this class, tvArriveNumber is only ever set to pCount's digits.
     */
    private VipOrderModel packageVipOrderInfo() {
        String productJson = getIntent().getStringExtra("info");
        Gson gson = new Gson();
        VipSpaceModel.ProductInfoBean bean = gson.fromJson(productJson, VipSpaceModel.ProductInfoBean.class);
        Double salePrice = bean.getSalePrice();
        Double hallPrice = bean.getHallProductUnitPrice();
        VipOrderModel vipOrderModel = new VipOrderModel();
        String arriveTime = tvArriveTime.getText().toString().trim();
        String pCountNum = tvArriveNumber.getText().toString().trim();
        String tel = tvVipTel.getText().toString().trim();
        String tra = etTraNumber.getText().toString().toString();
        // Per-person price is the sale price when above zero, else the hall unit price, plus the
        // service fee, times the party size: sale price 200, fee 10 and 3 people give 630; with
        // sale price 0 and hall price 150 the same party gives 480.
        if (!StrUtil.isEmpty(salePrice + "") && salePrice > 0.0) {
            vipOrderModel.setOrderAmount(salePrice * Integer.parseInt(pCountNum) +
                    bean.getServiceFee() * Integer.parseInt(pCountNum));
        } else {
            vipOrderModel.setOrderAmount(hallPrice * Integer.parseInt(pCountNum) + bean.getServiceFee() * Integer.parseInt(pCountNum));
        }
        // Any payType other than 1 is described as company payment.
        if (payType == 1) {
            vipOrderModel.setPayTypeDesc("个人支付");
        } else {
            vipOrderModel.setPayTypeDesc("企业支付");
        }
        // User ID, name, account and company come from SharedUtil under the keys shown, not from
        // the form.
        vipOrderModel.setUserIDCG(SharedUtil.getString(getApplicationContext(), "KeyID"));
        vipOrderModel.setUserNameCG(SharedUtil.getString(getApplicationContext(), "userName"));
        vipOrderModel.setUserAccountCG(SharedUtil.getString(getApplicationContext(), "Account"));
        vipOrderModel.setCompanyNameCG(SharedUtil.getString(getApplicationContext(), "ApplyCompanyName"));
        vipOrderModel.setChannelID(bean.getChannelID());
        vipOrderModel.setChannelName(bean.getChannelName());
        vipOrderModel.setOrderSourceID("3");//订单来源 Android 3
        vipOrderModel.setOrderSourceName("Android");
        vipOrderModel.setHallSalePrice(bean.getSalePrice());
        vipOrderModel.setHallPrice(bean.getHallProductUnitPrice());
        Log.i("serviceFee", bean.getServiceFee() + "");
        Log.i("serviceFeeXcount", bean.getServiceFee() * Integer.parseInt(pCountNum) + "");
        // The service fee sent is the party total, not per person: a fee of 10 for 3 people sends
        // 30, while the two prices above stay per person.
        vipOrderModel.setServiceFee(bean.getServiceFee() * Integer.parseInt(pCountNum));
        vipOrderModel.setHallKeyID(bean.getKeyID());
        vipOrderModel.setBusiTypeID(1);//廳房类型
        vipOrderModel.setBusiTypeName("贵宾厅");
        vipOrderModel.setHallName(bean.getHallProductName());
        vipOrderModel.setArriveTime(arriveTime);
        vipOrderModel.setPersonCount(Integer.parseInt(pCountNum));
        // AddUser comes from the stored "createOrderName" value, while LinkMan and LinkTel are the
        // edited contact fields.
        vipOrderModel.setAddUser(SharedUtil.getString(this, "createOrderName"));
        vipOrderModel.setLinkTel(tel);
        vipOrderModel.setLinkMan(tvVipPerson.getText().toString());
        vipOrderModel.setPayType(payType);
        vipOrderModel.setTripNo(tra);
        return vipOrderModel;
    }

    /**
     * 下单前的请求判断
     *
     * @return 信息是否完整有效
     */
    public boolean isOk() {
        // Checks run in this order and stop at the first failure with its toast: arrival date,
        // party size, contact name, phone present, then phone format.
        String time = tvArriveTime.getText().toString().trim();
        String pCountNum = tvArriveNumber.getText().toString().trim();
        String Pperson = tvVipPerson.getText().toString().trim();
        String tel = tvVipTel.getText().toString().trim();
        if (StrUtil.isEmpty(time)) {
            ToastUtil.show(getApplicationContext(), "请选择到店时间");
            return false;
        }
        if (StrUtil.isEmpty(pCountNum)) {
            ToastUtil.show(getApplicationContext(), "请选择到店人数");
            return false;
        }
        if (StrUtil.isEmpty(Pperson)) {
            ToastUtil.show(getApplicationContext(), "请填写联系人姓名");
            return false;
        }
        if (StrUtil.isEmpty(tel)) {
            ToastUtil.show(getApplicationContext(), "请填写电话信息");
            return false;
        }
        // Reached only with a non-empty phone, so this rejects only a badly formed number.
        if (!StrUtil.isEmpty(tel) && !VerifyUtils.isMobile(tvVipTel.getText().toString().trim())) {
            ToastUtil.show(getApplicationContext(), "请输入正确的手机号");
            return false;
        }

        return true;
    }

    /**
     * 下单
     */
    private void sendVipOrder() {
        // The model is serialized with Gson and sent as a UTF-8 JSON request body through the
        // presenter.
        VipOrderModel vipOrderModel = packageVipOrderInfo();
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, gson.toJson(vipOrderModel));
        mvpPresenter.createVipOrder(body);
    }

    /**
     * 配送初始化
     */
    private void initDispatchPop() {
        // sendType is the array index, so the order of popArray defines each code; reordering the
        // labels changes what every code means.
        for (int i = 0; i < popArray.length; i++) {
            PopuModel dispatch = new PopuModel();
            dispatch.setName(popArray[i]);
            dispatch.setSendType(i);
            popList.add(dispatch);
        }
        // The popup gets the application context, its item layout, a title and this activity as
        // its item listener.
        sendPopuwindow = new FilterPopuwindow(getApplicationContext()
                , R.layout.popuitem, "请选择报销凭证", this);
    }

    @Override
    public void getChecked(boolean isChecked) {
        // true means personal payment (payType 1), false company payment (payType 2); label, name
        // and code change together so the next packageVipOrderInfo sends the matching description.
        isPersonal = isChecked;
        if (isChecked) {
            tvPay.setText("个人支付");
            payTypeName = "个人支付";
            payType = 1;
        } else {
            tvPay.setText("企业支付");
            payTypeName = "企业支付";
            payType = 2;
        }

    }

    private void setSendDataByModel() {
        //0:不需要报销凭证,1:个人配送,2:公司配送
        if (sendTypeName.equals("个人配送")) {
            if (StrUtil.isEmpty(consigneeName)) {
                StrUtil.isEmpty(consigneePhone);
            }
        } else if (sendTypeName.equals("公司配送") && StrUtil.isEmpty(consigneeName)) {
            StrUtil.isEmpty(consigneePhone);
        }

    }

    /**
     * 真正给页面配送区间赋值
     */
    private void setSendView(boolean isNeed) {

        if (sendTypeName.equals("不需要报销凭证")) {
            isNeedSend = 0;//1需要配送,0不需要
            lyConsigner.setVisibility(View.GONE);
        } else {
            isNeedSend = 1;
            lyConsigner.setVisibility(View.VISIBLE);
            if (sendTypeName.equals("公司配送")) {
                lyBill.setVisibility(View.VISIBLE);
            } else {
                lyBill.setVisibility(View.GONE);
            }
            if (!StrUtil.isEmpty(consigneeName) && !StrUtil.isEmpty(consigneePhone)
                    && !StrUtil.isEmpty(consigneeArea + consigneeAddress)) {
                //都有就给赋值
                setSendData();
            } else {
                //进入配送信息页填写数据
                if (isNeed) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isShowBill", true);
                    startActivityForResult(DistributionAty.class, bundle, 3);
                }
            }
        }
    }

    FilterPopuwindow sendPopuwindow;
    /**
     * Last arrival date chosen in DateAty as epoch milliseconds; 0 until a date is picked.
     */
    long seleteTime;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the DateAty pick, is handled, and only with RESULT_OK and data. A
        // missing or non-positive SELETE_DATA_TIME leaves the shown date alone although seleteTime
        // still takes that value; a positive one is shown as yyyy-MM-dd in the device time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        if (requestCode == 1 && data!=null){
            if (resultCode == RESULT_OK){
                seleteTime = data.getLongExtra("SELETE_DATA_TIME",0);
                if (seleteTime>0){
                    String time = format.format(new Date(seleteTime));
                    tvArriveTime.setText(time);
                }
            }
        }

    }

    private void setSendData() {
        tvConsigner.setText(consigneeName);
        tvConsignerPhone.setText(consigneePhone);
        tvConsignerAddress.setText(consigneeArea + consigneeAddress);
        tvBill.setText(bill);
    }

    @Override
    public void CreateFrist() {
        // The loading dialog stays up until CreateSuc or CreateFail dismisses it.
        loadDialog.show();
    }

    @Override
    public void CreateSuc(VipOrderBackModel vipOrderBackModel) {
        // Opens VipOrderBuyAty with the chosen payType and the new order ID; this screen is not
        // finished, so back returns to the form.
        loadDialog.dismiss();
        Intent intent = new Intent(this, VipOrderBuyAty.class);
        intent.putExtra("payType", payType);
        intent.putExtra("orderID", vipOrderBackModel.getOrderID());
        startActivity(intent);
    }

    @Override
    public void CreateFail(String errorMes) {
        loadDialog.dismiss();
        // Shows the error text as received once the dialog is hidden.
        ToastUtil.show(getApplicationContext(), errorMes);
    }

    @Override
    public void getApprovalInfo(GetApprovalPerson getApprovalPerson) {
        // A code of 0 marks the user as without approval permission and any other code as with it;
        // initViewTop then shows the banner only for 0.
        if (getApprovalPerson.getCode() == 0) {

            isJurisdiction = false;
        } else {
            isJurisdiction = true;
        }
        initViewTop();
    }
    @Override
    public void onTimeSelect(Date date) {
        tvArriveTime.setText("" + getTime());
    }

    /**
     * Returns today's date as yyyy-MM-dd via DateUtil.
     */
    public static String getTime() {
        return DateUtil.getCurrentDate("yyyy-MM-dd");
    }
}
