/*
 * Paging request for one student: page number, page size and student id, all fixed at
 * construction.
 */
package com.lordenor.parentend.ui.my.entity;

public class AdjustRecordBody {
    private int pageNo;
    private int pageSize;
    private String studentId;

    public AdjustRecordBody(int pageNo, int pageSize, String studentId) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.studentId = studentId;
    }
}
