/*
 * Response wrapper whose data is an inner listBean holding the list of CanShiftBean results.
 * listBean is a non-static inner class, so each instance belongs to an enclosing CanShiftEntity.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class CanShiftEntity extends BaseResult {
    public listBean data;

    public listBean getData() {
        return data;
    }

    public  class listBean{
        public List<CanShiftBean> list;

        public List<CanShiftBean> getList() {
            return list;
        }
    }
}
