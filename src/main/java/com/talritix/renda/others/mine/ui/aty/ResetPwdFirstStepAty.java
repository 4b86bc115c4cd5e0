/*
 * Runs the first step of a password reset: phone, image code, then SMS code. loadVerifyCode shows
 * an image fetched under a fresh random id. Tapping count_down_time checks the phone and the typed
 * image code, then calls checkPhoneNum, whose success sends the SMS with the phone, the typed code
 * and that id. A sent SMS enables tv_get_sms and starts a countdown; tapping it checks the code
 * with checkSMS, whose success stores the returned token and opens ResetPwdThreeStepAty. Every
 * failure callback reloads the image.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.GlideUtil;
import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.VerifyUtils;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mvp.model.CheckPhoneNumModel;
import com.talritix.renda.others.mvp.model.CheckSMSModel;
import com.talritix.renda.others.mvp.model.SendSMSModel;
import com.talritix.renda.others.mvp.presenter.CheckPhoneNumPresenter;
import com.talritix.renda.others.mvp.view.CheckPhoneNumView;
import com.talritix.renda.ui.custumview.CountDownTimerUtils;

import java.util.UUID;

public class ResetPwdFirstStepAty extends MvpActivity<CheckPhoneNumPresenter> implements CheckPhoneNumView {

    @BindView(R.id.edit_phone)
    ClearEditText cedtPhone;
    @BindView(R.id.edit_code)
    ClearEditText editCode;
    @BindView(R.id.count_down_time)
    TextView countDownTime;
    @BindView(R.id.cedt_pic_verify_code)
    EditText cedtPicVerifyCode;
    @BindView(R.id.iv_pic_verify_code)
    ImageView ivPicVerifyCode;
    @BindView(R.id.tv_get_sms)
    TextView tvGetSms;
    private String verifyCode;
    private String phone;


    /**
     * Android calls this overload only for activities declared to persist across reboots, and it
     * adds nothing to super.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    @Override
    protected void initView() {
        setTitle("重置密码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // tv_get_sms stays disabled and dimmed until an SMS is sent, so checkSMS cannot run before
        // phone has been read from the box.
        tvGetSms.setEnabled(false);
        tvGetSms.setAlpha(0.6f);
        // setFilters replaces any filters the field already had, such as a length limit from the
        // layout.
        editCode.setFilters(new InputFilter[]{new InputFilterUtils.NoSpaceAndEnterFilter()});
        cedtPhone.setFilters(new InputFilter[]{new InputFilterUtils.NoSpaceAndEnterFilter()});
        loadVerifyCode();

    }

    @Override
    protected CheckPhoneNumPresenter createPresenter() {
        return new CheckPhoneNumPresenter(this);
    }

    @Override
    public void checkPhoneNumSuccess(CheckPhoneNumModel checkPhoneNumModel) {
        loadDialog.dismiss();
        // Uses the phone read at tap time, the typed image text and the id of the image shown.
        mvpPresenter.sendSMS(phone,"1",cedtPicVerifyCode.getText().toString(),verifyCode);
    }

    @Override
    public void checkPhoneNumFail(String result) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), result);
        // Reloading after a failure also clears the typed image text, so each retry needs the new
        // image read.
        loadVerifyCode();
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_input_phone;
    }

    @Override
    public void checkPhoneNumLoading() {
        loadDialog.setMessage("正在加载中...");
        loadDialog.show();
    }

    @Override
    public void resetLogin() {
        // Opens LoginAty without finishing, so this screen stays below it.
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    @Override
    public void sendSMSLoading() {

    }

    @Override
    public void sendSMSSuccess(SendSMSModel sendSMSModel) {
        ToastUtil.show(getApplicationContext(), "发送成功");

        //短信倒计时
        tvGetSms.setEnabled(true);
        tvGetSms.setAlpha(1f);
        // Configured for 60000 ms in 1000 ms steps on countDownTime, which gives 60 ticks.
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils.Builder()
                .setCountDownStr("秒后重新获取")  // 示例：20秒后重新获取
                .setDefaultBg(R.color.white)
                .setMillisInFuture(60000) // 设置记时时长
                .setCountDownInterval(1000) // 设置回调时间间隔
                .setTextView(countDownTime)
                .build();

        countDownTimerUtils.start();
    }

    @Override
    public void sendSMSFail(String result) {
        ToastUtil.show(getApplicationContext(), result);
        loadVerifyCode();
    }

    @Override
    public void checkSMSSuccess(CheckSMSModel checkSMSModel) {
        // The token is kept both in shared preferences and in AppConfig before the next screen
        // opens.
        SharedUtil.putString(getApplicationContext(), "Token", checkSMSModel.getToken());
        AppConfig.getInstance().setToken(checkSMSModel.getToken());
        Bundle bundle = new Bundle();
        bundle.putString("account", phone);
        // The next step gets the phone read earlier and the SMS code as typed now.
        bundle.putString("verifyCode", editCode.getText().toString());
        loadDialog.dismiss();
        // This screen is not finished, so back returns to it.
        startActivity(ResetPwdThreeStepAty.class, bundle);
    }

    @Override
    public void checkSMSFail(String result) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), result);
        loadVerifyCode();
    }

    @Override
    public void checkSMSLoading() {
        loadDialog.setMessage("正在加载中...");
        loadDialog.show();
    }


    @OnClick({R.id.iv_pic_verify_code, R.id.count_down_time, R.id.tv_get_sms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pic_verify_code:
                loadVerifyCode();
                break;
            case R.id.count_down_time:
               // phone is stored now and reused by checkSMS and checkSMSSuccess, so editing the
               // box after the SMS is sent does not change the number checked.
               phone = cedtPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(getApplicationContext(), "请输入手机号");
                    return;
                }
                if (!VerifyUtils.isMobile(phone)) {
                    ToastUtil.show(getApplicationContext(), "手机号错误");
                    return;
                }
                if(TextUtils.isEmpty(cedtPicVerifyCode.getText().toString())){
                    ToastUtil.show(getApplicationContext(), "请输入图片验证码");
                    return;
                }
                mvpPresenter.checkPhoneNum(phone);
                break;
            case R.id.tv_get_sms:
                String verify = editCode.getText().toString();
                if (TextUtils.isEmpty(verify)) {
                    ToastUtil.show(getApplicationContext(), "请输入短信验证码");
                    return;
                }
                // Length must be exactly 6; "12345" and "1234567" both get the error toast.
                if (verify.length() != 6) {
                    ToastUtil.show(getApplicationContext(), "短信验证码错误");
                    return;
                }
                mvpPresenter.checkSMS(phone, verify);
                break;
        }
    }

    private void loadVerifyCode() {
        // randomUUID gives 36 characters; removing the four hyphens leaves 32 hex digits, used as
        // the id in the image URL and again in sendSMS.
        verifyCode = UUID.randomUUID().toString().replaceAll("-", "");
        GlideUtil.loadImgNormal(this, HttpConfig.API_JAVA + "/cuser/verificationcode/getVerify?id=" + verifyCode, ivPicVerifyCode, R.mipmap.icon_ec_loading, R.mipmap.icon_ec_loading);
        // Clears typed text that belonged to the old image.
        cedtPicVerifyCode.setText("");
    }
}
