/*
 * Adapts an ApiCallback to an RxJava Subscriber. Values go to onSuccess, completion goes to
 * onCompleted, and each error becomes a code and message for onFailure. onError ends by calling
 * onCompleted, so the callback receives onCompleted after an error as well as after normal
 * completion. A 666 response instead shows a single app-wide re-login dialog, guarded by the
 * CountDownLatch in MyApplication.
 */
package com.talritix.renda.common.rxjava;

import android.app.Activity;
import android.content.Intent;

import com.cc.lenovo.mylibray.util.ActivityStack;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.orhanobut.logger.Logger;
import com.talritix.renda.global.MyApplication;
import com.talritix.renda.main.aty.LoginAty;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.CountDownLatch;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * Api回调
 */
public class SubscriberCallBack<T> extends Subscriber<T> {
    private ApiCallback<T> apiCallback;

    public SubscriberCallBack(ApiCallback<T> apiCallback) {
        this.apiCallback = apiCallback;
    }

    @Override
    public void onCompleted() {
        apiCallback.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            String msg = httpException.getMessage();
            Logger.e("---code-----" + code + " msg = " + msg);
            // Gateway errors keep their status code but get a fixed user-facing message.
            if (code == 504 || code == 502) {
                msg = "服务器异常";
            }
            if (code == 666) {
                // 账号在别处登录：只弹一次提示框
                if (MyApplication.countDownLatch != null && MyApplication.countDownLatch.getCount() > 0) {
                    Logger.d("tag", "666 dialog Showing");
                    apiCallback.onCompleted();
                    return;
                }
                MyApplication.countDownLatch = new CountDownLatch(1);
                Activity ctx = ActivityStack.getInstance().getResumeActivity();
                // With no usable screen, or when the login screen is already in front, the latch
                // is released at once so a later 666 can show the dialog again.
                if(ctx==null|| ctx.isFinishing()|| ctx instanceof LoginAty){
                    MyApplication.countDownLatch.countDown();
                    apiCallback.onCompleted();
                    return;
                }
                // The latch stays at 1 until the user confirms. onFailure is never called for 666,
                // and control falls through to the final onCompleted.
                DialogUtil.showDialog(ctx, "消息提示","您的账号已经在别处登录,请重新登录！", null, null, "确定", (dialog, which) -> {
                    dialog.dismiss();
                    MyApplication.countDownLatch.countDown();
                    ctx.startActivity(new Intent(ctx, LoginAty.class));
                }, false);
            } else {
                apiCallback.onFailure(code, msg);
            }
        } else if (e instanceof ConnectException) {
            apiCallback.onFailure(-1, "服务器异常");
        } else if (e instanceof SocketTimeoutException) {
            apiCallback.onFailure(-2, "网络超时");
        } else {
            apiCallback.onFailure(-3, "网络异常，请稍后再试");
        }
        apiCallback.onCompleted();
    }

    @Override
    public void onNext(T t) {
        // Exceptions thrown from onSuccess are only printed, so they never reach onError and
        // produce no onFailure call.
        try {
            apiCallback.onSuccess(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
