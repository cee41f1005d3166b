/*
 * Result type carrying a public list of ShiftRecordBean as data, read through getData.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class ShiftRecordEntity extends BaseResult{

    public List<ShiftRecordBean> data;

    public List<ShiftRecordBean> getData() {
        return data;
    }
}
