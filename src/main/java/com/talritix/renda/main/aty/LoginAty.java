/*
 * Runs a login screen with two modes, password login and SMS-code login, and both need a picture
 * captcha loaded under a random id kept in verifyCode. In password mode, loginByAccount checks the
 * fields, then doLogin posts the captcha answer and that id, and only on a server code of 1 calls
 * mvpPresenter.login. In SMS mode, tv_getVerifyCode asks the presenter to send a code, and
 * loginByVerifyCode hands that code to mvpPresenter.login. The presenter answers through the
 * LoginWayView callbacks, which show toasts or open other screens. The fields flag, accountFlag
 * and isByExit together decide whether the saved Token or an MD5 of the typed password is sent.
 */
package com.talritix.renda.main.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.ActivityStack;
import com.cc.lenovo.mylibray.util.GlideUtil;
import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.util.Md5;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.VerifyUtils;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.google.gson.JsonObject;
import com.jaeger.library.StatusBarUtil;
import com.talritix.renda.R;
import com.talritix.renda.car.utils.UIUtil;
import com.talritix.renda.common.retrofit.ApiStores;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.common.update.UpdateModel;
import com.talritix.renda.common.update.UpgradeUtil;
import com.talritix.renda.main.presenter.LoginPresenter;
import com.talritix.renda.others.mine.model.BaseResponse;
import com.talritix.renda.others.mine.ui.aty.ForgetPwdAty;
import com.talritix.renda.others.mine.ui.aty.SetPwdAty;
import com.talritix.renda.others.mvp.model.LoginModel;
import com.talritix.renda.others.mvp.model.SendSMSModel;
import com.talritix.renda.others.mvp.view.LoginWayView;
import com.talritix.renda.ui.custumview.CountDownTimerUtils;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录类 密码登录和验证码登录
 *
 */
public class LoginAty extends MvpActivity<LoginPresenter> implements LoginWayView, View.OnFocusChangeListener {

    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.cedt_account)
    ClearEditText cedtAccount;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.cedt_pwd)
    ClearEditText cedtPwd;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.cedt_pic_verify_code)
    EditText cedtPicVerifyCode;
    @BindView(R.id.ll_pic_verify_code)
    LinearLayout ll_pic_verify_code;
    @BindView(R.id.ll_verifyCode)
    LinearLayout llVerifyCode;
    @BindView(R.id.iv_verifyCode)
    ImageView ivVerifyCode;
    @BindView(R.id.cedt_verifyCode)
    ClearEditText cedtVerifyCode;
    @BindView(R.id.tv_getVerifyCode)
    TextView tvGetVerifyCode;
    @BindView(R.id.iv_pic_verify_code)
    ImageView ivPicVerifyCode;

    @BindView(R.id.tv_pact)
    TextView tvPact;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    /**
     * Read from the launching intent extras; while true and neither field has been edited, the
     * saved Token is sent in place of a typed password.
     */
    private boolean isByExit;//是否由注册或者忘记密码返回的
    /**
     * Time of the last back press that showed the exit toast; 0 means the first press always shows
     * the toast.
     */
    private long exitTime = 0;
    /**
     * 1 until the password field is first edited after the pre-fill, then 2; the password watcher
     * sets it.
     */
    private int flag = 1;
    /**
     * Random captcha id; the same value is put in the image URL, sent as keyID in doLogin and
     * passed to sendSMS, so every answer must belong to the image loaded under it.
     */
    private String verifyCode;
    /**
     * 1 until the account field is first edited, then 2; while 1, the first password edit also
     * clears the password field.
     */
    private int accountFlag = 1;//账号的flag
    private UpgradeUtil upgradeUtil;
    private boolean firstInstall = false;//是个第一次安装软件
    @BindView(R.id.tv_loginWay)
    TextView tvLoginWay;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * The starting value is replaced in initView and onNewIntent, which set 2 and then toggle it
     * to 1.
     */
    private int loginWay = 2;//1为密码登录,2为短信验证登录
    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initWindow() {
        StatusBarUtil.setTranslucent(this, 20);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_login;
    }

    @Override
    protected void initView() {
        //将上一个activity关闭
        ActivityStack.getInstance().popupUnRelatedActivitys(this.getClass().getName());
        checkUp();
        //获取保存的account
        if (!StrUtil.isEmpty(SharedUtil.getString(LoginAty.this, "Account"))) {
            cedtAccount.setText(SharedUtil.getString(LoginAty.this, "Account"));
        }
        getIntentExtra();
        cedtAccount.setOnFocusChangeListener(this);
        cedtPwd.setOnFocusChangeListener(this);
        cedtVerifyCode.setOnFocusChangeListener(this);
        cedtPicVerifyCode.setOnFocusChangeListener(this);
        // Password characters are run through the library's NoChineseFilter before they reach the
        // field.
        cedtPwd.setFilters(new InputFilter[]{new InputFilterUtils.NoChineseFilter()});

        if (isByExit) {
            // The fixed text is set before setTextChangedListener registers the watchers, so the
            // pre-fill itself never counts as an edit; with the order swapped, the field would
            // clear itself at once.
            cedtPwd.setText("01234567890");
            setTextChangedListener();
        }
        //设置登录方式
        loginWay = 2;
        // loginWay was just set to 2 and toggleLoginWay flips it, so the screen always opens in
        // password mode (1) with a freshly loaded captcha.
        toggleLoginWay();
        tvPact.setText(UIUtil.setTextDifferentColor(this, new String[]{"同意我们的", "《服务协议和隐私条款》"}, new int[]{R.color.gray_999, R.color.app_blue}));
    }

    /**
     * 获取intent里面的信息
     */
    private void getIntentExtra() {
        // Fields are only overwritten when extras exist; with no extras, values read earlier in
        // onNewIntent are kept.
        if (getIntent().getExtras() != null) {
            isByExit = getIntent().getExtras().getBoolean("isByExit");
            firstInstall = getIntent().getExtras().getBoolean("firstInstall", false);
        }
    }


    /**
     * 首次修改密码或账号时,清空预填的密码
     */
    private void setTextChangedListener() {
        // First password edit: flag moves to 2 before setText(""), so the clear re-enters this
        // watcher with flag already 2 and does not loop. For example, typing "a" after the fixed
        // text gives "01234567890a", which is cleared to "" while accountFlag is still 1.
        cedtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (flag == 1) {
                    flag = 2;
                    if (accountFlag == 1) {
                        String text = "";
                        cedtPwd.setText(text);
                    }
                }
                flag = 2;

            }
        });
        // First account edit: accountFlag moves to 2, then the password is cleared. That clear
        // enters the password watcher, which sets flag to 2 and skips its own clear because
        // accountFlag is no longer 1, so both flags end at 2.
        cedtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (accountFlag == 1) {
                    accountFlag = 2;
                    String text = "";
                    cedtPwd.setText(text);
                }
            }
        });
    }

    /**
     * The status view shows loading when the check starts and returns to content when it succeeds
     * or fails, so the form shows again either way.
     */
    private void checkUp() {

        upgradeUtil = new UpgradeUtil();
        upgradeUtil.getUpdate(new UpgradeUtil.getUpdateListener() {
            @Override
            public void getCheckUpFirst() {
                multipleStatusView.showLoading();
            }

            @Override
            public void getCheckUpdateSuc(UpdateModel responds) {
                multipleStatusView.showContent();
            }

            @Override
            public void getCheckUpFailed() {
                multipleStatusView.showContent();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_forget_pwd, R.id.tv_login, R.id.tv_getVerifyCode, R.id.iv_pic_verify_code, R.id.content_view, R.id.tv_loginWay, R.id.tv_pact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pact:
                // Opens the service agreement from a bundled asset file in the shared web view
                // screen, with zoom off.
                Intent intentPact = new Intent(this, CommonWebViewActivity.class);
                intentPact.putExtra("Title", "示例服务协议");
                intentPact.putExtra("LayoutAlgorithm", true);
                intentPact.putExtra("isSupportZoom", false);
                intentPact.putExtra("WebUrl", "file:///android_asset/rd_acc.htm");
                startActivity(intentPact);
                break;
            case R.id.content_view:
                hideKeyboard();
                break;
            case R.id.tv_forget_pwd:
                startActivity(ForgetPwdAty.class, null);
                break;
            case R.id.tv_login:
                // Only emptiness is checked here; the password and SMS paths each add their own
                // field checks.
                String account = cedtAccount.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.show(getApplicationContext(), "请输入账号");
                    return;
                }
                if (loginWay == 1) {
                    //密码登录
                    loginByAccount(account);
                    return;
                }
                // Reached only when loginWay is 2, because password mode returns above.
                loginByVerifyCode();
                break;
            case R.id.tv_loginWay:
                toggleLoginWay();
                break;
            case R.id.iv_pic_verify_code:
                //刷新图片验证码
                loadVerifyCode();
                break;
            // The phone number, its format and the picture answer must all be present before an
            // SMS is requested; the captcha id and answer travel with the request.
            case R.id.tv_getVerifyCode:
                //发送短信验证码
                if (TextUtils.isEmpty(cedtAccount.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), "请输入手机号");
                    return;
                }
                if (!VerifyUtils.isMobile(cedtAccount.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), "手机号错误");
                    return;
                }
                if (TextUtils.isEmpty(cedtPicVerifyCode.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), "请输入图片验证码");
                    return;
                }
                mvpPresenter.sendSMS(cedtAccount.getText().toString(), "0", verifyCode, cedtPicVerifyCode.getText().toString());
                break;
        }

    }

    /**
     * 加载验证码
     */
    private void loadVerifyCode() {
        // A UUID with its four hyphens removed leaves 32 hex characters, used as the id for this
        // captcha image.
        verifyCode = UUID.randomUUID().toString().replaceAll("-", "");
        GlideUtil.loadImgNormal(this, HttpConfig.API_JAVA + "/cuser/verificationcode/getVerify?id=" + verifyCode, ivPicVerifyCode, R.mipmap.icon_ec_loading, R.mipmap.icon_ec_loading);
        // The old answer belonged to the previous image, so it is cleared whenever a new id is
        // made.
        cedtPicVerifyCode.setText("");
    }

    /**
     * 通过短信验证码登录
     */
    private void loginByVerifyCode() {
        // The dialog is dismissed before any checks, so a failed check never leaves it showing.
        loadDialog.dismiss();
        if (TextUtils.isEmpty(cedtAccount.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请输入手机号");
            return;
        }
        if (!VerifyUtils.isMobile(cedtAccount.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "手机号错误");
            return;
        }

        if (TextUtils.isEmpty(cedtVerifyCode.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请输入短信验证码");
            return;
        }
        // The SMS code is passed where the password path passes a hashed password or token; the
        // presenter receives 3 as the third argument here and 1 from doLogin.
        mvpPresenter.login(cedtAccount.getText().toString(), cedtVerifyCode.getText().toString(), 3);
    }

    /**
     * 通过账号密码登录
     *
     * @param account
     */
    private void loginByAccount(String account) {
        // Checks run in this order: password present, picture answer present, password format; the
        // first failure shows its toast and stops.
        String pwd = cedtPwd.getText().toString();

        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show(getApplicationContext(), "请输入密码");
            return;
        }
        if (TextUtils.isEmpty(cedtPicVerifyCode.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请输入图片验证码后进行登录");
            return;
        }
        if (!VerifyUtils.isPwd(pwd)) {
            ToastUtil.show(getApplicationContext(), getString(R.string.hint_pwd_format));
            return;
        }
        // Matches the condition in loginFail: the untouched pre-filled password is never hashed,
        // and the stored Token is sent instead.
        if (flag == 1 && accountFlag == 1 && isByExit) {
            doLogin(account, SharedUtil.getString(getApplicationContext(), "Token"), 1);
        } else {
            commitLoginData(account, pwd);
        }
    }

    /**
     * 验证验证码是否正确
     *
     * @param account
     * @param token
     * @param clientid
     */
    private void doLogin(String account, String token, int clientid) {
        // The captcha is checked first: the body carries the typed answer and the id the image was
        // loaded with.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("answer", cedtPicVerifyCode.getText().toString());
        jsonObject.addProperty("keyID", verifyCode);
        // The request runs on the io scheduler and the callback runs on the main thread, so the
        // toasts and the presenter call inside it touch views safely.
        RetrofitHelper.create(HttpConfig.API_JAVA, ApiStores.class).verifyCode(RequestBody.create(MediaType.parse(""), jsonObject.toString())).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SubscriberCallBack<>(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse model) {
                // Only code 1 goes on to the real login, and the account, credential and clientid
                // are passed along unchanged; both callers here pass 1 as clientid.
                if (model.getCode() == 1) {
                    mvpPresenter.login(account, token, clientid);
                } else {
                    // Both a non-1 code and a transport failure end in verifyCodeFail, which hides
                    // the dialog and shows the message.
                    verifyCodeFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                verifyCodeFail(msg);
            }

            @Override
            public void onCompleted() {


            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * 切换登录方式
     * 切换验证码后,要跟换显示的布局
     */
    private void toggleLoginWay() {
        // Every mode switch loads a new captcha, so an answer typed for the old image is dropped.
        loadVerifyCode();
        // Flips between 1 (password) and 2 (SMS); the label then names the other mode, the one a
        // tap would switch to.
        loginWay = loginWay == 1 ? 2 : 1;
        tvLoginWay.setText(loginWay == 1 ? "验证码登录" : "密码登录");
        boolean visible = loginWay == 1;
        // INVISIBLE rather than GONE keeps the space for the forget-password link in SMS mode; the
        // password and SMS rows use GONE, so only one of them takes space, and the captcha row
        // stays visible in both modes.
        tvForgetPwd.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        tvLogin.setText(visible ? "登录" : "登录/注册");
        llVerifyCode.setVisibility(visible ? View.GONE : View.VISIBLE);
        llPassword.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void commitLoginData(String account, String pwd) {
        try {
            // The typed password is sent as its MD5 digest; if hashing throws, the trace is
            // printed and no request is made.
            doLogin(account, Md5.getMD5(pwd), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 实现再按一次退出程序
     */
    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit: a press at 10000 ms shows the toast, and a second at
        // 11500 ms (1500 ms later) finishes this screen and clears the activity stack.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.show(getApplicationContext(), "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            ActivityStack.getInstance().popupAllActivity();
        }
    }

    @Override
    public void loginSuccess(LoginModel model) {
        // The account text is saved with the login result before the screen moves to MainAty and
        // finishes.
        LoginPresenter.saveData(model, cedtAccount.getText().toString(), getApplicationContext());
        loadDialog.dismiss();
        startActivity(MainAty.class, null);
        finish();
    }

    @Override
    public void loginFail(int errorCode, String msg) {
        // A new captcha is loaded first, so any retry after a failure needs a fresh answer.
        loadVerifyCode();
        loadDialog.dismiss();
        Bundle bundle = new Bundle();
        switch (errorCode) {
            /**新用户*/
            case 3:
                // For a new user, the phone and password go to the registration form; the password
                // is blank when the saved token was used, so the fixed pre-fill text is never
                // passed on.
                bundle.putString("key_phone", cedtAccount.getText().toString());
                if (flag == 1 && accountFlag == 1 && isByExit) {
                    bundle.putString("key_password", "");
                } else {
                    bundle.putString("key_password", cedtPwd.getText().toString());
                }
                bundle.putBoolean("isRegist", false);
                startActivity(InformationFillAty.class, bundle);
                break;
            /**旧用户需要填撤其他信息界面*/
            case 7:
                // Same password rule as case 3, but opens the form for existing users and adds no
                // isRegist flag.
                bundle.putString("key_phone", cedtAccount.getText().toString());
                if (flag == 1 && accountFlag == 1 && isByExit) {
                    bundle.putString("key_password", "");
                } else {
                    bundle.putString("key_password", cedtPwd.getText().toString());
                }

                startActivity(OldUserInfoFillAty.class, bundle);
                break;
            /**密码错误*/
            case 2:
                ToastUtil.show(getApplicationContext(), "用户名或密码错误");
                break;
            /**未设置密码*/
            case 10:
                // The typed SMS code is forwarded with the account, so the set-password screen
                // gets the code already entered here.
                Bundle setPwdBundle = new Bundle();
                setPwdBundle.putString("account", cedtAccount.getText().toString());
                setPwdBundle.putString("verifyCode", cedtVerifyCode.getText().toString());
                startActivity(SetPwdAty.class, setPwdBundle);
                break;
            /**登录验证错误*/
            case 5:
            case 6:
                ToastUtil.show(getApplicationContext(), "用户名或密码错误");
                break;
            case 4:
                ToastUtil.show(getApplicationContext(), "该账号已被禁用");
                break;
            case 8:
                // Only this case clears the SMS code field before showing the server message.
                cedtVerifyCode.setText("");
                ToastUtil.show(getApplicationContext(), msg);
                break;
            case 9:
                ToastUtil.show(getApplicationContext(), msg);
                break;
            default:
                ToastUtil.show(getApplicationContext(), "登录失败");
                break;
        }

    }


    @Override
    public void loginLoading() {
        loadDialog.show();
    }


    @Override
    public void sendSMSSuccess(SendSMSModel model) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), "发送成功");
        // 60000 ms at 1000 ms steps gives a 60-tick countdown on the get-code button.
        new CountDownTimerUtils.Builder()
                .setCountDownStr("秒后重新获取")
                .setDefaultBg(R.drawable.bg_write_left_line)
                .setMillisInFuture(60000)
                .setCountDownInterval(1000)
                .setTextView(tvGetVerifyCode)
                .build()
                .start();
    }

    @Override
    public void sendSMSFail(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), msg);
        // A failed send reloads the captcha, so the next request needs a new answer.
        loadVerifyCode();
    }

    @Override
    public void sendSMSLoading() {
        loadDialog.show();
    }

    @Override
    public void verifyCodeFail(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), msg);
    }


    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        switch (view.getId()) {
            //图片验证码
            case R.id.cedt_pic_verify_code:
                // Focus marks the icon and row as selected; on blur they stay selected only if the
                // field has text, so an empty account field loses its highlight when focus leaves.
                // The same rule holds for all four fields.
                if (b) {
                    //获取焦点
                    ivPicVerifyCode.setSelected(true);
                    ll_pic_verify_code.setSelected(true);
                } else {
                    if (cedtPicVerifyCode.getText().toString().length() <= 0) {
                        ivPicVerifyCode.setSelected(false);
                        ll_pic_verify_code.setSelected(false);
                    } else {
                        ivPicVerifyCode.setSelected(true);
                        ll_pic_verify_code.setSelected(true);
                    }
                }
                break;
            //账号（手机号）
            case R.id.cedt_account:
                if (b) {
                    //获取焦点
                    ivAccount.setSelected(true);
                    llAccount.setSelected(true);

                } else {
                    if (cedtAccount.getText().toString().length() <= 0) {
                        ivAccount.setSelected(false);
                        llAccount.setSelected(false);
                    } else {
                        ivAccount.setSelected(true);
                        llAccount.setSelected(true);
                    }
                }
                break;
            //密码
            case R.id.cedt_pwd:
                if (b) {
                    //获取焦点
                    ivPassword.setSelected(true);
                    llPassword.setSelected(true);
                } else {
                    if (cedtPwd.getText().toString().length() <= 0) {
                        ivPassword.setSelected(false);
                        llPassword.setSelected(false);
                    } else {
                        ivPassword.setSelected(true);
                        llPassword.setSelected(true);
                    }
                }

                break;
            //验证码（短信）
            case R.id.cedt_verifyCode:
                if (b) {
                    //获取焦点
                    ivVerifyCode.setSelected(true);
                    llVerifyCode.setSelected(true);
                } else {
                    if (cedtVerifyCode.getText().toString().length() <= 0) {
                        ivVerifyCode.setSelected(false);
                        llVerifyCode.setSelected(false);
                    } else {
                        ivVerifyCode.setSelected(true);
                        llVerifyCode.setSelected(true);
                    }

                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent is needed so getIntentExtra reads the new intent and not the one the activity
        // was created with.
        setIntent(intent);
        getIntentExtra();
        // Same reset as initView: the toggle turns 2 into password mode and reloads the captcha.
        loginWay = 2;
        toggleLoginWay();
    }

}
