/*
 * Drives the train-ticket order form: it reads the chosen train and seat from the launching
 * Intent, shows them, and collects passengers, contact details and an optional 12306 account
 * before submitting an order. initData fires two account queries through GetApprovalPresenter, and
 * the page content is revealed only after both callbacks have set their flags. The passenger list,
 * the per-person seat and service prices and the account fields are shared state, read by the
 * price total and by getJson when the order is built. Order creation reports back through
 * createTrainOrderLoading, createTrainOrderSuccess and createTrainOrderFail, which close the
 * waiting dialog and route to the next screen.
 */
package com.talritix.renda.train.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.view.CommonTipDialog;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.main.aty.CommonWebViewActivity;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.PersonAccountModel;
import com.talritix.renda.others.mine.ui.aty.ChoosePersonAty;
import com.talritix.renda.others.mvp.model.CreateTrainOrderModel;
import com.talritix.renda.others.mvp.model.PersonModel;
import com.talritix.renda.train.TrainCreateOrderAnimationDialog;
import com.talritix.renda.train.adapter.TrainPeronAdapter;
import com.talritix.renda.train.model.QueryBindModel;
import com.talritix.renda.train.model.TrainOrderModel;
import com.talritix.renda.train.model.TrainQueryModel;
import com.talritix.renda.train.presenter.GetApprovalPresenter;
import com.talritix.renda.train.view.GetApprovalView;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.PopuTrainDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Acts as the GetApprovalView for its own presenter, so the query and createTrainOrder callbacks
 * below run as responses to requests this activity starts.
 */
public class WriteTrainOrderAty extends MvpActivity<GetApprovalPresenter> implements GetApprovalView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_from_city)
    TextView tvFromCity;
    @BindView(R.id.tv_from_time)
    TextView tvFromTime;
    @BindView(R.id.tv_to_city)
    TextView tvToCity;
    @BindView(R.id.tv_to_time)
    TextView tvToTime;
    @BindView(R.id.tv_consigner)
    TextView tvConsigner;
    @BindView(R.id.tv_train_number)
    TextView tvTrainNumber;
    @BindView(R.id.tv_get_pay)
    TextView tvGetPay;
    @BindView(R.id.iv_pay_type)
    ImageView ivPayType;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_100)
    TextView tv100;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.iv_set_company_pay)
    ImageView ivSetCompanyPay;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ly_bill)
    LinearLayout lyBill;
    @BindView(R.id.tv_bill)
    TextView tvBill;
    @BindView(R.id.ly_send)
    LinearLayout lySend;
    @BindView(R.id.ly_bottom)
    RelativeLayout lyBottom;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.train_person_list_view)
    ListView personListView;
    @BindView(R.id.tv_agreen)
    TextView tvAgreen;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ly_consigner)
    LinearLayout lyConsigner;
    @BindView(R.id.tv_consigner_phone)
    TextView tvConsignerPhone;
    @BindView(R.id.tv_consigner_address)
    TextView tvConsignerAddress;
    @BindView(R.id.tv_call_me)
    TextView tvCallMe;
    @BindView(R.id.ly_none_seat)
    LinearLayout lyNoneSeat;
    @BindView(R.id.toggle)
    CheckBox toggle;
    @BindView(R.id.ly_agreement)
    LinearLayout lyAgreement;
    @BindView(R.id.edit_contact_phone)
    EditText editContactPhone;
    @BindView(R.id.ly_area)
    LinearLayout lyArea;
    @BindView(R.id.person_divider)
    View personDivider;
    @BindView(R.id.tv_train_time)
    TextView tvTrainTime;
    @BindView(R.id.empty_pop)
    View emptyPop;
    @BindView(R.id.tv_train_seat)
    TextView tvTrainSeat;
    @BindView(R.id.tv_train_service_price)
    TextView tvTrainServicePrice;
    @BindView(R.id.ly_station_info)
    LinearLayout lyStationInfo;
    @BindView(R.id.tv_train_price)
    TextView tvTrainPrice;
    @BindView(R.id.tv_from_date)
    TextView tvFromDate;
    @BindView(R.id.tv_to_date)
    TextView tvToDate;
    @BindView(R.id.tv_contact_name)
    EditText tvContactName;
    @BindView(R.id.tv_account_12306)
    TextView tvAccount12306;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Passengers for the order; onActivityResult swaps in the list returned by ChoosePersonAty, so
     * anything holding the old reference must be refreshed with upDada.
     */
    private ArrayList<PersonModel> mTakeTrainPersonList;
    private TrainPeronAdapter personAdapter;
    private PopuTrainDetail mTrainDetailPopup;
    /**
     * Channel taken from the Intent (0 if absent); it is sent in orderInfo and, when equal to 7,
     * selects the animated waiting dialog.
     */
    private int channelID;
    private String queryKey;
    /**
     * Per-passenger ticket price from the seat bean; each total multiplies it by the passenger
     * count.
     */
    double seatPrice;
    /**
     * Per-passenger service fee from the "serviceFee" extra, defaulting to 0 when that extra is
     * absent.
     */
    double servicePrice;
    private String fromDate;
    private String trainTypeCode = "";
    TrainQueryModel.DataBean.TrainsBean trainsBean;
    /**
     * Total sent as OrderAmount; only calculatePayPrice assigns it, so it stays 0 until the
     * passenger list first changes.
     */
    double orderPrice;
    private TrainQueryModel.DataBean.TrainsBean.SeatsBean mSeatsBean;
    private Drawable mDownDrawable;
    private Drawable mUpDrawable;

    private TrainOrderModel mTrainOrderModel;
    /**
     * Bound 12306 account, filled by querySuccess or by the bind/replace screens; an empty string
     * is sent when none is bound.
     */
    private String account12306 = "";
    /**
     * Cleared once either the personal-account query returns data or an account screen returns
     * one; with account12306 it decides whether tapping the account row opens the bind or the
     * replace screen.
     */
    private boolean isAccountEmpty = true;
    /**
     * Payment type sent with every order; no shown code changes it or payTypeName from these
     * defaults.
     */
    private int payTypeId = 1;
    private String payTypeName = "个人支付";

    /**
     * Contact name and phone, seeded from SharedUtil and overwritten by a request-code-2 result.
     */
    String contactPersonName;
    String contactPersonPhone;

    @Override
    protected GetApprovalPresenter createPresenter() {
        return new GetApprovalPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_write_train_order;
    }

    @Override
    protected void initView() {
        setTitle("订单填写", "退改说明", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("Title", "火车票退改签须知");
                bundle.putString("WebUrl", HttpConfig.API_H5 + "index_prod.html#!/TrainDescribe");
                startActivity(CommonWebViewActivity.class, bundle);
            }
        });
        // The train and seat arrive as JSON strings and are decoded with Gson; the raw "transBean"
        // and "fromDate" extras are reused later for the stop-info screen.
        trainTypeCode = getIntent().getStringExtra("trainTypeCode");
        trainsBean = new Gson().fromJson(getIntent().getStringExtra("transBean"), TrainQueryModel.DataBean.TrainsBean.class);
        mSeatsBean = new Gson().fromJson(getIntent().getStringExtra("seatBean"), TrainQueryModel.DataBean.TrainsBean.SeatsBean.class);
        channelID = getIntent().getIntExtra("ChannelID", 0);
        queryKey = getIntent().getStringExtra("QueryKey");
        servicePrice = getIntent().getDoubleExtra("serviceFee", 0.00);
        tvTrainServicePrice.setText("¥" + CommonUtil.getDecimalDouble(servicePrice) + "/人");
        fromDate = getIntent().getStringExtra("fromDate");
        initDrawable();
        initContactInfoView();
        mTakeTrainPersonList = new ArrayList<>();
        // runTimeSpan must parse as an integer of minutes; Integer.parseInt throws
        // NumberFormatException otherwise.
        tvTrainNumber.setText(DateUtil.minuteToHour(Integer.parseInt(trainsBean.getRunTimeSpan())));
        seatPrice = mSeatsBean.getPrice();
        tvTrainPrice.setText("¥" + CommonUtil.getDecimalDouble(mSeatsBean.getPrice()));
        tvTrainSeat.setText(mSeatsBean.getSeatName());
        // The "none seat" row appears only for these two seat names; the toggle's state is later
        // sent as IsAlternativeSeats.
        if ("硬座".equals(mSeatsBean.getSeatName()) || "二等座".equals(mSeatsBean.getSeatName())) {
            lyNoneSeat.setVisibility(View.VISIBLE);
        } else {
            lyNoneSeat.setVisibility(View.GONE);
        }
        tvFromCity.setText(trainsBean.getFromStation());
        tvToCity.setText(trainsBean.getToStation());
        tvFromTime.setText(trainsBean.getFromTime());
        tvToTime.setText(trainsBean.getToTime());
        tvTrainNumber.setText(trainsBean.getTrainNo());
        tvTrainTime.setText((DateUtil.minuteToHourTwo(Integer.parseInt(trainsBean.getRunTimeSpan()))));
        tvFromDate.setText(getIntent().getStringExtra("tvFromDate"));
        tvToDate.setText(getIntent().getStringExtra("tvToDate"));

        // The adapter's item callback removes that passenger, rebinds the list and recomputes the
        // total so the price label keeps pace with the list.
        personAdapter = new TrainPeronAdapter(this, mTakeTrainPersonList, new TrainPeronAdapter.OnClickListener() {
            @Override
            public void onClickList(PersonModel personModel, int position) {
                mTakeTrainPersonList.remove(personModel);
                personAdapter.upDada(mTakeTrainPersonList);
                calculatePayPrice();
            }
        });
        // Tapping a passenger reopens the chooser with the current list and the tapped position;
        // the result comes back under request code 1, the same code used by the add button.
        personListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("checkedList", mTakeTrainPersonList);
                bundle.putSerializable("position", position);
                // The chooser receives a cap of 5 passengers and order type 3.
                bundle.putInt("max", 5);
                bundle.putInt("orderType", 3);
                startActivityForResult(ChoosePersonAty.class, bundle, 1);
            }
        });
        personListView.setAdapter(personAdapter);

        // Brings the scroll view back to its top after the form has been filled.
        scrollView.fullScroll(ScrollView.FOCUS_UP);

        // Retry reruns initData, which resets both flags and issues both queries again.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    /**
     * Set by querySuccess and queryAllSuccess respectively; both must be true before the content
     * is shown.
     */
    private boolean isSuccess1, isSuccess2;

    @Override
    protected void initData() {
        // Reset first so that a retry waits for both new responses rather than reusing earlier
        // results.
        isSuccess2 = isSuccess1 = false;
        Map<String, Object> map1 = new HashMap<>(16);
        map1.put("userID", SharedUtil.getString(this, "KeyID"));
        // Each request map holds only the stored user ID and is passed through BasePresenter.sign
        // before being sent.
        mvpPresenter.queryBindAccount(BasePresenter.sign(map1));
        Map<String, Object> map = new HashMap<String, Object>(16);
        map.put("userID", SharedUtil.getString(this, "KeyID"));
        mvpPresenter.queryPersonalAccount(BasePresenter.sign(map));
    }

    /**初始化联系人信息框*/
    public void initContactInfoView(){
        // Prefills the contact fields from stored login data; an empty stored value leaves its
        // field as it is, and the user can still edit both.
        contactPersonName = SharedUtil.getString(this, "userName");
        contactPersonPhone = SharedUtil.getString(this, "Phone");
        if(!StrUtil.isEmpty(contactPersonPhone)){
            editContactPhone.setText(contactPersonPhone);
        }
        if(!StrUtil.isEmpty(contactPersonName)){
            tvContactName.setText(contactPersonName);
        }
    }

    /**
     * 初始化上下箭头图片并设置其大小
     */
    private void initDrawable() {
        // setCompoundDrawables draws with the drawable's current bounds, so each arrow is given
        // bounds of its own minimum size here before use.
        mDownDrawable = getResources().getDrawable(R.mipmap.jiantou_white_down);
        mUpDrawable = getResources().getDrawable(R.mipmap.jiantou_white_up);
        mDownDrawable.setBounds(0, 0, mDownDrawable.getMinimumWidth(), mDownDrawable.getMinimumHeight());
        mUpDrawable.setBounds(0, 0, mUpDrawable.getMinimumWidth(), mUpDrawable.getMinimumHeight());
    }

    public RequestBody getJson() {
        // Each call builds a fresh model: order info and ticket infos are filled first, then
        // serialised to JSON strings and handed with the model to BasePresenter.getSignMap, which
        // yields the request body.
        mTrainOrderModel = new TrainOrderModel();
        initOrderInfoModel();
        initTicketInfoModel();
        Map<String, Object> map = new HashMap<>();
        map.put("orderInfo", JsonUtil.toJson(mTrainOrderModel.getOrderInfo()));
        map.put("ticketInfos", JsonUtil.toJson(mTrainOrderModel.getTicketInfos()));
        return BasePresenter.getSignMap(map, mTrainOrderModel);
    }

    public void initOrderInfoModel() {
        // Captures the form as it stands at submit time: contact fields, toggle, account and
        // passenger count are read now, not when they changed.
        TrainOrderModel.OrderInfoBean mOrderInfoBean = new TrainOrderModel.OrderInfoBean();
        mOrderInfoBean.setChannelID(channelID);
        mOrderInfoBean.setQueryKey(queryKey);
        mOrderInfoBean.setPaymentTypeName(payTypeName);
        mOrderInfoBean.setPaymentTypeID(payTypeId);
        mOrderInfoBean.setOrderSourceID(2);
        mOrderInfoBean.setOrderSourceName("Android");
        mOrderInfoBean.setUserIDCG(SharedUtil.getString(this, "KeyID"));
        mOrderInfoBean.setUserNameCG(SharedUtil.getString(this, "userName"));
        mOrderInfoBean.setUserAccountCG(SharedUtil.getString(this, "Account"));
        mOrderInfoBean.setCompanyNameCG(SharedUtil.getString(this, "ApplyCompanyName"));
        mOrderInfoBean.setVoyageTypeID(1);
        mOrderInfoBean.setVoyageTypeName("单程");
        // Amounts are derived from the list size, e.g. 3 passengers at seatPrice 50 and
        // servicePrice 10 give TicketAmount 150 and ServiceFee 30.
        mOrderInfoBean.setTicketAmount(seatPrice * mTakeTrainPersonList.size());
        mOrderInfoBean.setServiceFee(servicePrice * mTakeTrainPersonList.size());
        // Uses the stored total from calculatePayPrice rather than recomputing it, so it matches
        // the price label.
        mOrderInfoBean.setOrderAmount(orderPrice);
        mOrderInfoBean.setGetTicketTypeID(1);
        mOrderInfoBean.setGetTicketTypeName("自取票");
        mOrderInfoBean.setLinkManName(tvContactName.getText().toString());
        mOrderInfoBean.setLinkManPhone(editContactPhone.getText().toString());
        mOrderInfoBean.setAddUser(SharedUtil.getString(this, "userName"));
        mOrderInfoBean.setModifyUser(SharedUtil.getString(this, "userName"));
        mOrderInfoBean.setIsAlternativeSeats(toggle.isChecked() ? 1 : 0);
        mOrderInfoBean.setAccount(account12306);

        mTrainOrderModel.setOrderInfo(mOrderInfoBean);
    }

    public void initTicketInfoModel() {
        List<TrainOrderModel.TicketInfosBean> list = new ArrayList<>();
        // One ticket entry per passenger, each carrying the same train, stations, seat and
        // per-person prices.
        for (int i = 0; i < mTakeTrainPersonList.size(); i++) {
            PersonModel personModel = mTakeTrainPersonList.get(i);
            TrainOrderModel.TicketInfosBean mTrainPanssagerBean = new TrainOrderModel.TicketInfosBean();
            mTrainPanssagerBean.setPassagerName(personModel.getName());
            mTrainPanssagerBean.setPassagerTypeName("成人");
            mTrainPanssagerBean.setPassagerTypeID(1);
            // Starts from the passenger's card kind, then overrides it from the card kind name; a
            // name not in the switch keeps that value. The name must not be null, since a switch
            // on a null String throws NullPointerException.
            mTrainPanssagerBean.setCardTypeID(personModel.getCardKind());
            mTrainPanssagerBean.setPhone(personModel.getPhone());
            switch (personModel.getCardKindName()) {
                case "身份证":
                    mTrainPanssagerBean.setCardTypeID(1);
                    break;
                case "护照":
                    mTrainPanssagerBean.setCardTypeID(2);
                    break;
                case "军官证":
                    mTrainPanssagerBean.setCardTypeID(3);
                    break;
                case "回乡证":
                    mTrainPanssagerBean.setCardTypeID(4);
                    break;
                case "台胞证":
                    mTrainPanssagerBean.setCardTypeID(5);
                    break;
                case "港澳通行证":
                    mTrainPanssagerBean.setCardTypeID(6);
                    break;
                case "其他":
                    mTrainPanssagerBean.setCardTypeID(7);
                    break;
                default:
                    break;
            }
            mTrainPanssagerBean.setCardTypeName(personModel.getCardKindName());
            mTrainPanssagerBean.setCardNum(personModel.getIdCard());
            // Only "男" maps to sex ID 1; any other value, null included, maps to 2.
            mTrainPanssagerBean.setSexID("男".equals(personModel.getSex()) ? 1 : 2);
            mTrainPanssagerBean.setSexName(personModel.getSex());
            mTrainPanssagerBean.setBirthDate(personModel.getBirthday());
            mTrainPanssagerBean.setTrainNum(trainsBean.getTrainNo());
            mTrainPanssagerBean.setTrainTypeID(trainsBean.getTrainTypeCode());
            mTrainPanssagerBean.setTrainTypeName(trainsBean.getTrainTypeName());
            mTrainPanssagerBean.setFromStationName(trainsBean.getFromStation());
            mTrainPanssagerBean.setFromStationCode(trainsBean.getFromStationCode());
            mTrainPanssagerBean.setToStationCode(trainsBean.getToStationCode());
            mTrainPanssagerBean.setToStationName(trainsBean.getToStation());
            mTrainPanssagerBean.setSeatingID(mSeatsBean.getSeatCode());
            mTrainPanssagerBean.setSeatingName(mSeatsBean.getSeatName());
            mTrainPanssagerBean.setTicketAmount(seatPrice);
            mTrainPanssagerBean.setServiceFee(servicePrice);
            // Departure combines the search date with the train's departure time, e.g. date
            // "2020-01-01" and time "08:30" become "2020-01-01 08:30".
            mTrainPanssagerBean.setDepartureTime(fromDate + " " + trainsBean.getFromTime());
            mTrainPanssagerBean.setArrivalTime(trainsBean.getArriveDate());
            mTrainPanssagerBean.setRunTime(trainsBean.getRunTimeSpan());
            mTrainPanssagerBean.setAddUser(SharedUtil.getString(this, "userName"));
            mTrainPanssagerBean.setModifyUser(SharedUtil.getString(this, "userName"));
            list.add(mTrainPanssagerBean);
        }
        mTrainOrderModel.setTicketInfos(list);
    }

    @OnClick({R.id.iv_back, R.id.tv_go_pay, R.id.tv_detail, R.id.iv_add, R.id.tv_agreen, R.id.ly_station_info,
            R.id.tv_account_12306})
    public void onClick(View v) {
        // One empty bundle shared by the branches; only the branches that start a screen fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go_pay:
                // Submits only after validation passes; during the maintenance window the order is
                // sent only if the user picks the continue button, while cancel just closes the
                // dialog.
                if (isPassVerify()) {
                    if (isInTime()) {
                        DialogUtil.showDialog(this, "",
                                "23:00-6:00为12306系统维护时间，此时提交的订单将在6点以后告知出票结果", "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, "继续预订", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // getJson runs when the button is pressed, so the request
                                        // reflects the form at that moment.
                                        mvpPresenter.createTrainOrder(getJson());
                                    }
                                });
                    } else {
                        mvpPresenter.createTrainOrder(getJson());
                    }
                }
                break;
            case R.id.tv_detail:
                // These local strings shadow the price fields, hence this.seatPrice; each is the
                // formatted price, "*", the passenger count and "人".
                String seatPrice = CommonUtil.getDecimalDouble(this.seatPrice) + "*" + mTakeTrainPersonList.size() + "人";
                String servicePrice = CommonUtil.getDecimalDouble(this.servicePrice) + "*" + mTakeTrainPersonList.size() + "人";
                mTrainDetailPopup = new PopuTrainDetail(getApplicationContext(), seatPrice, servicePrice);
                tvDetail.setCompoundDrawables(null, null, mDownDrawable, null);
                mTrainDetailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tvDetail.setCompoundDrawables(null, null, mUpDrawable, null);
                    }
                });
                // The popup opens above the bottom bar, and the emptyPop overlay is shown so a tap
                // outside it dismisses the popup.
                mTrainDetailPopup.showAtUp(lyBottom);
                emptyPop.setVisibility(View.VISIBLE);
                emptyPop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTrainDetailPopup.dismiss();
                    }
                });

                // This second setup supplies the icons and the dismiss listener that hides the
                // overlay again and restores the up icon.
                tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.flight_icon_down), null);
                mTrainDetailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        emptyPop.setVisibility(View.GONE);
                        tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.flight_icon_up), null);
                    }
                });
                break;
            case R.id.iv_add:
                // Position -1 tells the chooser this is an add, unlike the list's item click,
                // which passes the tapped index.
                bundle.putSerializable("checkedList", mTakeTrainPersonList);
                bundle.putSerializable("position", -1);
                bundle.putInt("max", 5);
                bundle.putInt("orderType", 3);
                startActivityForResult(ChoosePersonAty.class, bundle, 1);
                break;
            case R.id.tv_agreen:
                bundle.putString("Title", "预订协议");
                bundle.putString("WebUrl", HttpConfig.API_H5 + "index_prod.html#!/TrainReservationProtocol");
                startActivity(CommonWebViewActivity.class, bundle);
                break;
            case R.id.ly_station_info:
                bundle.putString("transBean", getIntent().getStringExtra("transBean"));
                bundle.putString("fromDate", getIntent().getStringExtra("fromDate"));
                startActivity(TrainStopInfoAty.class, bundle);
                break;
            case R.id.tv_account_12306:

                // The bind screen opens only when no account is known from either query or an
                // earlier result; otherwise the replace screen opens. Both report back under
                // request code 3.
                if (TextUtils.isEmpty(account12306) && isAccountEmpty) {
                    startActivityForResult(Train12306AccountBindActivity.class, null, 3);
                } else {
                    startActivityForResult(Train12306AccountReplaceActivity.class, null, 3);
                }
                break;
            default:
                break;
        }
    }

    /** 判断当前时间是否处于23:00-6:00的12306系统维护时段 */
    private boolean isInTime() {
        // Splits the formatted current time to get today's date, then builds today's 00:00, 06:00,
        // 23:00 and 24:00 timestamps with DateUtil.
        long currentTime = System.currentTimeMillis();
        String times[] = DateUtil.getStringByFormat(currentTime, "yyyy-MM-dd HH:mm:ss").split(" ");
        long l1 = DateUtil.getLongByFormatTwo(times[0] + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        long l2 = DateUtil.getLongByFormatTwo(times[0] + " 06:00:00", "yyyy-MM-dd HH:mm:ss");

        long l3 = DateUtil.getLongByFormatTwo(times[0] + " 23:00:00", "yyyy-MM-dd HH:mm:ss");
        long l4 = DateUtil.getLongByFormatTwo(times[0] + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        // Both ranges are inclusive: 23:30 and 05:59 give true, 22:59 gives false, and exactly
        // 06:00:00 still gives true.
        return (currentTime <= l4 && currentTime >= l3) || (currentTime <= l2 && currentTime >= l1);
    }

    private boolean isPassVerify() {
        // Checks stop at the first failure with its own toast: passengers, then contact name, then
        // contact phone.
        if (mTakeTrainPersonList.size() == 0) {
            ToastUtil.show(getApplicationContext(), "请添加出行人");
            return false;
        }
        if (StrUtil.isEmpty(tvContactName.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请填写联系人姓名");
            return false;
        }
        if (StrUtil.isEmpty(editContactPhone.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请填写联系人电话");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 carries the chooser's full list, which replaces the current one; the
        // adapter and total are then refreshed.
        if (requestCode == 1 && RESULT_OK == resultCode) {
            if (data != null) {
                mTakeTrainPersonList = (ArrayList<PersonModel>) data.getSerializableExtra("checkedList");
                personAdapter.upDada(mTakeTrainPersonList);
                calculatePayPrice();
            }
        }else if(requestCode == 2 && RESULT_OK == resultCode){
            if(data!=null){
                // Request code 2 overwrites both contact values and their fields; a null phone or
                // name is set as is.
                contactPersonPhone = data.getStringExtra("phone");
                contactPersonName = data.getStringExtra("name");
                editContactPhone.setText(contactPersonPhone);
                tvContactName.setText(contactPersonName);
            }
        }else if (requestCode == 3 && RESULT_OK == resultCode) {

            // Request code 3 with data stores the returned account and marks the account as known;
            // an OK result with no data clears the account text but leaves isAccountEmpty
            // unchanged.
            if (data != null) {
                isAccountEmpty = false;
                account12306 = data.getStringExtra("account");
                tvAccount12306.setText("12306账号" + account12306 + "已绑定，将优先使用出票。");
            } else {
                account12306 = "";
                tvAccount12306.setText("使用12306账号，出票更快速！购票成功率更高！");
            }
        }
    }

    private CommonTipDialog.Builder createBulidDialog(String msg){
        // Builds a closable tip dialog with an empty title, an empty left button and a confirm
        // button whose handler calls create() again and dismisses the result.
        final CommonTipDialog.Builder builder = new CommonTipDialog.Builder(this);
        builder.setClosable(true);
        builder.setTitle("");
        builder.setMessage(msg);
        builder.setLeftBtn("", null);
        builder.setRightBtn("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
            }
        });
        return builder;
    }

    @Override
    public void resetLogin() {
        // Sends the user to the login screen after a toast; this activity is not finished, so it
        // remains beneath the login screen.
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    @Override
    public void querySuccess(QueryBindModel queryBindModel) {
        // Marks this query as returned even when it carries no account, so an empty reply still
        // counts toward showing the content.
        isSuccess1 = true;
        if (queryBindModel == null || queryBindModel.getData() == null || TextUtils.isEmpty(queryBindModel.getData().getAccount())) {
            tvAccount12306.setText("使用12306账号，出票更快速！购票成功率更高！");
        } else {
            account12306 = queryBindModel.getData().getAccount();
            tvAccount12306.setText("12306账号" + queryBindModel.getData().getAccount() + "已绑定，将优先使用出票。");
        }

        // Content is shown only once both callbacks have arrived, whichever comes last. A failed
        // query arrives as a null model.
        if (isSuccess1 && isSuccess2) {
            multiplestatusview.showContent();
        }
    }

    @Override
    public void queryAllSuccess(PersonAccountModel model) {

        // Any non-empty account list marks the account as known, which changes the account row's
        // target screen.
        isSuccess2 = true;
        if (model != null && model.getData() != null && model.getData().size() > 0) {
            isAccountEmpty = false;
        }

        if (isSuccess1 && isSuccess2) {
            multiplestatusview.showContent();
        }
    }

    public void calculatePayPrice() {
        // Both parts scale with the passenger count, e.g. seatPrice 100.5 and servicePrice 5 with
        // 2 passengers give 201 + 10 = 211.
        orderPrice = seatPrice * mTakeTrainPersonList.size() + servicePrice * mTakeTrainPersonList.size();
        tvPrice.setText(StrUtil.doubleFormat2(orderPrice));
    }


    private TrainCreateOrderAnimationDialog trainCreateOrderAnimationDialog;

    @Override
    public void createTrainOrderSuccess(CreateTrainOrderModel trainCreateOrder) {
        // Closes whichever waiting dialog createTrainOrderLoading opened; loadDialog is checked
        // first, so the animated dialog is closed only when loadDialog is not showing.
        if (loadDialog.isShowing()) {
            loadDialog.dismiss();
        } else if (trainCreateOrderAnimationDialog != null && trainCreateOrderAnimationDialog.isShowing()) {
            trainCreateOrderAnimationDialog.dismiss();
        }
        Bundle bundle = new Bundle();
        // The channel comes from the response, not from the Intent: channel 2 goes to the confirm
        // screen with the train, seat, fees and ticket infos and closes this form, while any other
        // channel opens the order-progress screen and leaves this form in place.
        if (trainCreateOrder.getData().getChannelID() == 2) {
            bundle.putString("orderId", trainCreateOrder.getData().getOrderID());
            bundle.putString("seatBean", new Gson().toJson(mSeatsBean));
            bundle.putString("transBean", new Gson().toJson(trainsBean));
            bundle.putString("fromDate", fromDate);
            bundle.putDouble("serviceFee", servicePrice);
            bundle.putBoolean("isPersonalPay", true);
            bundle.putDouble("orderPrice", trainCreateOrder.getData().getOrderTicketInfo().getOrderInfo().getOrderAmount());
            bundle.putString("ticketInfo", new Gson().toJson(trainCreateOrder.getData().getOrderTicketInfo().getTicketInfos()));
            // Inside this branch the condition is already true, so the "19e" extra is always true
            // here.
            bundle.putBoolean("19e", trainCreateOrder.getData().getChannelID() == 2);
            startActivity(ConfirmTrainOrderAty.class, bundle);
            finish();
        } else {
            bundle.putString("orderId", trainCreateOrder.getData().getOrderID());
            startActivity(TrainCreateOrderActivity.class, bundle);
        }
    }

    @Override
    public void createTrainOrderFail(final int busCode, String busText) {

        if (loadDialog.isShowing()) {
            loadDialog.dismiss();
        } else if (trainCreateOrderAnimationDialog != null && trainCreateOrderAnimationDialog.isShowing()) {
            trainCreateOrderAnimationDialog.dismiss();
        }
        // Code -2 gets a two-choice dialog; every other code gets an error dialog whose dismissal
        // keeps the form for 1001 and 1002 and finishes it for the rest.
        if (busCode != -2) {
            DialogUtil.showTrainErrMsg(this, "创建订单失败", busText, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (busCode == 1001 || busCode == 1002) {
                        dialog.dismiss();
                    } else {
                        finish();
                    }
                }
            });
        } else {
            DialogUtil.showDialog(this, "", "持续占座中，占座结果请到订单详情中查看", "查看订单", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Opens the train order list; this form stays on the stack.
                    startActivity(TrainListAty.class, null);
                }
            }, "继续预订", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // CLEAR_TOP with SINGLE_TOP reuses an existing TrainQueryAty in the task and
                    // finishes the activities above it, this form included, instead of stacking a
                    // new search screen.
                    Intent i = new Intent(WriteTrainOrderAty.this, TrainQueryAty.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(i);
                }
            });
        }
    }

    @Override
    public void queryFailed(String busText) {

    }

    @Override
    public void queryAllFailed(String busText) {

    }

    @Override
    public void createTrainOrderLoading() {
        // Channel 7 gets the animated dialog with the route, the date and train number, the
        // weekday and departure time, and the passenger names; all other channels get the plain
        // loadDialog.
        if (channelID == 7) {
            trainCreateOrderAnimationDialog = new TrainCreateOrderAnimationDialog(this);
            String line = trainsBean.getFromStation() + "—" + trainsBean.getToStation();
            String time = DateUtil.getMDTwo(fromDate) + " " + trainsBean.getTrainNo();
            String morning = CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(fromDate, "yyyy-MM-dd"), System.currentTimeMillis()) + " " + trainsBean.getFromTime() + "发车";
            String name = "";
            // Joins passenger names with "；", e.g. A and B give "A；B"; a passenger with no name
            // uses passport first and last names joined by "/", or an empty string if either is
            // missing.
            if (mTakeTrainPersonList != null && mTakeTrainPersonList.size() > 0) {
                for (int i = 0; i < mTakeTrainPersonList.size(); i++) {
                    PersonModel personModel = mTakeTrainPersonList.get(i);
                    String passengerName = "";
                    if (!TextUtil.isEmpty(personModel.getName())) {
                        passengerName = personModel.getName();
                    } else if (!TextUtil.isEmpty(personModel.getPassportFirstName()) && !TextUtil.isEmpty(personModel.getPassportLastName())) {
                        passengerName = personModel.getPassportFirstName() + "/" + personModel.getPassportLastName();
                    }

                    if (TextUtils.isEmpty(name)) {
                        name = name + passengerName;
                    } else {
                        name = name + "；" + passengerName;
                    }
                }
            }
            trainCreateOrderAnimationDialog.setData(line, time, morning, name);
            trainCreateOrderAnimationDialog.show();
        } else {
            loadDialog.show();
        }
    }

    @Override
    public void queryLoading() {
        // Shows the loading state until both account queries have returned.
        multiplestatusview.showLoading();
    }

}
