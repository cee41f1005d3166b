/*
 * Refund detail record with sixteen fields: ids, refund type and price, reason, approval status
 * and its text, several time strings, className, instructionsToParents, a refund document and a
 * raw list of task ids. Every field is public and has a getter and setter that access it directly.
 * The fields are declared in two groups, one before the setters and one after.
 */
package com.lordenor.parentend.ui.order.entity;

import java.util.ArrayList;

public class RefundDetailBean {

    public String getRefundDocument() {
        return refundDocument;
    }

    public void setRefundDocument(String refundDocument) {
        this.refundDocument = refundDocument;
    }

    /**
     * orderDetailId, studentId and taskIds here have the same names and types as in
     * RefundDetailBody.
     */
    public String refundDocument;
    public String studentId;
    public String refundType;
    public String refundPrice;
    public String refundReason;
    public String orderDetailId;
    public String classId;
    /**
     * approvalStatus and approvalStatusStr are two independent Strings, so setting one does not
     * update the other.
     */
    public String approvalStatus;

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setApprovalStatusStr(String approvalStatusStr) {
        this.approvalStatusStr = approvalStatusStr;
    }

    public void setApproveTime(String approveTime) {
        this.approveTime = approveTime;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setInstructionsToParents(String instructionsToParents) {
        this.instructionsToParents = instructionsToParents;
    }

    public void setRefundApplyTime(String refundApplyTime) {
        this.refundApplyTime = refundApplyTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundTypeName(String refundTypeName) {
        this.refundTypeName = refundTypeName;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here.
     */
    public void setTaskIds(ArrayList taskIds) {
        this.taskIds = taskIds;
    }

    /**
     * approveTime, refundApplyTime and refundTime are plain Strings, with no parsing or format
     * checks in this class.
     */
    public String approvalStatusStr;
    public String approveTime;
    public String className;
    public String instructionsToParents;
    public String refundApplyTime;
    public String refundTime;
    public String refundTypeName;
    /**
     * taskIds is a raw ArrayList, so its element type is not checked at compile time and reads
     * need a cast.
     */
    public ArrayList taskIds;

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList getTaskIds() {
        return taskIds;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getApprovalStatusStr() {
        return approvalStatusStr;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getInstructionsToParents() {
        return instructionsToParents;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public String getRefundApplyTime() {
        return refundApplyTime;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRefundTypeName() {
        return refundTypeName;
    }

    public String getStudentId() {
        return studentId;
    }
}
