// Stand-in for the Baidu location SDK (com.baidu.location, not served by any registry): one reported location.
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final String city;

    BDLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Accuracy in metres.
     */
    public float getRadius() {
        return 0f;
    }

    public String getAddrStr() {
        return "中国" + city;
    }

    public String getCountry() {
        return "中国";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getTown() {
        return "";
    }

    public String getCoorType() {
        return "bd09ll";
    }

    public int getLocType() {
        return 0;
    }
}
