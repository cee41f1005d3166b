/*
 * One child of the account; MyFragment reads id and name directly and studentNo and photo through
 * getters.
 */
package com.lordenor.parentend.ui.login.entity;

public class ChildrenBean {

    public String id;
    public String name;
    public String photo;
    public String studentNo;

    public String getPhoto() {
        return photo;
    }

    public String getStudentNo() {
        return studentNo;
    }
}
