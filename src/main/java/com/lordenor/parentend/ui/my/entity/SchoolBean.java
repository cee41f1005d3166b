/*
 * Holds a list of SourceSchoolBean with a total that is stored on its own, not computed from the
 * list's size.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class SchoolBean extends BaseResult {

    public int total;
    public List<SourceSchoolBean> list;

    public List<SourceSchoolBean> getList() {
        return list;
    }
}
