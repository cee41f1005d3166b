/*
 * Request item holding a class id, a lessonIds string and a student id. Each has a plain getter
 * and setter with no checks, so null or empty values pass through unchanged.
 */
package com.lordenor.parentend.ui.home.entity;

public class SignUpBody {

    public String classId;
    public String lessonIds;

    public String studentId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassId() {
        return classId;
    }

    public void setLessonIds(String lessonIds) {
        this.lessonIds = lessonIds;
    }

    public String getLessonIds() {
        return lessonIds;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentId() {
        return studentId;
    }
}
