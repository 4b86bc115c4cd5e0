/*
 * Callbacks for fetching a travel detail and for revoking a travel. The detail is delivered as the
 * nested DataBean of TravelDetailResponseModel.
 */
package com.talritix.renda.travel.view;

import com.talritix.renda.travel.model.TravelDetailResponseModel;

public interface TravelDetailQureyView {
    void onGetStart();

    void onGetSuccess(TravelDetailResponseModel.DataBeanX.DataBean model);

    void onGetFail(String msg);

    void revokedTravelLoading();//撤回中
    void revokedTravelFailed(String msg);
    void revokedTravelSuccess();
}
