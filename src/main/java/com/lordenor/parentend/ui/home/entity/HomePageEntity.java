/*
 * Response wrapper extending BaseResult whose payload is one HomeTwoPageEntity, read via
 * getData().
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

public class HomePageEntity extends BaseResult {

    private HomeTwoPageEntity data;

    public HomeTwoPageEntity getData() {
        return data;
    }
}
