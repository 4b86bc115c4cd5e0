/*
 * Runs the screen where a user fills in a meeting request and passes it on to a contact screen.
 * The city comes back from a city-picker activity (request code 1) and the start date from a date
 * activity (request code 2). Headcount, duration and meeting type come from one shared popup, and
 * `flag` tells the popup callback which list and field the click belongs to. The service-need
 * checkboxes add or remove their labels in `mSet`, and the budget is typed in. The next button
 * checks the fields in order, serialises a `MeetingInfoModel` to JSON and starts `ConnectAty` with
 * it.
 */
package com.talritix.renda.others.meeting.ui.aty;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.meeting.model.MeetingInfoModel;
import com.talritix.renda.others.meeting.model.MeetingModel;
import com.talritix.renda.others.meeting.persenter.MeetingInfoPreserter;
import com.talritix.renda.others.meeting.view.MeetingInfoView;
import com.talritix.renda.others.mine.ui.aty.DateAty;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.others.tourism.ui.ConnectAty;
import com.talritix.renda.plane.ui.aty.AirCityAty;
import com.talritix.renda.ui.adapter.PopuAdpater;
import com.talritix.renda.ui.custumview.FilterPopuwindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Receives presenter results through `MeetingInfoView` and popup row clicks through
 * `OnPopItemClickListener`.
 */
public class MeetingDesAty extends MvpActivity<MeetingInfoPreserter> implements MeetingInfoView, PopuAdpater.OnPopItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_call_me)
    TextView tvCallMe;
    @BindView(R.id.et_from_space)
    TextView etFromSpace;
    @BindView(R.id.tv_choose_pcount)
    TextView tvChoosePcount;
    @BindView(R.id.tv_choose_time)
    TextView tvChooseTime;
    @BindView(R.id.tv_choose_how)
    TextView tvChooseHow;
    @BindView(R.id.tv_choose_clas)
    TextView tvChooseClas;
    @BindView(R.id.tv_choose_yusuan)
    EditText tvChooseYusuan;
    @BindView(R.id.checkbox_one)
    CheckBox checkboxOne;
    @BindView(R.id.checkbox_two)
    CheckBox checkboxTwo;
    @BindView(R.id.checkbox_three)
    CheckBox checkboxThree;
    @BindView(R.id.checkbox_four)
    CheckBox checkboxFour;
    @BindView(R.id.checkbox_five)
    CheckBox checkboxFive;
    @BindView(R.id.checkbox_sex)
    CheckBox checkboxSex;
    @BindView(R.id.checkbox_siven)
    CheckBox checkboxSiven;
    @BindView(R.id.checkbox_eight)
    CheckBox checkboxEight;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_call)
    TextView tvCall;


    /**
     * One popup reference is shared by all three pickers, and `onPopItemClickListener` acts on
     * whichever instance was assigned last.
     */
    FilterPopuwindow popuwindow;
    List<PopuModel> pCountList;
    List<PopuModel> timeList;
    List<PopuModel> claList;

    /**
     * Each array ends with an empty string, and that also becomes a selectable row. Headcount
     * labels must keep the "min-max人" shape because the next button splits them on '-' to get the
     * numbers.
     */
    String[] mPCount={"1-50人","50-100人","100-150人","150-200人","200-300人","300-500人","500-1000人",""};
    String[] mTime={"一晚","半天","一天","两天","3-4天","5-7天","7-14天","14天以上",""};
    String[] mCla={"公司年会","培训/讲座","工作会/总结会","团队建设/拓展/度假会议","研讨/交流/论坛","经销商会议/招商会/推介会","答谢会","发布会/颁奖/庆典",""};

    /**希望服务*/
    Set<String> mSet=new HashSet<>();

    /**
     * These values are compared against `flag` in `onPopItemClickListener`. `flag` starts at 0x00,
     * which matches no case, so a row click then only dismisses the popup.
     */
    static final int PERSON=0X01;
    static final int TIME=0X02;
    static final int CLA= 0X03;

    int flag=0x00;
    /**
     * Both are set only from a successful request-1 result, and an empty `city` blocks submission.
     */
    String cityCode;
    String city;

    @Override
    protected int getContentView() {
        return R.layout.aty_meeting_des;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each init call replaces `popuwindow`, so after these three the field holds the
        // meeting-type popup; every picker click builds a fresh one anyway.
        initCountList();
        initTimeList();
        initClaList();
        // Passes a title and the trimmed text shown in `tvCall` to the inherited `callMe`.
        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callMe(MeetingDesAty.this,"联系客服",tvCall.getText().toString().trim());
            }
        });
    }

    /**
     * Each init method assigns popuwindow; each picker click builds it again with its own title,
     * and updata swaps in the list to show.
     */
    private void initCountList() {
        pCountList=new ArrayList<>();
        for(int i=0;i<mPCount.length;i++){
            PopuModel model=new PopuModel();
            model.setName(mPCount[i]);
            model.setChecked(false);
            pCountList.add(model);
        }
        popuwindow=new FilterPopuwindow(getApplicationContext(),R.layout.popuitem,"请选择参加人数",this);
    }

    private void initTimeList() {
        timeList=new ArrayList<>();
        for(int i=0;i<mTime.length;i++){
            PopuModel model=new PopuModel();
            model.setName(mTime[i]);
            model.setChecked(false);
            timeList.add(model);
        }
        popuwindow=new FilterPopuwindow(getApplicationContext(),R.layout.popuitem,"选择会议时长",this);
    }
    private void initClaList() {
        claList=new ArrayList<>();
        for(int i=0;i<mCla.length;i++){
            PopuModel model=new PopuModel();
            model.setName(mCla[i]);
            model.setChecked(false);
            claList.add(model);
        }
        popuwindow=new FilterPopuwindow(getApplicationContext(),R.layout.popuitem,"选择会议类型",this);
    }
    @Override
    public void initData() {
        // The checkbox labels double as the service names, because the listener stores
        // `checkBox.getText()` itself.
        List<CheckBox> list=new ArrayList<>();
        list.add(checkboxOne);
        list.add(checkboxTwo);
        list.add(checkboxThree);
        list.add(checkboxFour);
        list.add(checkboxFive);
        list.add(checkboxSex);
        list.add(checkboxSiven);
        list.add(checkboxEight);
        for(int i=0;i<list.size();i++){
            CheckBox checkBox=list.get(i);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        // Stored as a `String`; since `mSet` is a set, checking an already-present
                        // label adds nothing.
                        mSet.add(""+checkBox.getText());
                    }
                    /**不选中且集合里面的知删除对应项*/
                    if(!isChecked && mSet.contains(checkBox.getText())){
                        mSet.remove(checkBox.getText());
                    }
                }
            });
        }
    }

    @Override
    protected MeetingInfoPreserter createPresenter() {
        return new MeetingInfoPreserter(this);
    }

    @Override
    public void resetLogin() {

    }

    @Override
    public void getFirst() {
        // Paired with the dismiss in `getSuc`.
        loadDialog.show();
    }

    @Override
    public void getSuc(MeetingModel root) {
        loadDialog.dismiss();

    }

    @Override
    public void getFail() {

    }

    @OnClick({R.id.tv_next, R.id.iv_back, R.id.tv_call_me, R.id.et_from_space, R.id.tv_choose_pcount, R.id.tv_choose_time, R.id.tv_choose_how, R.id.tv_choose_clas})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                //是否提交
                String count=(String)tvChoosePcount.getText();
                MeetingInfoModel model=new MeetingInfoModel();
                model.setMeetCityCode(cityCode);
                model.setMeetCity(city);
                model.setMeetDuration(tvChooseHow.getText().toString());
                model.setMeetTime(tvChooseTime.getText().toString());

                // The checks run in this order, and the first empty field shows its toast and
                // stops. The model is finished and sent only when all six are filled.
                if(StrUtil.isEmpty(city)){
                    ToastUtil.show(getApplicationContext(),"请选择活动城市");

                }else if(StrUtil.isEmpty(count)){
                    ToastUtil.show(getApplicationContext(),"请选择参加人数");

                } else if(StrUtil.isEmpty(tvChooseTime.getText().toString())){
                    ToastUtil.show(getApplicationContext(),"请选择开始时间");
                } else if(StrUtil.isEmpty(tvChooseHow.getText().toString())){
                    ToastUtil.show(getApplicationContext(),"请选择会议时长");
                } else if(StrUtil.isEmpty(tvChooseClas.getText().toString())){
                    ToastUtil.show(getApplicationContext(),"请选择会议类型");
                } else if(StrUtil.isEmpty(tvChooseYusuan.getText().toString().trim())){
                    ToastUtil.show(getApplicationContext(),"请输入会议预算");
                }else{
                    model.setMeetDay(0);
                    // The headcount text is split on '-' and "人" is stripped from the upper part.
                    // For example, "50-100人" gives min 50 and max 100.
                    model.setMinMeetPeople(Integer.parseInt(count.split("\\-")[0].toString().trim()));
                    model.setMaxMeetPeople(Integer.parseInt(count.split("\\-")[1].replace("人","").toString().trim()));
                    model.setMeetTypeCode("");
                    model.setMeetTypeName(tvChooseClas.getText().toString());
                    model.setServiceNeedCode("");

                    // The chosen services go as a JSON array of the labels. `HashSet` gives no
                    // fixed order, so the order of names in the array is not stable.
                    model.setServiceNeedName(new Gson().toJson(mSet));
                    model.setMaxBudget(Double.parseDouble(tvChooseYusuan.getText().toString().trim()));
                    model.setNeedRemark("");
                    Intent intent=new Intent(this, ConnectAty.class);
                    intent.putExtra("type","meeting");
                    // The receiving screen gets the whole model as a JSON string under "info",
                    // with "type" set to "meeting".
                    intent.putExtra("info",new Gson().toJson(model));
                    startActivity(intent);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_call_me:
                // The stored hotline number is used when present; otherwise the number comes from
                // the string resource.
                String phoneNumber = SharedUtil.getString(getApplication(), SharedUtil.KEY_HOTTELNUM);
                if (TextUtils.isEmpty(phoneNumber)){
                    phoneNumber=getString(R.string.kefu);
                }
                // `ACTION_DIAL` only opens the dialer with the number filled in and does not place
                // the call.
                Intent intent0 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent0);
                break;
            case R.id.et_from_space:
                Bundle cityBundle = new Bundle();
                // The picker loads its cities only for a given type: the airport cities.
                cityBundle.putInt(AirCityAty.KEY_TYPE, AirCityAty.TYPE_PLANE);
                startActivityForResult(AirCityAty.class, cityBundle, 1);

                break;
            case R.id.tv_choose_pcount:
                flag=PERSON;
                // The popup is rebuilt with this picker's title, loaded with its list, and
                // anchored at the bottom of the screen via `tvCall`.
                popuwindow=new FilterPopuwindow(getApplicationContext(),R.layout.popuitem,"请选择参加人数",this);
                popuwindow.updata(pCountList);
                popuwindow.showAtLocation(tvCall, Gravity.BOTTOM, 0,0);
                break;
            case R.id.tv_choose_time:
                Bundle bundle=new Bundle();
                // A zero preset time is passed to the date screen.
                bundle.putLong("selete_time",0);
                startActivityForResult(DateAty.class, bundle, 2);

                break;
            case R.id.tv_choose_how:
                flag=TIME;
                popuwindow=new FilterPopuwindow(getApplicationContext(),R.layout.popuitem,"选择会议时长",this);
                popuwindow.updata(timeList);
                popuwindow.showAtLocation(tvCall, Gravity.BOTTOM, 0,0);
                break;
            case R.id.tv_choose_clas:
                flag=CLA;
                popuwindow=new FilterPopuwindow(getApplicationContext(),R.layout.popuitem,"选择会议类型",this);
                popuwindow.updata(claList);
                popuwindow.showAtLocation(tvCall, Gravity.BOTTOM, 0,0);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // `etFromSpace` shows the returned city name, and both city fields are kept for the model.
        if (requestCode == 1 && resultCode == RESULT_OK && intent != null) {
            etFromSpace.setText(intent.getStringExtra("city"));
            cityCode=intent.getStringExtra("cityCode");
            city = intent.getStringExtra("city");

        }
        if (requestCode == 2 && resultCode == RESULT_OK && intent != null) {
            // For example, a returned millisecond time on 5 March of some year is shown as
            // "yyyy-03-05".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // A missing extra yields 0, and then the time field is left unchanged.
            Long time = intent.getLongExtra("SELETE_DATA_TIME", 0);
            if (time > 0) {
                String dateStr = sdf.format(new Date(time));
                tvChooseTime.setText(dateStr);
            }
        }
    }

    /**
     * Helper used only to copy a picked row's name into its field.
     */
    public void setMsg(TextView textView,String msg){
        textView.setText(msg);
    }
    @Override
    public void onPopItemClickListener(int position) {
        switch(flag){
            case PERSON:
                // The chosen index goes back to the popup along with the list, then the field
                // shows that row's name.
                popuwindow.updata(pCountList,position);
                setMsg(tvChoosePcount,pCountList.get(position).getName());
                break;
            case TIME:
                popuwindow.updata(timeList,position);
                setMsg(tvChooseHow,timeList.get(position).getName());
                break;

            case CLA:
                popuwindow.updata(claList,position);
                setMsg(tvChooseClas,claList.get(position).getName());
                break;
        }
        // Runs after every row click, including when `flag` matched no case.
        popuwindow.newDismiss();
    }
}
