/*
 * Request holder with one id field, set through setId without checks.
 */
package com.lordenor.parentend.ui.home.entity;

public class CumulativeHitsBody {
    public String id;

    public void setId(String id) {
        this.id = id;
    }
}
