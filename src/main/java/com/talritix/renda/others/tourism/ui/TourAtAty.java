/*
 * Screen where the user enters a custom trip request: departure, destination, optional travel
 * dates, adult and child counts, and a budget range. Date pickers open as DateAty under request
 * codes 1 and 2. onActivityResult stores the chosen times, shows them and derives the trip length.
 * Tapping next runs isPassVerify, which reads every input into fields and shows the first problem
 * as a toast. Only when it passes does getJson turn those fields into TravelPlanParamsModel JSON,
 * which is passed to ConnectAty. The phone views hand a number to the inherited callMe.
 */
package com.talritix.renda.others.tourism.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.talritix.renda.others.tourism.model.TravelPlanParamsModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TourAtAty extends BaseActivity {
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.cedt_start_address)
    ClearEditText cedtStartAddress;
    @BindView(R.id.cedt_end_address)
    ClearEditText cedtEndAddress;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_time_number)
    TextView tvTimeNumber;
    @BindView(R.id.cedt_big_person)
    ClearEditText cedtBigPerson;
    @BindView(R.id.cedt_small_person)
    ClearEditText cedtSmallPerson;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.cedt_price_min)
    ClearEditText cedtPriceMin;
    @BindView(R.id.cedt_price_max)
    ClearEditText cedtPriceMax;
    @BindView(R.id.tv_call_me)
    TextView tvCallMe;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    /**
     * Chosen start and end times in milliseconds from DateAty; 0 means not chosen yet.
     */
    long selectTimeOne;
    long selectTimeTwo;
    /**
     * Trip length in days, set by onActivityResult. It has a meaning only once both dates are set.
     */
    int timeNumber;
    /**
     * Snapshot of the inputs taken by isPassVerify and read by getJson. startTime and endTime are
     * set when dates are picked, as yyyy-MM-dd text.
     */
    String startAddress;
    String bigPersonNumber;
    String smallPersonNumber;
    String priceMin;
    String priceMax;
    String startTime;
    String endAddress;
    String endTime;

    @OnClick({R.id.tv_next, R.id.iv_back, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_call_me})
    public void onClick(View view) {
        // One bundle serves whichever branch runs; branches that need no extras ignore it.
        Bundle bundle=new Bundle();
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start_time:
                // Passes the current choice (0 if none) to the picker. Request code 1 lets
                // onActivityResult tell the start date from the end date.
                bundle.putLong("selete_time",selectTimeOne);
                startActivityForResult(DateAty.class, bundle, 1);

                break;
            case R.id.tv_end_time:
                bundle.putLong("selete_time",selectTimeTwo);
                startActivityForResult(DateAty.class, bundle, 2);

                break;
            case R.id.tv_call_me:
                // A stored number is used first. When it is missing or empty, the R.string.kefu
                // resource is used instead.
                String hotelNum = SharedUtil.getString(getApplication(), SharedUtil.KEY_HOTTELNUM);
                if (TextUtils.isEmpty(hotelNum)){
                    hotelNum=getString(R.string.kefu);
                }
                callMe(this, "", hotelNum);
                break;
            case R.id.tv_next:
                // getJson depends on the fields isPassVerify fills, so it runs only after a
                // passing check.
                if (isPassVerify()){
                    bundle.putString("json",getJson());
                    startActivity(ConnectAty.class,bundle);
                }
                break;
        }
    }


    /**
     * Reads every input, then checks them in a fixed order and stops at the first failure, showing
     * a toast and returning false. The fields it fills are what getJson later serializes.
     */
    public boolean isPassVerify(){
        startAddress = cedtStartAddress.getText().toString();
        endAddress = cedtEndAddress.getText().toString();
        bigPersonNumber = cedtBigPerson.getText().toString();
        smallPersonNumber = cedtSmallPerson.getText().toString();
        priceMax = cedtPriceMax.getText().toString();
        priceMin = cedtPriceMin.getText().toString();

        if (StrUtil.isEmpty(startAddress)){
            ToastUtil.show(getApplicationContext(),"请输入出发地");
            return false;
        }
        if (StrUtil.isEmpty(endAddress)){
            ToastUtil.show(getApplicationContext(),"请输入目的地");
            return false;
        }
        // Dates are optional as a pair. With neither picked the block is skipped, but picking one
        // requires the other and a positive day count. Reversed dates leave timeNumber at 0 or
        // below, which is caught here.
        if (selectTimeOne!=0||selectTimeTwo!=0){
            if (selectTimeOne==0||selectTimeTwo==0){
                ToastUtil.show(getApplicationContext(),"请选择出行时间");
                return false;
            }
            if (timeNumber<=0){
                ToastUtil.show(getApplicationContext(),"请选择正确的出行时间");
                return false;
            }
        }

        // Empty counts become "0". An empty adult field is then reported as missing, and an empty
        // child field counts as no children.
        if (StrUtil.isEmpty(smallPersonNumber)){
            smallPersonNumber="0";
        }
        if (StrUtil.isEmpty(bigPersonNumber)){
            bigPersonNumber="0";
        }
        // Compares text only, so "00" passes this check and is left to isPositiveInteger below.
        if (bigPersonNumber.equals("0")){
            ToastUtil.show(getApplicationContext(),"请输入出行人数");
            return false;
        }
        // The empty if-branch means a passing child count needs no action; only a failing one
        // shows the count error.
        if (VerifyUtils.isPositiveInteger(bigPersonNumber + "")){
            if (VerifyUtils.isPositiveInteger(smallPersonNumber + "")){
            }else {
                ToastUtil.show(getApplicationContext(),"请输入正确的人数");
                return false;
            }
        }else {
            ToastUtil.show(getApplicationContext(),"请输入正确的人数");
            return false;
        }
        // Max is checked before min, so when both are invalid only the max message shows.
        if (!VerifyUtils.isPositiveInteger(priceMax)){
            ToastUtil.show(getApplicationContext(),"请输入正确的最大预算额");
            return false;
        }
        if (!VerifyUtils.isPositiveInteger(priceMin)){
            ToastUtil.show(getApplicationContext(),"请输入正确的最小预算额");
            return false;
        }
        // Example: min 500 and max 300 gives 300 < 500, which is rejected; equal bounds pass.
        if (Integer.parseInt(priceMax)<Integer.parseInt(priceMin)){
            ToastUtil.show(getApplicationContext(),"最大预算额不能小于最小预算额");
            return false;
        }
        return true;
    }


    @Override
    protected int getContentView() {
        return R.layout.aty_tour_at;
    }

    @Override
    protected void initView() {

    }

    /**
     * Precondition: isPassVerify has just returned true, since the parseInt calls read the strings
     * it stored. startTime and endTime stay null when no dates were picked, and Gson leaves null
     * fields out of its output by default.
     */
    public String getJson(){
        TravelPlanParamsModel bean=new TravelPlanParamsModel();
        bean.setDeparture(startAddress);
        bean.setDestination(endAddress);
        bean.setAdultsNumber(Integer.parseInt(bigPersonNumber));
        bean.setChildrenNumber(Integer.parseInt(smallPersonNumber));
        bean.setDepartureDate(startTime);
        bean.setReturnDate(endTime);

        bean.setMinBudget(Integer.parseInt(priceMin));
        bean.setMaxBudget(Integer.parseInt(priceMax));

        // The travel type is fixed to code "1" for every request from this screen.
        bean.setTravelTypeCode("1");
        bean.setTravelTypeName("定制旅游");

        // The same stored createOrderName value is used as both the adding and the modifying user.
        bean.setAddUser(SharedUtil.getString(getApplicationContext(), "createOrderName"));
        bean.setModifyUser(SharedUtil.getString(getApplicationContext(), "createOrderName"));

        Gson gson = new Gson();
        String json = gson.toJson(bean);
        return json;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled pickers and missing intents. A returned time of 0
        // still overwrites the stored selection, but the label and date string keep their old
        // values.
        if ((requestCode==1||requestCode==2)&&resultCode==RESULT_OK&&data!=null){
            // Short MM-dd text is used for the label; the model gets the full yyyy-MM-dd string
            // from DateUtil.
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            if (requestCode==1){
                selectTimeOne = data.getLongExtra("SELETE_DATA_TIME", 0);
                if (selectTimeOne>0){
                    String s1 = sdf.format(new Date(selectTimeOne));
                    tvStartTime.setText(s1);
                    startTime = DateUtil.getStringByFormat(selectTimeOne, "yyyy-MM-dd");
                }
            }else {
                selectTimeTwo = data.getLongExtra("SELETE_DATA_TIME", 0);
                if (selectTimeTwo>0){
                    String s1 = sdf.format(new Date(selectTimeTwo));
                    tvEndTime.setText(s1);
                    endTime = DateUtil.getStringByFormat(selectTimeTwo, "yyyy-MM-dd");
                }
            }
            // Recomputed after either pick once both dates exist. One is added so the range counts
            // both ends: if getOffectDay returns 2, timeNumber becomes 3 and the label reads "3天".
            // A non-positive result is stored but not shown, leaving the old label, and
            // isPassVerify rejects it.
            if (selectTimeOne>0&&selectTimeTwo>0){
                timeNumber = DateUtil.getOffectDay(selectTimeTwo,selectTimeOne);
                timeNumber+=1;
                if (timeNumber>0){
                    tvTimeNumber.setText(timeNumber + "天");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tvTel must already be bound when super.onCreate returns, or this line fails. The
        // listener passes the label's trimmed text as the number.
        tvTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callMe(TourAtAty.this,"联系客服", tvTel.getText().toString().trim());
            }
        });
    }
}
