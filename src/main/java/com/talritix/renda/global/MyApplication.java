/*
 * Sets up the app at process start. For every process it fixes the default time zone and screen
 * density. Only in the main process does it restore the saved token and account, register a
 * connectivity receiver, initialise logging, the database, push and analytics, and start counting
 * started activities. exitApp undoes this setup, saves the token and kills the process.
 */
package com.talritix.renda.global;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.cc.lenovo.mylibray.util.ActivityStack;
import com.cc.lenovo.mylibray.util.ScreenAutoUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.talritix.renda.common.database.DbHelper;
import com.talritix.renda.common.util.AmapLocationUtils;
import com.talritix.renda.common.util.FSUtil;
import com.talritix.renda.common.util.SystemStateReceiver;
import com.talritix.renda.main.aty.MainAty;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

/**
 * APP启动/退出类，极光推送初始化,用户Token保存。
 */
public class MyApplication extends Application implements Thread.UncaughtExceptionHandler {

    /**
     * Count of activities between onStart and onStop. A value above zero means at least one
     * activity is currently started.
     */
    public static int mFinalCount;
    public static CountDownLatch countDownLatch;
    /**
     * Null whenever no receiver is registered; initReceiver and cleanReceiver use it as the
     * registration flag.
     */
    private SystemStateReceiver mReceiver = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Changes the JVM default zone for the whole process, so every formatting that uses the
        // default zone shows GMT+8 whatever the device setting.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));

        //主动获取屏幕与设计稿的缩放比列
        ScreenAutoUtil.setDensity(this);

        // onCreate runs in each process the app starts, and this check limits the rest of setup to
        // the process named after the package. If getProcessName finds no match, it returns null
        // and the whole block is skipped.
        if ("com.talritix.renda".equals(getProcessName(this, android.os.Process.myPid()))) {

            // Copies the stored token and account into AppConfig; exitApp writes only the token
            // back, not the account.
            AppConfig.getInstance().setToken(SharedUtil.getString(getApplicationContext(),"Token"));
            AppConfig.getInstance().setAccount(SharedUtil.getString(getApplicationContext(),"Account"));

            //初始化网络监听广播
            initReceiver();

            Logger.init("tag")                 // 设置TAG
                    .logLevel(LogLevel.FULL);       // 打印等级
            //数据库创建
            DbHelper.initDatabase(this);
            /**
             * 判断是否有更新包的存,因为不限制问是否安装.
             *  直接删除
             * */
            deleteLsatUpdateApkFile();

            //极光初始化
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);

            registerAtyLifecycleCallbacks();

            //友盟
            MobclickAgent.setDebugMode(true);
            // SDK在统计Fragment时，需要关闭Activity自带的页面统计，
            // 然后在每个页面中重新集成页面统计的代码(包括调用了 MobclickAgent.onResume 和 MobclickAgent.onPause 的页面)
            MobclickAgent.openActivityDurationTrack(false);
            MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        }
    }

    /**
     * Keeps mFinalCount in step with visibility: each onActivityStarted adds 1 and each
     * onActivityStopped subtracts 1. Two activities started and one stopped leaves 1.
     */
    private void registerAtyLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mFinalCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mFinalCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void deleteLsatUpdateApkFile() {
        File file = new File(FSUtil.getDownloadFileDir(this), "renda_2.0.6.apk");
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before onCreate, so classes in secondary dex files can
        // load on platforms without native multidex support.
        MultiDex.install(this);
    }

    /**
     * 程序异常闪退
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        //关闭虚拟机
        System.exit(0);
        Intent intent = new Intent(this, MainAty.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * init broadcast
     */
    private void initReceiver() {
        // Registers at most one receiver for connectivity change broadcasts; repeat calls do
        // nothing while one is held.
        if (mReceiver == null) {
            mReceiver = new SystemStateReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mReceiver, filter);
        }
    }

    // clear broadcast
    private void cleanReceiver() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }


    /**
     * Stops and destroys location, lets MobclickAgent record the process end, unregisters the
     * receiver, finishes all activities and stores the token. Only then does it kill the process.
     * The token must be written before the kill, because nothing runs after it.
     */
    public void exitApp() {
        //高德地图
        AmapLocationUtils.getInstance().stopLocation();
        AmapLocationUtils.getInstance().destroyLocation();

        MobclickAgent.onKillProcess(this);
        cleanReceiver();
        ActivityStack.getInstance().popupAllActivity();
        //退出登陆信息保存
        //要退出的时候才保存
        SharedUtil.putString(this, "Token", AppConfig.getInstance().getToken());
        // Android2.1以下才可以用
        if (Build.VERSION.SDK_INT <= 7) {
            String packageName = getPackageName();
            ActivityManager activityMgr = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            activityMgr.restartPackage(packageName);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Scans the running app processes for the given pid and returns that process's name. It
     * returns null when the list is null or no entry matches.
     */
    public String getProcessName(Context cxt, int pid) {
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

}
