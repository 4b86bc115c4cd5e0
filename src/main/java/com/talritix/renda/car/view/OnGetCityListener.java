package com.talritix.renda.car.view;

/** Receives the city name resolved for the from (isFrom) or to address. */
public interface OnGetCityListener {

    void onGetCity(String cityName, boolean isFrom);
}
