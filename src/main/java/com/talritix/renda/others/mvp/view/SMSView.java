/*
 * Declares loading, success and failure callbacks for sending an SMS and for checking an SMS.
 * These mirror the SMS methods CheckPhoneNumView declares, and resetLogin is inherited.
 */
package com.talritix.renda.others.mvp.view;

import com.talritix.renda.others.mvp.model.CheckSMSModel;
import com.talritix.renda.others.mvp.model.SendSMSModel;

public interface SMSView extends ResetLoginView {


    void sendSMSLoading();

    void sendSMSSuccess(SendSMSModel sendSMSModel);

    void sendSMSFail(String msg);

    void checkSMSLoading();

    void checkSMSSuccess(CheckSMSModel checkSMSModel);

    void checkSMSFail(String msg);
}
