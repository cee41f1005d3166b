/*
 * Request body naming a main order by mainId, optionally with paySource and payWay; the
 * one-argument constructor leaves those two null.
 */
package com.lordenor.parentend.ui.order.entity;

public class CancelBody {
    public String mainId;
    public String paySource;
    public String payWay;

    public CancelBody(String mainId) {
        this.mainId = mainId;
    }

    public CancelBody(String mainId, String paySource, String payWay) {
        this.mainId = mainId;
        this.paySource = paySource;
        this.payWay = payWay;
    }
}
