/*
 * Read-only record for a diagnosis paper, with getters only. Every field is a String, counts and
 * durations included, so arithmetic needs parsing, and absent values read as null. Unlike
 * ClassDetailBean, it is not Serializable.
 */
package com.lordenor.parentend.ui.home.entity;

public class DiagnosisBean {
    /**
     * Although named like lists, sysPaperQuestionList and questionSetPointList are typed String,
     * so each holds one text value that a caller must split or parse to get items. point,
     * questionCount and duration are text as well, and modifyTime and showModifyTime are separate
     * fields that nothing here keeps in step.
     */
    public String id, name, gradeId, gradeName, subjectId, subjectName, operator, paperGetter, paperNo, paperSource, paperSourceId, paperVsionId,
            point, questionCount, deleted, districtId, duration, status, sysPaperQuestionList, modifyUser, modifyTime, createTime, showModifyTime, questionSetPointList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDuration() {
        return duration;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getOperator() {
        return operator;
    }

    public String getPaperGetter() {
        return paperGetter;
    }

    public String getPaperNo() {
        return paperNo;
    }

    public String getPaperSource() {
        return paperSource;
    }

    public String getPaperSourceId() {
        return paperSourceId;
    }

    public String getPaperVsionId() {
        return paperVsionId;
    }

    public String getPoint() {
        return point;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public String getQuestionSetPointList() {
        return questionSetPointList;
    }

    public String getShowModifyTime() {
        return showModifyTime;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSysPaperQuestionList() {
        return sysPaperQuestionList;
    }
}
