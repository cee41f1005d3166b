/*
 * Returns the device model and brand straight from android.os.Build.
 */
package com.lordenor.parentend.utils;

import android.os.Build;

public class SystemUtil {

    //手机型号
    public static String getSystemModel() {
        return Build.MODEL;
    }

    //手机厂商
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
