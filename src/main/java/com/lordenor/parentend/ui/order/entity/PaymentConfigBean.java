/*
 * Payment config that holds a Finance object with two String lock values.
 */
package com.lordenor.parentend.ui.order.entity;

public class PaymentConfigBean {

    public Finance getFinance() {
        return finance;
    }

    public Finance finance;

    /**
     * Finance is an inner, non-static class, so each instance is tied to an enclosing
     * PaymentConfigBean.
     */
    public class Finance {

        public String getAliLock() {
            return aliLock;
        }

        public String getWxLock() {
            return wxLock;
        }

        public String aliLock; //支付宝锁

        public String wxLock;//微信锁

    }

}
