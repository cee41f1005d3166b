/*
 * One banner entry: an image path, an order number, a hit count and jump settings, each read
 * through a plain getter with no setters.
 */
package com.lordenor.parentend.ui.home.entity;

public class ChildAdvertiBannerBean {
    //广告记录id
    public String id;
    //点击次数
    public int adHits;
    //默认序号
    public int sort;
    //广告图片地址
    public String advertisingImgPath;
    //广告位置名称
    public String advertisingLocationName;
    //跳转内容状态
    public String jumpContentStatus;
    //跳转文字内容
    public String jumpContentText;
    //0=否 1=跳转
    public String jumpOrNot;
    //跳转内容跳转路径
    public String jumpContentPath;

    public String getId() {
        return id;
    }

    /**
     * adHits and sort are ints, so when absent they read 0 rather than null, unlike the String
     * fields.
     */
    public int getAdHits() {
        return adHits;
    }

    public int getSort() {
        return sort;
    }

    public String getAdvertisingImgPath() {
        return advertisingImgPath;
    }

    public String getAdvertisingLocationName() {
        return advertisingLocationName;
    }

    public String getJumpContentStatus() {
        return jumpContentStatus;
    }

    public String getJumpContentText() {
        return jumpContentText;
    }

    /**
     * The flag is a String, so a test against "1" must use equals, not ==.
     */
    public String getJumpOrNot() {
        return jumpOrNot;
    }

    public String getJumpContentPath() {
        return jumpContentPath;
    }
}
