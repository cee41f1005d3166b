/*
 * Wraps a SelectReasonBean as the data of a BaseResult; getData returns null if the field was
 * never set.
 */
package com.lordenor.parentend.ui.order.entity;

import com.lordenor.parentend.bean.BaseResult;

public class SelectReasonsEntity extends BaseResult {

    public SelectReasonBean data;

    public SelectReasonBean getData() {
        return data;
    }
}
