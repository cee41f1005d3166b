package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.home.entity.SelectCampusBean;

import java.util.List;

/**
 * Wraps a list of SelectCampusBean from the home package. data stays null unless it is set.
 */
public class CampusBeanEntity extends BaseResult {
    private List<SelectCampusBean> data;

    public List<SelectCampusBean> getData() {
        return data;
    }

    public void setData(List<SelectCampusBean> data) {
        this.data = data;
    }
}
