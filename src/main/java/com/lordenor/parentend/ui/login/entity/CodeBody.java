/*
 * Carries account credentials in two ways. The two-argument constructor fills account and
 * verificationCode. The no-argument form leaves every field empty so that setters can fill
 * account, password and loginType.
 */
package com.lordenor.parentend.ui.login.entity;

public class CodeBody {

    public String account;

    public String verificationCode;

    public String password;

    public String weixinOpenId;

    /**
     * This stays 0 unless setLoginType is called.
     */
    public int loginType;

    public CodeBody() {
    }

    public CodeBody(String account, String code) {
        this.account = account;
        this.verificationCode = code;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
}
