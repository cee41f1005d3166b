/*
 * Result type carrying a list of QuestionnaireBean as data.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class QuestionnaireEntity extends BaseResult {
    /**
     * Package-private, so classes in this package can read and write it without the accessors.
     */
    List<QuestionnaireBean> data;

    public List<QuestionnaireBean> getData() {
        return data;
    }

    public void setData(List<QuestionnaireBean> data) {
        this.data = data;
    }
}
