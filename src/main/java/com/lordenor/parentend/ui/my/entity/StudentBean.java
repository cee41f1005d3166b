/*
 * Plain holder of a student's ids, name and number as public strings, with no methods.
 */
package com.lordenor.parentend.ui.my.entity;

public class StudentBean {

    public String campusId;
    public String gradeId;
    public String id;
    public String name;
    public String studentNo;
}
