/*
 * A selectable season item with an id and a name. select is its only mutable field and starts as
 * false.
 */
package com.lordenor.parentend.ui.home.entity;

public class SeasonBean {
    public String id, name;
    public boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
