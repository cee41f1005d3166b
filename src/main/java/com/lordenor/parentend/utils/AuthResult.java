/*
 * Parses an Alipay authorization result map. It reads resultStatus directly, then pulls
 * result_code out of the ampersand-separated result string.
 */
package com.lordenor.parentend.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果，result 形如 success=true&result_code=200&auth_code=xxx
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        String result = null;
        // Only the resultStatus and result keys are read, and every other key is ignored.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
        // With no result string, resultCode stays null; a null map leaves both fields null.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String value : result.split("&")) {
            if (value.startsWith("result_code=")) {
                // Keeps everything after the prefix, so result_code=200 gives 200, and with
                // removeBrackets result_code="200" also gives 200. If several segments match, the
                // last one wins.
                resultCode = value.substring("result_code=".length());
                if (removeBrackets) {
                    resultCode = resultCode.replace("\"", "");
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
