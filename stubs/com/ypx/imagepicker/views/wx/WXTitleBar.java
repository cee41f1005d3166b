// Stand-in for the ypx image picker (com.ypx.imagepicker, not served by any registry): the WeChat-style title bar; keeps the backgrounds of its complete button.
package com.ypx.imagepicker.views.wx;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ypx.imagepicker.views.base.PickerControllerView;

public class WXTitleBar extends PickerControllerView {

    private Drawable completeBackground;
    private Drawable completeUnSelectBackground;

    public WXTitleBar(Context context) {
        super(context);
    }

    public void setCompleteBackground(Drawable selectedBackground, Drawable unSelectBackground) {
        completeBackground = selectedBackground;
        completeUnSelectBackground = unSelectBackground;
    }
}
