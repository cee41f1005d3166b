/*
 * Serializable cart line for one class: who is buying, which campus and class, the schedule, the
 * teacher and assistant, the prices and promotion, and client-side selection state. Every field is
 * public and almost all are strings, prices and counts included, so numeric use needs parsing. The
 * three int fields is_select_int, selectStateInt and indexInt hold the selection state and default
 * to 0. Java serialization matches fields by name, so renaming any field stops stored instances
 * from restoring into it.
 */
package com.lordenor.parentend.ui.home.entity;

import java.io.Serializable;

public class ShoppingCartBean implements Serializable {

    public String cartType;
    public String id;
    /**
     * studentId, areaId, campusId and classId identify who buys which class and where. All are
     * strings and stay null until set.
     */
    public String studentId;
    public String areaId;
    public String campusId;
    public String campusName;
    public String classId;
    public String className;
    public String classNo;
    /**
     * classWeek, classTime and the start and end dates are kept as the text given. Nothing here
     * parses them or checks that the start comes before the end.
     */
    public String classWeek;
    public String classTime;
    public String teacherName;
    public String teacherPhoto;
    public String assistantName;
    public String assistantPhoto;
    public String classDateEnd;
    public String classDateStart;
    public String subjectId;
    /**
     * courseNumber, lessonNum and totalCourseNumber are counts held as strings, and nothing here
     * checks that they are numeric.
     */
    public String courseNumber;
    public String lessonNum;
    /**
     * originalCoursePrice and originalPrice are separate fields. No relation between them is
     * enforced, and each is set and read on its own.
     */
    public String originalCoursePrice;
    public String originalPrice;
    /**
     * promotionName, promotionType, promotionAmount and promotionPrice describe a discount as
     * independent strings; promotionPrice is not computed from the others here.
     */
    public String promotionName;
    public String promotionType;
    public String promotionAmount;
    public String promotionPrice;
    public String totalCourseNumber;
    public String classSeason;
    /**
     * A string flag stored and returned as-is; this class does not interpret its values.
     */
    public String exitsCouponFlag;
    public String favorablePriceStr; // 代表可使用的优惠券标识
    /**
     * Has its own getter and setter and no link to subjectId inside this class, so any copying
     * between the two is done by callers.
     */
    public String tempSubjectId;

    /**
     * Declared apart from the other price fields but behaves like them: a public string with a
     * plain setter and getter.
     */
    public String registrationPrice;
    /**
     * The initializer equals the int default, so a new instance starts at 0 either way. Java
     * deserialization restores the stored value and does not rerun this initializer.
     */
    public int is_select_int = 0;
    /**
     * selectStateInt and indexInt are plain ints with no range check, so any value a caller sets
     * is kept.
     */
    public int selectStateInt;
    public int indexInt;//试听课选中索引值

    public void setRegistrationPrice(String registrationPrice) {
        this.registrationPrice = registrationPrice;
    }

    public String getRegistrationPrice() {
        return registrationPrice;
    }

    public String getCartType() {
        return cartType;
    }

    public void setCartType(String cartType) {
        this.cartType = cartType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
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

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassNo(String classNo) {
        this.classNo = classNo;
    }

    public void setClassWeek(String classWeek) {
        this.classWeek = classWeek;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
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

    public void setLessonNum(String lessonNum) {
        this.lessonNum = lessonNum;
    }

    public void setOriginalCoursePrice(String originalCoursePrice) {
        this.originalCoursePrice = originalCoursePrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }


    public void setClassDateStart(String classDateStart) {
        this.classDateStart = classDateStart;
    }

    public void setClassDateEnd(String classDateEnd) {
        this.classDateEnd = classDateEnd;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    /**
     * Writes timeStr, which is declared further down next to its getter; Java allows a field to be
     * declared anywhere in the class body.
     */
    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public void setTotalCourseNumber(String totalCourseNumber) {
        this.totalCourseNumber = totalCourseNumber;
    }

    public void setClassSeason(String classSeason) {
        this.classSeason = classSeason;
    }

    public void setSelectStateInt(int selectStateInt) {
        this.selectStateInt = selectStateInt;
    }

    public void setIndexInt(int indexInt) {
        this.indexInt = indexInt;
    }

    public void setExitsCouponFlag(String exitsCouponFlag) {
        this.exitsCouponFlag = exitsCouponFlag;
    }

    public void setFavorablePriceStr(String favorablePriceStr) {
        this.favorablePriceStr = favorablePriceStr;
    }

    public void setIs_select_int(int is_select_int) {
        this.is_select_int = is_select_int;
    }

    public String getTempSubjectId() {
        return tempSubjectId;
    }

    public void setTempSubjectId(String tempSubjectId) {
        this.tempSubjectId = tempSubjectId;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getClassId() {
        return classId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getId() {
        return id;
    }

    public String timeStr;

    public String getTimeStr() {
        return timeStr;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getClassTime() {
        return classTime;
    }

    public String getTeacherPhoto() {
        return teacherPhoto;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getAssistantPhoto() {
        return assistantPhoto;
    }

    public String getAssistantName() {
        return assistantName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getClassDateEnd() {
        return classDateEnd;
    }

    public String getClassDateStart() {
        return classDateStart;
    }

    public String getClassName() {
        return className;
    }

    public String getClassNo() {
        return classNo;
    }

    public String getClassWeek() {
        return classWeek;
    }

    public String getCourseNumber() {
        return courseNumber;
    }

    public String getLessonNum() {
        return lessonNum;
    }

    public String getOriginalCoursePrice() {
        return originalCoursePrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public String getTotalCourseNumber() {
        return totalCourseNumber;
    }

    public int getSelectStateInt() {
        return selectStateInt;
    }

    public int getIndexInt() {
        return indexInt;
    }

    public String getExitsCouponFlag() {
        return exitsCouponFlag;
    }

    public String getFavorablePriceStr() {
        return favorablePriceStr;
    }

    public int getIs_select_int() {
        return is_select_int;
    }

    public String getClassSeason() {
        return classSeason;
    }
}
