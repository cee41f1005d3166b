/*
 * Extends BaseResult with one UserHelpContentBean under data, which is null until setData is
 * called.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

public class UserHelpContentEntity extends BaseResult
{
    private UserHelpContentBean data;

    public UserHelpContentBean getData() {
        return data;
    }

    public void setData(UserHelpContentBean data) {
        this.data = data;
    }
}
