/*
 * BaseResult response carrying a LearnThreeBean as its data.
 */
package com.lordenor.parentend.ui.lesson.entity;

import com.lordenor.parentend.bean.BaseResult;

public class LearnThreeWebEntity extends BaseResult {
    public LearnThreeBean data;

    public LearnThreeBean getData() {
        return data;
    }
}
