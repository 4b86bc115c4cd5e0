/*
 * Collects company and contact details for a plan built on an earlier screen and submits it.
 * initView restores the request model from the "json" extra and, for meetings, a MeetingInfoModel
 * from "info". On commit the typed fields are validated, copied into that model with stored user
 * values, serialized with Gson and sent as a JSON body through the presenter. The "type" extra
 * picks the route: "meeting" goes to commitMeeting, and anything else, including a missing extra,
 * goes to commitTravelPlan, with progress and results coming back through the CommitTourView
 * methods.
 */
package com.talritix.renda.others.tourism.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.VerifyUtils;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.meeting.model.MeetingInfoModel;
import com.talritix.renda.others.tourism.Presenter.CommitTourPresenter;
import com.talritix.renda.others.tourism.View.CommitTourView;
import com.talritix.renda.others.tourism.model.TravelPlanParamsModel;
import com.talritix.renda.others.tourism.model.TravelPlanReturnModel;

import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConnectAty extends MvpActivity<CommitTourPresenter> implements CommitTourView {

    String infoJson;

    @BindView(R.id.cedt_company_name)
    ClearEditText cedtCompanyName;
    @BindView(R.id.cedt_person_name)
    ClearEditText cedtPersonName;
    @BindView(R.id.cedt_phone)
    ClearEditText cedtPhone;
    @BindView(R.id.cedt_email)
    ClearEditText cedtEmail;

    /**
     * Copied from the edit boxes on each commit click, just before validation, so isPassVerify and
     * the JSON builders see the latest input.
     */
    String companyName;
    String personName;
    String phone;
    String email;
    String type;

    TravelPlanParamsModel paramsModel = new TravelPlanParamsModel();

    MeetingInfoModel info = new MeetingInfoModel();
    Set<String> set;

    int flag;
    int COMPANY_NUMBER = 1;
    int PHONE = 2;

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        type = getIntent().getStringExtra("type");
        // The itinerary chosen on the previous screen arrives as JSON; getJson later adds the
        // contact fields to this same object.
        paramsModel = new Gson().fromJson(bundle.getString("json"), TravelPlanParamsModel.class);

        infoJson = getIntent().getStringExtra("info");
        // Only the meeting path reads info, so a caller using type "meeting" must also pass the
        // "info" extra.
        info = new Gson().fromJson(infoJson,MeetingInfoModel.class);
        cedtCompanyName.setMaxLength(100, "公司名过长", true);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_connect;
    }

    @Override
    protected CommitTourPresenter createPresenter() {
        return new CommitTourPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_commit, R.id.tv_call_me})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                email = cedtEmail.getText().toString();
                phone = cedtPhone.getText().toString();
                companyName = cedtCompanyName.getText().toString();
                personName = cedtPersonName.getText().toString();
                // Validation stops at the first bad field and shows that field's own toast, so
                // nothing is sent unless all four inputs pass.
                if (isPassVerify()) {
                    RequestBody body ;
                    // A missing or different type falls through to the travel plan request;
                    // calling equals on the literal avoids a null check on type.
                    if("meeting".equals(type)){
                        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getMeetJson());
                        mvpPresenter.commitMeeting(body);
                    }else{
                        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getJson());
                        mvpPresenter.commitTravelPlan(body);
                    }
                }
                break;
            case R.id.tv_call_me:
                // A hotline saved in shared preferences wins; the bundled string resource is used
                // when none is saved.
                String tel = SharedUtil.getString(getApplication(), SharedUtil.KEY_HOTTELNUM);
                if (TextUtils.isEmpty(tel)) {
                    tel = getString(R.string.kefu);
                }
                // ACTION_DIAL only fills the number into the dialer; the user still places the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * Writes the contact fields and stored user values into the meeting model from the previous
     * screen and serializes it; repeated commits overwrite the same object.
     */
    public String getMeetJson(){
        info.setCompanyName(companyName);
        info.setContactsName(personName);
        info.setContactsEmail(email);
        info.setContactsPhone(phone);
        info.setUserID(SharedUtil.getString(this, "KeyID"));
        info.setAddUser(SharedUtil.getString(this, "createOrderName"));
        info.setModifyUser(SharedUtil.getString(this, "createOrderName"));
        return new Gson().toJson(info);
    }

    /**
     * Only contact and user fields are set here because the itinerary fields came from the
     * previous screen; the "KeyID" preference becomes the user ID and "createOrderName" fills both
     * add and modify user.
     */
    public String getJson() {
        paramsModel.setCompanyName(companyName);
        paramsModel.setContactsName(personName);
        paramsModel.setContactsEmail(email);
        paramsModel.setContactsPhone(phone);
        paramsModel.setUserID(SharedUtil.getString(this, "KeyID"));
        paramsModel.setAddUser(SharedUtil.getString(this, "createOrderName"));
        paramsModel.setModifyUser(SharedUtil.getString(this, "createOrderName"));
        return new Gson().toJson(paramsModel);
    }

    /**
     * Checks company name (non-empty), contact name, mobile number and email in that order using
     * the VerifyUtils rules; the first failure toasts and returns false.
     */
    public boolean isPassVerify() {
        if (StrUtil.isEmpty(companyName)) {
            ToastUtil.show(getApplicationContext(), "请输入公司名字");
            return false;
        }
        if (!VerifyUtils.isName(personName)) {
            ToastUtil.show(getApplicationContext(), "请输入正确的联系人");
            return false;
        }
        if (!VerifyUtils.isMobile(phone)) {
            ToastUtil.show(getApplicationContext(), "请输入正确的手机号");
            return false;
        }
        if (!VerifyUtils.isEmail(email)) {
            ToastUtil.show(getApplicationContext(), "请输入正确的邮箱");
            return false;
        }
        return true;
    }

    /**
     * Opens the login screen after an expiry notice without finishing this activity.
     */
    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    @Override
    public void commitLoading() {
        loadDialog.show();
    }

    /**
     * Passes isSuccess true and the request type to the hint screen, then hides the loading dialog
     * that commitLoading showed.
     */
    @Override
    public void commitSuc(TravelPlanReturnModel returnModel) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSuccess", true);
        bundle.putString("type", type);
        if ("meeting".equals(type)) {
            startActivity(TravelPlanHintAty.class, bundle);
        } else {
            startActivity(TravelPlanHintAty.class, bundle);
        }
        loadDialog.dismiss();
    }

    /**
     * Only isSuccess false is passed on; neither type nor msg is forwarded to the hint screen.
     */
    @Override
    public void commitFail(String msg) {
        loadDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSuccess", false);
        if ("meeting".equals(type)) {
            startActivity(TravelPlanHintAty.class, bundle);
        } else {
            startActivity(TravelPlanHintAty.class, bundle);
        }
    }
}
