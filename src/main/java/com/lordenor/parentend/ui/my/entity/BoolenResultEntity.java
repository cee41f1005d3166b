/*
 * Response whose payload is a single boolean in data, which is false when never filled.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

public class BoolenResultEntity extends BaseResult {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
