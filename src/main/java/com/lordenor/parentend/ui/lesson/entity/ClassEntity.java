/*
 * BaseResult response whose data field holds a ClassBean payload.
 */
package com.lordenor.parentend.ui.lesson.entity;

import com.lordenor.parentend.bean.BaseResult;

public class ClassEntity extends BaseResult {
    public ClassBean data;
}
