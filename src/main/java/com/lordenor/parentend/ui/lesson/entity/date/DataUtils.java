/*
 * Calendar helpers for a month grid. getCalendar builds the cells of a Sunday-first grid for a
 * 1-based month: trailing days of the previous month, every day of the month, then next-month days
 * up to 42 cells, each tagged 0, 1 or 2 for previous, current or next month. getBeforeCount and
 * getLastMonth repeat the same previous-month lookup to count leading cells, and
 * timeInMillsTrasToDate formats the current device time.
 */
package com.lordenor.parentend.ui.lesson.entity.date;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DataUtils {
    private static final String TAG = "DataUtils";


    //根据前一个月最后一天的星期，计算其在首行中的补位数
    public static int getBeforeCount(int year, int month) {
        Calendar lastdata;
        lastdata = Calendar.getInstance();
        lastdata.clear();
        // month is 1-based while Calendar.MONTH is 0-based, so month - 2 is the previous month;
        // January wraps to December (11) of the year before.
        if (month - 1 == 0) {
            lastdata.set(Calendar.YEAR, year - 1);
            lastdata.set(Calendar.MONTH, 11);
        } else {
            lastdata.set(Calendar.YEAR, year);
            lastdata.set(Calendar.MONTH, month - 2);
        }
        int maxDays = lastdata.getActualMaximum(Calendar.DAY_OF_MONTH);
        lastdata.set(Calendar.DAY_OF_MONTH, maxDays);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Example: a previous month ending on
        // Wednesday gives 4 and a result of 3; one ending on Saturday gives -1.
        int week = lastdata.get(Calendar.DAY_OF_WEEK);
        if (week < 7) {
            return week - 1;
        }
        return -1;

    }

    //获取日历需要显示的数据列表
    public static List<DateBean> getCalendar(int year, int month) {
        List<DateBean> list = new ArrayList<DateBean>();
        Calendar lastdata;
        Calendar currntdata;
        Calendar nextdata;
        int maxDays;
        lastdata = Calendar.getInstance();
        lastdata.clear();
        currntdata = Calendar.getInstance();
        currntdata.clear();
        if (month - 1 == 0) {
            lastdata.set(Calendar.YEAR, year - 1);
            lastdata.set(Calendar.MONTH, 11);
        } else {
            lastdata.set(Calendar.YEAR, year);
            lastdata.set(Calendar.MONTH, month - 2);
        }
        maxDays = lastdata.getActualMaximum(Calendar.DAY_OF_MONTH);
        lastdata.set(Calendar.DAY_OF_MONTH, maxDays);
        int week = lastdata.get(Calendar.DAY_OF_WEEK);
        if(week<7){
            // Adds week cells ending at the previous month's last day. Example: 31 days ending
            // Wednesday (4) adds 28, 29, 30, 31 for Sunday through Wednesday; a Saturday end adds
            // none, since the month then starts on Sunday.
            for(int i=week-1;i>=0;i--){
                Integer times = new Integer(maxDays-i);
                list.add(new DateBean((int)times, true,0));

            }
        }
        currntdata.clear();
        currntdata.set(Calendar.YEAR, year);
        currntdata.set(Calendar.MONTH, month - 1);
        maxDays = currntdata.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= maxDays; i++) {
            Integer times = new Integer(i);
            list.add(new DateBean(times, true,1));

        }
        nextdata = Calendar.getInstance();
        nextdata.clear();
        if (month == 12) {
            nextdata.set(Calendar.YEAR, year + 1);
            nextdata.set(Calendar.MONTH, 0);
        } else {
            nextdata.set(Calendar.YEAR, year);
            nextdata.set(Calendar.MONTH, month);
        }
        nextdata.set(Calendar.DAY_OF_MONTH, 1);
        int nd = nextdata.get(Calendar.DAY_OF_WEEK);
        //设置首日，根据首日的不同显示状态来显示日期

        if ((nd > 2) && (nd < 8)) {
            for (int i = 1; i <=  8 - nd; i++) {
                list.add(new DateBean(i, true,2));

            }
        }
        //日历统一按6行42格显示，不足的用下月日期补齐
        if (list.size() < 42) {
            int num = 42 - list.size();
            // w is the day number of the last cell. If it equals maxDays, no next-month cell was
            // added yet and numbering starts at 1; otherwise it continues, e.g. after next-month
            // days 1 to 3 it adds 4, 5 and on.
            int w =  list.get(list.size()-1).getWeek();

            for (int i = 1; i < num + 1; i++) {
                if(w == maxDays){
                    w=0;
                }
                list.add(new DateBean(w+i, true,2));

            }

        }

        return list;
    }

    //今日在日历列表中的位置（前一月补位天数 + 今日日期 - 1）
    public static Integer getLastMonth(int year, int month) {
        List<Integer> list = new ArrayList<Integer>();
        Calendar lastdata;
        Calendar currntdata;
        int maxDays;
        lastdata = Calendar.getInstance();
        lastdata.clear();
        currntdata = Calendar.getInstance();
        currntdata.clear();
        if (month - 1 == 0) {
            lastdata.set(Calendar.YEAR, year - 1);
            lastdata.set(Calendar.MONTH, 11);
        } else {
            lastdata.set(Calendar.YEAR, year);
            lastdata.set(Calendar.MONTH, month - 2);
        }
        maxDays = lastdata.getActualMaximum(Calendar.DAY_OF_MONTH);
        lastdata.set(Calendar.DAY_OF_MONTH, maxDays);
        int week = lastdata.get(Calendar.DAY_OF_WEEK);
        if(week<7){
            for(int i=week-1;i>=0;i--){
                Integer times = new Integer(i);
                list.add(times);

            }
        }
        Log.e(TAG, "getLastMonth: "+Integer.parseInt(timeInMillsTrasToDate(0)) );
        // Today's day of month comes from the device clock, not from year and month. Example: 4
        // leading cells and today the 15th give 4 + 15 - 1 = 18.
        int count = list.size()+Integer.parseInt(timeInMillsTrasToDate(0))-1;
        return count;


    }


    //将list转换为字符串
    public static String returnList(List<String> list) {
        String sb = "";
        if (list != null && list.size() != 0) {
            // Uses the list's "[a, b]" text form; removing every space also strips spaces inside
            // elements, then the brackets are cut, giving "a,b". A null or empty list gives an
            // empty string.
            sb = String.valueOf(list).replaceAll(" ", "");
            sb = sb.substring(1, sb.length() - 1);
        }

        return sb;

    }

    //按flag格式化今日日期
    public static String timeInMillsTrasToDate(int flag) {
        SimpleDateFormat sf = null;
        Calendar calendar = Calendar.getInstance();

        // Formats use the default locale and time zone; a flag other than 0 to 3 leaves sf null,
        // and format then throws NullPointerException.
        switch (flag) {
            case 0:
                sf = new SimpleDateFormat("dd");
                break;
            case 1:
                sf = new SimpleDateFormat("yyyy-MM");
                break;
            case 2:
                sf = new SimpleDateFormat("yyyy");
                break;
            case 3:
                sf = new SimpleDateFormat("MM");
                break;
        }

        return sf.format(calendar.getTime());
    }
}
