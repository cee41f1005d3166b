/*
 * Result type wrapping a SchoolBean; its only constructor takes that bean, null included.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

public class SchoolEntity extends BaseResult {

    public SchoolBean data;

    public SchoolEntity(SchoolBean bean) {
        this.data = bean;
    }


}
