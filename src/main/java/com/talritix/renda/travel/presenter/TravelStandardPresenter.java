/*
 * Presenter for the business-travel standard. It sends an updated standard and fetches a user's
 * standard through the travel API, telling the attached view when each request starts and whether
 * it succeeded. Both handlers accept a response only when the envelope code is 1 and the inner
 * data code is nonzero. On success the whole response model is handed to the view.
 */
package com.talritix.renda.travel.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.travel.model.TravelStandardResponseModel;
import com.talritix.renda.travel.view.TravelStandardView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class TravelStandardPresenter extends BasePresenter<TravelStandardView> {
    public TravelStandardPresenter(TravelStandardView view){
        attachView(view);
    }
    /**
     * 修改出差标准
     */
    public void updateTravelStandard(@Body RequestBody requestBody){
        // Called before subscribing so the view can show progress while the update is in flight.
        mvpView.updateTravelLoading();
        addSubscription(apiTravel.updateTravelStandard(requestBody), new SubscriberCallBack<>(new ApiCallback<TravelStandardResponseModel>() {
            @Override
            public void onSuccess(TravelStandardResponseModel model) throws Exception {
                // This check is looser than the other travel presenters: any nonzero inner code
                // counts as success, not only 1. The model itself is also null-checked here.
                if(model != null && model.getCode() ==1 && model.getData()!=null && model.getData().getCode()!=0){
                    mvpView.updateTravelStandardSuccess(model);
                }else {
                    // A null model yields a null message, so the view's failure handler must
                    // accept null.
                    mvpView.updateTravelStandardFailed(model != null ? model.getMessage() : null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.updateTravelStandardFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * 查询出差标准
     */
    public void getTravelStandardByUserid(String userId){
        mvpView.getTravelStandardByUserIdLoading();
        addSubscription(apiTravel.getTravelStandardByUserid(userId), new SubscriberCallBack<TravelStandardResponseModel>(new ApiCallback<TravelStandardResponseModel>() {


            @Override
            public void onSuccess(TravelStandardResponseModel model) throws Exception {
                    // Uses the same acceptance rule as the update: envelope code 1, non-null data,
                    // and an inner code other than 0. Otherwise the outer message is reported, or
                    // null when no model arrived.
                    if(model !=null && model.getCode() == 1 && model.getData() != null && model.getData().getCode() !=0){
                        mvpView.getTravelStandardByUserIdSuccess(model);
                    }else{
                        mvpView.getTravelStandardByUserIdFailed(model != null ? model.getMessage() : null);
                    }
            }

            @Override
            public void onFailure(int code, String msg) {
                    mvpView.getTravelStandardByUserIdFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }
}
