/*
 * Request body for searching classes to transfer into. It holds paging, the target campus and
 * course, course number and type, remaining course count and registration price, plus transferFrom
 * fields describing the class being left. Every field is public and has a setter that assigns it
 * with no check. There is no constructor, so unset String and List fields stay null and the three
 * int fields stay 0.
 */
package com.lordenor.parentend.ui.my.entity;

import java.util.List;

public class CanShiftBody {
    /**
     * pageNo and pageSize are strings rather than ints, so they are carried as text.
     */
    public String pageNo;
    public String pageSize;
    public String campusId;
    public String courseId;
    public String leftCourseNumber;
    public int courseNumber;
    public int courseType;
    public String registrationPrice;
    public String transferFromCampusId;
    public String transferFromCourseId;
    public String transferFromOriginPrice;
    //转出班次Id
    public String transferFromClassId;
    //剩余课时号
    public List<String>transferFromLeftLessonIds;

    public void setTransferFromOriginPrice(String transferFromOriginPrice) {
        this.transferFromOriginPrice = transferFromOriginPrice;
    }
    public void setTransferFromClassId(String transferFromClassId) {
        this.transferFromClassId = transferFromClassId;
    }

    /**
     * Although it is declared after the setters, this is an ordinary public int field like
     * courseNumber and defaults to 0.
     */
    public int transferFromCourseNum;

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseNumber(int courseNumber) {
        this.courseNumber = courseNumber;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setLeftCourseNumber(String leftCourseNumber) {
        this.leftCourseNumber = leftCourseNumber;
    }

    public void setRegistrationPrice(String registrationPrice) {
        this.registrationPrice = registrationPrice;
    }

    public void setTransferFromCampusId(String transferFromCampusId) {
        this.transferFromCampusId = transferFromCampusId;
    }

    public void setTransferFromCourseId(String transferFromCourseId) {
        this.transferFromCourseId = transferFromCourseId;
    }

    public void setTransferFromCourseNum(int transferFromCourseNum) {
        this.transferFromCourseNum = transferFromCourseNum;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list also appear in this
     * body.
     */
    public void setTransferFromLeftLessonIds(List<String> transferFromLeftLessonIds) {
        this.transferFromLeftLessonIds = transferFromLeftLessonIds;
    }
}
