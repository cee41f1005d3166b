/*
 * Holds one coupon as plain data: fourteen fields read through getters, with setters only for the
 * subject and the class count. Its two static nested types each describe a listed campus or
 * subject as an id and a name.
 */
package com.lordenor.parentend.ui.my.entity;

import java.util.List;

public class CouponListData {

    /**
     * Flags, counts and the amount are all kept as strings, so any check on them is a string
     * comparison or needs the caller to parse them.
     */
    private String canSubjectUsedFlag;
    private String couponId;
    private String couponName;
    private String subject;
    private String type;
    private String usedCondition;
    private String validityDateStr;
    private List<CampusList> campusList;
    private List<SubjectIdList> subjectIdList;
    private String subjectUnitFlag;
    private String subjectUnitCount;
    private String amountCost;
    private String applicableSemester;
    /**
     * The only numeric field; it stays 0 when never set, so a real 0 cannot be told apart from a
     * missing value.
     */
    private int classNum;

    public int getClassNum() {
        return classNum;
    }

    public void setClassNum(int classNum) {
        this.classNum = classNum;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getAmountCost() {
        return amountCost;
    }

    public String getUsedCondition() {
        return usedCondition;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getType() {
        return type;
    }

    public String getValidityDateStr() {
        return validityDateStr;
    }

    public String getCanSubjectUsedFlag() {
        return canSubjectUsedFlag;
    }

    /**
     * Returns the held list itself, or null if none was set, so changing the returned list changes
     * this object.
     */
    public List<CampusList> getCampusList() {
        return campusList;
    }

    public List<SubjectIdList> getSubjectIdList() {
        return subjectIdList;
    }

    public String getSubjectUnitFlag() {
        return subjectUnitFlag;
    }

    public String getSubjectUnitCount() {
        return subjectUnitCount;
    }

    public String getApplicableSemester() {
        return applicableSemester;
    }

    /**
     * Static, so it can be built without a CouponListData instance.
     */
    public static class CampusList {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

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
