/*
 * Fetches distribution (address) information for a link ID and hands it to the attached view. The
 * constructor attaches the view, then getAddressInfo shows the loading state, subscribes to the
 * login API's query and sends the result to either onGetSucc or onGetFail.
 */
package com.talritix.renda.travel.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.AddressModel;
import com.talritix.renda.travel.view.AddTravelView;

public class AddTravelPresenter extends BasePresenter<AddTravelView> {
    public AddTravelPresenter(AddTravelView view) {
        attachView(view);
    }
    public void getAddressInfo(String linkID){
        // Loading is shown before the request is subscribed, so the view must clear it in both
        // onGetSucc and onGetFail.
        mvpView.onLoading();
        addSubscription(apiLogin.QueryDistributionInfoByLinkID(linkID),
                new SubscriberCallBack<>(new ApiCallback<AddressModel>() {
                    @Override
                    public void onSuccess(AddressModel model) throws Exception {
                        // A response code of 1 counts as success and the whole model goes to the
                        // view; any other code, such as 0, sends only the server's error message.
                        if(model.getCode() == 1){
                            mvpView.onGetSucc(model);
                        }else {
                            mvpView.onGetFail(model.getErrMsg());
                        }
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        // Request failures use the same failure callback as a non-1 code, so the
                        // view sees a single error path.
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
}
