/*
 * Callbacks for the registration steps: sending an SMS code, checking the code and checking the
 * phone number. Each step reports success with its own model or a failure, and the two checks also
 * report loading.
 */
package com.talritix.renda.main.view;

import com.talritix.renda.others.mvp.model.CheckPhoneNumModel;
import com.talritix.renda.others.mvp.model.CheckSMSModel;
import com.talritix.renda.others.mvp.model.SendSMSModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;

public interface RegisterView extends ResetLoginView {
    void sendSMSSuccess(SendSMSModel sendSMSModel);

    void sendSMSFail(String msg);

    void checkSMSSuccess(CheckSMSModel checkSMSSuccess);

    void checkSMSFail(String msg);

    void checkSMSLoading();

    void checkPhoneNumLoading();

    void checkPhoneNumSuccess(CheckPhoneNumModel checkPhoneNumModel);

    /**
     * Unlike the other failure callbacks, this one passes a numeric code along with the message,
     * so the screen can act on the code.
     */
    void checkPhoneNumFail(int code, String msg);

}
