/*
 * Extends LoginView with SMS-sending callbacks and verifyCodeFail. An implementer therefore
 * handles login outcomes, SMS-sending outcomes and verification-code failures.
 */
package com.talritix.renda.others.mvp.view;

import com.talritix.renda.others.mvp.model.SendSMSModel;

public interface LoginWayView extends LoginView {


    void sendSMSSuccess(SendSMSModel sendSMSModel);

    void sendSMSFail(String info);

    void sendSMSLoading();

    void verifyCodeFail(String info);
}
