/*
 * Read-only holder for one questionnaire: name, type name, send and expiration times kept as
 * strings, an integer status and a URL. The shown code never changes any of these fields.
 */
package com.lordenor.parentend.ui.my.entity;

public class QuestionnaireBean {
    private String name;
    private String typeName;
    private String sendTime;
    private int status;
    private String expirationTime;
    private String url;

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getStatus() {
        return status;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getUrl() {
        return url;
    }
}
