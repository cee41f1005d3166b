/*
 * Groups a list of ChildrenBean under an id and name; the list may be null.
 */
package com.lordenor.parentend.ui.login.entity;

import java.util.List;

public class GradeBean{

    public String id;
    public String name;
    public List<ChildrenBean> childrenList;
}
