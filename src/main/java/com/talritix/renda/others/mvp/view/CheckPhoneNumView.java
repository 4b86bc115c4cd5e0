/*
 * Declares three callback groups, each with loading, success and failure methods: checking a phone
 * number, sending an SMS and checking an SMS. Every failure carries only a message string.
 */
package com.talritix.renda.others.mvp.view;

import com.talritix.renda.others.mvp.model.CheckPhoneNumModel;
import com.talritix.renda.others.mvp.model.CheckSMSModel;
import com.talritix.renda.others.mvp.model.SendSMSModel;

/**
 * Because it extends ResetLoginView, an implementer must also supply resetLogin alongside these
 * nine callbacks.
 */
public interface CheckPhoneNumView extends ResetLoginView {


    void checkPhoneNumLoading();

    void checkPhoneNumSuccess(CheckPhoneNumModel checkSMSModel);

    void checkPhoneNumFail(String msg);

    void sendSMSLoading();

    void sendSMSSuccess(SendSMSModel checkSMSModel);

    void sendSMSFail(String msg);

    void checkSMSLoading();

    void checkSMSSuccess(CheckSMSModel checkSMSModel);

    void checkSMSFail(String msg);
}
