/*
 * Read-only holder for one class open to adjustment: class, course and campus ids, class name, a
 * price kept as text, a remaining count and the lessons in relationList. It has only getters, so
 * nothing shown here changes it after it is filled.
 */
package com.lordenor.parentend.ui.my.entity;

import java.util.List;

public class AdjustClassBean {
    private String className;
    /**
     * This is held as a double, so showing it as a whole count needs explicit formatting.
     */
    private double leftAdjustNum;
    private List<RelationListBean> relationList;
    private String courseId;
    private String registrationPrice;
    private String classId;
    private String campusId;

    public String getClassName() {
        return className;
    }

    public double getLeftAdjustNum() {
        return leftAdjustNum;
    }

    public List<RelationListBean> getRelationList() {
        return relationList;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getRegistrationPrice() {
        return registrationPrice;
    }

    public String getClassId() {
        return classId;
    }

    public String getCampusId() {
        return campusId;
    }
}
