/*
 * Loads an order's rebooking details, lets the user pick passengers, one voyage, a new date, a
 * reason and contact info, then passes them all to FlightListAty. initView reads the order id and
 * type from the intent. initData sends them through the presenter, which answers through
 * queryChangeLoading, queryChangeSuccess or queryChangeFailed. On success, init fills personList
 * and voyageList, sets the default selections and builds two adapters over those same lists. The
 * tap handlers, onActivityResult and checkData all read and write the select flags on those list
 * items and the currentVoyageBean field.
 */
package com.talritix.renda.plane.ui.aty;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.VerifyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.hotel.ui.aty.HotelDateAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.plane.model.ChangeSignApplyModel;
import com.talritix.renda.plane.persenter.ChangeSignApplyPresenter;
import com.talritix.renda.plane.view.ChangeSignApplyReasonDialog;
import com.talritix.renda.plane.view.ChangeSignApplyView;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 第一步：申请改签
 */
public class ChangeSignApplyActivity extends MvpActivity<ChangeSignApplyPresenter> implements ChangeSignApplyView {

    /**
     * Each bound field is assigned in ChangeSignApplyActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.recycler_person)
    RecyclerView recyclerPerson;
    @BindView(R.id.recycler_flight)
    RecyclerView recyclerFlight;
    @BindView(R.id.show_change_detail)
    TextView showChangeDetail;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_change_reason)
    TextView tvChangeReason;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_select)
    TextView btnSelect;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    /**
     * These start as empty lists so checkData loops over zero items before any load. init replaces
     * them with the model's lists, and the adapters are built over those same objects, so select
     * flags set by taps are what checkData reads.
     */
    private List<ChangeSignApplyModel.PassengerListBean> personList = new ArrayList<>();
    private List<ChangeSignApplyModel.VoyageListBean> voyageList = new ArrayList<>();
    private PersonAdapter personAdapter;
    private VoyageAdapter voyageAdapter;
    /**
     * The voyage that the fee display, the calendar result and the final bundle refer to. It is
     * set by init, by a voyage's calendar or row tap, and again by checkData.
     */
    private ChangeSignApplyModel.VoyageListBean currentVoyageBean;
    /**
     * These two lists are reused and cleared at the start of every checkData, so repeated submit
     * taps don't pile up ids or names.
     */
    private ArrayList<String> passengerIdList = new ArrayList<>();
    private ArrayList<String> passengerNameList = new ArrayList<>();

    /**
     * Extra keys the launching screen must use for the order id and link order type.
     */
    public final static String KEY_ORDER_ID = "orderId";
    public final static String KEY_ORDER_TYPE = "linkOrderType";
    private String orderId;
    private int linkOrderType;
    /**
     * These three are copied from the order info in init and only forwarded in the bundle built by
     * checkData.
     */
    private String orgPolcyID;
    private int productType;
    private int outTicketInterfaceID;


    /**
     * Starts as the default text set in initView, is replaced by the reason dialog's choice and is
     * sent to the next screen under "reason".
     */
    private String reason;

    @Override
    protected ChangeSignApplyPresenter createPresenter() {
        return new ChangeSignApplyPresenter(this);
    }

    @Override
    protected void initView() {

        // The title's right-side action dials the hotline number stored in SharedUtil.
        setTitle("第1步：申请改签", "联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(SharedUtil.getString(getApplicationContext(), SharedUtil.KEY_HOTTELNUM));
            }
        });

        // initData sends the values read here. A missing linkOrderType extra falls back to 0.
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra(KEY_ORDER_ID);
            linkOrderType = getIntent().getIntExtra(KEY_ORDER_TYPE, 0);
        }

        reason = "行程有变，需更改航班";
        tvChangeReason.setText(reason);

        // The retry button on the error state simply reruns the same detail query.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });


    }

    @Override
    protected void initData() {
        // The parameters are signed by the presenter's static sign before the request. The result
        // arrives later through the queryChange callbacks below.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("linkOrderType", linkOrderType);
        mvpPresenter.queryChangeSignDetail(ChangeSignApplyPresenter.sign(map));
    }

    @OnClick({R.id.tv_change_reason, R.id.show_change_detail, R.id.btn_select})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.show_change_detail://改签政策
                // This reads currentVoyageBean. That field holds a value only after a successful
                // load with voyages, or after a voyage tap; before that the tap does nothing.
                if (currentVoyageBean != null)
                    DialogUtil.showBlueTitleDialog(this, "改签政策", currentVoyageBean.getChangeRule());
                break;
            case R.id.tv_change_reason:
                // A new dialog is built on each tap, preselected with the current reason. A pick
                // stores the reason, updates the label and dismisses the dialog 75 ms later rather
                // than at once.
                final ChangeSignApplyReasonDialog dialog = new ChangeSignApplyReasonDialog(this);
                dialog.init(reason, new ChangeSignApplyReasonDialog.OnReasonClickListener() {
                    @Override
                    public void onReasonClick(String string) {
                        reason = string;
                        tvChangeReason.setText(string);
                        uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 75);

                    }
                });
                dialog.show();

                break;
            case R.id.btn_select:
                checkData();
                break;

        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops. For example,
     * with contact and phone filled but an invalid number, only "请填写正确的手机号" appears and nothing is
     * collected.
     */
    private void checkData() {
        passengerIdList.clear();
        passengerNameList.clear();
        if (TextUtils.isEmpty(etContact.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请填写联系人");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请填写联系电话");
            return;
        }
        if (!VerifyUtils.isMobile(etPhone.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请填写正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(tvChangeReason.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请选择改签原因");
            return;
        }

        boolean hasSelectedFlag = false;
        // Only passengers whose select flag is true are sent. Their ids and names are added in the
        // same order, so the two lists line up index by index.
        for (int i = 0; i < personList.size(); i++) {//收集所有选中的乘客
            if (personList.get(i).isSelect()) {
                hasSelectedFlag = true;
                passengerIdList.add(personList.get(i).getKeyID());
                passengerNameList.add(personList.get(i).getPassengerName());
            }
        }
        if (!hasSelectedFlag) {
            ToastUtil.show(getApplicationContext(), "请选择改签乘客");
            return;
        }

        boolean hasSelectedFlightFlag = false;
        // The loop does not break, so the last selected voyage wins and replaces any
        // currentVoyageBean set earlier by a calendar tap.
        for (int i = 0; i < voyageList.size(); i++) {//取最后一个选中的航程
            if (voyageList.get(i).isSelect()) {
                hasSelectedFlightFlag = true;
                currentVoyageBean = voyageList.get(i);
            }
        }
        if (!hasSelectedFlightFlag) {
            ToastUtil.show(getApplicationContext(), "请选择改签航程");
            return;
        }

        // A select time of 0 means no date was picked yet. The voyage row shows "改签至" in that
        // case.
        if (currentVoyageBean.getSelectTime() == 0) {
            ToastUtil.show(getApplicationContext(), "请选择改签日期");
            return;
        }

        // The bundle carries the route and date for the flight search plus everything the later
        // steps need. dateStart is the formatted text, checkInTime the raw millisecond value, and
        // "change" is true.
        Bundle bundle = new Bundle();
        bundle.putString("cityStartName", currentVoyageBean.getDeptCity());
        bundle.putString("cityEndName", currentVoyageBean.getArrCity());
        String startTime = DateUtil.getStringByFormat(currentVoyageBean.getSelectTime(), "yyyy年MM月dd日");
        bundle.putString("dateStart", startTime);
        bundle.putBoolean("isOne", true);
        bundle.putLong("checkInTime", currentVoyageBean.getSelectTime());
        bundle.putString("typeName", "");
        bundle.putString("OrgPolcyID", orgPolcyID);
        bundle.putInt("ProductType", productType);
        bundle.putParcelable("data", currentVoyageBean);//ChangeSignApplyModel.VoyageListBean
        bundle.putString("phone", etPhone.getText().toString());
        bundle.putString("user", etContact.getText().toString());
        bundle.putString("reason", reason);


        bundle.putString("order_id", orderId);
        bundle.putInt("order_type", linkOrderType);
        bundle.putInt("out_id", outTicketInterfaceID);
        bundle.putStringArrayList("passenger_id_list", passengerIdList);
        bundle.putStringArrayList("passenger_name_list", passengerNameList);
        bundle.putBoolean("change", true);


        startActivity(FlightListAty.class, bundle);


    }

    @Override
    public void queryChangeLoading() {
        multiplestatusview.showLoading();
    }

    /**
     * init runs before showContent, so the lists and fee are filled before the content is
     * revealed.
     */
    @Override
    public void queryChangeSuccess(ChangeSignApplyModel changeSignApplyModel) {
        init(changeSignApplyModel);
        multiplestatusview.showContent();
    }

    /**
     * Copies the order info fields, prefills the contact name and phone from SharedUtil, takes the
     * model's lists, applies the default selections and fee text, then attaches fresh adapters to
     * both RecyclerViews.
     */
    private void init(ChangeSignApplyModel changeSignApplyModel) {

        orgPolcyID = changeSignApplyModel.getOrderInfo().getOrgPolcyID();
        productType = changeSignApplyModel.getOrderInfo().getProductType();
        outTicketInterfaceID = changeSignApplyModel.getOrderInfo().getOutTicketInterfaceID();

        etContact.setText(SharedUtil.getString(this, "userName"));
        etPhone.setText(SharedUtil.getString(this, "Phone"));

        personList = changeSignApplyModel.getPassengerList();
        voyageList = changeSignApplyModel.getVoyageList();

        // Only the first passenger with isIsAllowChange true is preselected. If none are allowed,
        // no passenger starts selected.
        if (personList != null && personList.size() > 0) {//乘客默认选中第一个可改签的
            for (int i = 0; i < personList.size(); i++) {
                if (personList.get(i).isIsAllowChange()) {
                    personList.get(i).setSelect(true);
                    break;
                }
            }
        }
        // The last voyage is preselected and becomes currentVoyageBean. For example, with two
        // voyages, index 1 is chosen.
        if (voyageList != null && voyageList.size() > 0) {//航程默认选中最后一个
            voyageList.get(voyageList.size() - 1).setSelect(true);
            currentVoyageBean = voyageList.get(voyageList.size() - 1);
        }

        // A changeMoney of -1 or -2 picks the special texts shown. Any other value is formatted,
        // so 50 becomes "¥" + getDecimalDouble(50) + "/人". With no voyage the fee shows zero and
        // the button state is left as it was.
        if (currentVoyageBean == null) {
            tvFee.setText("￥0.00/人");
        } else if (currentVoyageBean.getChangeMoney() == -1) {//以航司为准
            tvFee.setText("¥以航司为准");
            btnSelect.setEnabled(true);
        } else if (currentVoyageBean.getChangeMoney() == -2) {//不可改签
            tvFee.setText("¥---/人");
            btnSelect.setEnabled(false);
        } else {
            tvFee.setText("¥" + CommonUtil.getDecimalDouble(currentVoyageBean.getChangeMoney()) + "/人");
            btnSelect.setEnabled(true);
        }


        // Both adapters wrap the very lists held in personList and voyageList, so setting flags on
        // items changes the data checkData reads.
        voyageAdapter = new VoyageAdapter(voyageList);
        personAdapter = new PersonAdapter(personList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerPerson.setLayoutManager(layoutManager);
        LinearLayoutManager flightLayoutManager = new LinearLayoutManager(this);
        flightLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerFlight.setLayoutManager(flightLayoutManager);
        recyclerPerson.setAdapter(personAdapter);
        recyclerFlight.setAdapter(voyageAdapter);

        // Nested scrolling is turned off on both lists.
        recyclerPerson.setNestedScrollingEnabled(false);
        recyclerFlight.setNestedScrollingEnabled(false);

    }

    /**
     * The error state exposes the retry listener set in initView, and the toast shows the failure
     * message.
     */
    @Override
    public void queryChangeFailed(String message) {
        multiplestatusview.showError();
        ToastUtil.show(this, message);
    }

    /**
     * Binds one passenger row. A tap toggles the select flag only for passengers allowed to
     * change, then rebinds every row.
     */
    private class PersonAdapter extends BaseQuickAdapter<ChangeSignApplyModel.PassengerListBean> {
        public PersonAdapter(List<ChangeSignApplyModel.PassengerListBean> data) {
            super(R.layout.plane_change_sign_apply_person_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ChangeSignApplyModel.PassengerListBean item) {
            helper.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isIsAllowChange()) {
                        item.setSelect(!item.isSelect());
                        notifyDataSetChanged();
                    }
                }
            });

            ImageView ivSelect = helper.getView(R.id.iv_select);
            // Allowed passengers get a selectable check icon and dark text. Others get a disabled
            // icon, grey text and their ticket status name.
            if(item.isIsAllowChange()){
                ivSelect.setEnabled(true);
                ivSelect.setSelected(item.isSelect());
                helper.setVisible(R.id.tv_status,false);

                helper.setTextColor(R.id.tv_name,Color.parseColor("#333333"));
                helper.setTextColor(R.id.tv_card_name,Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_card_number,Color.parseColor("#999999"));
            }else {
                ivSelect.setEnabled(false);
                helper.setVisible(R.id.tv_status,true);
                helper.setText(R.id.tv_status,item.getEndorseTicketStatusName());

                helper.setTextColor(R.id.tv_name,Color.parseColor("#CCCCCC"));
                helper.setTextColor(R.id.tv_card_name,Color.parseColor("#CCCCCC"));
                helper.setTextColor(R.id.tv_card_number,Color.parseColor("#CCCCCC"));
            }
            helper.setText(R.id.tv_name, item.getPassengerName())
                    .setText(R.id.tv_card_name, item.getIDCardTypeName())
                    .setText(R.id.tv_card_number, item.getIDCardNo());
        }
    }

    /**
     * Binds one voyage row. The calendar tap opens a date picker for that voyage. A row tap
     * selects the voyage only when no voyage is selected yet; otherwise it shows a dialog with the
     * hotline number. Tapping a selected row clears its selection.
     */
    private class VoyageAdapter extends BaseQuickAdapter<ChangeSignApplyModel.VoyageListBean> {

        public VoyageAdapter(List<ChangeSignApplyModel.VoyageListBean> data) {
            super(R.layout.plane_change_sign_apply_voyage_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ChangeSignApplyModel.VoyageListBean item) {
            helper.setOnClickListener(R.id.calendar, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // currentVoyageBean is set before launching, so onActivityResult writes the
                    // chosen date to this voyage. Request code 1 is what onActivityResult matches.
                    currentVoyageBean = item;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("one", true);
                    bundle.putInt("type", 1);
                    bundle.putLong("checkInTime", item.getSelectTime());
                    startActivityForResult(HotelDateAty.class, bundle, 1);
                }
            }).setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, after init has selected the second of two voyages, tapping the
                    // first finds a selection and shows the dialog. The second must be tapped
                    // first to clear it.
                    if (!item.isSelect()) {//当前行程未被选中
                        boolean hasSelected = false;
                        for (int i = 0; i < voyageList.size(); i++) {
                            if (voyageList.get(i).isSelect()) {
                                hasSelected = true;
                                break;
                            }
                        }
                        if (!hasSelected) {
                            currentVoyageBean = item;
                            item.setSelect(true);

                            // These are the same fee rules as in init: -1 and -2 get special texts
                            // and button states, and other values are formatted per person.
                            if (item.getChangeMoney() == -1) {//以航司为准
                                tvFee.setText("¥以航司为准");
                                btnSelect.setEnabled(true);
                            } else if (item.getChangeMoney() == -2) {//不可改签
                                tvFee.setText("¥---/人");
                                btnSelect.setEnabled(false);
                            } else {
                                btnSelect.setEnabled(true);
                                tvFee.setText("¥" + CommonUtil.getDecimalDouble(item.getChangeMoney()) + "/人");
                            }


                            notifyDataSetChanged();
                        } else {//已有其他行程被选中,提示拨打客服电话
                            DialogUtil.showDialog(ChangeSignApplyActivity.this, "", "多程改签请拨打客服电话：" + SharedUtil.getString(getApplicationContext(), SharedUtil.KEY_HOTTELNUM), "确定", null, "", null);
                        }

                    } else {//当前行程已选中,取消选择
                        // Deselecting resets the fee text to zero.
                        item.setSelect(false);
                        tvFee.setText("￥0.00/人");
                        notifyDataSetChanged();
                    }
                }
            });

            // A select time of 0 shows the placeholder text; otherwise the chosen date is shown as
            // month and day.
            if (item.getSelectTime() == 0) {
                helper.setText(R.id.tv_calendar, "改签至");
            } else {
                helper.setText(R.id.tv_calendar, DateUtil.getStringByFormat(item.getSelectTime(), "MM月dd日"));
            }
            helper.setText(R.id.tv_date, DateUtil.getStringByFormat(item.getTakeOffTime(), "MM月dd日"))
                    .setText(R.id.tv_code, item.getAirCode() + item.getFlightNo())
                    .setText(R.id.tv_start_name, item.getDeptCity())
                    .setText(R.id.tv_end_name, item.getArrCity());

            // The check icon's selected state mirrors the item's select flag on every bind.
            ImageView ivSelect = helper.getView(R.id.iv_select);
            ivSelect.setSelected(item.isSelect());


        }
    }

    /**
     * Code 1 matches the calendar launch in VoyageAdapter. The returned checkInTime, or 0 if the
     * extra is missing, is stored on currentVoyageBean, and the list is rebound so the row shows
     * the new date.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {//日历回调
            long checkInTime = data.getLongExtra("checkInTime", 0);
            currentVoyageBean.setSelectTime(checkInTime);
            voyageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This layout must contain every view id bound in ChangeSignApplyActivity_ViewBinding.
     */
    @Override
    protected int getContentView() {
        return R.layout.plane_change_sign_apply_aty_layout;
    }
}
