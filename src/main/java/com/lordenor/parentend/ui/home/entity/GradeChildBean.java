/*
 * One grade entry with an id and a name plus a mutable stateInt, which is the only field with a
 * setter and starts at 0.
 */
package com.lordenor.parentend.ui.home.entity;

public class GradeChildBean {
    public String id, name;
    public int stateInt;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStateInt() {
        return stateInt;
    }

    public void setStateInt(int stateInt) {
        this.stateInt = stateInt;
    }
}
