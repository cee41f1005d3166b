/*
 * BaseResult response carrying a LessonBean as its data.
 */
package com.lordenor.parentend.ui.lesson.entity;

import com.lordenor.parentend.bean.BaseResult;

public class LessonEntity extends BaseResult {
    public LessonBean data;
}
