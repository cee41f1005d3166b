/*
 * Serializable record of one coupon: its validity dates, cost, campus and subject scope, semester
 * and deduction rules. Most fields are public and are read through getters, and only classNum and
 * applicableSemester have setters. Java serialization needs every stored field to be serializable;
 * String and int qualify, and so does the list as long as its implementation does.
 */
package com.lordenor.parentend.ui.home.entity;

import java.io.Serializable;
import java.util.List;

public class FitCouponBean implements Serializable {

    /**
     * classNum is the only private field, so it is reached only through getClassNum and
     * setClassNum.
     */
    private int classNum;
    public String applicableSemester; //适应学期
    public String favorablePriceStr;
    public String id;
    public String name;
    public String endDate;
    public String startDate;
    public String amountCost;
    public String campusIdStr;
    public String canSubjectUsedFlag;
    /**
     * Elements are plain id strings, not the nested SubjectIdList objects.
     */
    public List<String> subjectIdList;
    public String subjectNameStr;
    public String subjectStr;
    public String subjectUnitFlag;
    public String subjectUnitCount;
    /**
     * An int rather than a boolean, so it reads 0 when no value was filled.
     */
    public int boolOverdue;
    public String type;
    public String usedCondition;
    public String assignedSemesterId;  //指定学期id
    public String deductionMethod;     //抵扣方式
    public String specifySubjectId;

    public int getClassNum() {
        return classNum;
    }

    public void setClassNum(int classNum) {
        this.classNum = classNum;
    }

    public String getApplicableSemester() {
        return applicableSemester;
    }

    public void setApplicableSemester(String applicableSemester) {
        this.applicableSemester = applicableSemester;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getAmountCost() {
        return amountCost;
    }

    public String getCampusIdStr() {
        return campusIdStr;
    }

    public String getCanSubjectUsedFlag() {
        return canSubjectUsedFlag;
    }

    public List<String> getSubjectIdList() {
        return subjectIdList;
    }

    public String getSubjectNameStr() {
        return subjectNameStr;
    }

    public String getSubjectStr() {
        return subjectStr;
    }

    public String getSubjectUnitCount() {
        return subjectUnitCount;
    }

    public String getSubjectUnitFlag() {
        return subjectUnitFlag;
    }

    public String getType() {
        return type;
    }

    public String getUsedCondition() {
        return usedCondition;
    }

    public int getBoolOverdue() {
        return boolOverdue;
    }

    public String getFavorablePriceStr() {
        return favorablePriceStr;
    }

    public String getAssignedSemesterId() {
        return assignedSemesterId;
    }

    public String getDeductionMethod() {
        return deductionMethod;
    }

    public String getSpecifySubjectId() {
        return specifySubjectId;
    }

    /**
     * Nested id and name pair for a subject. Being static, it can be created without a
     * FitCouponBean instance.
     */
    public static class SubjectIdList {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
