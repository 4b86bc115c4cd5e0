/*
 * Declares loading, success and failure callbacks for changing a password, and inherits resetLogin
 * from ResetLoginView.
 */
package com.talritix.renda.others.mvp.view;

import com.talritix.renda.others.mvp.model.ModifyPwdModel;

public interface ModifyPwdView extends ResetLoginView {


    void modifyPwdLoading();

    void modifyPwdSuccess(ModifyPwdModel modifyPwdModel);

    void modifyPwdFail(String msg);

}
