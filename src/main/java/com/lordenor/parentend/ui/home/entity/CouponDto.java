/*
 * Coupon criteria carried inside AddOrderBody through its couponDto field. Every field is a public
 * String, and each setter only assigns without checks, so unset fields stay null. Several fields
 * repeat names used in ConfirmOrderBody, yet the two types are filled separately and nothing links
 * them.
 */
package com.lordenor.parentend.ui.home.entity;

public class CouponDto {
    /*校区id*/
    public String campusId;
    /*班级科目数*/
    public String subjectCount, subjectStr, studentId, amountCost, deductionMethod, assignedSemesterId, specifySubjectId, canSubjectUsedFlag;
    /**
     * type is the only field with both a getter and a setter; the others are write-only through
     * methods.
     */
    public String type;

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setSubjectCount(String subjectCount) {
        this.subjectCount = subjectCount;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setSubjectStr(String subjectStr) {
        this.subjectStr = subjectStr;
    }

    public void setAmountCost(String amountCost) {
        this.amountCost = amountCost;
    }

    public void setCanSubjectUsedFlag(String canSubjectUsedFlag) {
        this.canSubjectUsedFlag = canSubjectUsedFlag;
    }

    public void setSpecifySubjectId(String specifySubjectId) {
        this.specifySubjectId = specifySubjectId;
    }

    public void setDeductionMethod(String deductionMethod) {
        this.deductionMethod = deductionMethod;
    }

    public void setAssignedSemesterId(String assignedSemesterId) {
        this.assignedSemesterId = assignedSemesterId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
