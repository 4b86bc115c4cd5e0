/*
 * Loads a lounge order by key ID for a VipOrderBuyView and reports through the create callbacks.
 * createFirst runs before the getVipOrderInfo request is subscribed. The response goes to
 * createSuc or createFail, and an expired login goes to resetLogin.
 */
package com.talritix.renda.others.vip.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.vip.model.VipOrderMainModel;
import com.talritix.renda.others.vip.view.VipOrderBuyView;

public class VipOrderBuyPresenter extends BasePresenter<VipOrderBuyView> {
    public VipOrderBuyPresenter(VipOrderBuyView mvpView) {
        attachView(mvpView);
    }
    public void getVipOrderInfo(String keyId){
        mvpView.createFirst();
        addSubscription(apiVip.getVipOrderInfo(keyId),
                new SubscriberCallBack<>(new ApiCallback<VipOrderMainModel>() {
                    @Override
                    public void onSuccess(VipOrderMainModel vipOrderMainModel) {
                        // Success is any code other than 0: codes 1, 2 and -1 all reach createSuc
                        // with the whole model. Only code 0 sends getErrMsg to createFail.
                        if (vipOrderMainModel.getCode()!=0){
                            mvpView.createSuc(vipOrderMainModel);
                        } else {
                            mvpView.createFail(vipOrderMainModel.getErrMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.createFail(msg);
                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                }));

    }
}
