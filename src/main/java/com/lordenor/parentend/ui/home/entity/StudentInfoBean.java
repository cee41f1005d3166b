/*
 * Holds a student's name and photo as strings, readable through the public fields or the getters.
 */
package com.lordenor.parentend.ui.home.entity;

public class StudentInfoBean {
    public String name, photo;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }
}
