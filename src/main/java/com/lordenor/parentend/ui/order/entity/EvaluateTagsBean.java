/*
 * Holds what an evaluation form needs for one class: its id and name, the teachers, the rating
 * dimensions and the selectable tags. The lists are read-only, but each nested item has a setter
 * for the part a user changes. Teachers and dimensions can set starNum and tags can set
 * tagsSelect, so the same objects can hold the answers. Their ids and star strings line up with
 * the nested beans of EvaluateCommitBody.
 */
package com.lordenor.parentend.ui.order.entity;

import java.util.List;

public class EvaluateTagsBean {
    private String classId;
    private String className;
    private List<TeacherInfoBean> teacherInfoList;
    private List<AssessDimensionsBean> assessDimensions;
    private List<AssessTagsBean> assessTags;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public List<TeacherInfoBean> getTeacherInfoList() {
        return teacherInfoList;
    }

    public List<AssessDimensionsBean> getAssessDimensions() {
        return assessDimensions;
    }

    public List<AssessTagsBean> getAssessTags() {
        return assessTags;
    }

    /**
     * Teacher shown for rating; only starNum can change after filling.
     */
    public static class TeacherInfoBean {
        private String teacherId;
        private String teacherName;
        private String teacherPhoto;
        /**
         * A settable string, so it can hold the rating chosen on screen in place of the value
         * first received.
         */
        private String starNum;

        public String getTeacherId() {
            return teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherPhoto() {
            return teacherPhoto;
        }

        public String getStarNum() {
            return starNum;
        }

        public void setStarNum(String starNum) {
            this.starNum = starNum;
        }
    }

    /**
     * Rating dimension whose id and starNum match the fields of
     * EvaluateCommitBody.AssessCampusDetailBean.
     */
    public static class AssessDimensionsBean {
        private String id;
        private String dimensionName;
        private String starNum;

        public String getId() {
            return id;
        }

        public String getDimensionName() {
            return dimensionName;
        }

        public String getStarNum() {
            return starNum;
        }

        public void setStarNum(String starNum) {
            this.starNum = starNum;
        }
    }

    /**
     * A selectable tag; tagsSelect starts false and is the only field that can change.
     */
    public static class AssessTagsBean {
        private String id;
        private String tagName;
        private boolean tagsSelect;

        public String getId() {
            return id;
        }

        public String getTagName() {
            return tagName;
        }

        public boolean isTagsSelect() {
            return tagsSelect;
        }

        public void setTagsSelect(boolean tagsSelect) {
            this.tagsSelect = tagsSelect;
        }
    }
}
