/*
 * Keeps a process-wide list of open activities in push order and tracks which one is resumed.
 * pushActivity adds an activity once. The first time it sees a given Application, it registers
 * lifecycle callbacks that set resumeActivity on resume and clear it on pause or destroy.
 * popActivity removes an entry and clears resumeActivity if it matches. The finish methods walk a
 * snapshot of the list, so entries can be removed while looping.
 */
package com.cc.lenovo.mylibray.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的Activity栈(BaseActivity在onCreate/onDestroy中入栈/出栈)，并记录当前处于resume状态的Activity
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    /**
     * Ordered oldest first; the last element is the newest, which getTopActivity returns.
     */
    private final List<Activity> activities = new ArrayList<>();
    private Activity resumeActivity;
    /**
     * The Application whose callbacks are registered; comparing against it keeps later pushes from
     * the same application from registering the callbacks again.
     */
    private Application watched;

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void pushActivity(Activity activity) {
        // The contains check keeps a repeated push from adding a duplicate entry.
        if (!activities.contains(activity)) activities.add(activity);
        if (watched != activity.getApplication()) watch(activity.getApplication());
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
        if (resumeActivity == activity) resumeActivity = null;
    }

    /** 栈顶(最后打开)的Activity，栈空时为null */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** 当前处于resume状态的Activity，没有时为null */
    public Activity getResumeActivity() {
        return resumeActivity;
    }

    /** 关闭全部Activity */
    public void popupAllActivity() {
        // Iterates a snapshot; isFinishing skips activities already closing, so finish is not
        // called on them twice.
        for (Activity a : new ArrayList<>(activities)) {
            if (!a.isFinishing()) a.finish();
        }
        // Clears at once instead of waiting for each activity to be popped, so getTopActivity
        // returns null right after this call.
        activities.clear();
    }

    /** 关闭除类名为className之外的全部Activity */
    public void popupUnRelatedActivitys(String className) {
        // A snapshot is needed because the loop removes from activities, and removing from the
        // list being iterated would throw ConcurrentModificationException.
        for (Activity a : new ArrayList<>(activities)) {
            // Compares fully qualified class names, so className must include the package; every
            // instance of that class stays.
            if (!a.getClass().getName().equals(className)) {
                if (!a.isFinishing()) a.finish();
                activities.remove(a);
            }
        }
    }

    private void watch(Application app) {
        if (app == null) return;
        watched = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Any activity of the watched application that resumes becomes current, including
                // ones that were never pushed.
                resumeActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumeActivity == activity) resumeActivity = null;
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (resumeActivity == activity) resumeActivity = null;
            }
        });
    }
}
