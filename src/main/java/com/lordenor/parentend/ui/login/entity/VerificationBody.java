/*
 * Request body whose constructor stores its code argument in the verificationCode field.
 */
package com.lordenor.parentend.ui.login.entity;

public class VerificationBody {

    public String account;
    public String verificationCode;

    public VerificationBody(String account, String code){
        this.account=account;
        this.verificationCode=code;
    }
}
