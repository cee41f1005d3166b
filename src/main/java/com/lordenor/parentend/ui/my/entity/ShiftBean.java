/*
 * Holds a student's class record, with class, grade, subject, schedule and price details as public
 * string fields and getters that return them unchanged. Two inner types add the class's teaching
 * details and a list of remaining lessons. Nothing here checks or links the fields, so whatever
 * fills them decides whether they agree.
 */
package com.lordenor.parentend.ui.my.entity;

import java.util.List;

public class ShiftBean {

    /**
     * The fields are public, so they can be written directly; the getters add no checks.
     */
    public String className;
    public String classId;
    public String campusId;
    public String campusName;
    public String classNo;
    public String classStatus;
    public String classTypeId;
    public String classTypeName;
    public String endDate;
    public String gradeId;
    public String gradeName;
    public String gradeTypeId;
    public String gradeTypeName;
    /**
     * Five separate subject ids are kept side by side here, and none is derived from another.
     */
    public String oneSubjectId;
    public String season;
    public String startDate;
    public String studentId;
    public String studentName;
    public String subjectId;
    public String subjectStr;
    public String termId;
    public String threeSubjectId;
    public String threeSubjectName;
    public String twoSubjectId;
    public String versionId;
    public String versionName;
    public String week;
    public String courseId;
    /**
     * The getter returns this list itself, so edits through it change the bean; it is null when
     * never set.
     */
    public List<remainLessonBean> remainLessonList;
    /**
     * Holds campusId, campusName, classNo, classTime, week and className again; these copies are
     * separate fields, and nothing keeps them equal to the outer ones.
     */
    public ClassInfoBean classInfo;
    public String year;
    public String classTime;
    /**
     * The lesson count and every price field are strings, so sums or comparisons need the caller
     * to parse them, and a non-numeric value fails only there.
     */
    public String courseNumber;
    public String orderDetailId;
    public String courseType;
    public String discountPrice;
    public String originalPrice;
    public String leftClassConsumption;
    public String registrationPrice;
    public String secondSubjectId;
    /**
     * Has a getter but, like every field here, no setter, since the fields are public.
     */
    public String areaId;

    /**
     * Returns the inner object or null; this class never creates one itself.
     */
    public ClassInfoBean getClassInfo() {
        return classInfo;
    }

    public List<remainLessonBean> getRemainLessonList() {
        return remainLessonList;
    }

    public String getCourseNumber() {
        return courseNumber;
    }

    public String getClassName() {
        return className;
    }

    public String getClassId() {
        return classId;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getClassNo() {
        return classNo;
    }

    public String getClassStatus() {
        return classStatus;
    }

    public String getClassTypeId() {
        return classTypeId;
    }

    public String getClassTypeName() {
        return classTypeName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getGradeTypeId() {
        return gradeTypeId;
    }

    public String getGradeTypeName() {
        return gradeTypeName;
    }

    public String getOneSubjectId() {
        return oneSubjectId;
    }

    public String getSeason() {
        return season;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectStr() {
        return subjectStr;
    }

    public String getTermId() {
        return termId;
    }

    public String getThreeSubjectId() {
        return threeSubjectId;
    }

    public String getTwoSubjectId() {
        return twoSubjectId;
    }

    public String getVersionId() {
        return versionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getWeek() {
        return week;
    }

    public String getYear() {
        return year;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getClassTime() {
        return classTime;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getRegistrationPrice() {
        return registrationPrice;
    }

    public String getSecondSubjectId() {
        return secondSubjectId;
    }

    public String getThreeSubjectName() {
        return threeSubjectName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public String getLeftClassConsumption() {
        return leftClassConsumption;
    }

    /**
     * A non-static inner class: each instance holds a hidden reference to a ShiftBean, and outside
     * the class it is created through one, as shiftBean.new ClassInfoBean().
     */
    public class ClassInfoBean {

        /**
         * Holds the teacher's and the assistant's id, name and photo, plus the class's date range
         * as two strings, start and end.
         */
        public String assistantId;
        public String assistantName;
        public String assistantPhoto;
        public String campusId;
        public String campusName;
        public String classDateEnd;
        public String classDateStart;
        public String classNo;
        public String classTime;
        public String teacherId;
        public String teacherName;
        public String teacherPhoto;
        public String week;
        public String className;

        public String getCampusId() {
            return campusId;
        }

        public String getCampusName() {
            return campusName;
        }

        public String getTeacherPhoto() {
            return teacherPhoto;
        }

        public String getClassTime() {
            return classTime;
        }

        public String getClassDateStart() {
            return classDateStart;
        }

        public String getClassDateEnd() {
            return classDateEnd;
        }

        public String getAssistantPhoto() {
            return assistantPhoto;
        }

        public String getAssistantName() {
            return assistantName;
        }

        public String getAssistantId() {
            return assistantId;
        }

        public String getWeek() {
            return week;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public String getClassNo() {
            return classNo;
        }

        public String getClassName() {
            return className;
        }
    }

    /**
     * Also non-static, so each remaining lesson keeps a reference to its enclosing ShiftBean.
     */
    public class remainLessonBean {
        public String classId;
        public String lessonId;
        /**
         * A second class id kept next to classId; the two are independent fields.
         */
        public String sourceClassId;

        public String getClassId() {
            return classId;
        }

        public String getLessonId() {
            return lessonId;
        }

        public String getSourceClassId() {
            return sourceClassId;
        }
    }
}
