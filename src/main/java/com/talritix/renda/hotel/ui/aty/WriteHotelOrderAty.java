/*
 * Order-entry screen for a hotel booking. It reads a prepared order request and the stay dates
 * from the launching intent. The user picks a room count from 1 to maxCount, enters one guest name
 * per room, a contact phone and a latest arrival hour and, when payType is 2, an invoice and a
 * delivery address, while the total is recomputed on each change. On submit the screen validates,
 * writes the inputs back into the request, posts it as JSON through the presenter, and on success
 * hands off to the payment screen or the reservation result screen. checkedList (one guest per
 * room) and orderAmount are shared by the count grid, the name watchers, the contact picker, the
 * price popup and the request builder.
 */
package com.talritix.renda.hotel.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.VerifyUtils;
import com.cc.lenovo.mylibray.util.ViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.MoneyUtil;
import com.talritix.renda.hotel.model.HotelOrderExtensionInfo;
import com.talritix.renda.hotel.model.HotelOrderInfo;
import com.talritix.renda.hotel.model.RequestCreateHotelOrder;
import com.talritix.renda.hotel.model.ResultCreateHotelOrder;
import com.talritix.renda.hotel.pop.PopuHotelDetail;
import com.talritix.renda.hotel.presenter.CreateHotelOrderPresenter;
import com.talritix.renda.hotel.presenter.HotelHelper;
import com.talritix.renda.hotel.view.CreateHotelOrderView;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.model.PickeViewBean;
import com.talritix.renda.others.mine.model.AddressModel;
import com.talritix.renda.others.mine.ui.aty.AddressAty;
import com.talritix.renda.others.mine.ui.aty.MultiContactsAty;
import com.talritix.renda.others.mvp.model.PersonModel;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.ui.custumview.sortlist.ClearEditText;

import java.math.BigDecimal;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The presenter reports back through the CreateHotelOrderView callbacks below: the loading
 * callback shows loadDialog, and the success, fail and update callbacks dismiss it.
 */
public class WriteHotelOrderAty extends MvpActivity<CreateHotelOrderPresenter> implements CreateHotelOrderView{
    @BindView(R.id.recycler_room_number)
    RecyclerView recyclerRoomNumber;
    @BindView(R.id.recyclerView_person)
    RecyclerView recyclerViewPerson;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.cb_invoice)
    CheckBox cbInvoice;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_check_in_time)
    TextView tvCheckInTime;
    @BindView(R.id.tv_check_out_time)
    TextView tvCheckOutTime;
    @BindView(R.id.tv_create_order)
    TextView tvCreateOrder;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_expand)
    TextView tvExpand;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_invoice_address)
    TextView tvInvoiceAddress;
    @BindView(R.id.tv_invoice_name)
    TextView tvInvoiceName;
    @BindView(R.id.tv_invoice_none)
    TextView tvInvoiceNone;
    @BindView(R.id.tv_invoice_phone)
    TextView tvInvoicePhone;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_room_number)
    TextView tvRoomNumber;
    /**
     * invoiceName doubles as a flag: while it is empty, checking the invoice box loads defaults
     * through setInvoiceInfo.
     */
    private String invoiceName;
    private String invoiceNo;
    /**
     * Set to 2 or 3 by setInvoiceInfo, to the value returned by the invoice screen, or to -1 when
     * that screen returns RESULT_OK with no data.
     */
    private int inVoiceType;
    /**
     * Stays null until the server default or an AddressAty result arrives; verify and
     * getCreateParam both read it.
     */
    private AddressModel.DataBean addressData;

    /**
     * dealIntent must run first, because setView, initCountView and the price calculation read the
     * pay type, fees, dates and maxCount that it sets.
     */
    @Override
    protected void initView() {
        dealIntent();
        // Pay type 2 gets a pay label and an invoice checkbox; every other type gets a book label
        // and the no-invoice text instead.
        tvCreateOrder.setText(payType == 2 ? "支付" : "预订");
        tvInvoiceNone.setVisibility(payType == 2 ? View.GONE : View.VISIBLE);
        cbInvoice.setVisibility(payType == 2 ? View.VISIBLE : View.GONE);
        // The reset happens before initEvent attaches the listener, so it does not recompute the
        // price or load invoice defaults.
        if (cbInvoice.getVisibility() == View.VISIBLE) {
            cbInvoice.setChecked(false);
        }
        setTitle("订单填写", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setView();
        initCountView();
        initEvent();
        // The result arrives asynchronously in getDefaultOrderInfoSuccess.
        mvpPresenter.getAddressInfo(SharedUtil.getString(getApplicationContext(), "KeyID"));
    }

    /**
     * Toggling the invoice box shows or hides the invoice and address rows and recomputes the
     * total, because the delivery fee counts only while the box is checked.
     */
    private void initEvent() {
        cbInvoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                rlInvoice.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                rlAddress.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                getOrderAmount();
                if (TextUtil.isEmpty(invoiceName)) {
                    setInvoiceInfo();
                }
            }
        });
    }

    /**
     * A personal account (the stored flag defaults to true) invoices under the user name as type
     * 2; otherwise it uses the stored company name as type 3.
     */
    private void setInvoiceInfo() {
        if (SharedUtil.getBoolean(getApplicationContext(), "personal", true)) {
            invoiceName = SharedUtil.getString(getApplicationContext(), "userName");
            inVoiceType = 2;
        } else {
            invoiceName = SharedUtil.getString(getApplicationContext(), "ApplyCompanyName");
            inVoiceType = 3;
        }
        tvInvoiceName.setText(invoiceName);
        tvInvoiceType.setText(HotelHelper.getInvoiceName(inVoiceType));
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_create_hotel_order;
    }

    @Override
    protected CreateHotelOrderPresenter createPresenter() {
        return new CreateHotelOrderPresenter(this);
    }

    /**
     * Request codes that onActivityResult switches on to route each returning screen.
     */
    private static final int REQUEST_PERSON = 0;
    private static final int REQUEST_INVOICE = 1;
    private static final int REQUEST_ADDRESS = 2;
    private static final int REQUEST_CREATE = 3;

    /**
     * The order request from the intent; getCreateParam mutates it in place before it is
     * serialized and sent.
     */
    private RequestCreateHotelOrder param;
    private int maxCount;
    private String des;
    private long checkInTime, checkOutTime;
    private int duration;
    private int payType;
    /**
     * Fees and prices are kept as strings so getOrderAmount can build exact BigDecimal values from
     * them.
     */
    private String DBFee;
    private String salePrice;
    private String serviceFee;

    /**
     * Keys shared with the invoice and reservation-result screens, both for extras sent and for
     * results read back.
     */
    public static final String EXTRA_INVOICE_NAME = "invoice_name";
    public static final String EXTRA_INVOICE_NO = "invoice_no";
    public static final String EXTRA_INVOICE_TYPE = "invoice_type";
    public static String EXTRA_PAY_TYPE = "payType";
    public static String EXTRA_CANCEL_RULE = "cancelRule";
    public static String EXTRA_AMOUNT = "amount";
    public static String EXTRA_ORDERID = "orderId";
    public static String EXTRA_BOOK_RESULT = "bookResult";


    /**
     * Pay type and prices are only filled when the "info" extra is present. With the time extras
     * missing, both times default to 0. maxCount defaults to 9.
     */
    private void dealIntent() {
        param = (RequestCreateHotelOrder) getIntent().getSerializableExtra("info");
        if (param != null) {
            payType = param.getOrderHotelInfo().getProductPayType();
            DBFee = param.getOrderHotelInfo().getDistributionFee();
            serviceFee = param.getOrderHotelInfo().getServiceFee();
            salePrice = param.getOrderHotelInfo().getProductSalePice();
        }
        maxCount = getIntent().getIntExtra("maxCount", 9);
        des = getIntent().getStringExtra("des");
        checkInTime = getIntent().getLongExtra("checkInTime", 0);
        checkOutTime = getIntent().getLongExtra("checkOutTime", 0);
        // The result is shown as the number of nights and multiplies the room price in
        // getOrderAmount.
        duration = DateUtil.getOffectDay(checkOutTime, checkInTime);
    }

    private void setView() {
        if (param != null) {
            tvHotelName.setText(param.getHotelExtension().getHotelName());
        }
        tvCheckInTime.setText(DateUtil.getStringByFormat(checkInTime, "MM-dd"));
        tvCheckOutTime.setText(DateUtil.getStringByFormat(checkOutTime, "MM-dd"));
        tvDuration.setText("共" + duration + "晚");
        tvDesc.setText(des);
        // The contact phone is prefilled from the stored "Phone" value and can be edited before
        // submitting.
        etPhone.setText(SharedUtil.getString(getApplicationContext(), "Phone"));
    }

    /**
     * countList has one entry per selectable room count, and lastCountIndex is the index of the
     * selected entry. changeCount keeps checkedList exactly roomCount long.
     */
    private ArrayList<CountModel> countList;
    private int lastCountIndex;
    private int roomCount;
    private BaseQuickAdapter<PersonModel> personAdapter;
    private ArrayList<PersonModel> checkedList = new ArrayList<>();


    /**
     * Starts at one room with one guest, who is prefilled with the user name for personal
     * accounts.
     */
    private void initCountView() {
        lastCountIndex = 0;
        roomCount = 1;
        PersonModel model = new PersonModel();
        if (SharedUtil.getBoolean(getApplicationContext(), "personal", true)) {
            model.setName(SharedUtil.getString(getApplicationContext(), "userName"));
        }
        // The guest is added before changeCount, so the size difference is 0 and no blank entry is
        // appended. For maxCount 3 the loop then builds counts 1, 2 and 3 with only the first
        // selected, matching lastCountIndex 0.
        checkedList.add(model);
        changeCount();
        countList = new ArrayList<>();
        for (int i = 1; i <= maxCount; i++) {
            countList.add(new CountModel(i, i == 1));
        }
        initCountAdapter();
        initPersonAdapter();
    }

    private void initPersonAdapter() {
        recyclerViewPerson.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPerson.setNestedScrollingEnabled(false);
        // The adapter is bound directly to checkedList, so each row's TxtWatcher edits the same
        // objects that verify and getCreateParam read.
        personAdapter = new BaseQuickAdapter<PersonModel>(R.layout.listitem_person_write_order, checkedList) {
            // One LayoutParams instance and one filter array are shared by every row, and the
            // margins are reassigned on each bind.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            InputFilter[] inputs = new InputFilter[]{new InputFilterUtils.NoEnterFilter()};

            @Override
            protected void convert(BaseViewHolder helper, PersonModel item) {
                final ClearEditText textView = helper.getView(R.id.et_person_name);
                // Drop the watcher of the recycled row before binding new text
                if (textView.getTag() instanceof TxtWatcher) {
                    textView.removeTextChangedListener((TxtWatcher) textView.getTag());
                }
                // The text is set before the new watcher is attached, so binding does not write
                // back into checkedList.
                textView.setText(item.getName());
                textView.setFilters(inputs);
                textView.setNeedCloseSoftInput(true);
                // The watcher is stored in the tag so the next bind of this recycled view can
                // detach it. Otherwise an old watcher would keep writing into another room's
                // guest.
                TxtWatcher watcher = new TxtWatcher();
                watcher.setPosition(getViewHolderPosition(helper));
                textView.addTextChangedListener(watcher);
                textView.setTag(watcher);
                // The first row has no top margin; later rows get a 1dp gap.
                if (getViewHolderPosition(helper) == 0) {
                    params.setMargins(0, 0, 0, 0);
                } else {
                    params.setMargins(0, (int) ViewUtil.dip2px(getApplicationContext(), 1.0F), 0, 0);
                }
                helper.getConvertView().setLayoutParams(params);
            }
        };
        recyclerViewPerson.setAdapter(personAdapter);

    }

    @Override
    public void createHotelOrderSuccess(ResultCreateHotelOrder data) {
        loadDialog.dismiss();
        Bundle bundle = new Bundle();
        if (payType == 2) {
            bundle.putString("tag", "Hotel");
            bundle.putBoolean("isTurn", true);
            bundle.putBoolean("show", false);
            bundle.putString("price", orderAmount + "");
            bundle.putString("orderId", data.getData().getOrderID());
            bundle.putString("body", "酒店订单支付");
            startActivityForResult(PayAty.class, bundle, REQUEST_CREATE);

        } else {
            //非立即支付， 预定成功
            bundle.putInt(EXTRA_PAY_TYPE, payType);
            bundle.putString(EXTRA_CANCEL_RULE, param.getRefundRulesStr());
            bundle.putString(EXTRA_AMOUNT, data.getData().getOrderAmount() + "");
            bundle.putString(EXTRA_ORDERID, data.getData().getOrderID());
            bundle.putBoolean(EXTRA_BOOK_RESULT, data.getData().isBookSuccess());
            startActivityForResult(ReservationSuccessAty.class, bundle, REQUEST_CREATE);
        }

    }


    @Override
    public void createHotelOrderFail(String code) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), code);
    }

    @Override
    public void getDefaultOrderInfoLoading() {

    }

    @Override
    public void getDefaultOrderInfoSuccess(AddressModel data) {
        if (addressData == null) {
            addressData = data.getData();
            if (addressData != null) {
                setDBInfo();
            } else {
                tvInvoicePhone.setText("");
                tvInvoiceAddress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getDefaultOrderInfoFail(String msg) {

    }

    @Override
    public void onNeedUpdate(String msg) {
        loadDialog.dismiss();
        DialogUtil.showDialog(this, "", msg, "我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void createHotelOrderLoading() {
        loadDialog.show();
    }

    /**
     * Binds one guest-name field to its checkedList index. afterTextChanged stores the trimmed
     * text as that guest's name and blanks the id.
     */
    class TxtWatcher implements TextWatcher {
        private int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The position must still be a valid index; every list resize is followed by
            // setNewData, so rows are rebound with fresh positions.
            checkedList.get(position).setName(s.toString().trim());
            checkedList.get(position).setId("");
        }

    }

    /**
     * A five-column grid of room counts in which a single entry is selected at a time.
     */
    private void initCountAdapter() {
        recyclerRoomNumber.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerRoomNumber.setNestedScrollingEnabled(false);
        final BaseQuickAdapter adapter = new BaseQuickAdapter<CountModel>(R.layout.griditem_hotel_count, countList) {
            @Override
            protected void convert(BaseViewHolder helper, CountModel item) {
                TextView view = helper.getView(R.id.tv_count);
                view.setSelected(item.isSelected());
                view.setText(item.getCount() + "");
            }
        };
        recyclerRoomNumber.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the selected count does nothing. Otherwise the selection moves,
                // roomCount takes the tapped count, and both lists are refreshed. For example,
                // tapping position 2 gives 3 rooms and appends blank guests up to 3.
                if (position != lastCountIndex) {
                    CountModel newSelected = countList.get(position);
                    countList.get(lastCountIndex).setSelected(false);
                    countList.get(position).setSelected(true);
                    roomCount = newSelected.getCount();
                    lastCountIndex = position;
                    adapter.setNewData(countList);
                    changeCount();
                    personAdapter.setNewData(checkedList);
                }
            }
        });
    }

    /**
     * Resizes checkedList to roomCount by appending blank guests or cutting from the end. For
     * example, 2 rooms with 4 guests clears subList(2, 4), keeping the first two. It then
     * recomputes the total.
     */
    private void changeCount() {
        tvRoomNumber.setText(roomCount + "间");
        int oldSize = ListUtils.getSize(checkedList);
        int diff = roomCount - oldSize;
        if (diff > 0) {
            for (int i = 0; i < diff; i++) {
                checkedList.add(new PersonModel());
            }
        } else if (diff < 0) {
            checkedList.subList(roomCount, oldSize).clear();
        }
        getOrderAmount();
    }

    /**
     * One cell of the room-count grid, holding the count shown and whether it is selected.
     */
    class CountModel {
        private int count;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        private boolean selected;

        public CountModel(int count, boolean selected) {
            this.count = count;
            this.selected = selected;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    private OptionsPickerView mPickerView;
    /**
     * The 24 hour entries shown by the arrival-time picker, rebuilt each time it opens.
     */
    private ArrayList<PickeViewBean> options1Items = new ArrayList<>();

    @OnClick({R.id.tv_create_order, R.id.tv_expand, R.id.linear_room_number,
            R.id.iv_choose_person, R.id.rl_invoice, R.id.rl_address, R.id.tv_last_time})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_create_order:
                // The request is filled only after every check passes, then sent as a UTF-8 JSON
                // body.
                if (verify()) {
                    getCreateParam();
                    mvpPresenter.createHotelOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(this.param)));
                }
                break;
            case R.id.tv_expand: {
                // The delivery fee is passed to the popup only while the invoice box is checked,
                // the same rule getOrderAmount uses.
                String dbFee = cbInvoice.isChecked() ? DBFee : "0";
                // The price-detail popup is built once and refreshed through setUI on later opens.
                // The arrow points up while it is shown, and the dismiss listener restores it.
                if (mDetailPopup == null) {
                    viewBg = findViewById(R.id.view_bg);
                    mDetailPopup = new PopuHotelDetail(this, serviceFee, dbFee + "", duration, MoneyUtil.getBigStr(salePrice), roomCount);
                    mDetailPopup.setDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tvExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.expend_blue, 0);
                        }
                    });
                } else {
                    mDetailPopup.setUI(serviceFee, dbFee, duration, MoneyUtil.getBigStr(salePrice), roomCount);
                }
                mDetailPopup.showUp(bottom, viewBg);
                tvExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jiantou_up, 0);
                break;
            }
            case R.id.linear_room_number:
                // Toggles the count grid and switches the arrow to match its new visibility.
                recyclerRoomNumber.setVisibility(recyclerRoomNumber.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                tvRoomNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, recyclerRoomNumber.getVisibility() == View.VISIBLE ? R.mipmap.jiantou_down_gray : R.mipmap.jiantou_right_gray, 0);
                break;
            case R.id.iv_choose_person:
                // Only guests that have names go to the contact picker, capped at the current room
                // count.
                ArrayList<PersonModel> list = new ArrayList<>();
                for (PersonModel model : checkedList) {
                    if (!TextUtil.isEmpty(model.getName())) {
                        list.add(model);
                    }
                }
                bundle.putSerializable("checkedList", list);
                bundle.putBoolean("isMulti", true);
                bundle.putInt("max", roomCount);
                startActivityForResult(MultiContactsAty.class, bundle, REQUEST_PERSON);
                break;
            case R.id.rl_invoice:
                bundle.putString(EXTRA_INVOICE_NAME, invoiceName);
                bundle.putString(EXTRA_INVOICE_NO, invoiceNo);
                bundle.putInt(EXTRA_INVOICE_TYPE, inVoiceType);
                startActivityForResult(InVoiceAty.class, bundle, REQUEST_INVOICE);
                break;
            case R.id.rl_address:
                startActivityForResult(AddressAty.class, null, REQUEST_ADDRESS);
                break;
            case R.id.tv_last_time:
                initPicker();
                break;
            default:
                break;
        }
    }

    /**
     * The picker is created once; a selection writes the hour as "HH:00" into the arrival-time
     * label.
     */
    public void initPicker() {
        if (mPickerView == null) {
            mPickerView = new OptionsPickerView(this, R.layout.pickerview_last_time);
            mPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    String tx = options1Items.get(options1).getDateStr();
                    tvLastTime.setText(tx + ":00");
                }
            });
        }
        showTimePicker();
    }

    private void showTimePicker() {
        initDialogData();
        mPickerView.setPicker(options1Items);
        // Index 18 is the "18" entry, because the items run from 00 to 23 in order.
        mPickerView.setSelectOptions(18);
        mPickerView.setCyclic(true);
        mPickerView.setCancelable(true);
        mPickerView.show();
    }

    /**
     * Clearing first stops repeated opens from piling up entries. Hours below 10 get a leading
     * zero: 9 becomes "09" and 10 stays "10".
     */
    public void initDialogData() {
        options1Items.clear();
        for (int i = 0; i <= 23; i++) {
            String j = i + "";
            if (i < 10) {
                j = "0" + i;
            }
            PickeViewBean item = new PickeViewBean(j);
            item.setAllDateStr(j);
            item.setDateStr(j);
            options1Items.add(item);
        }
    }


    private PopuHotelDetail mDetailPopup;
    private View viewBg;
    private String orderAmount;

    /**
     * The first failing check shows a toast and returns false. The invoice and delivery checks
     * apply only when payType is 2 and the invoice box is checked.
     */
    private boolean verify() {
        for (PersonModel m : checkedList) {
            if (TextUtil.isEmpty(m.getName())) {
                ToastUtil.show(getApplicationContext(), "请填写入住人姓名");
                return false;
            }
        }
        if (!VerifyUtils.isMobile(etPhone.getText().toString().trim())) {
            ToastUtil.show(getApplicationContext(), "请填写正确的联系电话");
            return false;
        }
        if (payType == 2 && cbInvoice.isChecked() && TextUtil.isEmpty(invoiceName)) {
            ToastUtil.show(getApplicationContext(), "请填写发票信息");
            return false;
        }
        if (payType == 2 && cbInvoice.isChecked() && (addressData == null || TextUtil.isEmpty(addressData.getConsigneeName()))) {
            ToastUtil.show(getApplicationContext(), "请填写配送信息");
            return false;
        }
        return true;
    }

    /**
     * Writes the screen's inputs into param. With an invoice, DBType is 1 and the invoice and
     * consignee fields are filled; otherwise DBType is 0 and those fields are left as they came.
     */
    private void getCreateParam() {
        HotelOrderExtensionInfo info = param.getHotelExtension();
        if (payType == 2 && cbInvoice.isChecked()) {
            info.setDBType(1);
            info.setInvoiceType(inVoiceType);
            info.setCompanyName(invoiceName);
            info.setTaxNumber(invoiceNo);
            if (addressData != null) {
                info.setConsigneeName(addressData.getConsigneeName());
                info.setConsigneeTel(addressData.getConsigneeTel());
                info.setDBProvince(addressData.getProvince());
                info.setDBCity(addressData.getCityName());
                info.setDBLocality(addressData.getLocality());
                // The delivery address is taken from the displayed text, which setDBInfo built
                // from the address plus its street part.
                info.setDBAddress(tvInvoiceAddress.getText().toString());
            }
        } else {
            info.setDBType(0);
        }
        param.setHotelExtension(info);
        HotelOrderInfo info1 = param.getOrderHotelInfo();
        info1.setProductPayType(payType);
        info1.setLinkManPhone(etPhone.getText().toString());
        info1.setResidentsInfo(getResidentsInfo());
        info1.setRoomCount(roomCount);
        info1.setOrderAmount(orderAmount);
        info1.setProductSalePice(info1.getProductSalePice());
        // The arrival time is sent exactly as the label shows it.
        info1.setLatestArrivalTime(tvLastTime.getText().toString());
        param.setOrderHotelInfo(info1);
    }

    /**
     * Joins named guests with "^", each prefixed by its 1-based room. For example, guests A and B
     * give "房间1:A^房间2:B". verify runs before this, so every entry has a name here.
     */
    private String getResidentsInfo() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < checkedList.size(); i++) {
            PersonModel model = checkedList.get(i);
            if (!TextUtil.isEmpty(model.getName())) {
                if (i != 0) {
                    builder.append("^");
                }
                builder.append("房间").append(i + 1).append(":").append(model.getName());
            }
        }
        return builder.toString();
    }

    // price x rooms x nights + delivery fee (when an invoice is requested) + service fee
    private void getOrderAmount() {
        String dbFee = cbInvoice.isChecked() ? DBFee : "0";
        // Example: salePrice "300", 2 rooms, 3 nights, delivery "10" and service "5" give 300 ×
        // 2.0 × 3 + 10 + 5 = "1815.0". roomCount goes through Double.toString, so the result
        // always carries at least one decimal place.
        orderAmount = new BigDecimal(salePrice).multiply(new BigDecimal(Double.toString(roomCount))).multiply(new BigDecimal(duration)).add(new BigDecimal(dbFee)).add(new BigDecimal(serviceFee)).toString();
        tvAllPrice.setText(MoneyUtil.getBigStr(orderAmount));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PERSON:
                // The contact picker signals success with result code 2. Its list replaces
                // checkedList, and changeCount then resizes it to roomCount. For example, one
                // contact with 3 rooms gets two blank guests appended.
                if (resultCode == 2 && data != null) {
                    ArrayList<PersonModel> list = (ArrayList<PersonModel>) data.getSerializableExtra("checkedList");
                    if (list != null) {
                        checkedList.clear();
                        checkedList.addAll(list);
                        changeCount();
                        personAdapter.setNewData(checkedList);
                    }
                }
                break;
            case REQUEST_INVOICE:
                // RESULT_OK without data clears the invoice, leaving invoiceName empty so the next
                // checkbox toggle reloads defaults.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        invoiceName = data.getStringExtra(EXTRA_INVOICE_NAME);
                        invoiceNo = data.getStringExtra(EXTRA_INVOICE_NO);
                        inVoiceType = data.getIntExtra(EXTRA_INVOICE_TYPE, 0);
                    } else {
                        invoiceName = "";
                        invoiceNo = "";
                        inVoiceType = -1;
                    }
                    tvInvoiceName.setText(invoiceName);
                    tvInvoiceType.setText(HotelHelper.getInvoiceName(inVoiceType));
                }
                break;
            case REQUEST_ADDRESS:
                if (resultCode == RESULT_OK) {
                    addressData = (AddressModel.DataBean) data.getSerializableExtra("address");
                    setDBInfo();
                }
                break;
            case REQUEST_CREATE:
                // A completed payment or reservation closes this screen as well, passing RESULT_OK
                // on.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A consignee name is required to show the delivery details. Without one, the phone line is
     * cleared and the address hidden.
     */
    private void setDBInfo() {
        if (addressData != null && !TextUtil.isEmpty(addressData.getConsigneeName())) {
            tvInvoicePhone.setText(addressData.getConsigneeName() + "  " + addressData.getConsigneeTel());
            tvInvoiceAddress.setText(addressData.getAddress() + addressData.getDBAddress());
            tvInvoiceAddress.setVisibility(View.VISIBLE);
        } else {
            tvInvoicePhone.setText("");
            tvInvoiceAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Called when login is needed; it opens the login screen without closing this one.
     */
    @Override
    public void resetLogin() {
        startActivity(LoginAty.class, null);
    }
}
