/*
 * Fetches the plane ticket order list and hands it to the attached view. getPlaneTicketOrderList
 * signals no loading state; it only subscribes to the API call. Code 1 yields the success method,
 * while other codes or request failures yield the failure method with the message.
 */
package com.talritix.renda.plane.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.GetApprovalTicketModel;
import com.talritix.renda.plane.view.PlaneTicketOrderListView;

import java.util.Map;

public class PlaneTicketOrderListPresenter extends BasePresenter<PlaneTicketOrderListView> {

    public PlaneTicketOrderListPresenter(PlaneTicketOrderListView view) {
        attachView(view);
    }

    public void getPlaneTicketOrderList(Map<String, Object> map) {
        addSubscription(apiStores.getTravelTicketOrder(map), new SubscriberCallBack<GetApprovalTicketModel>(new ApiCallback<GetApprovalTicketModel>() {

            @Override
            public void onSuccess(GetApprovalTicketModel model) {
                if(model.getCode()==1){
                    mvpView.getPlaneTicketOrderListSuccess(model);
                }else {
                    mvpView.getPlaneTicketOrderListFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getPlaneTicketOrderListFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            // Forwards resetLogin to the view so the screen can react to it, instead of leaving
            // the hook empty.
            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }
}
