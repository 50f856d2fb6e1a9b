/*
 * Keeps one process-wide list of open activities so they can be closed as a group. Each activity
 * is registered with addActivity. It is later closed through finishActivity, or through
 * finishAllActivityButMain, which leaves every MainActivity open.
 */
package com.valsarix.zkzntravelapp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用中所有Activity的堆栈管理
 */
public class AppManager {
    /**
     * Created eagerly when the class loads, so every caller of getAppManager shares this one list.
     */
    private static final AppManager instance = new AppManager();
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    /** 添加Activity到堆栈 */
    public void addActivity(Activity activity) {
        // The contains check keeps each activity in the list at most once, so a second add is
        // ignored.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /** 结束指定的Activity并移出堆栈 */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** 结束除首页以外的所有Activity */
    public void finishAllActivityButMain() {
        // Iterates over a copy because finishActivity removes entries from activityStack, and
        // removing from the list being walked would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!(activity instanceof MainActivity)) {
                finishActivity(activity);
            }
        }
    }
}
