/*
 * Public-field holder for a phone, token, isFirst flag and a list of ChildrenBean.
 */
package com.lordenor.parentend.ui.login.entity;

import java.util.List;

public class LoginBean {

    public String phone;

    public String token;

    public boolean isFirst;

    public List<ChildrenBean> childIds;
}
