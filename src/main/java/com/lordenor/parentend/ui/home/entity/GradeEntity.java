/*
 * BaseResult response whose payload is a list of GradeBean groups, exposed only through getData().
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class GradeEntity extends BaseResult {
    private List<GradeBean> data;

    public List<GradeBean> getData() {
        return data;
    }
}
