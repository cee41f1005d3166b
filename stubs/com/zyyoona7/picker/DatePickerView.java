// Stand-in for the zyyoona7 picker 1.x API (com.zyyoona7.picker, not served by any registry): year, month and day wheels side by side that always hold a valid date within the year range and the min/max dates.
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zyyoona7.picker.base.BaseDatePickerView;
import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;
import com.zyyoona7.picker.ex.YearWheelView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Starts on today. Months are 1 to 12. The listener hears dates a user picks on the wheels, not
 * the ones set through code.
 */
public class DatePickerView extends BaseDatePickerView {

    private final YearWheelView mYearWv;
    private final MonthWheelView mMonthWv;
    private final DayWheelView mDayWv;

    private int mYearStart = 1900;
    private int mYearEnd = 2100;
    private Calendar mMinDate;
    private Calendar mMaxDate;
    private OnDateSelectedListener mListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mYearWv = new YearWheelView(context);
        mMonthWv = new MonthWheelView(context);
        mDayWv = new DayWheelView(context);
        WheelView.OnWheelChangedListener userPick = new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScroll(int scrollOffsetY) {
            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {
            }

            @Override
            public void onWheelSelected(int position) {
                updateRanges(getYear(), getMonth(), getDay());
                if (mListener != null) {
                    mListener.onDateSelected(DatePickerView.this, getYear(), getMonth(), getDay(), toDate());
                }
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
            }
        };
        for (WheelView<Integer> wheel : wheels()) {
            wheel.setOnWheelChangedListener(userPick);
            addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        Calendar today = Calendar.getInstance();
        updateRanges(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    private List<WheelView<Integer>> wheels() {
        List<WheelView<Integer>> wheels = new ArrayList<>();
        wheels.add(mYearWv);
        wheels.add(mMonthWv);
        wheels.add(mDayWv);
        return wheels;
    }

    public YearWheelView getYearWv() {
        return mYearWv;
    }

    public MonthWheelView getMonthWv() {
        return mMonthWv;
    }

    public DayWheelView getDayWv() {
        return mDayWv;
    }

    private static int value(WheelView<Integer> wheel) {
        Integer value = wheel.getSelectedItemData();
        return value == null ? 1 : value;
    }

    private int getYear() {
        return value(mYearWv);
    }

    private int getMonth() {
        return value(mMonthWv);
    }

    private int getDay() {
        return value(mDayWv);
    }

    /**
     * Rebuilds the three wheels around the wanted date, clamping it into the allowed range.
     */
    private void updateRanges(int year, int month, int day) {
        int yearFrom = mYearStart;
        int yearTo = mYearEnd;
        if (mMinDate != null) {
            yearFrom = Math.max(yearFrom, mMinDate.get(Calendar.YEAR));
        }
        if (mMaxDate != null) {
            yearTo = Math.min(yearTo, mMaxDate.get(Calendar.YEAR));
        }
        year = fill(mYearWv, yearFrom, yearTo, year);

        boolean minYear = mMinDate != null && year == mMinDate.get(Calendar.YEAR);
        boolean maxYear = mMaxDate != null && year == mMaxDate.get(Calendar.YEAR);
        int monthFrom = minYear ? mMinDate.get(Calendar.MONTH) + 1 : 1;
        int monthTo = maxYear ? mMaxDate.get(Calendar.MONTH) + 1 : 12;
        month = fill(mMonthWv, monthFrom, monthTo, month);

        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int dayFrom = minYear && month == mMinDate.get(Calendar.MONTH) + 1 ? mMinDate.get(Calendar.DAY_OF_MONTH) : 1;
        int dayTo = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (maxYear && month == mMaxDate.get(Calendar.MONTH) + 1) {
            dayTo = Math.min(dayTo, mMaxDate.get(Calendar.DAY_OF_MONTH));
        }
        fill(mDayWv, dayFrom, dayTo, day);
    }

    /**
     * @return the selected value, wanted clamped into from..to
     */
    private static int fill(WheelView<Integer> wheel, int from, int to, int wanted) {
        if (to < from) {
            to = from;
        }
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(i);
        }
        int selected = Math.max(from, Math.min(wanted, to));
        wheel.setData(values);
        wheel.setSelectedItemPosition(selected - from);
        return selected;
    }

    public void setSelectedYear(int year) {
        updateRanges(year, getMonth(), getDay());
    }

    /**
     * @param month 1 to 12
     */
    public void setSelectedMonth(int month) {
        updateRanges(getYear(), month, getDay());
    }

    public void setSelectedDay(int day) {
        updateRanges(getYear(), getMonth(), day);
    }

    public void setYearRange(int start, int end) {
        mYearStart = start;
        mYearEnd = end;
        updateRanges(getYear(), getMonth(), getDay());
    }

    public void setMinDate(Calendar minDate) {
        mMinDate = (Calendar) minDate.clone();
        updateRanges(getYear(), getMonth(), getDay());
    }

    public void setMaxDate(Calendar maxDate) {
        mMaxDate = (Calendar) maxDate.clone();
        updateRanges(getYear(), getMonth(), getDay());
    }

    /**
     * @return the selected date as "yyyy-MM-dd"
     */
    public String getSelectedDate() {
        return String.format(Locale.US, "%d-%02d-%02d", getYear(), getMonth(), getDay());
    }

    private Date toDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getYear(), getMonth() - 1, getDay());
        return calendar.getTime();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mListener = listener;
    }

    public void setTextSize(float textSize, boolean isDp) {
        for (WheelView<Integer> wheel : wheels()) {
            wheel.setTextSize(textSize, isDp);
        }
    }

    public void setVisibleItems(int visibleItems) {
        for (WheelView<Integer> wheel : wheels()) {
            wheel.setVisibleItems(visibleItems);
        }
    }

    public void setLineSpacing(float lineSpacing, boolean isDp) {
        for (WheelView<Integer> wheel : wheels()) {
            wheel.setLineSpacing(lineSpacing, isDp);
        }
    }

    public void setShowDivider(boolean showDivider) {
        for (WheelView<Integer> wheel : wheels()) {
            wheel.setShowDivider(showDivider);
        }
    }

    public void setDividerHeight(float dividerHeight, boolean isDp) {
        for (WheelView<Integer> wheel : wheels()) {
            wheel.setDividerHeight(dividerHeight, isDp);
        }
    }

    public void setDividerColor(int dividerColor) {
        for (WheelView<Integer> wheel : wheels()) {
            wheel.setDividerColor(dividerColor);
        }
    }

    // The wheels are drawn flat, without labels, in their measured size: these settings are
    // accepted and have no effect.

    public void setLabelTextSize(float labelTextSize) {
    }

    public void setShowLabel(boolean showLabel) {
    }

    /**
     * The library's setCurved bends the wheels into a curved drum; this stub ignores the flag, so
     * the wheels stay flat whatever is passed.
     */
    public void setCurved(boolean curved) {
    }

    public void setTextBoundaryMargin(float margin, boolean isDp) {
    }

    public void setAutoFitTextSize(boolean autoFit) {
    }

    public void setDividerType(int dividerType) {
    }
}
