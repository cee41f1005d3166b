/*
 * Five ids fixed at construction, with no getters or setters, so the object cannot change once it
 * is built.
 */
package com.lordenor.parentend.ui.my.entity;

public class AdjustConfirmBody {
    private String relationId;
    private String classId;
    private String courseDetailId;
    private String inClassId;
    private String studentId;

    public AdjustConfirmBody(String relationId, String classId, String courseDetailId, String inClassId, String studentId) {
        this.relationId = relationId;
        this.classId = classId;
        this.courseDetailId = courseDetailId;
        this.inClassId = inClassId;
        this.studentId = studentId;
    }
}
