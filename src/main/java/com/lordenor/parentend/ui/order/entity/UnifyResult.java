/*
 * Wraps one result message string, readable only through its getter.
 */
package com.lordenor.parentend.ui.order.entity;

public class UnifyResult {
    private String resultMsg;

    public String getResultMsg() {
        return resultMsg;
    }
}
