/*
 * Callbacks for making a travel: a start notice, a success carrying an AddTravelResponseModel, and
 * two failure forms, one of which also passes a code.
 */
package com.talritix.renda.travel.view;

import com.talritix.renda.travel.model.AddTravelResponseModel;

public interface MakeTravelView {
    void onMakeTravelStart();//开始制定行程

    void onMakeTravelSucc(AddTravelResponseModel model);

    void onMakeTravelFail(String errorMsg);

    void onMakeTravelFail(String errorCode,String errorMsg);
}
