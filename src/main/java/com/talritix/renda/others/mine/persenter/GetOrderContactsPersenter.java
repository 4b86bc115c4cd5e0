package com.talritix.renda.others.mine.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.view.OrderContactsView;
import com.talritix.renda.passenger.model.ContactsModel;

//获取我的联系人
public class GetOrderContactsPersenter extends BasePresenter<OrderContactsView> {
    public GetOrderContactsPersenter(OrderContactsView mvpView) {
        attachView(mvpView);
    }

    /**
     * linkId is passed as the user ID argument of GetAddressBookAllInformationByUserID.
     */
    public void getContacts(String linkId) {
        mvpView.onLoading();
        addSubscription(apiLogin.GetAddressBookAllInformationByUserID(linkId), new SubscriberCallBack<>(new ApiCallback<ContactsModel>() {
            @Override
            public void onSuccess(ContactsModel model) throws Exception {
                if (model.getCode() == 1) {
                    mvpView.onGetSucc(model);
                } else {
                    mvpView.onGetFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onGetFail(msg);
            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
