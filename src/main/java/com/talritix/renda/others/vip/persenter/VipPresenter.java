/*
 * Fetches one page of lounge products, filtered by a city string and a product type, for a
 * VipView. getVipInfos does not notify the view before the request. The VipModel goes to getVipSuc
 * unless its code is 0, in which case getErrMsg goes to getFail; resetLogin is forwarded.
 */
package com.talritix.renda.others.vip.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.vip.model.VipModel;
import com.talritix.renda.others.vip.view.VipView;

public class VipPresenter extends BasePresenter<VipView> {
    public VipPresenter(VipView mvpView) {
        attachView(mvpView);
    }
    /**
     * pageIndex and pageSize pass through unchanged. VipAty keeps the page counter and uses
     * getVipSuc or getFail to decide whether to replace, append or roll back.
     */
    public void getVipInfos(String s,int productType,int pageIndex,int pageSize){
        addSubscription(apiVip.getVipInfos(s,productType,pageIndex,pageSize),
                new SubscriberCallBack<>(new ApiCallback<VipModel>() {
                    @Override
                    public void onSuccess(VipModel vipModel) {
                        if (vipModel.getCode() == 0) {
                            mvpView.getFail(vipModel.getErrMsg());
                        } else {
                            mvpView.getVipSuc(vipModel);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Transport failures reach the view for every failure code, so the view
                        // can leave its loading or refreshing state.
                        mvpView.getFail(msg);
                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                }));
    }

}
