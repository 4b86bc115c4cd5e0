/*
 * Collects a user's surname, given name, work unit, identity type, ID number, province and a
 * yes/no choice, checks them, and submits a registration through InfomationPresenter. The
 * presenter fills the shared types list in initData. Both picker dialogs are built on the first
 * tap and reused after that. When registration succeeds, the screen logs in with the same phone
 * and password through a new LoginPresenter, then opens MainAty on success or LoginAty on failure.
 * Phone and password arrive as intent extras, and the password is MD5-hashed at most once before
 * it is sent.
 */
package com.talritix.renda.main.aty;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.IDCardUtil;
import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.util.Md5;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;
import com.talritix.renda.main.presenter.InfomationPresenter;
import com.talritix.renda.main.presenter.LoginPresenter;
import com.talritix.renda.main.view.InfomationView;
import com.talritix.renda.others.mvp.model.LoginModel;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.others.mvp.model.RegisterModel;
import com.talritix.renda.others.mvp.view.LoginView;
import com.talritix.renda.ui.adapter.PopuAdpater;
import com.talritix.renda.ui.custumview.ProvinceDialog;

import java.util.ArrayList;
import java.util.List;

public class InformationFillAty extends MvpActivity<InfomationPresenter> implements InfomationView, PopuAdpater.OnPopItemClickListener {

    @BindView(R.id.edit_surname)
    ClearEditText editSurname;
    @BindView(R.id.edit_name)
    ClearEditText editName;
    @BindView(R.id.edit_unit)
    ClearEditText editUnit;
    @BindView(R.id.tv_identityType)
    TextView tvIdentityType;
    @BindView(R.id.edit_code)
    ClearEditText editCode;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    /**
     * Backing list for the identity-type dialog: the presenter fills it in initData, and the
     * dialog's initData returns this same list object.
     */
    private List<PopuModel> types = new ArrayList<>();
    /**
     * Identity type confirmed in the type dialog; its id is sent on submit.
     */
    private PopuModel currPopu;
    private ProvinceDialog<String> provinceDialog;
    /**
     * Starts empty, so verifyNot rejects a submit until a province has been confirmed.
     */
    private String province = "";
    private ProvinceDialog<PopuModel> typeDialog;
    private String phone;
    private String password;  //可能为空
    /**
     * Stops a second commit from hashing the stored hash again: after one failed registration, a
     * retry sends the hash already held in password.
     */
    private boolean passwordHashed;
    public final static String KEY_IS_REGIST = "isRegist";
    public final static String KEY_PASSWORD = "key_password";
    public final static String KEY_PHONE = "key_phone";

    @Override
    protected InfomationPresenter createPresenter() {
        return new InfomationPresenter(this);
    }

    @Override
    protected void initView() {
        // The registration title is the default when the extra is absent.
        if (getIntent().getBooleanExtra(KEY_IS_REGIST, true)) {
            setTitle("注册账号");
        } else {
            setTitle("完善信息");
        }
        InputFilterUtils.LetterOrChineseFilter letterFilter = new InputFilterUtils.LetterOrChineseFilter();
        // Both name fields pass through LetterOrChineseFilter and are capped at 20 characters.
        editSurname.setFilters(new InputFilter[]{letterFilter, new InputFilter.LengthFilter(20)});
        editName.setFilters(new InputFilter[]{letterFilter, new InputFilter.LengthFilter(20)});

        InputFilterUtils.CardFilter cardFilter = new InputFilterUtils.CardFilter();
        // AllCaps runs after CardFilter, so typed lower-case letters are stored as capitals before
        // IDCardUtil checks the number.
        editCode.setFilters(new InputFilter[]{cardFilter,new InputFilter.AllCaps()});

        editUnit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
    }

    @Override
    protected void initData() {
        // Fills types in place; typeDialog reads this same list, so it must not be replaced with a
        // new list.
        mvpPresenter.getTypeList(types);
        // Login falls back to the stored Token when this extra is missing.
        password = getIntent().getStringExtra(KEY_PASSWORD);
        phone = getIntent().getStringExtra(KEY_PHONE);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_infomation_fill;
    }

    @Override
    public void onPopItemClickListener(int position) {

    }

    @OnClick({R.id.tv_identityType, R.id.tv_province, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_identityType:
                hideKeyboard();
                // Built once and kept, so later taps show the same dialog.
                if (typeDialog == null) {
                    typeDialog = new ProvinceDialog<PopuModel>(this) {
                        @Override
                        public List<PopuModel> initData() {
                            return types;
                        }
                    };
                    typeDialog.setConfirmRecive(new ProvinceDialog.ConfirmCallBack<PopuModel>() {
                        @Override
                        public void confirm(PopuModel t) {
                            currPopu = t;
                            tvIdentityType.setText(currPopu.getName());
                        }
                    });

                }
                // Shown at the bottom, anchored on the root layout_parent view.
                typeDialog.showAtLocation((View) findViewById(R.id.layout_parent), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_province:
                hideKeyboard();
                if (provinceDialog == null) {
                    provinceDialog = new ProvinceDialog<String>(this) {
                        @Override
                        public List<String> initData() {
                            // The province list is requested from the presenter only when the
                            // dialog asks for its data.
                            return mvpPresenter.getProvince(InformationFillAty.this);
                        }
                    };
                    provinceDialog.setConfirmRecive(new ProvinceDialog.ConfirmCallBack<String>() {
                        @Override
                        public void confirm(String t) {
                            province = t;
                            tvProvince.setText(province);
                        }
                    });

                }
                provinceDialog.showAtLocation((View) findViewById(R.id.layout_parent), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btn_commit:
                // verifyNot returns true when a check failed, and it has already shown a toast for
                // that field.
                if (verifyNot()) {
                    return;
                }
                register();
                break;
        }
    }

    /**
     * Checks the fields in this order: surname, name, province, unit, identity type, ID number. It
     * returns true at the first empty or invalid one after a toast, and false only when all of
     * them pass. The identity check reads the label text, not currPopu.
     */
    private boolean verifyNot() {
        if (StrUtil.isEmpty(editSurname.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "姓不能为空");
            return true;
        }
        if (StrUtil.isEmpty(editName.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "名不能为空");
            return true;
        }
        if (StrUtil.isEmpty(province)) {
            ToastUtil.show(getApplicationContext(), "省不能为空");
            return true;
        }
        if (StrUtil.isEmpty(editUnit.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "所属单位不能为空");
            return true;
        }
        if (StrUtil.isEmpty(tvIdentityType.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请选择身份类型");
            return true;
        }
        // The ID number is validated twice: once for the legality result and again to read its
        // error message.
        if (!IDCardUtil.validateIDNum(editCode.getText().toString()).isLegal()) {
            ToastUtil.show(getApplicationContext(), IDCardUtil.validateIDNum(editCode.getText().toString()).getError());
            return true;
        }
        return false;
    }

    /**
     * Hashes the password if needed, then sends the form with a fixed first argument of 1 and the
     * yes button mapped to 1 or 0. Any exception is printed and swallowed, so nothing is sent and
     * no message is shown.
     */
    private void register() {
        try {
            // A null or empty password is sent unchanged.
            if (!TextUtils.isEmpty(password) && !passwordHashed) {
                password = Md5.getMD5(password);
                passwordHashed = true;
            }
            mvpPresenter.register(1, editUnit.getText().toString(), phone, password,
                    editSurname.getText().toString(), editName.getText().toString(), currPopu.getId(), editCode.getText().toString()
                    , rbYes.isChecked() ? 1 : 0, province);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void registerSuccess(RegisterModel model) {
        // After registration succeeds, login starts at once with the same phone and password.
        login();
    }

    /**
     * Shows the loading dialog and logs in through a one-off LoginView. On success it saves the
     * login data, opens MainAty and closes this screen. On failure or expiry it opens LoginAty and
     * leaves this screen open.
     */
    private void login() {
        loadDialog.show();
        // Without a password extra, the stored Token value is used as the password.
        if (TextUtils.isEmpty(password)) {
            password = SharedUtil.getString(getApplicationContext(), "Token");
        }
        new LoginPresenter(new LoginView() {
            @Override
            public void loginLoading() {

            }

            @Override
            public void loginSuccess(LoginModel model) {
                LoginPresenter.saveData(model, phone, getApplicationContext());
                loadDialog.dismiss();
                startActivity(MainAty.class, null);
                finish();
            }

            @Override
            public void loginFail(int resultCode, String resultMsg) {
                loadDialog.dismiss();
                ToastUtil.show(getApplicationContext(), "登录失败，请重新登录");
                startActivity(LoginAty.class, null);
            }

            @Override
            public void resetLogin() {
                loadDialog.dismiss();
                ToastUtil.show(getApplicationContext(), "登录过期，请重新登录");
                startActivity(LoginAty.class, null);
            }

        }).login(phone, password, 1);
    }

    @Override
    public void registerFailed(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), msg);
    }

    @Override
    public void checkCodeLoading() {
        // The loading dialog shown here is dismissed by registerFailed or by the login callbacks.
        loadDialog.show();
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期，请重新登录");
        startActivity(LoginAty.class, null);
    }
}
