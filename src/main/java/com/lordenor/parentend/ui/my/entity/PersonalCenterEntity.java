/*
 * Result type carrying one PersonalCenterBean as data; the field is public, so it can be set
 * directly as well as through setData.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

public class PersonalCenterEntity extends BaseResult {

    public PersonalCenterBean data;

    public void setData(PersonalCenterBean data) {
        this.data = data;
    }

    public PersonalCenterBean getData() {
        return data;
    }

}
