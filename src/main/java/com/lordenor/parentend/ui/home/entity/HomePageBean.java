/*
 * Carries one class entry for the home page: schedule, campus, price and promotion fields, staff
 * lists and lesson counts. All fields are public. Setters exist only for examSettingScore and
 * classNo, and getters exist for most of the rest. leftCount is the only numeric field; the other
 * counts, such as totalCount, courseNumber and lessonCount, are strings, so any arithmetic on them
 * needs parsing first.
 */
package com.lordenor.parentend.ui.home.entity;

import java.util.List;

public class HomePageBean {

    /**
     * classTime  上课时间
     * courseNumber  学期课程数
     * totalCount  总课时
     * leftCount   剩余课时
     */

    public String classTime;
    public String courseNumber;
    public String id;
    /**
     * An int, so it reads 0 when nothing was filled, and that cannot be told apart from a real
     * count of zero.
     */
    public int leftCount;
    public String name;
    public String endDate;
    public String status;
    public String showWeek;
    public String totalCourseNumber;
    public String campusName;
    public String lessonCount;
    public String classNo;
    public String beginDate;
    /**
     * Prices are strings, so comparing or adding them needs parsing, and a null or non-numeric
     * value makes that parsing fail.
     */
    public String promotionPrice;
    public String linePrice;
    public String campusId;
    public String promotionType;
    public String registrationPrice;
    /**
     * The assistant and teacher lists have no getters and are read directly as public fields. They
     * stay null when not filled.
     */
    public List<HomePersonBean> assistantInfoList;
    public List<HomePersonBean> teacherInfoList;
    public String examSettingScore;
    public String totalCount;

    public String getExamSettingScore() {
        return examSettingScore;
    }

    public void setExamSettingScore(String examSettingScore) {
        this.examSettingScore = examSettingScore;
    }

    public String getClassNo() {
        return classNo;
    }

    public void setClassNo(String classNo) {
        this.classNo = classNo;
    }

    public String getName() {
        return name;
    }

    public String getLinePrice() {
        return linePrice;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getRegistrationPrice() {
        return registrationPrice;
    }

    public String getId() {
        return id;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getLessonCount() {
        return lessonCount;
    }

    public String getShowWeek() {
        return showWeek;
    }

    public String getClassTime() {
        return classTime;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStatus() {
        return status;
    }

    public int getLeftCount() {
        return leftCount;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getTotalCourseNumber() {
        return totalCourseNumber;
    }

    public String getCourseNumber() {
        return courseNumber;
    }
}
