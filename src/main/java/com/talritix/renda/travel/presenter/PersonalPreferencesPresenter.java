/*
 * Loads and deletes a user's travel standard for a sub-company ID on behalf of the personal
 * preferences view. Each method shows its own loading state, subscribes to a travel API call, and
 * then calls either the matching success method or the matching failure method on the view.
 * Loading and deleting use separate view callbacks, so the view can tell their results apart. No
 * state is shared between the two requests apart from the attached view.
 */
package com.talritix.renda.travel.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.travel.model.PersonalPreferenceDeleteResponseModel;
import com.talritix.renda.travel.model.TravelStandardResponseModel;
import com.talritix.renda.travel.view.PersonalPreferencesView;

public class PersonalPreferencesPresenter extends BasePresenter<PersonalPreferencesView> {
    public PersonalPreferencesPresenter(PersonalPreferencesView view) {
        attachView(view);
    }

    public void getTravelStandardByUserid(String subCompanyID){
        // Loading is shown before the subscription, and either onSuccess or onFailure then reports
        // back through the matching callback.
        mvpView.getTravelStandardByUserIdLoading();
        addSubscription(apiTravel.getTravelStandardByUserid(subCompanyID),
                new SubscriberCallBack<>(new ApiCallback<TravelStandardResponseModel>() {
                    @Override
                    public void onSuccess(TravelStandardResponseModel model) throws Exception {
                        // Uses the same rule as the standard update: an outer code of 1, data
                        // present and a non-zero inner code. If these hold, the whole model is
                        // handed to the view.
                        if(model!= null && model.getCode() == 1 && model.getData() != null && model.getData().getCode() != 0){
                            mvpView.getTravelStandardByUserIdSuccess(model);
                        }else {
                            // The message is null when the model itself is null.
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

    public void deleteTravelStandard(String subCompanyID){
        // The delete loading state is shown before the request is subscribed.
        mvpView.deleteTravelStandarding();
        addSubscription(apiTravel.deleteTravelStandard(subCompanyID),
                new SubscriberCallBack<>(new ApiCallback<PersonalPreferenceDeleteResponseModel>() {
                    @Override
                    public void onSuccess(PersonalPreferenceDeleteResponseModel model) throws Exception {
                        // Deletion is checked more strictly: the inner code must be exactly 1 and
                        // the inner data flag must be true. For example, an inner code of 1 with
                        // the flag false counts as a failed delete.
                        if(model!= null && model.getCode() == 1 && model.getData() != null && model.getData().getCode() == 1 && model.getData().isData()){
                            mvpView.deleteTravelStandardSuccess();
                        }else {
                            mvpView.deleteTravelStandardFailed(model != null ? model.getMessage() : null);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Request failures reach the same failure callback as a rejected delete,
                        // using the callback's message.
                        mvpView.deleteTravelStandardFailed(msg);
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
