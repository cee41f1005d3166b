/*
 * Static helpers that report the device model and this app's version code and name. The model
 * comes from SystemUtil, the name from UtilsTools.getVerName, and the code from a direct package
 * manager lookup.
 */
package com.lordenor.parentend.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AndroidDeviceInfo {

    //手机型号
    public static String getPhoneModel() {
        return SystemUtil.getSystemModel();
    }

    //版本号
    public static int getCurrentVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        // When the package lookup fails, getPackageInfo returns null and the version code falls
        // back to 0 rather than throwing.
        return info == null ? 0 : info.versionCode;
    }

    //版本名
    public static String getCurrentVersionName(Context context) {
        return UtilsTools.getVerName(context);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
