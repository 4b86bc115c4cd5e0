/*
 * Sends updates to the travel standard and loads air carrier information for the preferences
 * editing view. Each method first puts the view into its busy state, then subscribes to an API
 * call whose callback reports success or failure to the view. The two requests use separate view
 * callbacks, so they do not share result state. The update goes through apiTravel and the carrier
 * query goes through apiGetTel.
 */
package com.talritix.renda.travel.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.travel.model.AirCarrierInfoModel;
import com.talritix.renda.travel.model.TravelStandardResponseModel;
import com.talritix.renda.travel.view.EditPreferencesView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class EditPreferencesPresenter extends BasePresenter<EditPreferencesView> {
    public EditPreferencesPresenter(EditPreferencesView view) {
        attachView(view);
    }

    /**
     * 更新差旅标准
     * @param requestBody 相应的标准参数
     */
    public void updateTravelStandard(@Body RequestBody requestBody){
        // The busy state is set before subscribing, and it is expected to end with either
        // updateSuccess or updateFailed.
        mvpView.updateLoading();
        addSubscription(apiTravel.updateTravelStandard(requestBody),
                new SubscriberCallBack<>(new ApiCallback<TravelStandardResponseModel>() {
            @Override
            public void onSuccess(TravelStandardResponseModel model) throws Exception {
                // Success needs an outer code of 1 and a non-zero inner code in data. For example,
                // an outer code of 1 with an inner code of 0 is still reported as a failure.
                if(model!= null && model.getCode() == 1 && model.getData() != null && model.getData().getCode() != 0){
                    mvpView.updateSuccess();
                }else {
                    // A null model gives a null message, so updateFailed must accept a missing
                    // error text.
                    mvpView.updateFailed(model != null ? model.getMessage() : null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.updateFailed(msg);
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
     * 查询航司信息
     */
    public void queryCarrierInfo(){
        mvpView.querying();
        addSubscription(apiGetTel.queryCarrierInfo(),
                new SubscriberCallBack<>(new ApiCallback<AirCarrierInfoModel>() {
                    @Override
                    public void onSuccess(AirCarrierInfoModel model) throws Exception {
                        // Only the outer code is checked here, and the whole carrier model is
                        // passed on to the view.
                        if(model!= null && model.getCode() == 1){
                            mvpView.querySuccess(model);
                        }else {
                            mvpView.queryFail(model != null ? model.getErrMsg() : null);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Errors from the request itself carry the callback's message rather than
                        // one from a model.
                        mvpView.queryFail(msg);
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
