/*
 * A named grade group holding a list of GradeChildBean entries. childList stays null until it is
 * assigned.
 */
package com.lordenor.parentend.ui.home.entity;

import java.util.List;

public class GradeBean {
    public String name;
    public List<GradeChildBean> childList;

    public String getName() {
        return name;
    }

    public List<GradeChildBean> getChildList() {
        return childList;
    }
}
