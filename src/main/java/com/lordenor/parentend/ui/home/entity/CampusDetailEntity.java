/*
 * Response type whose campus data sits in a private field with no setter and is read only through
 * getData.
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

public class CampusDetailEntity extends BaseResult {
    private CampusDetailBean data;

    public CampusDetailBean getData() {
        return data;
    }
}
