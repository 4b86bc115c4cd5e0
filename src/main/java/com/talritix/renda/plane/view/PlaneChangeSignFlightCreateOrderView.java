/*
 * Callbacks for creating a change-sign order: success gets the order model and an int code,
 * failure gets a message, and loading takes no arguments.
 */
package com.talritix.renda.plane.view;

import com.talritix.renda.plane.model.PlaneChangeSignOrderModel;

public interface PlaneChangeSignFlightCreateOrderView {

    void changeSignCreateSuccess(PlaneChangeSignOrderModel model, int code);

    void changeSignCreateFailed(String msg);

    void changeSignCreateLoading();

}
