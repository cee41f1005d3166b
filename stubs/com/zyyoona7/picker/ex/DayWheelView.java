// Stand-in for the zyyoona7 picker 1.x API (com.zyyoona7.picker, not served by any registry): the day wheel of DatePickerView, which fills its numbers.
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

public class DayWheelView extends WheelView<Integer> {

    public DayWheelView(Context context) {
        this(context, null);
    }

    public DayWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
