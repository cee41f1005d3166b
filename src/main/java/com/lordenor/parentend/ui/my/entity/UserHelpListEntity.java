/*
 * Extends BaseResult with a list of UserHelpListBean under data, returned as stored rather than
 * copied.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class UserHelpListEntity extends BaseResult
{
    private List<UserHelpListBean> data;

    public List<UserHelpListBean> getData() {
        return data;
    }

    public void setData(List<UserHelpListBean> data) {
        this.data = data;
    }
}
