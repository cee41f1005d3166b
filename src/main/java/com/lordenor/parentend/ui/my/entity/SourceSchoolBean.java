/*
 * Pairs a school's id with its name; both are strings exposed only through getters.
 */
package com.lordenor.parentend.ui.my.entity;

public class SourceSchoolBean {
    private String id;
    private String schoolName;

    public String getId() {
        return id;
    }

    public String getSchoolName() {
        return schoolName;
    }
}
