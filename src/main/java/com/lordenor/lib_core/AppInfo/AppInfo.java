/*
 * Holds one process-wide mutable flag, hasNet, which starts out true.
 */
package com.lordenor.lib_core.AppInfo;

public class AppInfo {

    public static boolean hasNet = true;
}
