package com.talritix.renda.others.mine.persenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.common.util.FileUtils;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mine.model.MineModel;
import com.talritix.renda.others.mine.model.NationModel;
import com.talritix.renda.others.mine.view.MineView;
import com.talritix.renda.others.mvp.model.PopuModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MinePersenter extends BasePresenter<MineView> {
    public MinePersenter(MineView mvpView) {
        attachView(mvpView);
    }

    //获取信息
    public void getInfo(String linkId) {
        // infoLoading comes before the request, so the view is already loading before getInfoSucc,
        // getInfoFail or resetLogin can arrive.
        mvpView.infoLoading();
        addSubscription(apiLogin.QueryUserInfoByKeyID(linkId),
                new SubscriberCallBack<>(new ApiCallback<MineModel>() {
                    @Override
                    public void onSuccess(MineModel model) throws Exception {
                        if (model.getCode() == 1) {
                            mvpView.getInfoSucc(model);
                        } else {
                            mvpView.getInfoFail(model.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.getInfoFail(msg);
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

    //提交信息
    public void submit(RequestBody body) {
        mvpView.startSubmit();
        addSubscription(apiLogin.UpdateUserInfo(body), new SubscriberCallBack<>(new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) throws Exception {
                if (model.getCode() == 1) {
                    // On success only a signal is sent; the reply model is not passed to the view.
                    mvpView.submitSucc();
                } else {
                    mvpView.submitFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.submitFail(msg);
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

    /**
     * 获取民族 弹出框显示 rxjava形式
     *
     * @param context
     * @param checkedName
     */
    public void getNation(Context context, String checkedName) {
        // Wraps the asset read in an Observable so it goes through addSubscription just like the
        // network calls.
        addSubscription(Observable.create(new Observable.OnSubscribe<NationModel>() {
            @Override
            public void call(Subscriber<? super NationModel> subscriber) {
                // Reads nation.json from the app's assets and parses it with Gson into a
                // NationModel. This runs on an io thread because of the subscribeOn below.
                NationModel model = new Gson().fromJson(FileUtils.readAssetsFile(context, "nation.json"), NationModel.class);
                if (model != null && model.getData() != null) {
                    // Puts a prompt entry with id -1 at the front, so the chooser's first row asks
                    // the user to pick and the real entries shift down by one. It is added only
                    // when both the model and its list exist.
                    model.getData().add(0, new NationModel.DataBean(-1, "请选择民族"));
                }
                subscriber.onNext(model);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
                new Subscriber<NationModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error raised while reading or parsing the asset ends here. The view
                        // gets only a failure signal, without details.
                        mvpView.getNationFail();
                    }

                    @Override
                    public void onNext(NationModel nationModel) {
                        List<NationModel.DataBean> data = nationModel.getData();
                        ArrayList<PopuModel> newData = new ArrayList<>();
                        for (NationModel.DataBean bean : data) {
                            PopuModel model = new PopuModel();
                            model.setId(bean.getId());
                            model.setName(bean.getName());
                            // Marks only the entry whose name equals checkedName, and an entry
                            // with an empty name is never checked. For checkedName "X", only the
                            // item named "X" is checked; if checkedName is null or matches
                            // nothing, every item stays unchecked.
                            if (!TextUtils.isEmpty(bean.getName()) && bean.getName().equals(checkedName)) {
                                model.setChecked(true);
                            } else {
                                model.setChecked(false);
                            }
                            newData.add(model);
                        }
                        // The list arrives on the main thread because of observeOn, with the
                        // prompt entry first.
                        mvpView.getNationSucc(newData);
                    }
                });
    }

}
