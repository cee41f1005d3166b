/*
 * Describes one class a student can transfer into. Every field is public and most are strings:
 * ids, names and photos for the class, teacher and assistant, plus dates, class time, week,
 * campus, price and counts. The inner LessonDetail list gives each lesson's course detail id, a
 * float price and an int status. The getters return fields directly and there are no setters, so
 * values are filled by writing the public fields.
 */
package com.lordenor.parentend.ui.my.entity;

import java.util.List;

public class CanShiftBean {
    public String classId;
    public String className;
    public String classNo;
    public String teacherName;
    public String teacherPhoto;
    public String assistantName;
    public String assistantPhoto;
    public String classDateStart;
    public String classDateEnd;
    public String classTime;
    public String campusName;
    /**
     * originalPrice is a string, while LessonDetail.coursePrice is a float, so comparing or
     * summing them needs a conversion first.
     */
    public String originalPrice;

    public String courseId ;
    /**
     * The counts are strings, so arithmetic on them needs parsing. For example, maxStudentCount
     * "20" and enrolmentCount "18" give 2 free places only after Integer.parseInt, which throws on
     * null or non-numeric text.
     */
    public String enrolmentCount;
    public String hasFinishedLessonCount;
    public String lessonCount;
    public String maxStudentCount;

    public String teacherId;
    public String assistantId;
    public String week;
    public String campusId;

    public List<LessonDetail> lessonDetailList;

    public String getCourseId() {
        return courseId;
    }

    public String getEnrolmentCount() {
        return enrolmentCount;
    }

    public String getHasFinishedLessonCount() {
        return hasFinishedLessonCount;
    }

    public String getLessonCount() {
        return lessonCount;
    }

    public String getMaxStudentCount() {
        return maxStudentCount;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getWeek() {
        return week;
    }

    public String getAssistantId() {
        return assistantId;
    }

    public String getCampusId() {
        return campusId;
    }

    public List<LessonDetail> getLessonDetailList() {
        return lessonDetailList;
    }

    /**
     * LessonDetail is a non-static inner class, so each instance is tied to an enclosing
     * CanShiftBean and cannot be created without one.
     */
    public  class LessonDetail{
        public String courseDetailId;
        /**
         * A float cannot hold every decimal price exactly, so summing many lesson prices can drift
         * by small fractions.
         */
        public float coursePrice;
        public int status;

        public String getCourseDetailId() {
            return courseDetailId;
        }

        public float getCoursePrice() {
            return coursePrice;
        }

        public int getStatus() {
            return status;
        }
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getClassNo() {
        return classNo;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherPhoto() {
        return teacherPhoto;
    }

    public String getAssistantName() {
        return assistantName;
    }

    public String getAssistantPhoto() {
        return assistantPhoto;
    }

    public String getClassDateStart() {
        return classDateStart;
    }

    public String getClassDateEnd() {
        return classDateEnd;
    }

    public String getClassTime() {
        return classTime;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }
}
