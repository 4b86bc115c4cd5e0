/*
 * Runs the launch screen: it requests location permissions, starts location, then checks for an
 * app update, and every outcome of that check leads to asyncLoginAndGotoMain. A stored login flag
 * sends the user to the main screen at once while a background login refreshes saved data. Without
 * that flag, a worker thread waits three seconds and then sends the user to the login screen.
 * Screen changes go through the handler, which maps message 1 to the login screen and any other
 * value to the main screen, then finishes this activity.
 */
package com.talritix.renda.main.aty;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.cc.lenovo.mylibray.util.ActivityStack;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.LoginApiStores;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.common.update.UpgradeUtil;
import com.talritix.renda.common.util.AmapLocationUtils;
import com.talritix.renda.global.MyApplication;
import com.talritix.renda.main.presenter.LoginPresenter;
import com.talritix.renda.others.mvp.model.LoginModel;
import com.talritix.renda.others.mvp.view.LoginView;

import java.util.ArrayList;

import rx.Subscriber;
import rx.schedulers.Schedulers;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class GuideAty extends MvpActivity<LoginPresenter> implements LoginView {


    /**
     * Request code sent with the batched location permission request.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    /**
     * Built on the thread that creates the activity, so screen switches posted from worker threads
     * run on the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1)
                startActivity(LoginAty.class, null);
            else
                startActivity(MainAty.class, null);
            finish();

        }
    };


    @Override
    protected int getContentView() {
        return R.layout.aty_guide;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start time that loginSuccess uses to keep this screen up for at least three seconds.
        firstTime = System.currentTimeMillis();

        getPersimmions();
        AmapLocationUtils.getInstance().startLocation(getApplicationContext());


        // Cancel, no update and a failed check all continue the same way, so navigation waits
        // until the update check reports one of them.
        new UpgradeUtil().checkUpdate(this, new UpgradeUtil.updateListener() {
            @Override
            public void onCancel() {
                asyncLoginAndGotoMain();
            }

            @Override
            public void onNoUpdate() {
                asyncLoginAndGotoMain();
            }

            @Override
            public void onCheckUpdateFailed() {
                asyncLoginAndGotoMain();
            }
        });

    }

    private void asyncLoginAndGotoMain() {

        //自动登录
        if (SharedUtil.getBoolean(getApplicationContext(), "isLogin", false)) {

            // The stored token is sent as the second login argument. The result is only saved, and
            // message 2 is sent at once, so the main screen opens without waiting for the login.
            login(SharedUtil.getString(getApplicationContext(), "Account"), SharedUtil.getString(getApplicationContext(), "Token"));
            handler.sendEmptyMessage(2);

        } else { //延迟后跳转到登录页
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Three one-second sleeps, then message 1 on the fourth pass, give about a
                    // three-second pause before the login screen. An interrupt only cuts that
                    // sleep short and the loop carries on.
                    for (int i = 0; i < 4; i++) {
                        try {
                            if (i < 3) {
                                Thread.sleep(1000);
                            } else {
                                handler.sendEmptyMessage(1);

                            }
                        } catch (InterruptedException e) {

                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }
    }

    @Override
    protected void initWindow() {

        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initView() {

    }


    private long firstTime;

    private void login(String username, String password) {

        // Subscription and observation both use the io scheduler, so onNext runs off the main
        // thread. Errors and completion are ignored.
        RetrofitHelper.create(HttpConfig.API_LOGIN, LoginApiStores.class)
                .login(username, password, 1, "Android")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<LoginModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(LoginModel loginModel) {
                        // Only a non-null model is saved; nothing here navigates.
                        if (loginModel != null) {
                            saveData(loginModel);
                        }
                    }
                });
    }

    @Override
    public void loginLoading() {

    }


    @Override
    public void loginSuccess(LoginModel loginModel) {
        saveData(loginModel);
        // Pads the time since onCreate up to 3000 ms before opening the main screen. Example: 1200
        // ms elapsed gives an 1800 ms sleep, then message 2. At 3000 ms or later, MainAty is
        // started directly.
        final long twoTime = System.currentTimeMillis();
        if (twoTime - firstTime < 3000) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000 - (twoTime - firstTime));
                        handler.sendEmptyMessage(2);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            startActivity(MainAty.class, null);
        }
    }

    private void saveData(LoginModel loginModel) {
        // The presenter's static saver stores the model with an empty second argument.
        LoginPresenter.saveData(loginModel, "", getApplicationContext());
    }

    @Override
    public void onBackPressed() {
        // Back on this screen closes the whole app rather than just this activity, through
        // MyApplication when that is the application class.
        Application application = getApplication();
        if (application instanceof MyApplication)
            ((MyApplication) application).exitApp();
        else
            ActivityStack.getInstance().popupAllActivity();

    }

    @Override
    public void loginFail(int code, String errMsg) {
        ToastUtil.show(getApplicationContext(), "登录失败，请重新登录");
        startActivity(LoginAty.class, null);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }


    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @TargetApi(23)
    private void getPersimmions() {
        // Before API 23 nothing is requested. Only location permissions not yet granted are
        // collected and asked for in one batch; when both are already granted, no request is made.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
    /***
     * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
     */
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }

            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        // Returns true when the permission is granted or a rationale should be shown. Only in the
        // remaining case is the permission added to the list and false returned.
        if (checkSelfPermission(permission) != PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }

        } else {
            return true;
        }
    }


    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are only passed to the superclass; no outcome changes the flow here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }


}
