/*
 * Callbacks for two trip requests, judging a trip and fetching its detail. Each request reports
 * that it has started or is loading, then success with its model or a failure message.
 */
package com.talritix.renda.main.view;

import com.talritix.renda.main.model.JudgeTravelResponseModel;
import com.talritix.renda.travel.model.TravelDetailQueryResponseModel;

public interface TravelView {
    void judgeTravelStart();

    void getTravelSuccess(TravelDetailQueryResponseModel model);//行程详情

    void getTravelFailed(String msg);//行程详情

    void getTravelLoading();//行程详情

    void judgeTravelSuccess(JudgeTravelResponseModel model);//行程判断

    void judgeTravelFailed(String msg);//行程判断

}
