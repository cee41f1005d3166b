// Stand-in for the JPush SDK (cn.jpush.android.api, not served by any registry): no push service here; init, setDebugMode and setAlias record what they got in static fields a test can read.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static boolean initialized;
    public static boolean debugMode;
    public static String alias;
    public static int aliasSequence;

    public static void init(Context context) {
        initialized = true;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        aliasSequence = sequence;
        alias = newAlias;
    }
}
