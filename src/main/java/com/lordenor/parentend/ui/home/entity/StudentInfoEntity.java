/*
 * Response wrapper extending BaseResult whose payload is one StudentInfoBean. Unlike the other
 * wrappers here, it also has a setter for that payload.
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

public class StudentInfoEntity extends BaseResult {

    private StudentInfoBean data;

    public StudentInfoBean getData() {
        return data;
    }

    public void setData(StudentInfoBean data) {
        this.data = data;
    }

}
