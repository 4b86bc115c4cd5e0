/*
 * Requests change-ticket detail using a parameter map built by the caller, and reports the result
 * to ChangeSignApplyView. A loading hook fires first, then either the whole model goes to
 * queryChangeSuccess or a message goes to queryChangeFailed. Unlike body-based requests, the map
 * goes straight to apiStores, which decides how it is encoded.
 */
package com.talritix.renda.plane.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.plane.model.ChangeSignApplyModel;
import com.talritix.renda.plane.view.ChangeSignApplyView;

import java.util.Map;

public class ChangeSignApplyPresenter extends BasePresenter<ChangeSignApplyView> {

    public ChangeSignApplyPresenter(ChangeSignApplyView view){
        attachView(view);
    }


    /**
     * 查询改签详情
     */
    public void queryChangeSignDetail(Map<String,Object> params){
        // No call here ends the loading state, so the view must clear it in its success or failure
        // hook.
        mvpView.queryChangeLoading();
        addSubscription(apiStores.queryChangeSignDetail(params), new SubscriberCallBack<>(new ApiCallback<ChangeSignApplyModel>() {
            @Override
            public void onSuccess(ChangeSignApplyModel model) {
                // Any code of 1 or above counts as success here; 0 and below are failures.
                if (model.getCode() >= 1){
                    mvpView.queryChangeSuccess(model);
                }else {
                    mvpView.queryChangeFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The transport failure code is dropped, and the view receives only the message
                // text.
                mvpView.queryChangeFailed(msg);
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
