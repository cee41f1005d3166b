/*
 * Request body carrying a class id and a student id. Both fields are public and stay null until
 * set.
 */
package com.lordenor.parentend.ui.home.entity;

public class AddShoppingBody {
    public String classId, studentId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
