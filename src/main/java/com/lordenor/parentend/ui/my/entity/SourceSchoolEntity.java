/*
 * Result type carrying a public list of SourceSchoolBean as data, with only a getter.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class SourceSchoolEntity extends BaseResult {

    public List<SourceSchoolBean> data;

    public List<SourceSchoolBean> getData() {
        return data;
    }

}
