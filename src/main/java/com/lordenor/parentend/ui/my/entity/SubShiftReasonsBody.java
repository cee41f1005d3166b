/*
 * Request body for a class-transfer application that pairs the source side (order, class, campus,
 * organization and scheduled lesson dates) with the destination side and the money figures. Every
 * field is public and each setter only assigns it, so callers can fill it either way. No
 * validation or defaults are applied, and any field left unset stays null.
 */
package com.lordenor.parentend.ui.my.entity;

import java.util.ArrayList;

public class SubShiftReasonsBody
{
    public String studentId;//学生id
    public String applicationSource;//申请来源
    public String transferReason;//转班原因
    public String transferFromOrderId;//移出订单id
    /**
     * The list is stored by reference, so later changes the caller makes to the same ArrayList
     * show up in this body.
     */
    public ArrayList<String> transferFromLessonDetail;//移出班的已排课时日期
    /**
     * All amounts are held as String rather than numbers, so formatting and parsing are left to
     * whoever fills or reads the body.
     */
    public String disparityAmount;//差价返还
    public String transferFromOrderLeftAmount;//移出订单剩余金额
    public String transferFromAreaId;//移出校区所属组织
    public String transferFromCampusId;//移出校区所属校区id
    public String transferFromClassId;//移出班id
    /**
     * Kept by reference, like transferFromLessonDetail, and set independently of it; nothing here
     * checks that the two lists match in length.
     */
    public ArrayList<String> transferToLessonDetail;//转入班课时日期
    public String transferToOrderDiscountAmount;//转入订单差价返还
    public String transferToAreaId;//转入校区所属组织
    public String transferToCampusId;//转入校区所属校区id
    public String transferToClassId;//转入班id
    public String transferToOrderAmount;//转入订单转入费用

    public void setTransferFromCampusId(String transferFromCampusId) {
        this.transferFromCampusId = transferFromCampusId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setApplicationSource(String applicationSource) {
        this.applicationSource = applicationSource;
    }

    public void setDisparityAmount(String disparityAmount) {
        this.disparityAmount = disparityAmount;
    }

    public void setTransferFromAreaId(String transferFromAreaId) {
        this.transferFromAreaId = transferFromAreaId;
    }

    public void setTransferFromClassId(String transferFromClassId) {
        this.transferFromClassId = transferFromClassId;
    }

    /**
     * Plain assignment: passing null clears the list, and no copy is made.
     */
    public void setTransferFromLessonDetail(ArrayList<String> transferFromLessonDetail) {
        this.transferFromLessonDetail = transferFromLessonDetail;
    }

    public void setTransferFromOrderId(String transferFromOrderId) {
        this.transferFromOrderId = transferFromOrderId;
    }

    public void setTransferFromOrderLeftAmount(String transferFromOrderLeftAmount) {
        this.transferFromOrderLeftAmount = transferFromOrderLeftAmount;
    }

    public void setTransferReason(String transferReason) {
        this.transferReason = transferReason;
    }

    public void setTransferToAreaId(String transferToAreaId) {
        this.transferToAreaId = transferToAreaId;
    }

    public void setTransferToCampusId(String transferToCampusId) {
        this.transferToCampusId = transferToCampusId;
    }

    public void setTransferToClassId(String transferToClassId) {
        this.transferToClassId = transferToClassId;
    }

    public void setTransferToLessonDetail(ArrayList<String> transferToLessonDetail) {
        this.transferToLessonDetail = transferToLessonDetail;
    }

    public void setTransferToOrderAmount(String transferToOrderAmount) {
        this.transferToOrderAmount = transferToOrderAmount;
    }

    public void setTransferToOrderDiscountAmount(String transferToOrderDiscountAmount) {
        this.transferToOrderDiscountAmount = transferToOrderDiscountAmount;
    }
}
