/*
 * Adds an untyped data field to BaseResult, so readers must cast it to the expected type.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

public class UnreadEntity extends BaseResult
{
    Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
