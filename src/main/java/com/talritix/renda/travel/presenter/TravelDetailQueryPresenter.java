/*
 * Presenter for the trip-detail screen. It loads a trip's details, revokes a trip and reports each
 * outcome to the attached view through a start callback and then a success or failure callback. It
 * also totals the order amounts and provides comparators for sorting order details by begin date
 * or by business type. The revoke flow and the comparators follow the same rules as those on the
 * confirmation screen.
 */
package com.talritix.renda.travel.presenter;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.BaseResponseModel;
import com.talritix.renda.travel.model.TravelDetailResponseModel;
import com.talritix.renda.travel.view.TravelDetailQureyView;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;

public class TravelDetailQueryPresenter extends BasePresenter<TravelDetailQureyView> {

    public TravelDetailQueryPresenter(TravelDetailQureyView view) {
        attachView(view);
    }

    public void getTravelDetail(String id) {
        // Fired before subscribing so the view can show loading before the result callback.
        mvpView.onGetStart();
        addSubscription(apiTravel.getTravelDetails(id), new SubscriberCallBack<>(new ApiCallback<TravelDetailResponseModel>() {
            @Override
            public void onSuccess(TravelDetailResponseModel model) throws Exception {
                // Success requires outer and inner codes both equal to 1. Any other response,
                // including null data, reports the outer message, not the inner one.
                if (model.getCode() == 1 && model.getData() != null && model.getData().getCode() == 1) {
                    mvpView.onGetSuccess(model.getData().getData());
                } else {
                    mvpView.onGetFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onGetFail(msg);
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
     * 撤销行程
     */
    public void revokedTravel(String id) {
        mvpView.revokedTravelLoading();
        addSubscription(apiTravel.revokedtravel(id), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                // On failure, the inner message is preferred when a data object exists, and the
                // outer message is used when it is null.
                if (model.getCode() == 1 && model.getData() != null && model.getData().getCode() == 1) {
                    mvpView.revokedTravelSuccess();
                } else {
                    mvpView.revokedTravelFailed(model.getData() == null ? model.getMessage() : model.getData().getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.revokedTravelFailed(msg);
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
     * 计算orderDetailList的总价
     */
    public String getTotalPrice(List<TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean> orderDetailList) {
        // Sums each detail's order amount exactly with BigDecimal; an empty list returns "0". With
        // amounts 120.50 and 80, the result is "200.50", because the sum keeps the larger scale.
        BigDecimal total = new BigDecimal(0);
        for (TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean bean : orderDetailList) {
            total = total.add(new BigDecimal(bean.getOrderAmount()));
        }
        return total.toString();
    }

    private Comparator<TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean> comparatorByDate = new Comparator<TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean>() {

        @Override
        public int compare(TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean model1, TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean model2) {
            // Returns the sign of the day offset between the two begin times. Same-day entries
            // compare equal, so a stable sort leaves their order unchanged.
            if (DateUtil.getOffectDay(model1.getBeginTime(), model2.getBeginTime()) > 0) {
                return 1;
            } else if (DateUtil.getOffectDay(model1.getBeginTime(), model2.getBeginTime()) == 0) {
                return 0;
            } else {
                return -1;
            }
        }
    };

    public Comparator<TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean> getComparatorByDate() {
        return comparatorByDate;
    }

    private Comparator<TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean> comparatorByType = new Comparator<TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean>() {

        @Override
        public int compare(TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean model1, TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean model2) {
            // Ascending by business type ID, with equal types treated as equal.
            if (model1.getBusinessTypeID() > model2.getBusinessTypeID()) {
                return 1;
            } else if (model1.getBusinessTypeID() == model2.getBusinessTypeID()) {
                return 0;
            } else {
                return -1;
            }
        }
    };

    public Comparator<TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean> getComparatorByType() {
        return comparatorByType;
    }

}
