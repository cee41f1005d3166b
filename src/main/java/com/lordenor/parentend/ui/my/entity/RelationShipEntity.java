/*
 * Result type carrying a public list of RelationShipBean as data, with a getter but no setter.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class RelationShipEntity extends BaseResult {

    public List<RelationShipBean> data;

    public List<RelationShipBean> getData() {
        return data;
    }
}
