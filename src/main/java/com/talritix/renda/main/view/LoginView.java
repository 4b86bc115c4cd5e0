/*
 * Callbacks for the login flow: a loading call, then either success with a LoginModel or a failure
 * message. It also inherits the ResetLoginView callbacks.
 */
package com.talritix.renda.main.view;

import com.talritix.renda.others.mvp.model.LoginModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;

public interface LoginView extends ResetLoginView {
    /**
     * 登录成功
     * @param model
     */
    void loginSuccess(LoginModel model);

    /**
     * 登录失败
     * @param msg
     */
    void loginFail(String msg);
    /**
     * 加载中
     */
    void loginLoading();
}
