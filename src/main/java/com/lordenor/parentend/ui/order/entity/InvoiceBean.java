/*
 * Invoice data: a public URL field, plus amount and time strings readable only through getters.
 */
package com.lordenor.parentend.ui.order.entity;

public class InvoiceBean {
    public String invoiceUrl;
    private String invoiceAmount;
    private String invoiceTime;

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceTime() {
        return invoiceTime;
    }
}
