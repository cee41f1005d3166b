/*
 * Detail record for one class, with two nested record types for its schedule rows and staff. Every
 * scalar value is text, prices, counts, dates and flags included, so callers parse before
 * computing or comparing, and omitted fields read as null. All fields are public and each has a
 * getter; nine also have setters that only assign. The class and both nested types are
 * Serializable, so a whole bean, lists included, can go through Java serialization.
 */
package com.lordenor.parentend.ui.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and objects serialized earlier then fail to read back.
 */
public class ClassDetailBean implements Serializable {
    /**
     * Prices such as linePrice, promotionPrice, registrationPrice and promotionAmount are strings,
     * so totals need parsing. Joining "99.50" and "10.00" as strings gives "99.5010.00", while new
     * BigDecimal parsing keeps 109.50 exact.
     */
    public String id, name, campusName, endDate, beginDate, showWeek, totalCount, linePrice, classDetail, courseId, inShoppingCar, leftCount, nowTime, promotionName, promotionPrice,
            renewEndTime, subjectId, timeStr, classInfoId, lessonCount, shoppingCarCount, registrationPrice, promotionType,
            promotionAmount, classTimes, weeks, examType, originalClassPaperFlag, renewPaperFlag;
    /**
     * classTime is separate from classTimes above; setClassTimes changes only classTimes.
     */
    public String classTime;
    /**
     * isOriginal is text here, but ClassDataListener.sendClassData takes it as an int. Passing it
     * on needs Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    public String totalCourseNumber, isRenew, renewBeginTime, originalEndTime, originalBeginTime, tempSubjectId, isOriginal,
            classSeason;
    public String passExam, classSign, appChannel, classBeginSign, classEndSign, diagnose, hasDoPaper;
    /**
     * The only boxed Boolean, starting at false. It has a getter but no setter, so it changes only
     * by direct assignment, and if null is ever assigned, unboxing getAwayBool() in a condition
     * throws NullPointerException.
     */
    public Boolean awayBool = false;
    /**
     * The getters for this list and both staff lists return the list objects themselves, so edits
     * through them alter this bean.
     */
    public List<courseDet> courseDetail;
    /**
     * Assistants and teachers share the teacherInfo type, which holds only a name and a photo.
     */
    public List<teacherInfo> assistantInfoList, teacherInfoList;

    public String getExamType() {
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public String getOriginalClassPaperFlag() {
        return originalClassPaperFlag;
    }

    public void setOriginalClassPaperFlag(String originalClassPaperFlag) {
        this.originalClassPaperFlag = originalClassPaperFlag;
    }

    public String getRenewPaperFlag() {
        return renewPaperFlag;
    }

    public void setRenewPaperFlag(String renewPaperFlag) {
        this.renewPaperFlag = renewPaperFlag;
    }

    public String getClassTimes() {
        return classTimes;
    }

    public void setClassTimes(String classTimes) {
        this.classTimes = classTimes;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    public String getIsOriginal() {
        return isOriginal;
    }

    public void setIsOriginal(String isOriginal) {
        this.isOriginal = isOriginal;
    }

    public String getOriginalEndTime() {
        return originalEndTime;
    }

    public void setOriginalEndTime(String originalEndTime) {
        this.originalEndTime = originalEndTime;
    }

    public String getOriginalBeginTime() {
        return originalBeginTime;
    }

    public void setOriginalBeginTime(String originalBeginTime) {
        this.originalBeginTime = originalBeginTime;
    }


    /**
     * tempSubjectId is stored apart from subjectId; setting it leaves subjectId, which has no
     * setter, unchanged.
     */
    public String getTempSubjectId() {
        return tempSubjectId;
    }

    public void setTempSubjectId(String tempSubjectId) {
        this.tempSubjectId = tempSubjectId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getClassTime() {
        return classTime;
    }

    public String getId() {
        return id;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getShowWeek() {
        return showWeek;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getLinePrice() {
        return linePrice;
    }

    public List<courseDet> getCourseDetail() {
        return courseDetail;
    }

    public List<teacherInfo> getAssistantInfoList() {
        return assistantInfoList;
    }

    public List<teacherInfo> getTeacherInfoList() {
        return teacherInfoList;
    }

    public String getClassDetail() {
        return classDetail;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getInShoppingCar() {
        return inShoppingCar;
    }

    public String getLeftCount() {
        return leftCount;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getRenewEndTime() {
        return renewEndTime;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getName() {
        return name;
    }

    public String getClassInfoId() {
        return classInfoId;
    }

    public String getLessonCount() {
        return lessonCount;
    }

    public String getShoppingCarCount() {
        return shoppingCarCount;
    }

    public String getRegistrationPrice() {
        return registrationPrice;
    }

    public Boolean getAwayBool() {
        return awayBool;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public String getTotalCourseNumber() {
        return totalCourseNumber;
    }

    public String getClassSign() {
        return classSign;
    }

    public String getIsRenew() {
        return isRenew;
    }

    public String getRenewBeginTime() {
        return renewBeginTime;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getClassBeginSign() {
        return classBeginSign;
    }

    public String getClassEndSign() {
        return classEndSign;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public String getHasDoPaper() {
        return hasDoPaper;
    }

    public String getPassExam() {
        return passExam;
    }

    public String getClassSeason() {
        return classSeason;
    }

    /**
     * Non-static inner class, so each instance keeps a hidden reference to a ClassDetailBean.
     * Creating one outside needs an outer object, as in bean.new courseDet(), and serializing one
     * also writes that enclosing bean.
     */
    public class courseDet implements Serializable {
        /**
         * classTime, subjectId and registrationPrice here belong to each row and are separate from
         * the same-named fields of the enclosing bean; nothing keeps them equal.
         */
        public String assistantId, id, assistantName, assistantPhoto, beginTime, content, endTime, startDate, subjectId, teacherId, teacherName, week, classTime, registrationPrice,
                teacherPhoto, courseDetailId;

        public String getId() {
            return id;
        }

        public String getClassTime() {
            return classTime;
        }

        public String getRegistrationPrice() {
            return registrationPrice;
        }

        public String getAssistantId() {
            return assistantId;
        }

        public String getAssistantName() {
            return assistantName;
        }

        public String getAssistantPhoto() {
            return assistantPhoto;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getContent() {
            return content;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherPhoto() {
            return teacherPhoto;
        }

        public String getWeek() {
            return week;
        }

        public String getCourseDetailId() {
            return courseDetailId;
        }
    }

    /**
     * Also a non-static inner class, so the same enclosing-instance rule applies; it offers
     * getters only.
     */
    public class teacherInfo implements Serializable {
        public String name, photo;

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
