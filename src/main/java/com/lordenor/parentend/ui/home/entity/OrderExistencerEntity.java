/*
 * BaseResult response carrying one boolean payload, which is false until set and is read through
 * isData().
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

public class OrderExistencerEntity extends BaseResult {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
