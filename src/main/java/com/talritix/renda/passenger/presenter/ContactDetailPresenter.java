/*
 * Drives a contact's detail screen: saving edits, deleting the contact, and loading the nation
 * picker. Each operation first tells the view it is starting (onAdd, onLoading, onDelete), then
 * registers an Rx subscription through addSubscription and reports back through the view's success
 * or failure callback. The two server calls treat code 1 as success and pass errMsg otherwise,
 * while a session problem is forwarded to resetLogin. The nation list is read from the bundled
 * nation.json asset on an IO thread and turned into PopuModel rows on the main thread.
 */
package com.talritix.renda.passenger.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.common.util.FileUtils;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mine.model.NationModel;
import com.talritix.renda.others.mine.view.ContactDetailView;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.passenger.model.ContactAddResponseModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactDetailPresenter extends BasePresenter<ContactDetailView> {

    /**
     * The view is attached here, so every method below may use mvpView at once.
     */
    public ContactDetailPresenter(ContactDetailView mvpView) {
        attachView(mvpView);
    }

    /**
     * Sends the edited contact, whose request body the caller builds. A reply with code 1 passes
     * the whole ContactAddResponseModel, including the contact returned in data, to onAddSucc; any
     * other code, or a transport failure, goes to onAddFail with its message.
     */
    public void editContacts(RequestBody bodyContacts) {
        mvpView.onAdd();
        addSubscription(apiLogin.ModifyAddressBookInformation(bodyContacts),
                new SubscriberCallBack<>(new ApiCallback<ContactAddResponseModel>() {
                    @Override
                    public void onSuccess(ContactAddResponseModel model) throws Exception {
                        if (model.getCode() == 1) {
                            mvpView.onAddSucc(model);
                        } else {
                            mvpView.onAddFail(model.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onAddFail(msg);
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
     * Loads the nation options and marks the entry whose name equals defualt as checked.
     */
    public void getNation(final Context context,final String defualt) {
        mvpView.onLoading();
        addSubscription(Observable.create(new Observable.OnSubscribe<NationModel>() {
            @Override
            public void call(Subscriber<? super NationModel> subscriber) {
                // Because of subscribeOn below, the asset read and the parse run on the IO thread,
                // off the main thread.
                NationModel nationModel = new Gson().fromJson(FileUtils.readAssetsFile(context, "nation.json"), NationModel.class);
                if(nationModel!=null&& nationModel.getData()!=null){
                    // A placeholder with id -1 is inserted at index 0, so it is the first row
                    // shown; it is not added when parsing yields no model or no list.
                    nationModel.getData().add(0, new NationModel.DataBean(-1,"请选择民族"));
                }
                subscriber.onNext(nationModel);
                subscriber.onCompleted();


            }
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()),
                new Subscriber<NationModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Also reached when onNext throws, for example on a null model or data
                        // list, because subscribe wraps this subscriber in a SafeSubscriber.
                        mvpView.getNationFail();
                    }

                    @Override
                    public void onNext(NationModel nationModel) {
                        List<NationModel.DataBean> data = nationModel.getData();
                        ArrayList<PopuModel> models = new ArrayList<>();
                        for (NationModel.DataBean item : data) {
                            PopuModel popuModel = new PopuModel();
                            popuModel.setId(item.getId());
                            popuModel.setName(item.getName());
                            // Exact, case-sensitive match: defualt "X" checks each row named "X"
                            // and clears all others, and a null or unmatched defualt leaves every
                            // row unchecked.
                            if(!TextUtils.isEmpty(item.getName())&&item.getName().equals(defualt)){
                                popuModel.setChecked(true);
                            }else{
                                popuModel.setChecked(false);
                            }
                            models.add(popuModel);
                        }
                        // The view gets a freshly built list; the parsed NationModel is not kept.
                        mvpView.getNationSucc(models);
                    }
                });
    }

    /**
     * Deletes the contact with this KeyID; as in editContacts, code 1 goes to onDeleteSucc and
     * anything else to onDeleteFail.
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
}
