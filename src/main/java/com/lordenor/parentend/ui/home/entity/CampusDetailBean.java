/*
 * Read-only holder of one campus record. Every scalar value is a String, the coordinates included,
 * and each getter returns its field as stored. Callers that need numbers must parse them and must
 * handle null for any field the data left out. There are no setters, but all fields are public and
 * can be assigned directly.
 */
package com.lordenor.parentend.ui.home.entity;

import java.util.List;

public class CampusDetailBean {
    /**
     * Longitude and latitude are text, so a map or distance step must parse them;
     * Double.parseDouble throws on an empty string or null.
     */
    public String
            longitude,
            latitude,
            city,
            campusName,
            campusId,
            areaId,
            areaName,
            campusAddress,
            campusDescribe,
            campusPhone,
            campusSpace,
            createTime,
            district,
            financeId,
            financeName,
            modifyTime,
            modifyUser,
            operater,
            photoUrl,
            province, status;
    /**
     * photoUrl is a single string and photoUrlList is a list; they are separate fields, and
     * neither is derived from the other here.
     */
    public List<String> photoUrlList;

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getCity() {
        return city;
    }

    public String getStatus() {
        return status;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCampusAddress() {
        return campusAddress;
    }

    public String getCampusDescribe() {
        return campusDescribe;
    }

    public String getCampusPhone() {
        return campusPhone;
    }

    public String getCampusSpace() {
        return campusSpace;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDistrict() {
        return district;
    }

    public String getFinanceId() {
        return financeId;
    }

    public String getFinanceName() {
        return financeName;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public String getOperater() {
        return operater;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Returns the list object itself, so changes made through it also change this bean.
     */
    public List<String> getPhotoUrlList() {
        return photoUrlList;
    }
}
