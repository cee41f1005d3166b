/*
 * Holds one class adjustment record as matching in and out halves. Each half keeps a lesson type
 * as an int, plus class id and name, campus name and id, classroom name, start date and class time
 * as strings. The two halves carry the same eight fields, so code comparing the before and after
 * class can read paired getters. Shared fields hold the course detail id, the attendance id, a
 * create time and a cancel time. Every field has a getter and a setter that assign or return it
 * directly, with no checks.
 */
package com.lordenor.parentend.ui.my.entity;

/**
 * The class does not override equals or hashCode, so two records with identical field values
 * compare unequal and count as distinct entries in a set or map.
 */
public class AdjustRecordBean {
    /**
     * The lesson types are ints, so an absent value reads as 0 rather than null, unlike every
     * other field here.
     */
    private int inLessonType;
    private int outLessonType;
    /**
     * Ids are strings, so comparing two of them needs equals rather than ==.
     */
    private String inClassId;
    private String inClassName;
    private String inCampusName;
    private String inCampusId;


    private String inClassRoomName;
    /**
     * Dates and times are stored as plain strings with no parsing or format check, so any date
     * arithmetic or ordering must parse them first.
     */
    private String inStartDate;
    private String inClassTime;
    private String outClassId;
    private String outClassName;
    private String outCampusName;
    private String outCampusId;

    private String outClassRoomName;
    private String outStartDate;
    private String outClassTime;

    /**
     * courseDetailId and attendanceId are not split into in and out halves, so one record holds
     * exactly one of each.
     */
    private String courseDetailId;
    private String attendanceId;
    private String createTime;
    private String cancelTime;

    public int getInLessonType() {
        return inLessonType;
    }

    public void setInLessonType(int inLessonType) {
        this.inLessonType = inLessonType;
    }

    public int getOutLessonType() {
        return outLessonType;
    }

    public void setOutLessonType(int outLessonType) {
        this.outLessonType = outLessonType;
    }

    public String getInClassId() {
        return inClassId;
    }

    public void setInClassId(String inClassId) {
        this.inClassId = inClassId;
    }

    public String getInClassName() {
        return inClassName;
    }

    public void setInClassName(String inClassName) {
        this.inClassName = inClassName;
    }

    public String getInCampusName() {
        return inCampusName;
    }

    public void setInCampusName(String inCampusName) {
        this.inCampusName = inCampusName;
    }

    public String getInCampusId() {
        return inCampusId;
    }

    public void setInCampusId(String inCampusId) {
        this.inCampusId = inCampusId;
    }

    public String getInClassRoomName() {
        return inClassRoomName;
    }

    public void setInClassRoomName(String inClassRoomName) {
        this.inClassRoomName = inClassRoomName;
    }

    public String getInStartDate() {
        return inStartDate;
    }

    public void setInStartDate(String inStartDate) {
        this.inStartDate = inStartDate;
    }

    public String getInClassTime() {
        return inClassTime;
    }

    public void setInClassTime(String inClassTime) {
        this.inClassTime = inClassTime;
    }

    public String getOutClassId() {
        return outClassId;
    }

    public void setOutClassId(String outClassId) {
        this.outClassId = outClassId;
    }

    public String getOutClassName() {
        return outClassName;
    }

    public void setOutClassName(String outClassName) {
        this.outClassName = outClassName;
    }

    public String getOutCampusName() {
        return outCampusName;
    }

    public void setOutCampusName(String outCampusName) {
        this.outCampusName = outCampusName;
    }

    public String getOutCampusId() {
        return outCampusId;
    }

    public void setOutCampusId(String outCampusId) {
        this.outCampusId = outCampusId;
    }

    public String getOutClassRoomName() {
        return outClassRoomName;
    }

    public void setOutClassRoomName(String outClassRoomName) {
        this.outClassRoomName = outClassRoomName;
    }

    public String getOutStartDate() {
        return outStartDate;
    }

    public void setOutStartDate(String outStartDate) {
        this.outStartDate = outStartDate;
    }

    public String getOutClassTime() {
        return outClassTime;
    }

    public void setOutClassTime(String outClassTime) {
        this.outClassTime = outClassTime;
    }

    public String getCourseDetailId() {
        return courseDetailId;
    }

    public void setCourseDetailId(String courseDetailId) {
        this.courseDetailId = courseDetailId;
    }

    public String getAttendanceId() {
        return attendanceId;
    }

    public void setAttendanceId(String attendanceId) {
        this.attendanceId = attendanceId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }
}
