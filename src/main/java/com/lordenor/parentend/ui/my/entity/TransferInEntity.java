/*
 * Extends BaseResult with a list of RelationListBean under data, which is null until setData is
 * called.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class TransferInEntity extends BaseResult {
    private List<RelationListBean> data;

    public List<RelationListBean> getData() {
        return data;
    }

    public void setData(List<RelationListBean> data) {
        this.data = data;
    }
}
