/*
 * Pairs year and month strings with a list of per-date details.
 */
package com.lordenor.parentend.ui.lesson.entity;

import java.util.List;

public class LessonBean {

    public String year;
    public String month;
    public List<LessonDetailBean> lessonDetailList;

}
