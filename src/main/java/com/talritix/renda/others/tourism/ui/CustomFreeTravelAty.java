/*
 * Builds the itinerary half of a free-travel plan request. The user types departure, destination
 * and adult and child counts, picks both dates through DateAty, chooses a flight cabin and a hotel
 * star level from two popup lists, and ticks extra services. Both popups share one item callback,
 * told apart by flag, while the checkboxes mark entries in mServiceList. On next, isPassVerify
 * reads and checks the inputs, getJson turns them into a TravelPlanParamsModel with travel type
 * code "2", and ConnectAty receives it in the "json" extra to add contact details and submit.
 */
package com.talritix.renda.others.tourism.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.VerifyUtils;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.others.mine.ui.aty.DateAty;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.others.tourism.model.TravelPlanParamsModel;
import com.talritix.renda.ui.adapter.PopuAdpater;
import com.talritix.renda.ui.custumview.FilterPopuwindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomFreeTravelAty extends BaseActivity implements PopuAdpater.OnPopItemClickListener, CompoundButton.OnCheckedChangeListener {


    FilterPopuwindow mStarFilterPopuwindow;
    FilterPopuwindow popuwindow;

    @BindView(R.id.checkbox_insurance)
    CheckBox checkboxInsurance;
    @BindView(R.id.checkbox_endorse)
    CheckBox checkboxEndorse;
    @BindView(R.id.checkbox_wifi)
    CheckBox checkboxWifi;
    @BindView(R.id.checkbox_plane)
    CheckBox checkboxPlane;
    @BindView(R.id.checkbox_phone_card)
    CheckBox checkboxPhoneCard;
    @BindView(R.id.checkbox_ticket)
    CheckBox checkboxTicket;

    @BindView(R.id.tv_time_number)
    TextView tvTimeNumber;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.tv_flight)
    TextView tvFlight;
    @BindView(R.id.tv_hotel)
    TextView tvHotel;

    @BindView(R.id.ly_flight)
    LinearLayout lyFlight;
    @BindView(R.id.ly_hotel)
    LinearLayout lyHotel;

    @BindView(R.id.cedt_start_address)
    ClearEditText cedtStartAddress;
    @BindView(R.id.cedt_end_address)
    ClearEditText cedtEndAddress;

    @BindView(R.id.cedt_big_person)
    ClearEditText cedtBigPerson;

    @BindView(R.id.cedt_small_person)
    ClearEditText cedtSmallPerson;

    /**
     * Filled from the edit boxes by isPassVerify, so getJson must only run after a passing check;
     * by then empty counts have become "0".
     */
    String startAddress;
    String endAddress;
    String bigPersonNumber;
    String smallPersonNumber;
    /**
     * Cabin name last picked in the cabin popup, sent as flightCabinNeed; it stays empty until a
     * cabin is chosen.
     */
    String spaceTypeName = "";

    @BindView(R.id.tv_child_count)
    TextView tvChildCount;

    /**
     * Selected dates in milliseconds as returned by DateAty; 0 means not chosen, which the date
     * check in isPassVerify relies on.
     */
    long selectTimeOne;
    long selectTimeTwo;


    List<PopuModel> mList; //舱位
    /**
     * Each entry's index becomes its item id in initData, and that id is stored in selectHotelStar
     * on selection.
     */
    String[] starArray = new String[]{"三星/舒适", "四星/高档", "五星/豪华", "民宿", ""};

    /**
     * These names must match the strings passed to dealmServiceList in onCheckedChanged, since
     * services are matched by name; this order is also the order inside the serviceNeed string.
     */
    String[] serviceArray = new String[]{"保险", "代办签证", "境外WIFI", "接送机", "境外电话卡", "门票"};
    PopuModel mSelectedPopuModel;
    List<PopuModel> starList;
    List<PopuModel> mServiceList;
    //未选中
    String selectHotelStarName = "";
    /**
     * Set to 1 before the cabin popup opens and to 2 before the hotel popup, so
     * onPopItemClickListener knows which list the position refers to.
     */
    int flag = 1;
    int selectHotelStar = -1;
    String serviceNeed = "";
    String endTime;
    String startTime;
    int spaceType; // 1.商务舱 2.经济舱 3.头等舱
    /**
     * Trip length in days, computed as the day offset plus one; it is recomputed only when both
     * dates are set.
     */
    int timeNumber;

    @Override
    protected void initView() {
        // Both popups report selections to this activity's onPopItemClickListener, which is why
        // flag is set before each one is shown.
        mStarFilterPopuwindow = new FilterPopuwindow(getApplicationContext(), R.layout.popuitem, "酒店星级选择", this);
        popuwindow = new FilterPopuwindow(getApplicationContext(), R.layout.popuitem, "舱位选择", this);
        initEvent();
    }

    public void initEvent() {
        checkboxEndorse.setOnCheckedChangeListener(this);
        checkboxInsurance.setOnCheckedChangeListener(this);
        checkboxPhoneCard.setOnCheckedChangeListener(this);
        checkboxPlane.setOnCheckedChangeListener(this);
        checkboxTicket.setOnCheckedChangeListener(this);
        checkboxWifi.setOnCheckedChangeListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_custom_free_travel;
    }

    @OnClick({R.id.iv_back, R.id.tv_next, R.id.tv_call_me, R.id.tv_start_time,
            R.id.tv_end_time, R.id.ly_flight, R.id.ly_hotel})
    public void onClick(View view) {
        // A fresh bundle for each click; only the next, start time and end time cases put anything
        // in it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_next:
                if (isPassVerify()) {
                    // isPassVerify has just filled the address and count fields that getJson
                    // reads, so this order must stay.
                    bundle.putString("json",getJson());
                    startActivity(ConnectAty.class,bundle);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_call_me:
                String tel = SharedUtil.getString(getApplication(), SharedUtil.KEY_HOTTELNUM);
                if (TextUtils.isEmpty(tel)) {
                    tel = getString(R.string.kefu);
                }

                callMe(CustomFreeTravelAty.this, "", tel);
                break;
            case R.id.tv_start_time:
                // Passes the current selection so the picker can start from it; it is 0 on first
                // open.
                bundle.putLong("selete_time", selectTimeOne);
                // Request code 1 means start date and 2 means end date; onActivityResult depends
                // on these values.
                startActivityForResult(DateAty.class, bundle, 1);
                break;
            case R.id.tv_end_time:
                bundle.putLong("selete_time", selectTimeTwo);
                startActivityForResult(DateAty.class, bundle, 2);
                break;
            case R.id.ly_flight:
                flag = 1;
                // flag is set first so the shared callback resolves the position against mList.
                popuwindow.updata(mList);
                popuwindow.showAtLocation(tvFlight, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ly_hotel:
                flag = 2;
                mStarFilterPopuwindow.updata(starList);
                mStarFilterPopuwindow.showAtLocation(tvFlight, Gravity.BOTTOM, 0, 0);
                break;
        }

    }

    /**
     * Rebuilds serviceNeed from the checkboxes first so the request matches the current ticks. The
     * counts are parsed here, which relies on isPassVerify having replaced empty text with "0" and
     * checked the digits. User ID and contact fields are left for ConnectAty to fill.
     */
    public String getJson() {
        getServiceStr();
        TravelPlanParamsModel model = new TravelPlanParamsModel();
        model.setDeparture(startAddress);
        model.setDestination(endAddress);
        model.setAdultsNumber(Integer.parseInt(bigPersonNumber));
        model.setChildrenNumber(Integer.parseInt(smallPersonNumber));
        model.setDepartureDate(startTime);
        model.setReturnDate(endTime);
        model.setTravelTypeCode("2");
        model.setTravelTypeName("自由行");
        model.setAddUser(SharedUtil.getString(getApplicationContext(),"createOrderName"));
        model.setModifyUser(SharedUtil.getString(getApplicationContext(),"createOrderName"));
        model.setHotelStarNeed(selectHotelStarName);
        model.setFlightCabinNeed(spaceTypeName);
        model.setServiceNeed(serviceNeed);
        return new Gson().toJson(model);
    }

    public boolean isPassVerify() {
        startAddress = cedtStartAddress.getText().toString();
        endAddress = cedtEndAddress.getText().toString();
        bigPersonNumber = cedtBigPerson.getText().toString();
        smallPersonNumber = cedtSmallPerson.getText().toString();

        if(StrUtil.isEmpty(startAddress)){
            ToastUtil.show(getApplicationContext(),"请输入出发地");
            return false;
        }

        if(StrUtil.isEmpty(endAddress)){
            ToastUtil.show(getApplicationContext(),"请输入目的地");
            return false;
        }

        // the travel dates are optional, but once one is picked both must be valid
        if(selectTimeOne != 0 || selectTimeTwo != 0){
            if(selectTimeOne == 0 || selectTimeTwo == 0){
                ToastUtil.show(getApplicationContext(),"请选择出行时间");
                return false;
            }else {
                // Both dates are picked here, so timeNumber holds the offset plus one; an end date
                // before the start leaves it at 0 or below and is rejected.
                if(timeNumber <= 0){
                    ToastUtil.show(getApplicationContext(),"请选择正确的出行时间");
                    return false;
                }
            }
        }

        // Blank counts are replaced with "0" before the integer check, and the replaced value is
        // what getJson later parses.
        if (StrUtil.isEmpty(smallPersonNumber)) {
            smallPersonNumber = "0";
        }
        if (StrUtil.isEmpty(bigPersonNumber)) {
            bigPersonNumber = "0";
        }

        if (!(VerifyUtils.isPositiveInteger("" + smallPersonNumber) && VerifyUtils.isPositiveInteger("" + bigPersonNumber))) {
            ToastUtil.show(getApplicationContext(), "请输入正确的人数");
            return false;
        }
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        // Each item's list position is what the popups report back, so the insertion order below
        // defines the mapping used in onPopItemClickListener.
        mList = new ArrayList<>();
        starList = new ArrayList<>();
        mServiceList = new ArrayList<>();
        PopuModel idle = new PopuModel();
        idle.setName("经济舱");
        idle.setChecked(false);
        PopuModel first = new PopuModel();
        first.setName("头等舱");
        first.setChecked(false);
        PopuModel business = new PopuModel();
        business.setName("商务舱");
        business.setChecked(false);
        PopuModel noSpace = new PopuModel();
        noSpace.setName(" ");
        noSpace.setChecked(false);
        // Cabin order in the popup: business, economy, first, then a blank choice.
        mList.add(business);
        mList.add(idle);
        mList.add(first);
        mList.add(noSpace);

        for (int i = 0; i < starArray.length; i++) {
            PopuModel model = new PopuModel();
            model.setName(starArray[i]);
            model.setId(i);
            starList.add(model);
        }

        // The service models are never shown in a popup; they only record checkbox state for
        // getServiceStr.
        for (int i = 0; i < serviceArray.length; i++) {
            PopuModel model = new PopuModel();
            model.setName(serviceArray[i]);
            model.setId(i);
            mServiceList.add(model);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and results without data; other request codes go only to the
        // superclass.
        if ((requestCode == 1 || requestCode == 2) && resultCode == RESULT_OK && data != null) {
            // The label shows month and day only, while the request keeps the full yyyy-MM-dd
            // string.
            SimpleDateFormat format = new SimpleDateFormat("MM-dd");
            if (requestCode == 1) {
                // A returned 0 marks the date as not picked for validation but leaves the label
                // and the date string as they were.
                selectTimeOne = data.getLongExtra("SELETE_DATA_TIME", 0);
                if (selectTimeOne > 0) {
                    String time = format.format(new Date(selectTimeOne));
                    tvStartTime.setText(time);
                    startTime = DateUtil.getStringByFormat(selectTimeOne, "yyyy-MM-dd");
                }
            } else {
                selectTimeTwo = data.getLongExtra("SELETE_DATA_TIME", 0);
                if (selectTimeTwo > 0) {
                    String time = format.format(new Date(selectTimeTwo));
                    tvEndTime.setText(time);
                    endTime = DateUtil.getStringByFormat(selectTimeTwo, "yyyy-MM-dd");
                }
            }

            if (selectTimeOne > 0 && selectTimeTwo > 0) {
                // Example: an offset of 0 (same day) gives 1; an offset of -1 gives 0, which is
                // not shown on the label and fails isPassVerify.
                timeNumber = DateUtil.getOffectDay(selectTimeTwo, selectTimeOne) + 1;
                if(timeNumber > 0){
                    tvTimeNumber.setText(timeNumber + "");
                }
            }
        }
    }

    @Override
    public void onPopItemClickListener(int position) {
        // Any flag other than 1 is treated as the hotel list.
        if (flag == 1) {
            PopuModel model = mList.get(position);
            mSelectedPopuModel = null;
            mSelectedPopuModel = model;
            spaceTypeName = model.getName();
            // Follows the 1/2/3 codes in the spaceType comment; the blank item keeps the previous
            // spaceType but still replaces the label and spaceTypeName.
            if ("商务舱".equals(spaceTypeName)) {
                spaceType = 1;
                tvFlight.setText(spaceTypeName);
            } else if ("经济舱".equals(spaceTypeName)) {
                spaceType = 2;
                tvFlight.setText(spaceTypeName);
            } else if ("头等舱".equals(spaceTypeName)) {
                spaceType = 3;
                tvFlight.setText(spaceTypeName);
            } else {
                tvFlight.setText(spaceTypeName);
            }
            popuwindow.updata(mList, position);
            popuwindow.newDismiss();

        } else {
            PopuModel model = starList.get(position);
            selectHotelStarName = model.getName();
            // The id is the starArray index set in initData.
            selectHotelStar = model.getId();
            tvHotel.setText(selectHotelStarName);

            mStarFilterPopuwindow.updata(starList, position);
            mStarFilterPopuwindow.newDismiss();
        }

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.checkbox_insurance:
                dealmServiceList("保险", isChecked);
                break;
            case R.id.checkbox_endorse:
                dealmServiceList("代办签证", isChecked);
                break;
            case R.id.checkbox_wifi:
                dealmServiceList("境外WIFI", isChecked);
                break;
            case R.id.checkbox_plane:
                dealmServiceList("接送机", isChecked);
                break;
            case R.id.checkbox_phone_card:
                dealmServiceList("境外电话卡", isChecked);
                break;
            case R.id.checkbox_ticket:
                dealmServiceList("门票", isChecked);
                break;
        }
    }

    /**
     * Marks each service whose name equals the given one; a name not in serviceArray changes
     * nothing.
     */
    public void dealmServiceList(String serviceNeed, boolean isChecked) {
        for (int i = 0; i < mServiceList.size(); i++) {
            if (mServiceList.get(i).getName().equals(serviceNeed)) {
                mServiceList.get(i).setChecked(isChecked);
            }
        }
    }

    /**
     * Joins the checked service names with commas in serviceArray order, not in tick order; for
     * example, ticking ticket and then insurance gives "保险,门票". The string is reset first so
     * repeated calls do not append twice.
     */
    public void getServiceStr() {
        serviceNeed = "";
        for (int i = 0; i < mServiceList.size(); i++) {
            if (mServiceList.get(i).isChecked()) {
                if (!TextUtils.isEmpty(serviceNeed)) {
                    serviceNeed += ",";
                }
                serviceNeed += mServiceList.get(i).getName();
            }
        }
    }
}
