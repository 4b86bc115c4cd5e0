/*
 * Drives the login and SMS code requests for the login screens. login sends the account, a
 * credential, a login type and the platform string "Android", then forwards the result to the
 * LoginView, skipping it once the view is gone. sendSMS needs the attached view to also be a
 * LoginWayView. The static saveData writes a successful login into SharedUtil preferences and
 * mirrors the token, account and personal flag into the AppConfig singleton.
 */
package com.talritix.renda.main.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.others.mvp.model.LoginModel;
import com.talritix.renda.others.mvp.model.SendSMSModel;
import com.talritix.renda.others.mvp.view.LoginView;
import com.talritix.renda.others.mvp.view.LoginWayView;

/**
 * 登录: 账号密码(2)、短信验证码(3)、Token自动登录(1)
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView view) {
        attachView(view);
    }

    public void login(String account, String credentials, int type) {
        mvpView.loginLoading();
        addSubscription(apiLoginNew.login(account, credentials, type, "Android"),
                new SubscriberCallBack<>(new ApiCallback<LoginModel>() {
                    @Override
                    public void onSuccess(LoginModel model) {
                        // The view may have been detached while the request was in flight.
                        if (mvpView == null) return;
                        if (model.getCode() == 1) mvpView.loginSuccess(model);
                        else mvpView.loginFail(model.getCode(), model.getErrMsg());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (mvpView != null) mvpView.loginFail(code, msg);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void resetLogin() {
                        if (mvpView != null) mvpView.resetLogin();
                    }
                }));
    }

    /** 发送短信验证码, answer/answerKeyID 为图片验证码及其编号 */
    public void sendSMS(String phone, String type, String answerKeyID, String answer) {
        // The cast throws ClassCastException unless the attached view implements LoginWayView.
        // Holding it in a final local means the callbacks use the view attached when the request
        // started, even after detachView clears mvpView.
        final LoginWayView view = (LoginWayView) mvpView;
        view.sendSMSLoading();
        // The service takes the image code answer before its ID, the reverse of this method's
        // parameter order.
        addSubscription(apiLogin.sendSMS(phone, type, answer, answerKeyID),
                new SubscriberCallBack<>(new ApiCallback<SendSMSModel>() {
                    @Override
                    public void onSuccess(SendSMSModel model) {
                        if (model.getCode() == 1) view.sendSMSSuccess(model);
                        else view.sendSMSFail(model.getErrMsg());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        view.sendSMSFail(msg);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void resetLogin() {
                        view.resetLogin();
                    }
                }));
    }

    /**
     * 保存登录信息, account 为空时保留原账号
     */
    public static void saveData(LoginModel model, String account, Context context) {
        // An empty account keeps the stored one, and an empty new token keeps the stored token.
        if (!TextUtils.isEmpty(account)) SharedUtil.putString(context, "Account", account);
        if (!TextUtils.isEmpty(model.getNewToken())) SharedUtil.putString(context, "Token", model.getNewToken());
        SharedUtil.putBoolean(context, "isLogin", true);
        // AppConfig is loaded back from preferences, so it holds whatever is stored, whether new
        // or kept.
        AppConfig.getInstance().setToken(SharedUtil.getString(context, "Token"));
        AppConfig.getInstance().setAccount(SharedUtil.getString(context, "Account"));
        // Without user info, only the login flag, token and account are saved.
        if (model.getData() == null || model.getData().getUserInfo() == null) return;
        LoginModel.DataBean.UserInfoBean info = model.getData().getUserInfo();
        // 姓在FirstName, 名在LastName
        String name = (info.getFirstName() == null ? "" : info.getFirstName()) + (info.getLastName() == null ? "" : info.getLastName());
        SharedUtil.putString(context, "KeyID", info.getKeyID());
        SharedUtil.putString(context, "userName", name);
        SharedUtil.putString(context, "createOrderName", name);
        SharedUtil.putString(context, "nickName", info.getNickName());
        // Falls back to the full name when the nickname is null or empty.
        SharedUtil.putString(context, "callName", TextUtils.isEmpty(info.getNickName()) ? name : info.getNickName());
        SharedUtil.putString(context, "Phone", info.getPhone());
        SharedUtil.putString(context, "ApplyCompanyName", info.getCompanyName());
        SharedUtil.putString(context, "CompanyID", info.getAccountID());
        SharedUtil.putInt(context, "userType", info.getUserType());
        SharedUtil.putBoolean(context, "personal", info.isPersonal());
        AppConfig.getInstance().setPersonal(info.isPersonal());
    }
}
