/*
 * Invoice response whose getList returns the data list itself, so changes made through it alter
 * the entity.
 */
package com.lordenor.parentend.ui.order.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.ArrayList;

public class InvoiceEntity extends BaseResult {

    public ArrayList<InvoiceBean> data;

    public ArrayList<InvoiceBean> getList() {
        return data;
    }
}
