/*
 * One entry in a help list: an id and a title, both read-only strings.
 */
package com.lordenor.parentend.ui.my.entity;

public class UserHelpListBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
