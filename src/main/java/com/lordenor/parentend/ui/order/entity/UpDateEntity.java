/*
 * Wraps an UpDateBean as the data of a BaseResult reply to
 * OrderModule.affairsVersionUpdateAndroid.
 */
package com.lordenor.parentend.ui.order.entity;

import com.lordenor.parentend.bean.BaseResult;

public class UpDateEntity extends BaseResult {

    public UpDateBean data;

    public UpDateBean getData() {
        return data;
    }
}
