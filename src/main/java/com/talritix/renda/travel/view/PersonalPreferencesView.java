/*
 * Callbacks for two operations: fetching a TravelStandardResponseModel by user ID, and deleting a
 * travel standard. Each reports loading, success and a failure message.
 */
package com.talritix.renda.travel.view;

import com.talritix.renda.travel.model.TravelStandardResponseModel;

public interface PersonalPreferencesView {
    void getTravelStandardByUserIdLoading();
    void getTravelStandardByUserIdSuccess(TravelStandardResponseModel model);
    void getTravelStandardByUserIdFailed(String message);

    void deleteTravelStandarding();
    void deleteTravelStandardSuccess();
    void deleteTravelStandardFailed(String message);
}
