/*
 * Presenter for a hotel order's detail screen. It fetches the order detail and can cancel the
 * order, registers each request through addSubscription and routes the results to the attached
 * HotelOrderDetailView. A code of 1 means success, any other code reports the server message, and
 * a transport failure reports its own message. Both requests forward resetLogin to the view.
 */
package com.talritix.renda.hotel.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.hotel.model.ResultHotelOrderDetail;
import com.talritix.renda.hotel.view.HotelOrderDetailView;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.BaseResult;

public class HotelOrderDetailPresenter extends BasePresenter<HotelOrderDetailView> {

    public HotelOrderDetailPresenter(HotelOrderDetailView view) {
        attachView(view);
    }

    /**
     * The whole response object goes to onGetDetailSucc, so the view reads the detail fields
     * itself.
     */
    public void getHotelOrderDetail(String id) {
        addSubscription(apiHotelStores.getHotelOrderDetails(id), new SubscriberCallBack<ResultHotelOrderDetail>(new ApiCallback<ResultHotelOrderDetail>() {
            @Override
            public void onSuccess(ResultHotelOrderDetail model) {
                if (model.getCode() == 1) {
                    mvpView.onGetDetailSucc(model);
                } else {
                    mvpView.onGetDetailFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onGetDetailFail(msg);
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

    public void cancelHotelOrder(String orderId) {
        // onCancelOrder fires before the cancel request is subscribed, so the view learns of the
        // cancel first. On success the whole BaseResult is passed on; on failure only the message
        // is.
        mvpView.onCancelOrder();
        addSubscription(apiHotelStores.cancelHotelOrder(orderId), new SubscriberCallBack<BaseResult>(new ApiCallback<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) throws Exception {
                if (baseResult.getCode() == 1) {
                    mvpView.onCancelSucc(baseResult);
                } else {
                    mvpView.onCancelFail(baseResult.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onCancelFail(msg);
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
