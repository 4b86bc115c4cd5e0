/*
 * Declares loading, success and failure callbacks for a payment. It also declares success and
 * failure callbacks for querying a credit account, which has no loading step.
 */
package com.talritix.renda.others.mvp.view;

import com.talritix.renda.others.mvp.model.PayModel;
import com.talritix.renda.pay.model.CreditAccountModel;

public interface PayView extends ResetLoginView{
    void payLoading();

    void paySuccess(PayModel payModel);

    void payFail(String msg);

    void queryCreditAccountSuccess(CreditAccountModel creditAccountModel);

    void queryCreditAccountFail(String msg);
}
