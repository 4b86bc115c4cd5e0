/*
 * Flight query callbacks for loading, success with the cabin model and a failure message, plus the
 * methods inherited from ResetLoginView.
 */
package com.talritix.renda.plane.view;

import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.plane.model.AirCabinModel;

public interface FlightQueryView extends ResetLoginView {

    void queryFlightLoading();

    void queryFlightSuccess(AirCabinModel model);

    void queryFlightFailed(String msg);
}
