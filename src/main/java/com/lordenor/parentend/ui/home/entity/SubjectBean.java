/*
 * Holds a subject's id and name as strings, exposed through public fields and through getters.
 */
package com.lordenor.parentend.ui.home.entity;

public class SubjectBean {
    public String id, name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
