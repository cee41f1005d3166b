/*
 * Holds one calendar grid cell: its day number, a month tag, and the selection and lesson states
 * that DateAdapter reads.
 */
package com.lordenor.parentend.ui.lesson.entity.date;

public class DateBean {
    /**
     * Day of month shown in the cell, as set by DataUtils.getCalendar.
     */
    private int week;
    private boolean sign;
    /**
     * 0 previous month, 1 current month, 2 next month.
     */
    private int month;
    public boolean isSelect;
    public boolean hasLesson;
    /**
     * Toggled by DateAdapter when a current-month cell is tapped.
     */
    private boolean flag;
    public boolean isDaySelect;

    public boolean isFlag() {
        return flag;
    }
    public void setFlag(boolean flag) {
        this.flag = flag;
    }
    public int getWeek() {
        return week;
    }
    public void setWeek(int week) {
        this.week = week;
    }
    public boolean isSign() {
        return sign;
    }
    public void setSign(boolean sign) {
        this.sign = sign;
    }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public void setDaySelect(boolean daySelect) {
        isDaySelect = daySelect;
    }
    public boolean isDaySelect() {
        return isDaySelect;
    }

    public DateBean(int week, boolean sign, int month) {
        this.week = week;
        this.sign = sign;
        this.month=month;
    }
}
