/*
 * Holds one class's order details as strings: subject, class and campus ids, the amount to pay,
 * lesson counts, promotion details and season. Every field is public with a setter. Only
 * subjectId, classId and payPrice also have getters, so the rest are read as fields.
 */
package com.lordenor.parentend.ui.home.entity;

public class orderDetailBean {

    public String subjectId;
    public String classId;
    /**
     * Stored as given; nothing here derives it from promotionAmount or any other field, and as a
     * string it needs parsing before any arithmetic.
     */
    public String payPrice;
    public String courseNumber;
    public String lessonNum;
    public String campusId;
    /**
     * These promotion fields carry the same names as those on ShoppingCartBean, but no constructor
     * or method here takes a cart line, so callers copy each value themselves.
     */
    public String promotionAmount;
    public String promotionName;
    public String promotionType;
    public String classSeason;

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getClassId() {
        return classId;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setCourseNumber(String courseNumber) {
        this.courseNumber = courseNumber;
    }

    public void setLessonNum(String lessonNum) {
        this.lessonNum = lessonNum;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public void setClassSeason(String classSeason) {
        this.classSeason = classSeason;
    }
}
