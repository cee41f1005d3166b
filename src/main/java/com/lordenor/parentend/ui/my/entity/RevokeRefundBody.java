/*
 * Request body naming a refund, its process instance and a target order; the fields are public
 * with setters, and any left unset stay null.
 */
package com.lordenor.parentend.ui.my.entity;

/**
 * 撤销申请入参
 */
public class RevokeRefundBody {

   public String refundId;
   public String processInstance;
   public String transferToOrderId;

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setProcessInstance(String processInstance) {
        this.processInstance = processInstance;
    }

    public void setTransferToOrderId(String transferToOrderId) {
        this.transferToOrderId = transferToOrderId;
    }
}
