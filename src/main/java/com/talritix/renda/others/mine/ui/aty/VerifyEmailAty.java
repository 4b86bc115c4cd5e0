/*
 * Compares a code typed by the user with the verification code passed in the launching Intent. On
 * a match it opens ResetPwdThreeStepAty with the email (as account) and the code. initData must
 * run before onClick, which reads both values.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;

public class VerifyEmailAty extends BaseActivity {

    @BindView(R.id.edit_email)
    ClearEditText editEmail;
    private String verifyCode;
    private String email;

    @Override
    protected int getContentView() {
        return R.layout.aty_verify_email;
    }

    @Override
    protected void initView() {
        setTitle("验证邮箱");
    }

    @Override
    protected void initData() {
        // onClick calls equals on verifyCode, so the launching Intent must supply this extra.
        verifyCode = getIntent().getStringExtra("verifyCode");
        email = getIntent().getStringExtra("email");
    }

    @OnClick(R.id.btn_next)
    public void onClick() {
        if (TextUtils.isEmpty(editEmail.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请输入验证码");
        } else {
            // An exact, case-sensitive comparison; surrounding spaces in the input make it fail.
            if (verifyCode.equals(editEmail.getText().toString())) {
                Bundle bundle = new Bundle();
                bundle.putString("account", email);
                bundle.putString("verifyCode", verifyCode);
                startActivity(ResetPwdThreeStepAty.class, bundle);
            } else {
                ToastUtil.show(getApplicationContext(), "验证码不正确");
            }
        }
    }
}
