/*
 * Holds one image URL string, read through getImgUrl or the public field.
 */
package com.lordenor.parentend.ui.lesson.entity;

public class ShowImageUrlBean {

    public String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
