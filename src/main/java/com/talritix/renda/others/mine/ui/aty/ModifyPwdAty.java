/*
 * Screen for changing the signed-in account's password. initView gives the three password fields
 * watchers that turn the save button green only while the old, new and confirm fields are all
 * non-empty, plus a filter that blocks Chinese input. Tapping save checks the entries in order,
 * hashes the old and new passwords with MD5, and passes them with the stored "Account" value to
 * the presenter. The presenter reports back through modifyPwdLoading, modifyPwdSuccess or
 * modifyPwdFail, which show and dismiss the shared loadDialog. A successful change and an expired
 * login both send the user to LoginAty.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.util.Md5;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.VerifyUtils;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mvp.model.ModifyPwdModel;
import com.talritix.renda.others.mvp.presenter.ModifyPwdPresenter;
import com.talritix.renda.others.mvp.view.ModifyPwdView;

public class ModifyPwdAty extends MvpActivity<ModifyPwdPresenter> implements ModifyPwdView{

    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.cedt_old_password)
    ClearEditText cedtOldPassword;
    @BindView(R.id.cedt_new_password)
    ClearEditText cedtNewPassword;
    @BindView(R.id.cedt_confirm_password)
    ClearEditText cedtConfirmPassword;
    @Override
    protected int getContentView() {
        return R.layout.aty_modify_password;
    }

    @Override
    protected ModifyPwdPresenter createPresenter() {
        return new ModifyPwdPresenter(this);
    }

    @Override
    protected void initView() {
        // Each watcher checks its own new text plus the other two fields, so the button state
        // follows whichever field changed last. For example, clearing the old password turns the
        // button grey even when the other two fields are filled.
        cedtConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StrUtil.isEmpty(s.toString()) && !StrUtil.isEmpty(cedtNewPassword.getText().toString()) && !StrUtil.isEmpty(cedtOldPassword.getText().toString())) {
                    tvSave.setBackgroundResource(R.drawable.radius_green);
                    // Only the background and focusability change here. onClick reads neither, so
                    // the checks below run on every tap of save.
                    tvSave.setFocusable(true);
                } else {
                    tvSave.setBackgroundResource(R.drawable.rec_app_backgroud);
                    tvSave.setFocusable(false);
                }
            }
        });
        cedtNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StrUtil.isEmpty(s.toString()) && !StrUtil.isEmpty(cedtConfirmPassword.getText().toString()) && !StrUtil.isEmpty(cedtOldPassword.getText().toString())) {
                    tvSave.setBackgroundResource(R.drawable.radius_green);
                    tvSave.setFocusable(true);
                } else {
                    tvSave.setBackgroundResource(R.drawable.rec_app_backgroud);
                    tvSave.setFocusable(false);
                }
            }
        });
        cedtOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StrUtil.isEmpty(s.toString()) && !StrUtil.isEmpty(cedtConfirmPassword.getText().toString()) && !StrUtil.isEmpty(cedtNewPassword.getText().toString())) {
                    tvSave.setBackgroundResource(R.drawable.radius_green);
                    tvSave.setFocusable(true);
                } else {
                    tvSave.setBackgroundResource(R.drawable.rec_app_backgroud);
                    tvSave.setFocusable(false);
                }
            }
        });

        /*禁止输入中文*/
        InputFilter filter = new InputFilterUtils.NoChineseFilter();
        // setFilters replaces the field's whole filter array, so any filter set earlier, such as a
        // maxLength from the layout, no longer applies.
        cedtOldPassword.setFilters(new InputFilter[]{filter});
        cedtNewPassword.setFilters(new InputFilter[]{filter});
        cedtConfirmPassword.setFilters(new InputFilter[]{filter});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void modifyPwdSuccess(ModifyPwdModel modifyPwdModel) {
        // modifyPwdLoading shows the dialog, and both the success and failure callbacks dismiss
        // it.
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(),"修改成功");
        // Sends the user to sign in again, now with the new password.
        startActivity(LoginAty.class, null);
    }

    @Override
    public void modifyPwdFail(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), msg);
    }

    @Override
    public void modifyPwdLoading() {
        loadDialog.setMessage("正在修改中...");
        loadDialog.show();
    }

    /**
     * The binding class routes clicks on both ids to this one method.
     */
    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:      //保存
                String newPwd = cedtNewPassword.getText().toString();
                String oldPwd = cedtOldPassword.getText().toString();
                String rePwd = cedtConfirmPassword.getText().toString();
                // The checks run in this order, and the first one that fails shows its toast and
                // stops the save: old password format, new password format, new matching confirm,
                // then new differing from old.
                if (!VerifyUtils.isPwd(oldPwd)) {
                    ToastUtil.show(getApplicationContext(),"当前密码不正确");
                } else if (!VerifyUtils.isPwd(newPwd)) {
                    ToastUtil.show(getApplicationContext(),getString(R.string.hint_pwd_format));
                } else if(!newPwd.equals(rePwd)){
                    ToastUtil.show(getApplicationContext(),"两次密码输入不一致");
                } else if(oldPwd.equals(rePwd)){
                    ToastUtil.show(getApplicationContext(),"新密码与旧密码不能一致");
                } else {
                    String newPwdM="",oldPwdM="";
                    try {
                        // The presenter receives these digests rather than the typed text.
                        newPwdM=Md5.getMD5(newPwd);
                        oldPwdM=Md5.getMD5(oldPwd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The argument order is account, new digest, old digest; the account comes
                    // from shared preferences under "Account".
                    mvpPresenter.modifyPwd(SharedUtil.getString(ModifyPwdAty.this,"Account"),newPwdM,oldPwdM);
                }
                break;
        }
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }
}
