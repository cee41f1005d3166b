/*
 * Response type holding a private list of HomePageBean items, read only via getData with no
 * setter.
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class ClassLevelEntity extends BaseResult {
    private List<HomePageBean> data;

    public List<HomePageBean> getData() {
        return data;
    }
}
