/*
 * Request body for a refund application, with nineteen String fields covering the student, class,
 * order detail, amounts, lesson count, reason, deductions and payee bank details. Each field is
 * public and also has a getter and setter that read or write it with no checks. No constructor is
 * declared, so every field starts null until it is set.
 */
package com.lordenor.parentend.ui.order.entity;

public class RefundAppliBody {

    /**
     * studentId, campusId, classId and orderDetailId share their names with arguments of
     * getClassInfoByStudentId in ApplyRefundContract.
     */
    public String studentId;
    public String refundType;
    /**
     * Amounts such as refundOriginalPrice, canRefundAmount, deductAmount and refundPrice are
     * Strings, so any comparison between them requires parsing first.
     */
    public String refundOriginalPrice;
    public String  applicationSource;
    public String  campusId;
    public String  refundReason;

    public String  classId;
    public String  orderDetailId;
    public String  canRefundAmount;
    public String  branchBank;  //支行
    public String  payeeName;
    public String  depositBank;
    /**
     * Holding bankCardNumber as a String keeps any leading zeros that a numeric type would drop.
     */
    public String  bankCardNumber ;
    /**
     * deductAmount, deductionMark and deductReason are three deduction fields that can each be set
     * on their own, so nothing here keeps them consistent.
     */
    public String  deductAmount;
    public String  deductionMark;
    public String  deductReason;
    /**
     * refundLesson is a String, not an int like the counts in OrderBean.
     */
    public String   refundLesson; //退课数
    public String  refundPrice;
    public String refundRemark;


    /**
     * The getters and setters below follow no particular order, and each one pairs with exactly
     * one field above.
     */
    public String getDeductionMark() {
        return deductionMark;
    }

    public String getDeductReason() {
        return deductReason;
    }

    public String getDeductAmount() {
        return deductAmount;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public String getApplicationSource() {
        return applicationSource;
    }

    public String getRefundLesson() {
        return refundLesson;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getClassId() {
        return classId;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRefundOriginalPrice() {
        return refundOriginalPrice;
    }

    public String getCanRefundAmount() {
        return canRefundAmount;
    }

    public String getBranchBank() {
        return branchBank;
    }

    public void setBranchBank(String branchBank) {
        this.branchBank = branchBank;
    }

    public void setApplicationSource(String applicationSource) {
        this.applicationSource = applicationSource;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }
    /**
     * Setters store the given value as is, so null or an empty string passes straight into the
     * body.
     */
    public void setDeductAmount(String deductAmount) {
        this.deductAmount = deductAmount;
    }

    public void setDeductionMark(String deductionMark) {
        this.deductionMark = deductionMark;
    }

    public void setDeductReason(String deductReason) {
        this.deductReason = deductReason;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setRefundLesson(String refundLesson) {
        this.refundLesson = refundLesson;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setRefundOriginalPrice(String refundOriginalPrice) {
        this.refundOriginalPrice = refundOriginalPrice;
    }

    public void setCanRefundAmount(String canRefundAmount) {
        this.canRefundAmount = canRefundAmount;
    }
}
