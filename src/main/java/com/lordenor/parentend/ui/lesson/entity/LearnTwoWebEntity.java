/*
 * BaseResult response that also carries a LearnThreeBean as data.
 */
package com.lordenor.parentend.ui.lesson.entity;

import com.lordenor.parentend.bean.BaseResult;

public class LearnTwoWebEntity extends BaseResult {
    public LearnThreeBean data;

    public LearnThreeBean getData() {
        return data;
    }
}
