/*
 * Response type around one BaseSeasonBean. The field is package-private, so code outside this
 * package goes through getData and setData.
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

public class BaseInitDataEntity extends BaseResult {
    BaseSeasonBean data;

    public BaseSeasonBean getData() {
        return data;
    }

    public void setData(BaseSeasonBean data) {
        this.data = data;
    }
}
