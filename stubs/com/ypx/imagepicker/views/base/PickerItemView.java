// Stand-in for the ypx image picker (com.ypx.imagepicker, not served by any registry): a replaceable part of the picker screens, which the stand-in does not show.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class PickerItemView extends FrameLayout {

    public PickerItemView(Context context) {
        super(context);
    }
}
