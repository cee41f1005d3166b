/*
 * Payment response whose data is a single String.
 */
package com.lordenor.parentend.ui.order.entity;

import com.lordenor.parentend.bean.BaseResult;

public class PayEntity extends BaseResult {

    public String data;

}
