/*
 * Order line record used as the element of AddOrderBean's detail list, with text ids and one int
 * flag, read through getters only. It is Serializable without a declared serialVersionUID, so
 * changing its fields alters the derived id and breaks reading older serialized copies.
 */
package com.lordenor.parentend.ui.home.entity;

import java.io.Serializable;

public class DetailBean implements Serializable {

    public String id, classId, subjectId, campusId, orderDetailNum, areaId, studentId, orderId;
    /**
     * Starts at 0 and, lacking a setter, stays 0 unless the public field is assigned. Every other
     * field is a String that stays null when unset.
     */
    public int hasSign=0;

    public String getId() {
        return id;
    }

    public String getClassId() {
        return classId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getOrderDetailNum() {
        return orderDetailNum;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getHasSign() {
        return hasSign;
    }
}
