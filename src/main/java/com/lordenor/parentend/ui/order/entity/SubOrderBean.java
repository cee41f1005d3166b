/*
 * Holds one sub-order's student, campus, class, teacher, price, refund, invoice and contract
 * details as public fields. Each field has a plain getter and setter that do no conversion or
 * checks. Amounts, dates and ids stay strings, so any arithmetic or date handling falls to
 * callers, while several status flags are ints or an Integer. Implementing Serializable lets an
 * instance be written and read as a whole, which needs every field type to be serializable; all of
 * them are strings, primitives or Integer.
 */
package com.lordenor.parentend.ui.order.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field changes it, and instances serialized before the change then fail to
 * deserialize.
 */
public class SubOrderBean implements Serializable {

    /**
     * Identifiers are strings, so comparisons need equals rather than ==, and an id is null when
     * it was never set.
     */
    public String subOrderId;
    public String studentId;
    public String studentName;
    public String campusId;
    public String campusName;
    public String classId;
    public String classNo;
    public String className;
    /**
     * Dates and the time text are kept as received; nothing here checks their format or that the
     * start comes before the end.
     */
    public String classDateStart;
    public String classDateEnd;
    public String classTimeStr;
    /**
     * Money values are strings, so working out a price of "100.00" less a discount of "20.00"
     * means parsing both first.
     */
    public String classPrice;
    public String week;
    public String teacherName;
    public String teacherPhoto;
    public String assistantName;
    public String assistantPhoto;
    public String courseNumber;
    public String orderDetailNum;
    public String discountPrice;
    /**
     * The int flags default to 0 when unset, so for them 0 cannot be told apart from a missing
     * value.
     */
    public int showRefundFlag;
    public int refundTypeFlag;
    public String canRefundAmount;
    /**
     * Starts at -1 rather than 0, so getInvoiceFlag can show that no invoice flag was ever
     * assigned.
     */
    public int invoiceFlag = -1;
    /**
     * Unlike the other flags this one is a string, so its checks are string comparisons.
     */
    public String canAssessFlag;
    public boolean revokedBth;
    /**
     * Boxed Integer, so it can be null; unboxing a null into an int throws NullPointerException.
     */
    public Integer contractStatus;
    public String pdfUrl;
    public int canRefundFlag;
    public int hasSign;
    /**
     * Like the other amounts, this is unparsed text and may be null.
     */
    public String offsetAmount;

    public Integer getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(Integer contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassNo(String classNo) {
        this.classNo = classNo;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassDateStart(String classDateStart) {
        this.classDateStart = classDateStart;
    }

    public void setClassDateEnd(String classDateEnd) {
        this.classDateEnd = classDateEnd;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setClassTimeStr(String classTimeStr) {
        this.classTimeStr = classTimeStr;
    }

    public void setClassPrice(String classPrice) {
        this.classPrice = classPrice;
    }

    public String getOffsetAmount() {
        return offsetAmount;
    }

    public void setOffsetAmount(String offsetAmount) {
        this.offsetAmount = offsetAmount;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }

    public void setAssistantName(String assistantName) {
        this.assistantName = assistantName;
    }

    public void setAssistantPhoto(String assistantPhoto) {
        this.assistantPhoto = assistantPhoto;
    }

    public void setCourseNumber(String courseNumber) {
        this.courseNumber = courseNumber;
    }

    public void setOrderDetailNum(String orderDetailNum) {
        this.orderDetailNum = orderDetailNum;
    }

    public void setHasSign(int hasSign) {
        this.hasSign = hasSign;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setShowRefundFlag(int showRefundFlag) {
        this.showRefundFlag = showRefundFlag;
    }

    public void setCanRefundAmount(String canRefundAmount) {
        this.canRefundAmount = canRefundAmount;
    }

    public String getCanAssessFlag() {
        return canAssessFlag;
    }

    public void setCanAssessFlag(String canAssessFlag) {
        this.canAssessFlag = canAssessFlag;
    }

    /**
     * Uses the is-prefix getter form for a boolean; the value is false until set.
     */
    public boolean isRevokedBth() {
        return revokedBth;
    }

    public void setRevokedBth(boolean revokedBth) {
        this.revokedBth = revokedBth;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassNo() {
        return classNo;
    }

    public String getClassName() {
        return className;
    }

    public String getClassDateStart() {
        return classDateStart;
    }

    public String getClassDateEnd() {
        return classDateEnd;
    }

    public String getWeek() {
        return week;
    }

    public String getClassTimeStr() {
        return classTimeStr;
    }

    public String getClassPrice() {
        return classPrice;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherPhoto() {
        return teacherPhoto;
    }

    public String getAssistantName() {
        return assistantName;
    }

    public String getAssistantPhoto() {
        return assistantPhoto;
    }

    public String getCourseNumber() {
        return courseNumber;
    }

    public String getOrderDetailNum() {
        return orderDetailNum;
    }

    public int getHasSign() {
        return hasSign;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public int getShowRefundFlag() {
        return showRefundFlag;
    }

    public int getRefundTypeFlag() {
        return refundTypeFlag;
    }

    public void setRefundTypeFlag(int refundTypeFlag) {
        this.refundTypeFlag = refundTypeFlag;
    }

    public String getCanRefundAmount() {
        return canRefundAmount;
    }

    public int getInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(int invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public int getCanRefundFlag() {
        return canRefundFlag;
    }

    public void setCanRefundFlag(int canRefundFlag) {
        this.canRefundFlag = canRefundFlag;
    }
}
