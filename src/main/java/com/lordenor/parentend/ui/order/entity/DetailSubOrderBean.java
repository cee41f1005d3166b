/*
 * Holds one sub-order's class, price, lesson, schedule and teacher fields. Every field is a
 * String, so counts and prices need parsing before arithmetic.
 */
package com.lordenor.parentend.ui.order.entity;

public class DetailSubOrderBean {
    public String classId;
    public String classNo;
    public String classPrice;
    public String lessonNum;
    public String subOrderId;
    public String week;
    public String classDateStr;
    public String classTimeStr;
    public String teacherPhoto;
    public String teacherName;
}
