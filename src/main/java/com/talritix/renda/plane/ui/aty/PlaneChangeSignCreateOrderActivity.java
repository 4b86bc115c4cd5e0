/*
 * Shows the third step of a flight change: the chosen new flight and cabin, the passengers and
 * contact, and the change fee, and lets the user submit the change request. initView reads all
 * launch data from the Intent into fields and fills the bound views. The flight and cabin arrive
 * as JSON strings and are parsed; the fee model arrives as a Parcelable. onClick and getJson later
 * reuse those same fields. Tapping submit passes the body built by getJson to the presenter, which
 * reports back through changeSignCreateLoading and then changeSignCreateSuccess or
 * changeSignCreateFailed. On success the screen either opens payment or shows an under-review
 * notice and then opens the original order's details.
 */
package com.talritix.renda.plane.ui.aty;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.plane.model.AirModel;
import com.talritix.renda.plane.model.ApplyChangeVerifyResultModel;
import com.talritix.renda.plane.model.ChangeSignCreateBean;
import com.talritix.renda.plane.model.PlaneChangeSignOrderModel;
import com.talritix.renda.plane.persenter.ChangeSignFlightCreateOrderPresenter;
import com.talritix.renda.plane.ui.ChangeSignOrderPopWindow;
import com.talritix.renda.plane.view.PlaneChangeSignFlightCreateOrderView;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 改签流程机票信息
 */
public class PlaneChangeSignCreateOrderActivity extends MvpActivity<ChangeSignFlightCreateOrderPresenter> implements PlaneChangeSignFlightCreateOrderView{

    /**
     * 改签信息
     */
    private ApplyChangeVerifyResultModel applyChangeVerifyResultModel;
    /**
     * 舱位信息
     */
    private AirModel.AirBean.CabinBean cabinBean;
    /**
     * 航班信息
     */
    private AirModel.AirBean airBean;
    /**
     * The views below are injected by the ButterKnife binding class, so they must be bound before
     * initView touches them and are nulled again when the binding is released.
     */
    @BindView(R.id.tv_seat_name)
    TextView tvSeatName;
    @BindView(R.id.tv_change_price)
    TextView tvChangePrice;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_air_name)
    TextView tvAirName;
    @BindView(R.id.tv_air)
    TextView tvAir;
    @BindView(R.id.tv_seat)
    TextView tvSeat;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_airlines)
    TextView tvStartAirlines;
    @BindView(R.id.tv_end_airlines)
    TextView tvEndAirlines;
    @BindView(R.id.iv_flip)
    ImageView ivFlip;
    @BindView(R.id.iv_plane)
    ImageView ivPlane;


    @BindView(R.id.tv_sum_time)
    TextView tvSumTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_one_day)
    TextView tvOneDay;
    @BindView(R.id.tv_change_passenger)
    TextView tvChangePassenger;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.empty_pop)
    View emptyPop;


    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_go_change)
    TextView tvGoChange;
    @BindView(R.id.ly_bottom)
    RelativeLayout lyBottom;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_one_flight_flip)
    TextView tvOneFlightFlip;
    /**
     * 乘机人名
     */
    private ArrayList<String> passengerNameList;
    /**
     * 乘机人Id
     */
    private ArrayList<String> passengerIdList;
    /**
     * 出发城市名
     */
    private String startCityName;
    /**
     * 到达城市名
     */
    private String endCityName;
    /**
     * 联系人手机号
     */
    private String personPhone;
    /**
     * 联系人
     */
    private String personName;
    /**
     * 改签原因
     */
    private String reason;
    /**
     * 出票接口ID
     */
    private int outOrderId;
    /**
     * 订单类型
     */
    private int orderType;
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 航程Id
     */
    private String voyageId;

    /**
     * These are the Intent extra keys a caller must use when starting this screen. initView reads
     * every one of them; KEY_AIR and KEY_CABIN must carry JSON strings, while KEY_MONEY carries a
     * Parcelable verify result.
     */
    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_VOYAGE_ID = "voyage_id";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_USER = "user";
    public static final String KEY_MONEY = "money";
    public static final String KEY_AIR = "air";
    public static final String KEY_CABIN = "cabin";
    public static final String KEY_START_CITY = "start";
    public static final String KEY_END_CITY = "end";
    public static final String KEY_PASSENGER_ID_LIST = "passenger_id_list";
    public static final String KEY_PASSENGER_NAME_LIST = "passenger_name_list";
    public static final String KEY_ORDER_TYPE = "order_type";
    public static final String KEY_OUT_ID = "out_id";
    public static final String KEY_REASON = "reason";
    /**
     * The presenter gets this activity as its view, so its results come back through the
     * changeSignCreate callbacks below.
     */
    @Override
    protected ChangeSignFlightCreateOrderPresenter createPresenter() {
        return new ChangeSignFlightCreateOrderPresenter(this);
    }



    @Override
    protected int getContentView() {
        return R.layout.plane_change_sign_create_order_layout;
    }

    /**
     * Copies all launch data into fields before rendering, because the rendering steps and the
     * later getJson call read those fields rather than the Intent.
     */
    @Override
    protected void initView() {
        setTitle("第3步：提交改签");
        if (getIntent() != null){
            applyChangeVerifyResultModel = getIntent().getParcelableExtra(KEY_MONEY);
            personPhone = getIntent().getStringExtra(KEY_PHONE);
            personName = getIntent().getStringExtra(KEY_USER);
            reason = getIntent().getStringExtra(KEY_REASON);
            outOrderId = getIntent().getIntExtra(KEY_OUT_ID,0);
            orderType = getIntent().getIntExtra(KEY_ORDER_TYPE,0);
            orderId = getIntent().getStringExtra(KEY_ORDER_ID);
            voyageId = getIntent().getStringExtra(KEY_VOYAGE_ID);
            startCityName = getIntent().getStringExtra(KEY_START_CITY);
            endCityName = getIntent().getStringExtra(KEY_END_CITY);
            passengerIdList = getIntent().getStringArrayListExtra(KEY_PASSENGER_ID_LIST);
            passengerNameList = getIntent().getStringArrayListExtra(KEY_PASSENGER_NAME_LIST);
            // The flight and cabin are parsed from JSON strings, and the rendering below calls
            // getters on both parsed objects, so the caller must supply valid JSON under each key.
            airBean = JsonUtil.fromJson(getIntent().getStringExtra(KEY_AIR),AirModel.AirBean.class);
            cabinBean = JsonUtil.fromJson(getIntent().getStringExtra(KEY_CABIN),AirModel.AirBean.CabinBean.class);
        }
        // Joins the passenger names with the 、 separator, which is added only once the string is
        // non-empty: [A, B, C] gives A、B、C. An empty list leaves the label blank.
        String nameList = "";
        for (int i = 0;i < passengerNameList.size() ;i++) {
            if (TextUtils.isEmpty(nameList)){
                nameList += passengerNameList.get(i);
            }else {
                nameList +="、"+passengerNameList.get(i);
            }
        }
        tvChangePassenger.setText(nameList);
        tvContactName.setText(personName);
        tvContactPhone.setText(personPhone);


        // The cabin's policy code serves as the seat class name here and again in tvSeat.
        tvSeatName.setText(cabinBean.getFdinfo().getPolicyCode());
        // The branch is picked by the cabin's fee, but the amount displayed comes from the verify
        // result. A negative cabin fee makes both price labels read "subject to the airline" and
        // hides the breakdown link.
        if (cabinBean.getChangeTotalFee() < 0){
            tvChangePrice.setText("以航司为准");
            tvDetail.setVisibility(View.GONE);
            tvPrice.setText("以航司为准");
        }else {
            tvDetail.setVisibility(View.VISIBLE);
            tvChangePrice.setText(CommonUtil.getDecimalDouble(applyChangeVerifyResultModel.getChangeTotalFee()));
            tvPrice.setText(CommonUtil.getDecimalDouble(applyChangeVerifyResultModel.getChangeTotalFee()));
        }

        // The date line joins the formatted departure date, its weekday computed with a yyyy-MM-dd
        // pattern, and the route in the form Start-End.
        tvDate.setText(DateUtil.getYMD(airBean.getDepDate()) + "  "+DateUtil.getWeekNumber(airBean.getDepDate(), "yyyy-MM-dd")+" "+
                startCityName+"-"+endCityName);

        // This is the day difference between the departure and arrival timestamps. When it is
        // positive, the label shows it with a plus sign, so a result of 1 displays as +1 for a
        // next-day arrival; the helper is called a second time to build that text.
        int stayDate = CommonUtil.getStayDurationTwo(airBean.getDepDate(), airBean.getArrDate(), "yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm:ss");
        if (stayDate > 0){
            tvOneDay.setVisibility(View.VISIBLE);
            tvOneDay.setText("+"+CommonUtil.getStayDurationTwo(airBean.getDepDate(), airBean.getArrDate(), "yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm:ss"));
        }else {
            tvOneDay.setVisibility(View.GONE);
        }
        AppConfig.showImg(this, "http://"+airBean.getAirLogo(),ivPlane,0,0);
        tvAirName.setText(airBean.getAirName()+airBean.getFlightNo());
        tvAir.setText(airBean.getPlaneStyle());
        tvSeat.setText(cabinBean.getFdinfo().getPolicyCode());
        tvStartTime.setText(airBean.getDepTimeDisPlay());
        tvEndTime.setText(airBean.getArrTimeDisPlay());
        tvSumTime.setText(airBean.getFlightTimeDisPlay());
        // The airport short name and terminal are joined with no separator between them.
        tvStartAirlines.setText(airBean.getFromAirportShortName()+airBean.getOrgAirportTerminal());
        tvEndAirlines.setText(airBean.getToAirportShortName()+airBean.getDstAirportTerminal());
        // Only the exact string "0" selects the rec_left_height icon; any other value, including
        // null, selects the flight_flip icon.
        ivFlip.setImageResource("0".equals(airBean.getFlip()) ? R.mipmap.rec_left_height:R.mipmap.flight_flip);
        // Stop cities arrive separated by |, and each separator is replaced with two spaces, so
        // X|Y displays as "X  Y". The pipe is escaped because a bare | in a regex matches the
        // empty string.
        tvOneFlightFlip.setText(airBean.getStopCity().replaceAll("\\|","  "));
        // The status view switches to its content state only after every label has been filled.
        multiplestatusview.showContent();
    }

    /**
     * One handler serves both the fee breakdown link and the submit button, dispatched by view id.
     */
    @OnClick({R.id.tv_detail, R.id.tv_go_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                //明细
                final ChangeSignOrderPopWindow changeSignOrderPopWindow = new ChangeSignOrderPopWindow(this,
                        applyChangeVerifyResultModel.getChangeTotalFee(), applyChangeVerifyResultModel.getAdditionSubMoney(),
                        applyChangeVerifyResultModel.getChangeMoney(),applyChangeVerifyResultModel.getTaxFees(),
                        applyChangeVerifyResultModel.getServiceFee(),passengerIdList.size());
                // The breakdown popup takes the verify result's total, addition, change, tax and
                // service amounts plus the passenger count, and it is anchored on the bottom bar.
                // emptyPop then becomes a visible overlay, and tapping it dismisses the popup.
                changeSignOrderPopWindow.showAtUp(lyBottom);
                emptyPop.setVisibility(View.VISIBLE);
                emptyPop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        changeSignOrderPopWindow.dismiss();
                    }
                });
                // The arrow points down while the popup is open. The dismiss listener restores the
                // up arrow and hides the overlay, so every way of closing the popup resets both.
                tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.flight_icon_down), null);
                changeSignOrderPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        emptyPop.setVisibility(View.GONE);
                        tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.flight_icon_up), null);
                    }
                });
                break;
            // Submitting builds the request body at tap time, so the request reflects the current
            // fields and the stored user data.
            case R.id.tv_go_change:
                //提交改签
                mvpPresenter.applyChangeCreateOrder(getJson());
                break;
        }
    }

    /**
     * The loading dialog shown here is dismissed by whichever of the success or failure callbacks
     * follows.
     */
    @Override
    public void changeSignCreateLoading() {
        loadDialog.show();
    }

    /**
     * When isNeedPay equals 1, the payment screen opens with the new change order id, the
     * PlaneChange tag and the change_sign_flight flag. Any other value shows the under-review
     * notice instead, and the original orderId is used once the user confirms it.
     */
    @Override
    public void changeSignCreateSuccess(PlaneChangeSignOrderModel planeChangeSignOrderModel,int isNeedPay) {
        loadDialog.dismiss();
        if ( isNeedPay == 1){//需要支付
            Bundle bundle1 = new Bundle();
            bundle1.putString("orderId",planeChangeSignOrderModel.getChangeOrderID());
            bundle1.putString("tag","PlaneChange");
            bundle1.putBoolean("change_sign_flight",true);
            startActivity(PayAty.class,bundle1);
        }else {
            //无需支付，等待审核
            DialogUtil.showDialog(this, "", "您的改签申请已提交，\n我们收到申请后会尽快审核，\n请耐心等待！", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // After the user confirms the under-review notice, the order's details open.
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderId);
                    startActivity(PlaneTicketOrderDetailAty.class,bundle);
                }
            }, "", null,false);
        }
    }

    /**
     * Shows the returned message in a single-button dialog. The fields stay as they were, so the
     * user can submit again.
     */
    @Override
    public void changeSignCreateFailed(String msg) {
        loadDialog.dismiss();
        DialogUtil.showDialog(this, "", msg, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }, "", null);
    }

    /**
     * Assembles the change request from the launch fields and the parsed flight and cabin.
     * Applicant data is read from SharedUtil under the KeyID, userName, Account and
     * ApplyCompanyName keys.
     */
    public RequestBody getJson() {
        ChangeSignCreateBean changeSignCreateBean = new ChangeSignCreateBean();
        // Every request carries the same fixed markers: entry source 1, source 2 and version 2.
        changeSignCreateBean.setEntrySourceType(1);
        changeSignCreateBean.setSourceType(2);
        changeSignCreateBean.setVersionSign(2);
        ChangeSignCreateBean.ChangeParamInBean changeParamInBean = new  ChangeSignCreateBean.ChangeParamInBean();
        changeParamInBean.setLinkPassengerKeyIDs(passengerIdList);
        changeParamInBean.setLinkOrderID(orderId);
        changeParamInBean.setLinkOrderType(orderType);
        changeParamInBean.setProductType(cabinBean.getProductType());
        changeParamInBean.setLinkOutTicketInterfaceID(outOrderId);
        changeParamInBean.setLinkVoyageKeyID(voyageId);
        changeParamInBean.setNewCarrier(airBean.getAirCode());
        changeParamInBean.setNewArrCityCode(airBean.getCarrierCode());
        changeParamInBean.setNewFlightNo(airBean.getFlightNo());
        changeParamInBean.setNewTakeOffTime(airBean.getDepDate());
        changeParamInBean.setNewArriveTime(airBean.getArrDate());
        changeParamInBean.setNewCabinCode(cabinBean.getCabinName());
        changeParamInBean.setNewSeatClassName(cabinBean.getFdinfo().getPolicyCode());
        changeParamInBean.setNewSeatClassDiscount(cabinBean.getFdinfo().getDiscountRate());
        changeParamInBean.setNewPlanType(airBean.getPlaneStyle());
        // Plane size is always sent as an empty string.
        changeParamInBean.setNewPlanSize("");
        changeParamInBean.setNewPolicyID(cabinBean.getFdinfo().getPoliceID());
        changeParamInBean.setNewTicketPrice(cabinBean.getFdinfo().getFare());
        changeParamInBean.setNewSalePrice(cabinBean.getFdinfo().getCost());
        changeParamInBean.setNewBuildFee(cabinBean.getFdinfo().getAirportFee());
        changeParamInBean.setNewOilFee(cabinBean.getFdinfo().getOilFee());
        changeParamInBean.setNewDeptCity(startCityName);
        changeParamInBean.setNewDeptCityCode(airBean.getOrgCity());
        changeParamInBean.setNewFromAirport(airBean.getOrgAirportName());
        changeParamInBean.setNewFromAirportCode(airBean.getOrgCity());
        changeParamInBean.setNewArrCity(endCityName);
        changeParamInBean.setNewArrCityCode(airBean.getDstcity());
        changeParamInBean.setNewToAirPort(airBean.getDstAirportName());
        changeParamInBean.setNewToAirPortCode(airBean.getDstcity());
        changeParamInBean.setNewStartTerminal(airBean.getOrgAirportTerminal());
        changeParamInBean.setNewEndTerminal(airBean.getDstAirportTerminal());
        changeParamInBean.setSeatNumber(cabinBean.getLastSeat());
        changeParamInBean.setStopCity(airBean.getStopCity());
        changeSignCreateBean.setChangeParamIn(changeParamInBean);
        ChangeSignCreateBean.ApplyPersonBean applyPersonBean = new ChangeSignCreateBean.ApplyPersonBean();
        applyPersonBean.setApplyUserID(SharedUtil.getString(this, "KeyID"));
        applyPersonBean.setApplyUserName(SharedUtil.getString(this,"userName"));
        applyPersonBean.setApplyUserAccount(SharedUtil.getString(this,"Account"));
        applyPersonBean.setApplyCompanyName(SharedUtil.getString(this,"ApplyCompanyName"));
        // The apply time is the device's current time, formatted as yyyy-MM-dd HH:mm:ss.
        applyPersonBean.setApplyTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        changeSignCreateBean.setApplyPerson(applyPersonBean);
        // The contact block carries the phone, name and reason passed in by the caller. The reason
        // goes into the field named for refund reason text.
        ChangeSignCreateBean.ApplyLinkManInfoBean applyLinkManInfoBean = new ChangeSignCreateBean.ApplyLinkManInfoBean();
        applyLinkManInfoBean.setApplyUserAccount(SharedUtil.getString(this,"Account"));
        applyLinkManInfoBean.setApplyUserID(SharedUtil.getString(this,"KeyID"));
        applyLinkManInfoBean.setPhoneNo(personPhone);
        applyLinkManInfoBean.setLinkMan(personName);
        applyLinkManInfoBean.setApplyRefundReasonText(reason);
        changeSignCreateBean.setApplyLinkManInfo(applyLinkManInfoBean);

        // The three nested blocks go into the map as JSON strings, while the three markers stay
        // plain integers.
        Map<String, Object> params = new HashMap<>();
        params.put("ApplyLinkManInfo", JsonUtil.toJson(changeSignCreateBean.getApplyLinkManInfo()));
        params.put("ApplyPerson", JsonUtil.toJson(changeSignCreateBean.getApplyPerson()));
        params.put("ChangeParamIn", JsonUtil.toJson(changeSignCreateBean.getChangeParamIn()));
        params.put("EntrySourceType", changeSignCreateBean.getEntrySourceType());
        params.put("SourceType", changeSignCreateBean.getSourceType());
        params.put("VersionSign", changeSignCreateBean.getVersionSign());
        // The presenter's static getSignMap turns the map and the bean into the RequestBody that
        // applyChangeCreateOrder sends.
        return ChangeSignFlightCreateOrderPresenter.getSignMap(params,changeSignCreateBean);
    }
}
