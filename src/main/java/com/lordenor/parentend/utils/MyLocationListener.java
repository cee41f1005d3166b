/*
 * Receives location fixes from the Baidu location SDK. It saves latitude, longitude and city name
 * through SPUtils, and passes the city on to UtilsTools.
 */
package com.lordenor.parentend.utils;

import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

/**
 * description:定位监听
 */
public class MyLocationListener extends BDAbstractLocationListener {

    @Override
    public void onReceiveLocation(BDLocation location) {
        String city =  location.getCity();
        String latitude = String.valueOf(location.getLatitude());
        String longitude = String.valueOf(location.getLongitude());
        // 定位失败时经纬度为 Double.MIN_VALUE
        if(!latitude.equals("4.9E-324")){
            // Stored in full, with a dot whatever the device language, e.g. "31.2345".
            SPUtils.getSPUtils().setLatitude(latitude);
        }
        // The coordinate is compared as text against the string form of Double.MIN_VALUE, so a
        // failed fix leaves the previously stored value in place.
        if(!longitude.equals("4.9E-324")){
            SPUtils.getSPUtils().setLongitude(longitude);
        }

        // An empty or null city keeps the earlier saved name.
        if(!TextUtils.isEmpty(city)){
            SPUtils.getSPUtils().setCityName(city);
        }
        // Unlike the stored copy, this is updated on every fix, even with an empty or null city.
        UtilsTools.getUtilsTools().setCity(city);

    }
}
