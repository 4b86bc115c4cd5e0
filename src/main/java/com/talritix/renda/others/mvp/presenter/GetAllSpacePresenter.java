/*
 * Fetches the cabin list for one flight number and date between two cities. On code 1 the
 * SpaceModel goes to the view; otherwise its errMsg goes to getAllSpaceFail. No loading callback
 * runs before the request.
 */
package com.talritix.renda.others.mvp.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.SpaceModel;
import com.talritix.renda.train.view.GetAllSpaceView;

public class GetAllSpacePresenter extends BasePresenter<GetAllSpaceView> {
    public GetAllSpacePresenter(GetAllSpaceView baseView) {
        attachView(baseView);
    }

    public void getAllSpace(String flightDate, String flightNo, String orgCity, String dstCity) {
        // The four arguments go to apiStores.getAllSpace unchanged and in this order.
        addSubscription(apiStores.getAllSpace(flightDate, flightNo, orgCity, dstCity), new SubscriberCallBack<>(new ApiCallback<SpaceModel>() {
            @Override
            public void onSuccess(SpaceModel model) {
                if (model.getCode() == 1) {
                    mvpView.getAllSpaceSuccess(model);
                } else {
                    mvpView.getAllSpaceFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failures show a fixed system-error text. The callback's code and msg
                // are not passed on.
                mvpView.getAllSpaceFail("系统异常");
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }
}
