/*
 * Result type carrying a public list of ShiftBean as data, read through getData.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class ShiftEntity extends BaseResult {


    public List<ShiftBean> data;

    public List<ShiftBean> getData() {
        return data;
    }
}
