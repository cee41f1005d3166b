/*
 * Holds one help entry's content text, read through getContent.
 */
package com.lordenor.parentend.ui.my.entity;

public class UserHelpContentBean {
    private String content;

    public String getContent() {
        return content;
    }
}
