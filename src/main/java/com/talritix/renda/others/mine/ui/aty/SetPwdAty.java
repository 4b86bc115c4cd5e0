/*
 * Password-setting step. It reads the account and verification code from intent extras and
 * restricts what both password fields accept. On commit it validates the input and sends the
 * Md5.getMD5 value of the password to the presenter's addAccount. The presenter reports back
 * through resetPwdSuccess, Fail and Loading. Success opens InformationFillAty with the phone, the
 * password and an isRegist flag, then finishes this screen. Pressing back twice within two seconds
 * closes every activity on the ActivityStack.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.ActivityStack;
import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.util.Md5;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.VerifyUtils;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.InformationFillAty;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mine.persenter.SetPwdPresenter;
import com.talritix.renda.others.mvp.model.ResetPwdModel;
import com.talritix.renda.others.mvp.view.ForgetPwdView;

public class SetPwdAty extends MvpActivity<SetPwdPresenter> implements ForgetPwdView {

    /**
     * Extra keys the caller must use when starting this screen.
     */
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_VERIFYCODE = "verifyCode";
    @BindView(R.id.cedt_password)
    ClearEditText cedtPassword;
    @BindView(R.id.cedt_confirm_password)
    ClearEditText cedtConfirmPassword;
    private String phone;
    private String verifyCode;
    /**
     * Time in milliseconds of the last counted back press. Starting at 0 makes the first press
     * always show the exit toast.
     */
    private long exitTime = 0;

    @Override
    protected SetPwdPresenter createPresenter() {
        return new SetPwdPresenter(this);
    }


    @Override
    protected void initView() {
        phone = getIntent().getStringExtra(KEY_ACCOUNT);
        verifyCode = getIntent().getStringExtra(KEY_VERIFYCODE);

        // One NoChineseFilter instance is shared by both fields. Each field also gets its own
        // filter that blocks spaces and line breaks.
        InputFilter inputFilter = new InputFilterUtils.NoChineseFilter();
        cedtPassword.setFilters(new InputFilter[]{inputFilter, new InputFilterUtils.NoSpaceAndEnterFilter()});
        cedtConfirmPassword.setFilters(new InputFilter[]{inputFilter, new InputFilterUtils.NoSpaceAndEnterFilter()});
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_set_pwd;
    }

    @OnClick(R.id.tv_commit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                String pwd = cedtPassword.getText().toString();
                String confirmPwd = cedtConfirmPassword.getText().toString();

                // verify returns true when the input is rejected, after it has already shown a
                // toast, so true means stop here.
                if (verify(pwd, confirmPwd)) return;
                try {
                    String pwdMD5 = Md5.getMD5(pwd);
                    // Only the Md5.getMD5 value of the password goes to the presenter, never the
                    // typed text. The presenter's loading callback then shows the dialog.
                    mvpPresenter.addAccount(1, phone, pwdMD5,"");
                } catch (Exception e) {
                    // A hashing failure is only logged. No request is sent and no message is
                    // shown.
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Checks run in order and the first failure wins. For example, passwords "abc123" and "abc124"
     * pass the first three checks if VerifyUtils accepts the format, then fail on the mismatch.
     */
    private boolean verify(String pwd, String confirmPwd) {
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show(getApplication(), "请输入密码");
            return true;
        }
        if (!VerifyUtils.isPwd(pwd)) {
            ToastUtil.show(getApplication(), getString(R.string.hint_pwd_format));
            return true;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtil.show(getApplication(), "请输入确认密码");
            return true;
        }
        if (!pwd.equals(confirmPwd)) {
            ToastUtil.show(getApplication(), "两次密码输入不一致");
            return true;
        }
        return false;
    }


    @Override
    public void resetPwdSuccess(ResetPwdModel success) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), "设置密码成功");
        Bundle bundle = new Bundle();
        bundle.putString("key_phone", phone);
        // The confirm field's text equals the password here, because verify required them to match
        // before sending.
        bundle.putString("key_password", cedtConfirmPassword.getText().toString());
        bundle.putBoolean("isRegist", true);
        startActivity(InformationFillAty.class, bundle);
        finish();
    }

    @Override
    public void resetPwdFail(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), "设置密码失败");
    }

    @Override
    public void resetPwdLoading() {
        loadDialog.show();
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }


    @Override
    public void onBackPressed() {
        // The first press, or any press more than 2000 ms after the last one, only warns and
        // records the time. A second press inside that window finishes this screen and pops every
        // activity.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.show(getApplicationContext(), "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else
        {
            finish();
            //退出程序
            ActivityStack.getInstance().popupAllActivity();
        }
    }
}
