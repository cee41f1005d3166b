/*
 * Response wrapper that adds a list of AdjustClassBean, held as data, to the fields inherited from
 * BaseResult; data is null unless set.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class AdjustClassEntity extends BaseResult{
    private List<AdjustClassBean> data;

    public List<AdjustClassBean> getData() {
        return data;
    }

    public void setData(List<AdjustClassBean> data) {
        this.data = data;
    }
}
