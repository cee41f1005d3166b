/*
 * Holds one transfer record: its approval status, process instance and refund id, the source and
 * target campus and class ids, and two inner objects with the source and target class details. The
 * outer bean and both inner types implement Serializable, so a record with its nested details can
 * be written with Java serialization.
 */
package com.lordenor.parentend.ui.my.entity;

import java.io.Serializable;

public class ShiftRecordBean implements Serializable {

    /**
     * Every field is public and has a getter but no setter, so values are written directly or by
     * reflection.
     */
    public String instructionsToParents;
    public String approvalStatus;
    /**
     * processInstance, refundId and transferToOrderId use the same names as RevokeRefundBody's
     * fields, so a record's getters line up with that body's setters.
     */
    public String processInstance;
    public String refundId;
    public String transferFromCampusId;
    public String transferFromClassId;
    public String transferToCampusId;
    public String transferToClassId;
    public String transferToOrderId;
    /**
     * The campus and class ids above are separate from the ids inside these two objects, and
     * nothing here keeps them equal.
     */
    public TransferFromClassInfo transferFromClassInfo;
    public TransferToClassInfo transferToClassInfo;

    /**
     * The student fields follow the same rules as the rest: public, and null when unset.
     */
    public String studentName;
    public String studentId;

    public String getStudentName() {
        return studentName;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getInstructionsToParents() {
        return instructionsToParents;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getProcessInstance() {
        return processInstance;
    }

    public String getRefundId() {
        return refundId;
    }

    public String getTransferFromCampusId() {
        return transferFromCampusId;
    }

    public String getTransferFromClassId() {
        return transferFromClassId;
    }

    public String getTransferToCampusId() {
        return transferToCampusId;
    }

    public String getTransferToClassId() {
        return transferToClassId;
    }

    public String getTransferToOrderId() {
        return transferToOrderId;
    }

    public TransferFromClassInfo getTransferFromClassInfo() {
        return transferFromClassInfo;
    }

    public TransferToClassInfo getTransferToClassInfo() {
        return transferToClassInfo;
    }

    /**
     * Non-static inner class: each instance holds a hidden reference to its ShiftRecordBean, so
     * serializing it also writes that outer record. Outside the class it is created as record.new
     * TransferToClassInfo().
     */
    public class TransferToClassInfo implements Serializable {

        public String campusName;
        public String campusId;
        public String classNo;
        public String className;
        public String teacherName;
        public String teacherId;
        public String teacherPhoto;
        public String assistantPhoto;
        public String week;
        public String assistantId;
        public String assistantName;
        public String classDateEnd;
        public String classDateStart;
        public String classTime;
        /**
         * year is a String like every other field, so it is compared as text.
         */
        public String year;

        public String getCampusName() {
            return campusName;
        }

        public String getTeacherPhoto() {
            return teacherPhoto;
        }

        public String getClassDateStart() {
            return classDateStart;
        }

        public String getClassDateEnd() {
            return classDateEnd;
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

        public String getCampusId() {
            return campusId;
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

        public String getYear() {
            return year;
        }

        public String getClassTime() {
            return classTime;
        }

    }

    /**
     * Has the same fifteen fields as TransferToClassInfo in another order, yet the two are
     * distinct types, so one cannot be assigned to the other or stored in the other's field.
     */
    public class TransferFromClassInfo implements Serializable {

        public String campusName;
        public String campusId;
        public String classNo;
        public String className;
        public String week;
        public String classTime;
        public String teacherName;
        public String teacherId;
        public String teacherPhoto;
        public String assistantPhoto;
        public String assistantId;
        public String assistantName;
        /**
         * Start and end dates are stored as two strings, so ordering them depends on their text
         * format.
         */
        public String classDateEnd;
        public String classDateStart;
        public String year;

        public String getCampusName() {
            return campusName;
        }

        public String getTeacherPhoto() {
            return teacherPhoto;
        }

        public String getClassDateStart() {
            return classDateStart;
        }

        public String getClassDateEnd() {
            return classDateEnd;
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

        public String getCampusId() {
            return campusId;
        }

        public String getYear() {
            return year;
        }

        public String getWeek() {
            return week;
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

        public String getClassTime() {
            return classTime;
        }
    }
}
