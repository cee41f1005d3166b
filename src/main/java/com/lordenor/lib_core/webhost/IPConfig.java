/*
 * Holds the server base URL and two addresses derived from it. htmlTestHost and ow are computed
 * once from host when the class loads, so reassigning host later leaves them unchanged.
 */
package com.lordenor.lib_core.webhost;

public class IPConfig {

    /** 服务器地址取自系统属性 parentend.server，默认本机 */
    public static String host = System.getProperty("parentend.server", "http://127.0.0.1:8800");
    /** H5 页面地址 */
    public static String htmlTestHost = host;
    /** 合同、发票等文件地址 */
    public static String ow = host + "/ow/";

}
