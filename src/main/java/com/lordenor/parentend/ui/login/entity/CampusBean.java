/*
 * Plain holder for a campus id and name, both public and unset until assigned.
 */
package com.lordenor.parentend.ui.login.entity;

public class CampusBean{

    public String campusId;
    public String campusName;
}
