package com.lordenor.lib_core.Utils;

import android.util.Log;

public class LogX {

    public static boolean enable = true;

    public static void d(String tag, String msg) {
        if (enable) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (enable) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
