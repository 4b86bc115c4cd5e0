/*
 * Declares start, success and failure callbacks for car data, plus needUpData, which also receives
 * a CarBaseModel. It declares its own resetLogin rather than extending ResetLoginView.
 */
package com.talritix.renda.others.mvp.view;

import com.talritix.renda.car.model.CarBaseModel;

public interface IndexWeatherView {
    void resetLogin();

    void getCarDataSucc(CarBaseModel weatherModel);

    void getCarDataFail(String msg);

    void needUpData(CarBaseModel weatherModel);

    void getCarDataStart();
}
