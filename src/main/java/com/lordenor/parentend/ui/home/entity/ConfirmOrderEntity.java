/*
 * Response type returning a private list of ConfirmOrderBean entries through getData.
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class ConfirmOrderEntity extends BaseResult {
    private List<ConfirmOrderBean> data;

    public List<ConfirmOrderBean> getData() {
        return data;
    }
}
