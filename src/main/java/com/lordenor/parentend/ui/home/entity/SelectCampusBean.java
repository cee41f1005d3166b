/*
 * Serializable campus entry with an address, a city id, coordinates and two distance values. All
 * are strings, set together through the single constructor. There are no setters, but every field
 * is public and can be changed directly.
 */
package com.lordenor.parentend.ui.home.entity;

import java.io.Serializable;

public class SelectCampusBean implements Serializable{

    public String oldDistance;//old距离
    public String address;
    public String distance;//距离
    /**
     * Latitude and longitude are strings, so any distance math must parse them first.
     */
    public String latitude;//纬度
    public String id;
    public String name;
    public String cityId;
    public String longitude;

    /**
     * Every parameter is a String, so a swapped argument still compiles. Callers must follow this
     * exact order, in which latitude comes before id and longitude comes last.
     */
    public SelectCampusBean(String oldDistance, String address, String distance, String latitude, String id, String name, String cityId, String longitude) {
        this.oldDistance = oldDistance;
        this.address = address;
        this.distance = distance;
        this.latitude = latitude;
        this.id = id;
        this.name = name;
        this.cityId = cityId;
        this.longitude = longitude;
    }

    public String getOldDistance() {
        return oldDistance;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCityId() {
        return cityId;
    }

    public String getLongitude() {
        return longitude;
    }
}
