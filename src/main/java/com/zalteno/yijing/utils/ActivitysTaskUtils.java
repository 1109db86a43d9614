/*
 * Keeps a static list of activities that callers register and unregister, so that clearAll can
 * finish every registered activity in one call, logging each activity's class name first.
 */
package com.zalteno.yijing.utils;

import android.app.Activity;

import com.elvishew.xlog.XLog;

import java.util.ArrayList;
import java.util.List;

public class ActivitysTaskUtils {

    private static List<Activity> acts = new ArrayList<>();

    public static void add(Activity activity) {
        acts.add(activity);
    }

    public static void remove(Activity activity) {
        acts.remove(activity);
    }

    public static void clearAll() {
        for (Activity activity : acts) {
            XLog.i("ActivitysTaskUtils:" + activity.getLocalClassName());
            activity.finish();
        }
    }

}
