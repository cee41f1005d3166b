/*
 * One date string with the student lessons listed under it.
 */
package com.lordenor.parentend.ui.lesson.entity;

import java.util.List;

public class LessonDetailBean {
   public List<StudentLessonBean> studentLessonDataIList;
   public String lessonDate;

}
