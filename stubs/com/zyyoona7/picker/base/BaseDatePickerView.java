// Stand-in for the zyyoona7 picker 1.x API (com.zyyoona7.picker, not served by any registry): the base of the date pickers, as passed to OnDateSelectedListener.
package com.zyyoona7.picker.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class BaseDatePickerView extends LinearLayout {

    public BaseDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
