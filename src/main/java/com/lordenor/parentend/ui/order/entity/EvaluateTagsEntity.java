/*
 * Evaluation tags response that, unlike its sibling entities, keeps data private behind a getter
 * and setter.
 */
package com.lordenor.parentend.ui.order.entity;

import com.lordenor.parentend.bean.BaseResult;

public class EvaluateTagsEntity extends BaseResult {

    private EvaluateTagsBean data;

    public EvaluateTagsBean getData() {
        return data;
    }

    public void setData(EvaluateTagsBean data) {
        this.data = data;
    }
}
