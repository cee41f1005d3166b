/*
 * Request body for OrderModule.affairsVersionUpdateAndroid; currentVersion is private with only a
 * setter, so it can be written here but not read.
 */
package com.lordenor.parentend.ui.order.entity;

public class UpDateBody {
    public String platform;
    private String currentVersion;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }
}
