/*
 * Keeps a static list of activities, filled and emptied through MyBaseActivity's lifecycle. It can
 * finish every listed activity, or only those whose class matches exactly.
 */
package com.lordenor.lib_core.Utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollectorUtil {

    public static List<Activity> mActivityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // The contains check keeps duplicates out, so a single remove undoes a single add.
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    public static void finishActivity(Class<?> cls) {
        // Iterates over a copy, so the loop is not affected if the list changes while it runs.
        for (Activity activity : new ArrayList<>(mActivityList)) {
            // Matching is exact, so instances of subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
