/*
 * Response wrapper extending BaseResult carrying a list of SubjectBean items, read via getData().
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class SubjectEntity extends BaseResult {

    List<SubjectBean> data;

    public List<SubjectBean> getData() {
        return data;
    }
}
