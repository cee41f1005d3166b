// Stand-in for the zyyoona7 picker 1.x API (com.zyyoona7.picker, not served by any registry): the month wheel of DatePickerView, which fills its numbers.
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

public class MonthWheelView extends WheelView<Integer> {

    public MonthWheelView(Context context) {
        this(context, null);
    }

    public MonthWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
