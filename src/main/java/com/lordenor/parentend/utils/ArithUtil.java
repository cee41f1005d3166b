/*
 * Static arithmetic helpers that route float and double values through BigDecimal, so binary
 * rounding in the inputs does not leak into sums, differences, products and quotients. Floats are
 * first formatted to at most two decimals, while doubles are converted through their shortest
 * decimal string.
 */
package com.lordenor.parentend.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ArithUtil {
    // 这个类不能实例化
    private ArithUtil() {
    }

    // 默认除法运算精度
    private static final int DEF_DIV_SCALE = 10;

    /**
     * Pattern with at most two fraction digits and no trailing zeros, so 3.10f prints as 3.1 and
     * 2f as 2.
     */
    public static final String REG ="#.##";


    /**
     * Uses the default locale's symbols, so the decimal separator may be a comma; formatPlain is
     * the variant whose output BigDecimal can parse.
     */
    static public String format(float number ){
        DecimalFormat df = new java.text.DecimalFormat(REG);

        return df.format(number);
    }

    /**
     * Both inputs are cut to two decimals before adding, e.g. add(1.234f, 1.001f) becomes 1.23 + 1
     * = 2.23; any digits past the second decimal are lost.
     */
    static public float add(float d1, float d2) {
        BigDecimal b1 = new BigDecimal(formatPlain(d1));
        BigDecimal b2 = new BigDecimal(formatPlain(d2));

        return b1.add(b2).floatValue();
    }

    /**
     * US symbols force a dot as the separator, so the string parses as a BigDecimal whatever the
     * device locale.
     */
    private static String formatPlain(float number) {
        return new DecimalFormat(REG, DecimalFormatSymbols.getInstance(Locale.US)).format(number);
    }

    // 提供精确的减法运算。
    static public double sub(double d1, double d2) {
        // Double.toString gives the shortest decimal form, so 0.1 enters as exactly 0.1 rather
        // than its long binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.subtract(b2).doubleValue();
    }

    // 提供精确的乘法运算。
    static public double mul(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.multiply(b2).doubleValue();
    }

    // 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到
    // DEF_DIV_SCALE位小数，以后的数字四舍五入。
    static public double div(double d1, double d2) {
        return div(d1, d2, DEF_DIV_SCALE);
    }

    // 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
    // 定精度，以后的数字四舍五入。
    // @param d1 被除数
    // @param d2 除数
    // @param scale 表示表示需要精确到小数点以后几位。
    // @return 两个参数的商
    static public double div(double d1, double d2, int scale) {
        // Scale zero is allowed and rounds to a whole number, e.g. div(7, 2, 0) turns 3.5 into 4.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        // Rounds half up at the given scale, so div(1, 3) gives 0.3333333333 at the default scale
        // of 10; a zero divisor makes BigDecimal throw ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
