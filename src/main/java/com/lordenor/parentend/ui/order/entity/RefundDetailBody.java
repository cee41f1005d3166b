/*
 * Request body naming an order detail, a student and a raw list of task ids. It has setters but no
 * getters, so values are read through the public fields.
 */
package com.lordenor.parentend.ui.order.entity;

import java.util.ArrayList;

public class RefundDetailBody {

    public String orderDetailId;
    public String studentId;
    public ArrayList taskIds;

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setTaskIds(ArrayList taskIds) {
        this.taskIds = taskIds;
    }
}
