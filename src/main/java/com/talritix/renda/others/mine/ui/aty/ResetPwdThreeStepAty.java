/*
 * Final step of a password reset, where the user enters a new password twice and sends it. The
 * account and verification code come from the launching Intent under KEY_ACCOUNT and
 * KEY_VERIFYCODE. On commit, verify checks both entries; if they pass, the password is MD5-hashed
 * and passed with the account and code to ForgetPwdPresenter.resetPwd. The presenter reports back
 * through resetPwdLoading, resetPwdSuccess, resetPwdFail or resetLogin, and success and expired
 * login both open LoginAty.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.util.Md5;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.VerifyUtils;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mvp.model.ResetPwdModel;
import com.talritix.renda.others.mvp.presenter.ForgetPwdPresenter;
import com.talritix.renda.others.mvp.view.ForgetPwdView;

/**
 * 描述	      ${修改密码第三步}
 */

public class ResetPwdThreeStepAty extends MvpActivity<ForgetPwdPresenter> implements ForgetPwdView{


    /**
     * Despite its name, this holds the new password's first entry, and only this value is hashed
     * and sent.
     */
    @BindView(R.id.cedt_password)
    ClearEditText cedtOldPassword;
    @BindView(R.id.cedt_confirm_password)
    ClearEditText cedtConfirmPassword;
    /**
     * Both values are null when the Intent lacks the extra, and each is passed to resetPwd
     * unchanged.
     */
    private String phone;
    private String verifyCode;
    /**
     * The previous step must put its extras under these keys for phone and verifyCode to be set.
     */
    public static final String KEY_ACCOUNT="account";
    public static final String KEY_VERIFYCODE="verifyCode";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate and assigned again from the same extra in initView, so the
        // value is the same either way.
        phone = getIntent().getStringExtra(KEY_ACCOUNT);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ForgetPwdPresenter createPresenter() {
        return new ForgetPwdPresenter(this);
    }

    @Override
    protected void initView() {
        phone = getIntent().getStringExtra(KEY_ACCOUNT);
        verifyCode =  getIntent().getStringExtra(KEY_VERIFYCODE);
        InputFilterUtils.NoChineseFilter chineseInputFilter = new InputFilterUtils.NoChineseFilter();
        InputFilterUtils.NoSpaceAndEnterFilter spaceAndEnterFilter =new InputFilterUtils.NoSpaceAndEnterFilter();
        // Both fields get the same filters, so the two entries pass through identical input rules
        // before equals compares them.
        cedtOldPassword.setFilters(new InputFilter[]{chineseInputFilter,spaceAndEnterFilter});
        cedtConfirmPassword.setFilters(new InputFilter[]{chineseInputFilter,spaceAndEnterFilter});

    }

    @OnClick(R.id.tv_commit)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_commit){
            String pwd = cedtOldPassword.getText().toString();
            String confirmPwd = cedtConfirmPassword.getText().toString();
            // verify returns true when input is rejected, so true stops the commit here.
            if(verify(pwd,confirmPwd))return;
            commitLoginData(pwd);
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is toasted; for example, with pwd
     * accepted by isPwd and confirmPwd empty, the toast asks for the confirmation and the mismatch
     * check never runs.
     */
    private boolean verify(String pwd, String confirmPwd) {
        if(TextUtils.isEmpty(pwd)) {
            ToastUtil.show(getApplication(),"请输入密码");
            return true;
        }
        if(!VerifyUtils.isPwd(pwd)) {
            ToastUtil.show(getApplication(),this.getString(R.string.hint_pwd_format));
            return true;
        }
        if(TextUtils.isEmpty(confirmPwd)) {
            ToastUtil.show(getApplication(),"请输入确认密码");
            return true;
        }

        // The comparison is exact and case-sensitive, so "Abc123" against "abc123" is rejected.
        if(!pwd.equals(confirmPwd)){
            ToastUtil.show(getApplication(),"两次密码输入不一致");
            return true;
        }
        return false;
    }

    private void commitLoginData(String pwd) {
        try {
            // Only the hash leaves the activity, never the typed password.
            String md5Password = Md5.getMD5(pwd);
            mvpPresenter.resetPwd(phone, md5Password, verifyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_reset_pwd;
    }

    @Override
    public void resetPwdSuccess(ResetPwdModel resetPwdModel) {
        // loadDialog belongs to the base activity and is dismissed on both success and failure.
        loadDialog.dismiss();
        ToastUtil.show(this.getApplicationContext(),"重置密码成功");
        // LoginAty is started, but this activity is not finished here.
        startActivity(LoginAty.class, null);
    }

    @Override
    public void resetPwdFail(String error) {
        loadDialog.dismiss();
        ToastUtil.show(this.getApplicationContext(),"重置密码失败");
    }

    @Override
    public void resetPwdLoading() {
        // Only the dialog's message is set here.
        loadDialog.setMessage("正在加载中...");
    }
    @Override
    public void resetLogin() {
        ToastUtil.show(this.getApplicationContext(),"登录过期,请重新登录");
        startActivity(LoginAty.class, null);

    }
}
