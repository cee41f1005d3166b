// Stand-in for the ypx image picker (com.ypx.imagepicker, not served by any registry): what a pick may return.
package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.MimeType;

import java.util.EnumSet;
import java.util.Set;

public class BaseSelectConfig {

    public int maxCount = 9;
    public Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
}
