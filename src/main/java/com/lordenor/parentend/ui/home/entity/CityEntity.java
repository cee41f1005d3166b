/*
 * Response type holding a private list of CityBean entries, read only through getData.
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class CityEntity extends BaseResult {
    private List<CityBean> data;

    public List<CityBean> getData() {
        return data;
    }
}
