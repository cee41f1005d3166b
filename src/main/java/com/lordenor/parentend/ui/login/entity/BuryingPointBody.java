/*
 * Request body carrying three strings, all set once through the constructor and exposed as public
 * fields.
 */
package com.lordenor.parentend.ui.login.entity;

public class BuryingPointBody {

    public String type;

    public String systemVersion;

    public String appVersion;

    public BuryingPointBody(String type,String systemVersion,String appVersion){
        this.type=type;
        this.systemVersion=systemVersion;
        this.appVersion=appVersion;
    }
}
