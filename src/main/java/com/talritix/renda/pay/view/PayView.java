/*
 * Declares the callbacks for a payment screen's two separate requests. One loads the payment data
 * and the other loads the payment-type data, and each reports its own loading, success and failure
 * state. Only the payment-type failure also carries a numeric error code.
 */
package com.talritix.renda.pay.view;

import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.pay.model.PayDataModel;
import com.talritix.renda.pay.model.PayTypeDataModel;

public interface PayView extends ResetLoginView {

    void payLoading();


    void getPayDataSuc(PayDataModel payDataModel);

    void getPayDataFail(String error);


    void getPayTypeDataLoading();

    void getPayTypeDataSuc(PayTypeDataModel payTypeDataModel);

    void getPayTypeDataFail(String error, int errorCode);
}
