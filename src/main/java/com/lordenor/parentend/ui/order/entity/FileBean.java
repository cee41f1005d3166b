/*
 * Holds a single file URL, exposed read-only through its getter.
 */
package com.lordenor.parentend.ui.order.entity;

public class FileBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
