/*
 * Response wrapper extending BaseResult whose payload is a list of SelectCampusBean campus
 * entries, read via getData().
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class SelectCampusEntity extends BaseResult {
    private List<SelectCampusBean> data;

    public List<SelectCampusBean> getData() {
        return data;
    }
}
