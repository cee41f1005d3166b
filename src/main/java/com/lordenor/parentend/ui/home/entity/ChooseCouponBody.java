/*
 * Request holder for a coupon lookup, whose setters only assign. classSeasons and classIds are
 * private, with getters and setters; the other fields are public and have setters only.
 */
package com.lordenor.parentend.ui.home.entity;

import java.util.List;

public class ChooseCouponBody {
    private List<String> classSeasons, classIds;
    /**
     * Counts and amounts travel as text, so the caller picks the format; for example,
     * String.valueOf(3) gives "3" for subjectCount.
     */
    public String subjectCount, campusId, amount, studentId;
    /**
     * Stores the caller's list object itself, so later changes to that list show up in this body.
     */
    public List<String> subjectIdList;

    public void setSubjectIdList(List<String> subjectIdList) {
        this.subjectIdList = subjectIdList;
    }

    public void setSubjectCount(String subjectCount) {
        this.subjectCount = subjectCount;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public List<String> getClassSeasons() {
        return classSeasons;
    }

    public void setClassSeasons(List<String> classSeasons) {
        this.classSeasons = classSeasons;
    }

    public List<String> getClassIds() {
        return classIds;
    }

    public void setClassIds(List<String> classIds) {
        this.classIds = classIds;
    }
}
