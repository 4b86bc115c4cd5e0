/*
 * Callbacks for updating a travel standard and for fetching one by user ID. Both success callbacks
 * deliver a TravelStandardResponseModel, and both failures deliver a message string.
 */
package com.talritix.renda.travel.view;

import com.talritix.renda.travel.model.TravelStandardResponseModel;

public interface TravelStandardView {
    void updateTravelLoading();
    void updateTravelStandardSuccess(final TravelStandardResponseModel model);
    void updateTravelStandardFailed(final String e);

    void getTravelStandardByUserIdLoading();
    void getTravelStandardByUserIdSuccess(TravelStandardResponseModel model);
    void getTravelStandardByUserIdFailed(String message);


}
