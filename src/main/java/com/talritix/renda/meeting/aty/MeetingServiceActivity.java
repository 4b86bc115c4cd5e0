/*
 * A web-view screen with two buttons. The plane button opens AirServiceAty. The car button fetches
 * car start-up data and, depending on the reply code, opens the car index directly or first
 * refreshes the local city and cancel-reason tables through needUpData. A loading dialog stays up
 * during the request, and dismissing it cancels the request. Both subscriptions are cancelled in
 * onDestroy.
 */
package com.talritix.renda.meeting.aty;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.car.model.CarBaseModel;
import com.talritix.renda.car.ui.aty.CarIndexAty;
import com.talritix.renda.common.database.DbManager;
import com.talritix.renda.common.retrofit.ApiStores;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.main.aty.CommonWebViewActivity;
import com.talritix.renda.plane.ui.aty.AirServiceAty;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeetingServiceActivity extends CommonWebViewActivity {

    @Override
    protected void initView() {
        super.initView();

    }

    @OnClick({R.id.tv_plane, R.id.tv_car})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_car:
                // Set again on every tap. Dismissing the dialog, including by the user,
                // unsubscribes the car request so its callbacks do not run.
                loadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (subscription != null && !subscription.isUnsubscribed()) {
                            subscription.unsubscribe();
                        }
                    }
                });
                // The time saved by the last successful table refresh. If there is none, the
                // current time formatted yyyy/MM/dd HH:mm:ss is sent instead.
                String modifyTime = SharedUtil.getString(this, "car_data_modifyTime");
                if (TextUtil.isEmpty(modifyTime)) {
                    modifyTime = DateUtil.getCurrentDate("yyyy/MM/dd HH:mm:ss");
                }
                loadDialog.show();
                // The request runs on the io thread and delivers on the main thread, so the dialog
                // and toasts can be used in the callbacks.
                subscription = RetrofitHelper.create(HttpConfig.API_CAR, ApiStores.class)
                        .SZInitDataForApp(modifyTime, SharedUtil.getString(this, "KeyID"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<CarBaseModel>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                loadDialog.dismiss();
                                ToastUtil.show(MeetingServiceActivity.this, "服务器异常");
                            }

                            @Override
                            public void onNext(final CarBaseModel model) {
                                loadDialog.dismiss();
                                if (model != null) {
                                    // Code 1 with data opens the car index. Code 8 with base data
                                    // refreshes the tables first. Any other reply, including code
                                    // 1 without data, shows the server's message.
                                    if (model.getCode() == 1 && model.getData() != null) {
                                        jumpToCarIndex(model);
                                    } else if (model.getCode() == 8 && model.getData() != null && model.getData().getBaseData() != null) {
                                        // 需要更新数据
                                        needUpData(model);
                                    } else {
                                        ToastUtil.show(MeetingServiceActivity.this, model.getMessage());
                                    }
                                } else {
                                    ToastUtil.show(MeetingServiceActivity.this, "服务器异常");
                                }
                            }
                        });
                break;
            case R.id.tv_plane:
                startActivity(AirServiceAty.class, null);
                break;
        }


    }

    private Subscription updateSub;

    /**
     * Replaces the city and cancel-reason tables off the main thread, then saves the new modify
     * time, then opens the car index. If the database step fails, the new time is not saved.
     */
    public void needUpData(final CarBaseModel model) {
        updateSub = Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                DbManager.getInstance().clearAndAddCarCityList(model.getData().getBaseData().getCityDetails());
                DbManager.getInstance().clearAndAddReasonList(model.getData().getBaseData().getSZCancelReasonInfo());
                // 保存时间
                SharedUtil.putString(MeetingServiceActivity.this, "car_data_modifyTime", model.getData().getBaseData().getModifyTime());
                // The value is only a signal; the observer ignores it and opens the car index.
                subscriber.onNext("");
                subscriber.onCompleted();
            }
        }).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the car index is not opened, and the user stays on this
                        // screen.
                        ToastUtil.show(MeetingServiceActivity.this, "加载失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        jumpToCarIndex(model);
                    }
                });
    }

    /**
     * Dismisses the dialog again, which the needUpData path relies on. The order count is put in
     * only when the list is not empty, so a missing key means no orders.
     */
    private void jumpToCarIndex(CarBaseModel model) {
        loadDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("key_order_from", "index");
        bundle.putInt("max", model.getData().getUseCarMax());
        if (model.getData().getOrderList() != null && model.getData().getOrderList().size() > 0) {
            bundle.putInt("key_order_count", model.getData().getOrderList().size());
        }
        startActivity(CarIndexAty.class, bundle);
    }

    /**
     * The pending car request. It is cancelled by dismissing the dialog or by onDestroy.
     */
    private Subscription subscription;

    /**
     * Cancels both requests so no callback opens a screen or shows a toast after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (updateSub != null && !updateSub.isUnsubscribed()) {
            updateSub.unsubscribe();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_meeting_service_layout;
    }
}
