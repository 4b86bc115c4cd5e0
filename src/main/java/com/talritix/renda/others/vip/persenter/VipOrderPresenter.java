/*
 * Submits a new lounge order for a VipCreateOrderView. createVipOrder notifies CreateFrist and
 * then subscribes the getVipOrderBack request built from the caller's RequestBody. The resulting
 * VipOrderBackModel goes to CreateSuc or CreateFail.
 */
package com.talritix.renda.others.vip.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.vip.model.VipOrderBackModel;
import com.talritix.renda.others.vip.view.VipCreateOrderView;

import okhttp3.RequestBody;

public class VipOrderPresenter extends BasePresenter<VipCreateOrderView> {
    public VipOrderPresenter(VipCreateOrderView mvpView) {
        attachView(mvpView);
    }

    /**
     * 提交订单的网络请求
     * @param body
     */
    public void createVipOrder(RequestBody body){
        mvpView.CreateFrist();
        addSubscription(apiVip.getVipOrderBack(body),
                new SubscriberCallBack<>(new ApiCallback<VipOrderBackModel>() {
                    @Override
                    public void onSuccess(VipOrderBackModel model) {
                        // Only code 0 fails, and its text comes from getMessage rather than
                        // getErrMsg. Any other code, for example 1 or 2, passes the whole model to
                        // CreateSuc.
                        if (model.getCode() == 0) {
                            mvpView.CreateFail(model.getMessage());
                        } else {
                            mvpView.CreateSuc(model);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.CreateFail(msg);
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
