/*
 * Sends the flight requests for search, change-search, first and second leg search, lowest price,
 * cabin and price checks, and change-limit checks, and routes each outcome to the attached
 * AirQueryView. Each method first calls a view loading hook, then registers the apiStores
 * observable through addSubscription, wrapped in a SubscriberCallBack around an ApiCallback. That
 * callback maps a business success to a success hook, and maps any other reply or a transport
 * failure to a fail hook. Several methods share the same hooks, such as getAirQuerySuccess and
 * getAirQueryFail, so the view itself must track which request it issued.
 */
package com.talritix.renda.plane.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.plane.model.AirModel;
import com.talritix.renda.plane.model.AirVerifyModel;
import com.talritix.renda.plane.model.ApplyChangeVerifyResultModel;
import com.talritix.renda.plane.model.QueryLowestModel;
import com.talritix.renda.plane.view.AirQueryView;

import okhttp3.RequestBody;

public class AirQueryPresenter extends BasePresenter<AirQueryView> {

    public AirQueryPresenter(AirQueryView view){
        // attachView sets mvpView, which every request method calls at once, so the presenter has
        // to be built with its view before any query.
        attachView(view);
    }

    //查询飞机票（单程）
    public void flightQuerySingle(RequestBody requestBody){
        // The loading hook fires before the request is registered, so the view shows progress
        // before any result arrives.
        mvpView.getAirQueryLoading();
        addSubscription(apiStores.flightQuerySingle(requestBody), new SubscriberCallBack<>(new ApiCallback<AirModel>() {
            @Override
            public void onSuccess(AirModel model) {
                // Only a code of exactly 1 counts as success here. Any other code, such as 0 or 2,
                // sends the server's errMsg to the fail hook.
                if (model.getCode() == 1){
                    mvpView.getAirQuerySuccess(model);
                }else {
                    mvpView.getAirQueryFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport and callback-layer failures reuse the same fail hook. The numeric code
                // is dropped and only the text reaches the view.
                mvpView.getAirQueryFail(msg);
            }

            // Nothing runs on completion, and no call here ends the loading state, so the view has
            // to clear it in its success or fail hook.
            @Override
            public void onCompleted() {

            }

            // Left empty, so a login-reset signal from the callback layer causes no view call from
            // this presenter.
            @Override
            public void resetLogin() {

            }
        }));

    }

    //验证当前舱位的末记录（如果当前为末记录）
    public void VerifyCabinLastSeat(RequestBody requestBody){
        // Shares the verifyCabinInfo hooks with verifyPriceAndCabinInfo, so the view sees the same
        // success and failure path for both checks.
        mvpView.verifyCabinInfoLoading();
        addSubscription(apiStores.VerifyCabinLastSeat(requestBody), new SubscriberCallBack<>(new ApiCallback<AirVerifyModel>() {
            @Override
            public void onSuccess(AirVerifyModel model) {
                // Success is judged by the model's isSuccess flag rather than a code, and the
                // failure text comes from getMessage instead of getErrMsg.
                if (model.isSuccess()){
                    mvpView.verifyCabinInfoSuccess(model);
                }else {
                    mvpView.verifyCabinInfoFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.verifyCabinInfoFailed(msg);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void resetLogin() {

            }
        }));
    }
    //根据条件改签，查询航班
    public void obtainFlightInfoSingleForChange(RequestBody requestBody){
        // The change-search reuses the plain search hooks, so its results arrive in
        // getAirQuerySuccess just like a one-way search.
        mvpView.getAirQueryLoading();
        addSubscription(apiStores.obtainFlightInfoSingleForChange(requestBody), new SubscriberCallBack<>(new ApiCallback<AirModel>() {
            @Override
            public void onSuccess(AirModel model) {
                if (model.getCode() == 1){
                    mvpView.getAirQuerySuccess(model);
                }else {
                    mvpView.getAirQueryFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getAirQueryFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));

    }

    //改签限制校验接口
    public void ApplyChangeVerify(RequestBody requestBody){
        mvpView.applyChangeVerify();
        addSubscription(apiStores.applyChangeVerify(requestBody), new SubscriberCallBack<>(new ApiCallback<ApplyChangeVerifyResultModel>() {
            @Override
            public void onSuccess(ApplyChangeVerifyResultModel model) {
                // Any code of 1 or more is treated as success, so a reply with code 2 also reaches
                // applyChangeVerifySuccess. Codes of 0 or below pass the code along, so the view
                // can branch on it; for example, code 0 leads to applyChangeVerifyFailed(errMsg,
                // 0).
                if (model.getCode() >= 1){
                    mvpView.applyChangeVerifySuccess(model);
                }else {
                    mvpView.applyChangeVerifyFailed(model.getErrMsg(), model.getCode());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failures are always reported with -1 whatever the underlying code, so
                // the view receives -1 both for these and for a server reply whose code is -1.
                mvpView.applyChangeVerifyFailed(msg, -1);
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
     * 查询第一程航班信息
     */
    public void ObtainFirstFlightInfo(RequestBody requestBody){
        // The first-leg query feeds the same getAirQuery hooks as the one-way search.
        mvpView.getAirQueryLoading();
        addSubscription(apiStores.ObtainFirstFlightInfo(requestBody), new SubscriberCallBack<>(new ApiCallback<AirModel>() {
            @Override
            public void onSuccess(AirModel model) {
                if (model.getCode() == 1){
                    mvpView.getAirQuerySuccess(model);
                }else {
                    mvpView.getAirQueryFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getAirQueryFail(msg);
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
     * 查询第二程航班信息
     */
    public void ObtainSecondFlightInfo(RequestBody requestBody){
        // The second-leg query also feeds the getAirQuery hooks, so the view must know which leg
        // it asked for.
        mvpView.getAirQueryLoading();
        addSubscription(apiStores.ObtainSecondFlightInfo(requestBody), new SubscriberCallBack<>(new ApiCallback<AirModel>() {
            @Override
            public void onSuccess(AirModel model) {
                if (model.getCode() == 1){
                    mvpView.getAirQuerySuccess(model);
                }else {
                    mvpView.getAirQueryFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getAirQueryFail(msg);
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
     * 最低价格查询接口
     */
    public void ObtainLowPriceInfo(RequestBody requestBody){
        mvpView.obtainLowPrice();
        addSubscription(apiStores.ObtainLowPriceInfo(requestBody), new SubscriberCallBack<>(new ApiCallback<QueryLowestModel>() {
            @Override
            public void onSuccess(QueryLowestModel model) {
                // The lowest-price reply needs a code of exactly 1, and its failure text comes
                // from getMessage.
                if (model.getCode()==1){
                    mvpView.obtainLowPriceSuccess(model);
                }else {
                    mvpView.obtainLowPriceFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.obtainLowPriceFailed(msg);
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
     * 验证当前价格以及当前舱位是否已经变等或者无舱位
     */
    public void verifyPriceAndCabinInfo(RequestBody requestBody){
        // This check reuses the verifyCabinInfo hooks, so its results cannot be told apart from
        // VerifyCabinLastSeat at the view.
        mvpView.verifyCabinInfoLoading();
        addSubscription(apiStores.verifyPriceAndCabinInfo(requestBody), new SubscriberCallBack<>(new ApiCallback<AirVerifyModel>() {
            @Override
            public void onSuccess(AirVerifyModel model) {
                if (model.isSuccess()){
                    mvpView.verifyCabinInfoSuccess(model);
                }else {
                    mvpView.verifyCabinInfoFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.verifyCabinInfoFailed(msg);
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
