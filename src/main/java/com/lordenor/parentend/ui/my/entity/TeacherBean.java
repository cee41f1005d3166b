/*
 * Teacher name and id plus a checked flag that starts false. Every field has a setter, so a list
 * of these can carry selection state as well as the data it was filled with.
 */
package com.lordenor.parentend.ui.my.entity;

public class TeacherBean {
    private String teacherName;
    private String teacherId;
    private boolean checked;

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
