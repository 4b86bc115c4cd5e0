/*
 * Loads the details of one lounge product by key ID and reports the outcome to a VipPayView.
 * getVipSpaceInfo calls getFirst on the view and then subscribes the getOrderSpaceVip request
 * through addSubscription. The callback passes the product info to getSuc, sends an error message
 * to getFail, and forwards resetLogin to the view.
 */
package com.talritix.renda.others.vip.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.vip.model.VipSpaceModel;
import com.talritix.renda.others.vip.view.VipPayView;

public class VipInfosPresenter extends BasePresenter<VipPayView> {
    public VipInfosPresenter(VipPayView mvpView) {
        attachView(mvpView);
    }
    public void getVipSpaceInfo(String keyId){
        mvpView.getFirst();
        addSubscription(apiVip.getOrderSpaceVip(keyId),
                new SubscriberCallBack<>(new ApiCallback<VipSpaceModel>() {
                    @Override
                    public void onSuccess(VipSpaceModel vipSpaceModel) {
                        // Code 1 reaches getSuc. Any other code reaches getFail.
                        if (vipSpaceModel.getCode() == 1) {
                            mvpView.getSuc(vipSpaceModel.getProductInfo());
                        } else {
                            mvpView.getFail(vipSpaceModel.getErrMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Transport failures and non-1 codes both reach getFail, so the view
                        // handles every failure through one message-based method.
                        mvpView.getFail(msg);
                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                }));

    }
}
