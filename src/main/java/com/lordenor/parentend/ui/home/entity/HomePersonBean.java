/*
 * Name and photo of one person, the element type of HomePageBean's teacher and assistant lists.
 */
package com.lordenor.parentend.ui.home.entity;

public class HomePersonBean {

    public String name;
    public String photo;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }
}
