/*
 * Checks network connectivity by delegating to the UtilsTools singleton's isNetworkAvailable.
 */
package com.lordenor.parentend.utils;

import android.content.Context;

public class HasNet {

    public static boolean hasNetwork(Context context) {
        return UtilsTools.getUtilsTools().isNetworkAvailable(context);
    }
}
