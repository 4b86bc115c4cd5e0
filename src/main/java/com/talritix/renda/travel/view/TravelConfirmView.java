/*
 * Callbacks for a confirmation screen's operations: creating (with separate plane, train and hotel
 * failures), fetching a list of TravelConfirmModel, choosing a product again, revoking a travel,
 * and deleting a product. Each operation has its own start or loading callback, a success callback
 * and a failure callback.
 */
package com.talritix.renda.travel.view;

import com.talritix.renda.travel.model.TravelConfirmModel;
import com.talritix.renda.travel.model.TravelCreateResponseModel;

import java.util.List;

public interface TravelConfirmView {
    void onCreateStart(int type);

    void onCreateSuccess(TravelCreateResponseModel model);

    /**
     * Unlike the plane, train and hotel variants, this failure passes an int type, the same kind
     * of value onCreateStart receives, instead of an error code.
     */
    void onCreateFail(int type, String msg);

    void onCreatePlaneFail(final int errCode, final String errorMsg);

    void onCreateTrainFail(final int errCode, final String errorMsg);

    void onCreateHotelFail(final int errCode, final String errorMsg);

    void onGetStart();

    void onGetSuccess(List<TravelConfirmModel> models);

    void onGetFail(final String msg);

    void chooseProductAgainLoading();
    void chooseProductAgainSuccess();
    void chooseProductAgainFailed(final String msg);

    void revokedTravelLoading();//撤回中
    void revokedTravelFailed(String msg);
    void revokedTravelSuccess();

    void deleteProductLoading();
    void deleteProductFailed(String msg);
    void deleteProductSuccess();
}
