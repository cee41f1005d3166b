/*
 * Holds one entry of ProcotoEntity's data list: a type, a URL and a version number. All three are
 * stored as strings, so comparing versionNum is textual unless a caller parses it first. Every
 * field starts null until its setter or deserialization fills it.
 */
package com.lordenor.parentend.ui.login.entity;

public class ProcotoBean {

    private String protocoType;
    private String protocoUrl;
    private String versionNum;

    public String getProtocoType() {
        return protocoType;
    }

    public void setProtocoType(String protocoType) {
        this.protocoType = protocoType;
    }

    public String getProtocoUrl() {
        return protocoUrl;
    }

    public void setProtocoUrl(String protocoUrl) {
        this.protocoUrl = protocoUrl;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }
}
