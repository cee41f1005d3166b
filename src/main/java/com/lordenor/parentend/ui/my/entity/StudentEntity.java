/*
 * Response whose data gives a student's campus and grade ids and names plus a gradeList of
 * ExamInfoBean. MyFragment.StudentSuccess copies the four strings into saved preferences.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.home.entity.ExamInfoBean;

import java.util.List;

public class StudentEntity extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public String campusId, campusName, gradeId, gradeName;
        public List<ExamInfoBean> gradeList;
    }
}
