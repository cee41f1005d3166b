/*
 * Returns a new Baidu LocationClientOption with no setters called on it.
 */
package com.lordenor.parentend.utils;

import com.baidu.location.LocationClientOption;

/**
 * 百度定位参数
 */
public class MyLocationClientOption {

    public LocationClientOption initData() {
        return new LocationClientOption();
    }
}
