package com.lordenor.parentend.utils;

import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

import java.text.DecimalFormat;

/**
 * description:定位监听
 */
public class MyLocationListener extends BDAbstractLocationListener {

    @Override
    public void onReceiveLocation(BDLocation location) {
        double ed =  location.getLatitude();
        double hu =  location.getLongitude();
        float radius =  location.getRadius();
        String address =  location.getAddrStr();
        String country =  location.getCountry();
        String province =  location.getProvince();
        String city =  location.getCity();
        String district =  location.getDistrict();
        String street =  location.getStreet();
        String adCode =  location.getAdCode();
        String town =  location.getTown();
        String coorType = location.getCoorType();
        int locType = location.getLocType();
        String latitude = String.valueOf(ed);
        String longitude = String.valueOf(hu);
        // 定位失败时经纬度为 Double.MIN_VALUE
        if(!latitude.equals("4.9E-324")){
            // "#.00" keeps two decimals, e.g. 31.2345 becomes "31.23". A value below 1 has no
            // leading zero: 0.5 becomes ".50".
            SPUtils.getSPUtils().setLatitude(new DecimalFormat("#.00").format(ed));
        }
        if(!longitude.equals("4.9E-324")){
            SPUtils.getSPUtils().setLongitude(new DecimalFormat("#.00").format(hu));
        }

        // An empty city leaves the stored name unchanged.
        if(!TextUtils.isEmpty(city)){
            SPUtils.getSPUtils().setCityName(city);
        }
        // UtilsTools receives the city even when it is empty or null.
        UtilsTools.getUtilsTools().setCity(city);

    }
}
