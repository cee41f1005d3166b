/*
 * One lesson of the kind held in AdjustClassBean.relationList. It carries its id, order number,
 * start date and class time, campus and room names, course detail id, price, class and teacher ids
 * and names, and an integer lessonType. Every field is read-only.
 */
package com.lordenor.parentend.ui.my.entity;

public class RelationListBean {
    private String id;
    /**
     * Unlike the text date and time fields, sortNum is an int, so lessons can be ordered without
     * parsing strings.
     */
    private int sortNum;
    private String startDate;
    private String classTime;
    private String campusName;
    private int lessonType;
    private String classRoomName;
    /**
     * This has the same type and name as the courseDetailId in AdjustConfirmBody, so a chosen
     * lesson can supply that value directly.
     */
    private String courseDetailId;
    private String coursePrice;
    private String className;
    private String classId;
    private String teacherName;
    private String teacherId;

    public String getId() {
        return id;
    }

    public int getSortNum() {
        return sortNum;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getClassTime() {
        return classTime;
    }

    public String getCampusName() {
        return campusName;
    }

    public int getLessonType() {
        return lessonType;
    }

    public String getClassRoomName() {
        return classRoomName;
    }

    public String getCourseDetailId() {
        return courseDetailId;
    }

    public String getCoursePrice() {
        return coursePrice;
    }

    public String getClassName() {
        return className;
    }

    public String getClassId() {
        return classId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherId() {
        return teacherId;
    }
}
