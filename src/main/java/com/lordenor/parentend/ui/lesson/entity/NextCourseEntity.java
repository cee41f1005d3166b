/*
 * BaseResult response whose payload is a single string, not an object.
 */
package com.lordenor.parentend.ui.lesson.entity;

import com.lordenor.parentend.bean.BaseResult;

public class NextCourseEntity extends BaseResult {

    public String data;
}
