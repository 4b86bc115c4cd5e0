/*
 * Collects an email address for a password reset. A click on next checks the format and asks the
 * presenter whether the address is registered. Only when it is registered does the screen build a
 * mail with a six-digit code and send it through the presenter. When sending succeeds, the code
 * and address go to VerifyEmailAty under the keys verifyCode and email. loadDialog is shown and
 * dismissed around each request, and _code carries the code from the send to its success callback.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.VerifyUtils;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mine.model.EmailModel;
import com.talritix.renda.others.mine.persenter.GetEmailPresenter;
import com.talritix.renda.others.mine.view.GetEmailView;
import com.talritix.renda.others.mvp.model.CheckPhoneNumModel;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description: 填写邮箱
 */
public class GetEmailAty extends MvpActivity<GetEmailPresenter> implements GetEmailView {
    @BindView(R.id.edit_email)
    ClearEditText editEmail;

    /**
     * Set in getBody and read in onGetSucc, so each new send replaces the code stored by the one
     * before.
     */
    private String _code;

    @Override
    protected void initView() {
        setTitle("重置密码");
    }

    @Override
    protected GetEmailPresenter createPresenter() {
        return new GetEmailPresenter(this);
    }

    @OnClick(R.id.btn_next)
    public void onClick() {

        // An invalid address stops here with a toast, and no request is made.
        if (!VerifyUtils.isEmail(editEmail.getText().toString())) {
            ToastUtil.show(getApplication(), "邮箱格式不正确");
            return;
        }
        //判断邮箱是否已注册
        mvpPresenter.QueryUserInfoJsonByEmail(editEmail.getText().toString());


    }

    /**
     * 获取Email的消息体
     */
    private EmailModel getBody() {
        EmailModel model = new EmailModel();
        String body = getString(R.string.email_body);
        // A fresh code is drawn on every build, so the stored code always matches the one added to
        // this mail.
        _code = getRoundPwd();
        // The code is appended to the end of the email_body string resource.
        body += _code;
        model.setBody(body);
        model.setSubject("【人达e家】找回密码");
        model.setIsHtml(true);
        List<String> list = new ArrayList<>();
        list.add(editEmail.getText().toString());
        model.setTo(list);
        return model;
    }


    /**
     * 生成6位随机验证码
     */
    public String getRoundPwd() {
        SecureRandom random = new SecureRandom();
        String round = "";
        // Six draws of 0 to 9 give a string such as "048213"; leading zeros stay because the
        // digits are joined as text.
        for (int i = 0; i < 6; i++) {
            round += random.nextInt(10);
        }

        return round;
    }

    @Override
    public void onGetSucc(BaseModel model) {
        ToastUtil.show(getApplicationContext(), "发送成功");
        loadDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("verifyCode", _code);
        bundle.putString("email", editEmail.getText().toString());
        startActivity(VerifyEmailAty.class, bundle);

    }

    @Override
    public void onGetFail(String msg) {
        ToastUtil.show(getApplicationContext(), msg);
        loadDialog.dismiss();
    }

    @Override
    public void onLoading() {
        loadDialog.setMessage("发送中...");
        loadDialog.show();
    }


    @Override
    public void onQureyEmailSucc(CheckPhoneNumModel model) {
        loadDialog.dismiss();
        // getBody runs here, after the lookup succeeds, so the code is created only when a mail is
        // actually sent.
        mvpPresenter.getEmail(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(getBody())));
    }

    @Override
    public void onQureyEmailFail(String code) {
        loadDialog.dismiss();
        // Every lookup failure shows the "not registered" toast, whatever code is passed in.
        ToastUtil.show(getApplicationContext(), "邮箱未注册");
    }

    @Override
    public void onQureyEmail() {
        loadDialog.show();
    }

    @Override
    public void resetLogin() {

    }

    @Override
    protected int getContentView() {
        return R.layout.aty_reset_by_email;
    }
}
