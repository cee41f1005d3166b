// Stand-in for the chinaums UnifyPay plugin (com.chinaums.pppay.unify, not served by any registry): receives the pay result.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {

    /**
     * @param resultCode "0000" when paid
     * @param resultInfo JSON with resultCode and resultMsg
     */
    void onResult(String resultCode, String resultInfo);
}
