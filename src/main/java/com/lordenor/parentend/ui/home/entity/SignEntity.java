/*
 * Response whose payload is a single string held in data, alongside whatever it inherits from
 * BaseResult.
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

public class SignEntity extends BaseResult {
    private String data;

    public String getData() {
        return data;
    }
}
