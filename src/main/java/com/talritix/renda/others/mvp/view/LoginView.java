/*
 * Declares loading, success and failure callbacks for logging in. The failure callback passes a
 * numeric code along with the info text.
 */
package com.talritix.renda.others.mvp.view;

import com.talritix.renda.others.mvp.model.LoginModel;

public interface LoginView extends ResetLoginView {


    void loginLoading();

    void loginSuccess(LoginModel loginModel);

    void loginFail(int code, String info);
}
