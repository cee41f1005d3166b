/*
 * BaseResult response that wraps a single HomeTwoPageEntity page, returned by getData().
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

public class RelatedClassEntity extends BaseResult {
    private HomeTwoPageEntity data;

    public HomeTwoPageEntity getData() {
        return data;
    }
}
