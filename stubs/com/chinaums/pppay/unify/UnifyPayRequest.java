// Stand-in for the chinaums UnifyPay plugin (com.chinaums.pppay.unify, not served by any registry): one pay request.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {

    /** "01" WeChat, "02" Alipay. */
    public String payChannel;
    public String payData;
}
