/*
 * Result type carrying a public list of SourceGradeBean as data, with only a getter.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class SourceGradeEntity extends BaseResult {

    public List<SourceGradeBean> data;

    public List<SourceGradeBean> getData() {
        return data;
    }
}
