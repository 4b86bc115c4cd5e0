/*
 * Declares loading, success and failure callbacks for a password reset, and inherits resetLogin
 * from ResetLoginView.
 */
package com.talritix.renda.others.mvp.view;

import com.talritix.renda.others.mvp.model.ResetPwdModel;

public interface ForgetPwdView extends ResetLoginView {



    void resetPwdLoading();

    void resetPwdSuccess(ResetPwdModel resetPwdModel);

    void resetPwdFail(String msg);


}
