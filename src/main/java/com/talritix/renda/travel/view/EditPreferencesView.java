/*
 * Callbacks for two operations: a query that returns an AirCarrierInfoModel, and an update. Each
 * has a loading, a success and a failure-message method.
 */
package com.talritix.renda.travel.view;

import com.talritix.renda.travel.model.AirCarrierInfoModel;

public interface EditPreferencesView {
    void querying();
    void querySuccess(AirCarrierInfoModel model);
    void queryFail(String message);//失败

    void updateLoading();
    void updateSuccess();
    void updateFailed(String message);
}
