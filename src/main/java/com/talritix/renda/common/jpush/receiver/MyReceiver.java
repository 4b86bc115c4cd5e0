/*
 * Handles push broadcasts for two actions. On NOTIFICATION_RECEIVED it saves the message to
 * DbManager, except meeting notices, and posts Boolean.TRUE on EventBus. On NOTIFICATION_OPENED it
 * marks the stored copy read, or falls back to the JSON extra. It then opens the matching detail
 * screen when the app has a live task, or launches the app's entry activity carrying the model
 * under MSG_INFO. getDetailClass and getBundle are static so the message list page can reuse the
 * same routing.
 */
package com.talritix.renda.common.jpush.receiver;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.cc.lenovo.mylibray.util.ActivityStack;
import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.talritix.renda.car.ui.aty.CarIndexAty;
import com.talritix.renda.common.database.DbManager;
import com.talritix.renda.common.jpush.model.JPushMsgModel;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.global.MyApplication;
import com.talritix.renda.hotel.ui.aty.HotelOrderDetailAty;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.meeting.aty.MeetingNoticeActivity;
import com.talritix.renda.others.vip.ui.aty.VipOrderAty;
import com.talritix.renda.plane.ui.aty.PlaneTicketOrderDetailAty;
import com.talritix.renda.train.ui.aty.TrainOrderDetailAty;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 极光推送广播接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JG";
    public static final String MSG_INFO = "msg";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // Actions are compared as literal strings; any other broadcast action is ignored, and
            // every exception is caught and only logged, so a bad payload never propagates out of
            // the receiver.
            if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                // 接收到推送下来的通知
                addMsgToDB(context, bundle);
                // Signals subscribers that a new message has arrived; JPushMsgListAty posts
                // Boolean.FALSE once it has cleared messages or marked them all read.
                processCustomMessage();
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                // 用户点击打开了通知
                doClickMsg(context, bundle);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }
    private void doClickMsg(Context context, Bundle bundle) {
        // The flag is saved before any routing, so it is set even when no screen ends up being
        // opened.
        SharedUtil.putBoolean(context, SharedUtil.KEY_CLICK_MSG, true);
        // Prefers the stored copy, now marked read; only when no row matches the notification id
        // is the model re-parsed from the push's extra JSON.
        JPushMsgModel msgModel = updateMsg(context, bundle);
        if (msgModel == null) {
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            msgModel = JsonUtil.fromJson(extra, JPushMsgModel.class);
        }
        /**
         * 判断app进程是否存活
         */
        if (isRunnig(context)) {//app进程存活
            // While the app has a task but the "isLogin" flag is false, the click does nothing
            // beyond marking the message read.
            if (SharedUtil.getBoolean(context.getApplicationContext(), "isLogin", false)) {//已登录状态
                Activity activity = ActivityStack.getInstance().getTopActivity();
                // Rebuilds an intent for the current top activity with its own extras; combined
                // with CLEAR_TOP it brings that screen back as the root of the two-intent stack.
                Intent i1 = new Intent(context,activity.getClass());
                if (activity.getIntent() != null && activity.getIntent().getExtras() != null){
                    Bundle bundle1 = activity.getIntent().getExtras();
                    i1.putExtras(bundle1);
                }
                i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // 第一个intent重新打开当前栈顶的activity，第二个intent打开详情页，
                // 这样从详情页返回时回到当前页面
                Intent[] intents = new Intent[2];
                intents[0] = i1;
                Intent i = null;
                // Stays true unless the detail screen is started directly below, in which case the
                // two-intent launch must not run a second time.
                boolean newTask = true;

                if (msgModel != null) {
                    Class mClass = getDetailClass(msgModel.getBusinessLine());
                    if (mClass != null) {
                        i = new Intent(context, mClass);

                        Bundle extras = getBundle(msgModel);
                        i.putExtras(extras);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        intents[1] = i;
                        // When MyApplication.mFinalCount is above zero, only the detail intent is
                        // started on top of the existing stack and the rebuilt top-activity intent
                        // is not used.
                        if(MyApplication.mFinalCount>0){
                            context.startActivity(i);
                            newTask = false;
                        }
                    }
                }

                // If the business line has no detail class, i stays null and nothing is launched,
                // not even the top-activity intent.
                if (newTask && i != null) {
                    context.startActivities(intents);
                }
                // Meeting notices (code 7) skip the refresh broadcast because addMsgToDB never
                // stores them.
                if (msgModel.getBusinessLine() != 7) processCustomMessage();// 会议通知不需要更新数据
            }
        } else {
            // Branch for when no running task belongs to the package: launches the package's
            // launcher activity with the model attached, and routing to the detail screen is left
            // to that activity.
            String mainAct = "com.talritix.renda";
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(mainAct);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable(MSG_INFO, msgModel);
                intent.putExtras(bundle1);
                context.startActivity(intent);
            }
        }
    }

    private JPushMsgModel updateMsg(Context context, Bundle bundle) {
        // The notification id is the lookup key because addMsgToDB stored it as msgId in string
        // form, e.g. id 42 is saved and looked up as "42".
        int id = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        JPushMsgModel modelFromDb = DbManager.getInstance().getJpushMsg(context, id + "");
        if (modelFromDb != null) {
            modelFromDb.setRead(true);
            DbManager.getInstance().updateJpushMsg(modelFromDb);
        }
        return modelFromDb;
    }

    /**
     * Shared routing table, also used by the message list. Codes 5, 0 and any unknown value return
     * null, and callers then open no screen.
     */
    public static Class<? extends BaseActivity> getDetailClass(int BusinessLine) {
        switch (BusinessLine) {
            case 1:
                return PlaneTicketOrderDetailAty.class;
            case 2:
                return HotelOrderDetailAty.class;
            case 3:
                return TrainOrderDetailAty.class;
            case 4:
                return CarIndexAty.class;
            case 6://vip
                return VipOrderAty.class;
            case 7://会议通知
                return MeetingNoticeActivity.class;
            default:
                return null;
        }
    }

    /**
     * Builds extras for the class chosen by getDetailClass for the same code. Codes 2, 3 and 6
     * send the order id with type "0", code 7 uses the meeting screen's own key, and unknown codes
     * yield an empty Bundle.
     */
    public static Bundle getBundle(JPushMsgModel msgModel) {
        Bundle bundle = new Bundle();
        switch (msgModel.getBusinessLine()) {
            case 1:
                bundle.putString("orderId", msgModel.getOrderID());
                bundle.putString("tag", "Plane");
                bundle.putBoolean("isPerson", AppConfig.getInstance().isPersonal());
                break;
            case 2:
                bundle.putString("orderId", msgModel.getOrderID());
                bundle.putString("type", "0");
                break;
            case 3:
                bundle.putString("orderId", msgModel.getOrderID());
                bundle.putString("type", "0");
                break;
            case 4:
                bundle.putString("orderId", msgModel.getOrderID());
                bundle.putString("key_order_from", "order");
                break;
            case 6://vip
                bundle.putString("orderId", msgModel.getOrderID());
                bundle.putString("type", "0");
                break;
            case 7://会议通知
                bundle.putString(MeetingNoticeActivity.getKEY_ID(), msgModel.getOrderID());
                break;
        }
        return bundle;
    }

    /**
     * Stores a just-received notification. With an empty extra a blank model is stored, whose
     * BusinessLine is 0, so it later routes nowhere and shows the default icon.
     */
    private void addMsgToDB(Context context, Bundle bundle) {
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        int id = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        JPushMsgModel jPushMsgModel;
        if (!TextUtil.isEmpty(extra)) {
            jPushMsgModel = JsonUtil.fromJson(extra, JPushMsgModel.class);
        } else {
            jPushMsgModel = new JPushMsgModel();
        }
        // 会议通知不保存数据库
        if (jPushMsgModel.getBusinessLine() == 7) return;
        // msgId is set from the notification id so updateMsg can find this row when the same
        // notification is tapped; the user id and receive time are stamped locally, not taken from
        // the payload.
        jPushMsgModel.setMsgId(id + "");
        jPushMsgModel.setUserId(SharedUtil.getString(context, "KeyID"));
        jPushMsgModel.setMsgTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        DbManager.getInstance().addJpushMsg(jPushMsgModel);
    }

    /**
     * 处理业务消息
     */
    private void processCustomMessage() {
        // Posts a bare Boolean.TRUE on the default EventBus; subscribers distinguish events only
        // by this value.
        EventBus.getDefault().post(Boolean.TRUE);
    }

    /**
     * 程序是否在前台运行
     */
    public boolean isRunnig(Context context) {
        // Delegates to the running-tasks check; getTopActivtyFromLolipopMR1Onwards is a separate
        // usage-stats lookup that this method does not call.
        return isRunningLolipopMR1Below(context);
    }

    private boolean isRunningLolipopMR1Below(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // Scans up to 100 tasks and returns true on the first one whose top and base
            // activities both belong to PACKAGENAME; a task started by another app does not count.
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo task : taskList) {
                if (task.topActivity.getPackageName().equalsIgnoreCase(PACKAGENAME)
                        && task.baseActivity.getPackageName().equalsIgnoreCase(PACKAGENAME)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final String PACKAGENAME = "com.talritix.renda";

    /**
     * Returns the package with the latest last-used time among daily usage stats from the past 10
     * seconds, or "" when the service or stats are unavailable.
     */
    public String getTopActivtyFromLolipopMR1Onwards(Context mContext) {
        String topPackageName = "";
        UsageStatsManager mUsageStatsManager = (UsageStatsManager) mContext.getSystemService(Context.USAGE_STATS_SERVICE);
        long time = System.currentTimeMillis();
        // We get usage stats for the last 10 seconds
        List<UsageStats> stats = null;
        if (mUsageStatsManager != null) {
            stats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 1000 * 10, time);
        }
        // Sort the stats by the last time used
        if (stats != null) {
            // Keyed by last-used time, so two entries with the same timestamp collide and the
            // later one in the list wins; e.g. entries at 1000 and 1500 yield the package used at
            // 1500.
            SortedMap<Long, UsageStats> mySortedMap = new TreeMap<>();
            for (UsageStats usageStats : stats) {
                mySortedMap.put(usageStats.getLastTimeUsed(), usageStats);
            }
            if (!mySortedMap.isEmpty()) {
                topPackageName = mySortedMap.get(mySortedMap.lastKey()).getPackageName();
            }
        }
        return topPackageName;
    }
}
