// Stand-in for the zyyoona7 picker 1.x API (com.zyyoona7.picker, not served by any registry): told the date a user picked.
package com.zyyoona7.picker.listener;

import com.zyyoona7.picker.base.BaseDatePickerView;

import java.util.Date;

public interface OnDateSelectedListener {

    /**
     * @param month 1 to 12
     */
    void onDateSelected(BaseDatePickerView datePickerView, int year, int month, int day, Date date);
}
