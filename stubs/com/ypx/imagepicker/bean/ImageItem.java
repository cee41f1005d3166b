// Stand-in for the ypx image picker (com.ypx.imagepicker, not served by any registry): one picked image.
package com.ypx.imagepicker.bean;

public class ImageItem {

    /** Absolute file path. */
    public String path;
}
