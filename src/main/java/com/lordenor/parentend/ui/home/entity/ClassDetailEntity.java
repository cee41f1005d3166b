/*
 * Response type holding one ClassDetailBean in a private field, read only through getData.
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

public class ClassDetailEntity extends BaseResult {
    private ClassDetailBean data;

    public ClassDetailBean getData() {
        return data;
    }
}
