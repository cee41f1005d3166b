/*
 * Write-only body for submitting an evaluation. Setters fill the order detail, class, student,
 * overall star count, free text, one tag id and six picture slots. Two lists, built from the
 * nested types, carry per-dimension and per-teacher star counts. No field has a getter, so the
 * object is only assembled and then handed on whole. Star counts travel as strings throughout.
 */
package com.lordenor.parentend.ui.order.entity;

import java.util.List;

public class EvaluateCommitBody {
    private String orderDetailId;
    private String classId;
    private String className;
    private String starNum;
    private String assessInfo;
    /**
     * This is a single string field, so it holds one tag id value, not a list.
     */
    private String assessTagId;
    /**
     * There are six fixed picture slots instead of a list, and any slot never set stays null.
     */
    private String pictureOne;
    private String pictureTwo;
    private String pictureThree;
    private String pictureFour;
    private String pictureFive;
    private String pictureSix;
    private String studentId;
    /**
     * This holds one entry per rated campus dimension, each pairing a dimension id with a star
     * count.
     */
    private List<AssessCampusDetailBean> assessCampusDetails;
    private List<AssessTeacherDetailBean> assessTeacherDetails;

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setStarNum(String starNum) {
        this.starNum = starNum;
    }

    public void setAssessInfo(String assessInfo) {
        this.assessInfo = assessInfo;
    }

    public void setAssessTagId(String assessTagId) {
        this.assessTagId = assessTagId;
    }

    public void setPictureOne(String pictureOne) {
        this.pictureOne = pictureOne;
    }

    public void setPictureTwo(String pictureTwo) {
        this.pictureTwo = pictureTwo;
    }

    public void setPictureThree(String pictureThree) {
        this.pictureThree = pictureThree;
    }

    public void setPictureFour(String pictureFour) {
        this.pictureFour = pictureFour;
    }

    public void setPictureFive(String pictureFive) {
        this.pictureFive = pictureFive;
    }

    public void setPictureSix(String pictureSix) {
        this.pictureSix = pictureSix;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setAssessCampusDetails(List<AssessCampusDetailBean> assessCampusDetails) {
        this.assessCampusDetails = assessCampusDetails;
    }

    public void setAssessTeacherDetails(List<AssessTeacherDetailBean> assessTeacherDetails) {
        this.assessTeacherDetails = assessTeacherDetails;
    }

    /**
     * Pairs a dimension id, such as one from EvaluateTagsBean.AssessDimensionsBean.getId, with the
     * stars given to it.
     */
    public static class AssessCampusDetailBean {
        private String dimensionId;
        private String starNum;

        public void setDimensionId(String dimensionId) {
            this.dimensionId = dimensionId;
        }

        public void setStarNum(String starNum) {
            this.starNum = starNum;
        }
    }

    /**
     * Pairs a teacher id, such as one from EvaluateTagsBean.TeacherInfoBean.getTeacherId, with
     * that teacher's star count.
     */
    public static class AssessTeacherDetailBean {
        private String teacherId;
        private String starNum;

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public void setStarNum(String starNum) {
            this.starNum = starNum;
        }
    }
}
