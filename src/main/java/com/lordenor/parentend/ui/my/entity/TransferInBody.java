/*
 * Request body for a transfer-in query. Its eleven fields are private and are set together through
 * the constructor, and each one can be read or replaced later through its getter and setter. No
 * value is checked or converted.
 */
package com.lordenor.parentend.ui.my.entity;

import java.util.List;

public class TransferInBody {
    private String adjustTimeEnd;
    private String adjustTimeStart;
    private String courseId;
    private String courseDetailId;
    /**
     * Both prices are kept as String, so the caller decides the number format.
     */
    private String registrationPrice;
    private String coursePrice;
    private String classId;
    private String studentId;
    /**
     * Held by reference; the getter returns the same list, so edits through either side affect
     * this body.
     */
    private List<String> teacherIds;
    private String sourceCampusId;
    private String campusId;


    /**
     * The arguments are positional and all String except teacherIds, so swapping two of them still
     * compiles. Note that adjustTimeEnd comes before adjustTimeStart, and sourceCampusId before
     * campusId.
     */
    public TransferInBody(String adjustTimeEnd, String adjustTimeStart, String courseId, String courseDetailId, String registrationPrice, String coursePrice, String classId, String studentId, List<String> teacherIds, String sourceCampusId, String campusId) {
        this.adjustTimeEnd = adjustTimeEnd;
        this.adjustTimeStart = adjustTimeStart;
        this.courseId = courseId;
        this.courseDetailId = courseDetailId;
        this.registrationPrice = registrationPrice;
        this.coursePrice = coursePrice;
        this.classId = classId;
        this.studentId = studentId;
        this.teacherIds = teacherIds;
        this.sourceCampusId = sourceCampusId;
        this.campusId = campusId;
    }

    public String getAdjustTimeEnd() {
        return adjustTimeEnd;
    }

    public void setAdjustTimeEnd(String adjustTimeEnd) {
        this.adjustTimeEnd = adjustTimeEnd;
    }

    public String getAdjustTimeStart() {
        return adjustTimeStart;
    }

    public void setAdjustTimeStart(String adjustTimeStart) {
        this.adjustTimeStart = adjustTimeStart;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseDetailId() {
        return courseDetailId;
    }

    public void setCourseDetailId(String courseDetailId) {
        this.courseDetailId = courseDetailId;
    }

    public String getRegistrationPrice() {
        return registrationPrice;
    }

    public void setRegistrationPrice(String registrationPrice) {
        this.registrationPrice = registrationPrice;
    }

    public String getCoursePrice() {
        return coursePrice;
    }

    public void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public List<String> getTeacherIds() {
        return teacherIds;
    }

    public void setTeacherIds(List<String> teacherIds) {
        this.teacherIds = teacherIds;
    }

    public String getSourceCampusId() {
        return sourceCampusId;
    }

    public void setSourceCampusId(String sourceCampusId) {
        this.sourceCampusId = sourceCampusId;
    }

    public String getCampusId() {
        return campusId;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }
}
