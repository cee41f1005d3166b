/*
 * Holds a single name string, read through getName.
 */
package com.lordenor.parentend.ui.my.entity;

public class RelationShipBean {
    private String name;

    public String getName() {
        return name;
    }
}
