/*
 * Formats dates as strings, parses strings in the "yyyy-MM-dd" family back into dates, compares
 * two date strings or one against the current time, and splits such strings into year, month and
 * day numbers. Every method that formats or parses builds its own SimpleDateFormat on each call,
 * so calls share no formatter state and no call order matters. All working methods are static; the
 * lazily created instance is not touched by any of them.
 */
package com.lordenor.parentend.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * description:工具类
 */
public class DateUtils {

    private static DateUtils instance;

    /**
     * Creates the single instance on the first call and returns the same object afterwards; there
     * is no locking, so concurrent first calls could each create one.
     */
    public static DateUtils getInstance() {
        if (instance == null) instance = new DateUtils();
        return instance;
    }

    /**
     * 日期转字符串(yyyy-MM-dd)
     * @param date
     * @return
     */
    public static String dateToString(Date date){
        // The pattern takes month as a two-digit number, so a date in May formats as "2024-05-06",
        // not "2024-5-6".
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String string = sf.format(date);
        return string;

    }


    /**
     * 日期转字符串(yyyy-MM-dd  HH:mm:ss)
     * @param date
     * @return
     */
    public static String dateToStringMS(Date date){
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String string = sf.format(date);
        return string;

    }


    /**
     * 日期转字符串(yyyy-MM-dd  HH:mm)
     * @param date
     * @return
     */
    public static String dateToStringHM(Date date){
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String string = sf.format(date);
        return string;

    }


    /**
     * 字符串转日期
     * @param dateString
     * @return
     */
    public static Date stringToDate(String dateString){
        // Empty or null input returns null rather than a date.
        if(TextUtils.isEmpty(dateString)){
            return null;
        }
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        // The ParsePosition overload returns null on failure instead of throwing. Parsing stops at
        // the end of the pattern, so "2024-05-06 10:00" yields midnight of 2024-05-06 and the
        // trailing time is ignored.
        Date date = sf.parse(dateString, new ParsePosition(0));
        return date;

    }

    /**
     * 字符串转字符串(格式-选中时间X年X月X日)
     * @param dateString
     * @return
     */
    public static String stringToString(String dateString){
        if(TextUtils.isEmpty(dateString)){
            return "";
        }
        // Parts are labelled by position, and the text of each part is kept as is: "2024-05-06"
        // becomes "2024年05月06日", "2024-05" becomes "2024年05月", and any part after the third also
        // gets "日".
        String[] date = dateString.split("-");
        String str = "";
        if(date == null){
            return "";
        }
       for(int i=0;i<date.length;i++){
           if(i == 0){
               str += date[0] + "年";
           }else if(i ==1){
               str += date[i] + "月";
           }else{
               str += date[i] + "日";
           }
       }
       return str;
    }


    /**
     * 时间比较
     * @param dateString1
     * @param dateString2
     * @return dateString1 不晚于 dateString2 时为 true（日期相同也为 true），为空或解析失败时为 false
     */

    public static boolean compareDate(String dateString1,String dateString2){
        if(!TextUtils.isEmpty(dateString1) && !TextUtils.isEmpty(dateString2)){
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date1 = sf.parse(dateString1);
                Date date2 = sf.parse(dateString2);
                // Negating after() makes equal dates count as true, so ("2024-05-06",
                // "2024-05-06") returns true. A parse failure falls through to the final false.
                return !date1.after(date2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return false;
    }



    /**
     * 时间比较(时分时间)
     * @param dateString1
     * @param dateString2
     * @return dateString1 不晚于 dateString2 时为 true，为空或解析失败时为 false
     */

    public static boolean compareDateHM(String dateString1,String dateString2){
        if(!TextUtils.isEmpty(dateString1) && !TextUtils.isEmpty(dateString2)){
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Date date1 = sf.parse(dateString1);
                Date date2 = sf.parse(dateString2);
                // Trailing text beyond the minutes is ignored by the parser, so "2024-05-06
                // 10:00:59" compares as 10:00.
                return !date1.after(date2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * 时间比较和当前时间
     * @param dateString1
     * @param d 日期格式
     * @return 当前时间早于 dateString1 时为 true
     */

    public static boolean compareDateNow(String dateString1,String d){
        if(TextUtils.isEmpty(dateString1)){
            return false;
        }
        // The caller supplies the pattern; an invalid pattern throws IllegalArgumentException
        // here, which the ParseException handler below does not catch.
        SimpleDateFormat sf = new SimpleDateFormat(d);
        try {
            Date date1 = new Date();
            Date date2 = sf.parse(dateString1);
            // Strictly before: a parsed time equal to the current millisecond returns false.
            boolean before = date1.before(date2);
            if(before){
                return true;
            }else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 获取年
     * @param dateString1
     * @return
     */
    public static int getYear(String dateString1){
        if(TextUtils.isEmpty(dateString1)){
            return -1;
        }
        // Returns -1 for empty input or a non-numeric first part; for example, "2024-05-06" gives
        // 2024.
        String[] s = dateString1.split("-");
        if(s.length > 0){
            try{
                return Integer.parseInt(s[0]);
            }catch (NumberFormatException n){
                return -1;
            }
        }
        return -1;
    }

    /**
     * 获取月
     * @param dateString1
     * @return
     */
    public static int getMonth(String dateString1){
        if(TextUtils.isEmpty(dateString1)){
            return -1;
        }
        String[] s = dateString1.split("-");
        // At least two parts are needed; "2024-5-6" gives 5 and "2024" gives -1.
        if(s.length > 1){
            try{
                return Integer.parseInt(s[1]);
            }catch (NumberFormatException n){
                return -1;
            }
        }
        return -1;
    }
    /**
     * 获取日
     * @param dateString1
     * @return
     */
    public static int getDay(String dateString1){
        if(TextUtils.isEmpty(dateString1)){
            return -1;
        }
        String[] s = dateString1.split("-");
        // The third part includes everything after the second dash, so "2024-05-06 10:00" splits
        // into "06 10:00", which fails parseInt and returns -1.
        if(s.length > 2){
            try{
                return Integer.parseInt(s[2]);
            }catch (NumberFormatException n){
                return -1;
            }
        }
        return -1;
    }
}
