/*
 * Response type holding one DiagnosisBean in a private field, read only through getData.
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

public class DiagnosisEntity extends BaseResult {
    private DiagnosisBean data;

    public DiagnosisBean getData() {
        return data;
    }
}
