/*
 * Describes a version update reply and is the data of UpDateEntity; most fields are public and
 * read through getters.
 */
package com.lordenor.parentend.ui.order.entity;

public class UpDateBean {

    /**
     * Private with no setter or constructor, so nothing in this class assigns it and getIsUpdate
     * returns null by default.
     */
    private String isUpdate;
    public String installationState;
    public String versionNumber;
    public String updateContent;
    public String applicationUploadFilePath;
    public String applyName;
    public String getApplicationUploadFilePath() {
        return applicationUploadFilePath;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getInstallationState() {
        return installationState;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public String getIsUpdate() {
        return isUpdate;
    }
}
