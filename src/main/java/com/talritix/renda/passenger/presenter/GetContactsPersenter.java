/*
 * Backs the contact-list screen: fetching all of a user's contacts, deleting one by KeyID, and
 * turning a contact into a PersonModel. Both server calls first announce themselves to the view.
 * On reply they pass code-1 results to the success callback and otherwise the error message to the
 * failure callback, and session problems go to resetLogin. getPersonModel is static and uses no
 * presenter state.
 */
package com.talritix.renda.passenger.presenter;

import com.cc.lenovo.mylibray.util.IDCardUtil;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mine.model.PaperModel;
import com.talritix.renda.others.mine.view.ContactsView;
import com.talritix.renda.others.mvp.model.PersonModel;
import com.talritix.renda.passenger.model.ContactsModel;

public class GetContactsPersenter extends BasePresenter<ContactsView> {
    public GetContactsPersenter(ContactsView mvpView) {
        attachView(mvpView);
    }

    /**
     * A code-1 reply hands the whole ContactsModel to onGetSucc; the presenter does not inspect
     * the contact list inside it.
     */
    public void getContacts(String userId) {
        mvpView.onLoading();
        addSubscription(apiLogin.GetAddressBookAllInformationByUserID(userId),
                new SubscriberCallBack<>(new ApiCallback<ContactsModel>() {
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
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                }));
    }

    /**
     * Same flow as ContactDetailPresenter.deleteContacts, reporting to this presenter's
     * ContactsView.
     */
    public void deleteContacts(String keyId) {
        mvpView.onDelete();
        addSubscription(apiLogin.DeleteAddressBookInfoByKeyID(keyId),
                new SubscriberCallBack<>(new ApiCallback<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) throws Exception {
                        if (model.getCode() == 1) {
                            mvpView.onDeleteSucc(model);
                        } else {
                            mvpView.onDeleteFail(model.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onDeleteFail(msg);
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

    /**
     * Copies a contact into a PersonModel built around its type-1 card. Birthday, age and sex come
     * from IDCardUtil applied to that card number, not from the stored BirthDate and Sex. The
     * contact needs an AddressBookInfo and a type-1 card, because getPaper returns null otherwise
     * and the lines below would throw.
     */
    public static PersonModel getPersonModel(ContactsModel.DataBean contactBean) {
        PersonModel personModel = new PersonModel();
        // The KeyID becomes the person id, and is "" when the contact has none.
        personModel.setId(contactBean.getAddressBookInfo().getKeyID());
        PaperModel paper = ContactsModel.DataBean.getPaper(contactBean.getCardInfoList());
        String code = paper.getCardNo();
        personModel.setBirthday(IDCardUtil.getBirthday(code));
        // Age is stored as text, so 34 becomes "34".
        personModel.setAge(IDCardUtil.getAge(code) + "");
        personModel.setSex(IDCardUtil.getSex(code));
        personModel.setIdCard(code);
        personModel.setCardKindName(paper.getCardTypeName());
        personModel.setCardKind(paper.getCardType());
        personModel.setFromWrite(false);
        personModel.setName(contactBean.getAddressBookInfo().getName());
        personModel.setPassportLastName(contactBean.getAddressBookInfo().getPassportLastName());
        personModel.setPassportFirstName(contactBean.getAddressBookInfo().getPassportFirstName());
        return personModel;
    }
}
