/*
 * Callbacks through which registration reports to its screen: loading, success with the
 * RegisterModel, or a failure message.
 */
package com.talritix.renda.main.view;

import com.talritix.renda.others.mvp.model.RegisterModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;

public interface InfomationView extends ResetLoginView {
    //注册
    void registerSuccess(RegisterModel registerModel);

    void checkCodeLoading();

    void registerFailed(String s);

}
