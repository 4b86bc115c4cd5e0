/*
 * Callbacks for four flight steps: the air query, the lowest-price lookup, cabin verification and
 * change verification. Each group has a no-argument method, a success method taking the result
 * model and a failure method taking a message. The change-verify failure also receives an int
 * code.
 */
package com.talritix.renda.plane.view;

import com.talritix.renda.plane.model.AirModel;
import com.talritix.renda.plane.model.AirVerifyModel;
import com.talritix.renda.plane.model.ApplyChangeVerifyResultModel;
import com.talritix.renda.plane.model.QueryLowestModel;

public interface AirQueryView {

    void getAirQueryLoading();

    void getAirQuerySuccess(AirModel model);

    void getAirQueryFail(String msg);

    void obtainLowPrice();

    void obtainLowPriceSuccess(QueryLowestModel model);

    void obtainLowPriceFailed(String msg);

    void verifyCabinInfoLoading();

    void verifyCabinInfoSuccess(AirVerifyModel model);

    void verifyCabinInfoFailed(String msg);

    void applyChangeVerify();

    void applyChangeVerifySuccess(ApplyChangeVerifyResultModel model);

    void applyChangeVerifyFailed(String msg, int code);
}
