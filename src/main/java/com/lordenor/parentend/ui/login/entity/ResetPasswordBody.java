/*
 * Request body that pairs the account with the new password, named newPass.
 */
package com.lordenor.parentend.ui.login.entity;

public class ResetPasswordBody {

    public String account;

    public String newPass;

    public ResetPasswordBody(String account, String newPass) {
        this.account = account;
        this.newPass = newPass;
    }
}
