/*
 * Mutable holder for one picture's path string, with a getter and a setter.
 */
package com.lordenor.parentend.ui.order.entity;

public class EvaluatePicBean {
    private String picPath;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}
