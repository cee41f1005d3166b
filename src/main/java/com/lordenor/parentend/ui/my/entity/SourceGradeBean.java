/*
 * Pairs a grade's id with its display name, both read-only strings.
 */
package com.lordenor.parentend.ui.my.entity;

public class SourceGradeBean {
    private String id;
    private String gradeName;

    public String getId() {
        return id;
    }

    public String getGradeName() {
        return gradeName;
    }
}
