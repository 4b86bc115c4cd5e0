/*
 * Loads one lounge order and submits backVipPlane requests with a reason, reporting both to a
 * VipOrderBackView. Each method notifies the view first (getFirst or backFirst), then subscribes
 * its request through addSubscription. getOrderDetail reports to getSuc or getFail, and backOrder
 * reports to backSuc or backFail. Both forward resetLogin, and the two methods share no state
 * except the attached view.
 */
package com.talritix.renda.others.vip.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.vip.model.VipOrderMainModel;
import com.talritix.renda.others.vip.view.VipOrderBackView;

public class VipOrderBackPresenter extends BasePresenter<VipOrderBackView> {
    public VipOrderBackPresenter(VipOrderBackView mvpView) {
        attachView(mvpView);

    }
    public void getOrderDetail(String orderId){
        mvpView.getFirst();
        addSubscription(apiVip.getVipOrderInfo(orderId), new SubscriberCallBack<>(new ApiCallback<VipOrderMainModel>() {
            @Override
            public void onSuccess(VipOrderMainModel vipOrderMainModel) {
                if (vipOrderMainModel.getCode()==1){
                    mvpView.getSuc(vipOrderMainModel);
                } else if (vipOrderMainModel.getOrderInfo() != null && "预订成功".equals(vipOrderMainModel.getOrderInfo().getOrderStatusDesc())) {
                    mvpView.getSuc(vipOrderMainModel);
                } else {
                    mvpView.getFail(vipOrderMainModel.getErrMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getFail(msg);
            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }
    public void backOrder(String keyId,String orderId,String reason){
        mvpView.backFirst();
        addSubscription(apiVip.backVipPlane(keyId,orderId,reason), new SubscriberCallBack<>(new ApiCallback<VipOrderMainModel>() {
            @Override
            public void onSuccess(VipOrderMainModel vipOrderMainModel) {
                // Only code 1 counts as success here, and unlike getOrderDetail no order status is
                // checked.
                if (vipOrderMainModel.getCode()==1){
                    mvpView.backSuc(vipOrderMainModel);
                } else {
                    mvpView.backFail(vipOrderMainModel.getErrMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.backFail(msg);
            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }
}
