package com.talritix.renda.insurance.view;

import com.talritix.renda.others.mvp.model.GetOrderDetailModel;
import com.talritix.renda.others.mvp.model.ResultModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;

/** Insurance cancel screen: order detail load and cancel (apply) callbacks. */
public interface InsuranceBackView extends ResetLoginView {

    void createOrderLoading();

    void getOrderDetailSuccess(GetOrderDetailModel model);

    void applyFirst();

    void apply(ResultModel model);

    void applyFail(String msg);
}
