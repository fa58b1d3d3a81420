/*
 * Static BigDecimal arithmetic on values given as decimal strings, ints or doubles, each returning
 * its result as a String or an int. String inputs are parsed exactly by new BigDecimal(String),
 * and doubles go through BigDecimal.valueOf. Multiplication and division round HALF_UP to a fixed
 * number of places. Addition and subtraction keep the natural scale of their operands, apart from
 * the double addend, which is first rounded to two places.
 */
package com.pellatia.wsutils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * bigdecimal的工具类;
 *
 */
public class NumberForamtUtils {
    /**
     * Decimal places used by div(String, String) when no scale is given: "1" / "3" gives
     * "0.3333333333".
     */
    private static final int DEF_DIV_SCALE = 10;

    private NumberForamtUtils() {
    }

    /***
     * 加
     */
    public static String add(String div1, String div2) {
        // A string that is not a decimal number makes the constructor throw NumberFormatException,
        // and nothing here catches it.
        BigDecimal b1 = new BigDecimal(div1);
        BigDecimal b2 = new BigDecimal(div2);
        // The sum keeps the larger scale of its operands: "1.5" + "2.25" gives "3.75". toString
        // can use exponent form for tiny results, so "0.0000001" + "0" gives "1E-7".
        return b1.add(b2).toString();
    }

    /***
     * 加
     */
    public static String add(String div1, int div2) {
        BigDecimal b1 = new BigDecimal(div1);
        // new BigDecimal(int) has scale 0, so "2.50" + 3 gives "5.50".
        BigDecimal b2 = new BigDecimal(div2);
        return b1.add(b2).toString();
    }

    /***
     * 加
     */
    public static String add(String div1, double div2) {
        BigDecimal b1 = new BigDecimal(div1);
        // BigDecimal.valueOf takes the double's shortest decimal text, which is cut to 2 places
        // first: 0.1 becomes 0.10 and 1.005 becomes 1.01.
        BigDecimal b2 = BigDecimal.valueOf(div2).setScale(2, BigDecimal.ROUND_HALF_UP);
        return b1.add(b2).toString();
    }

    /***
     * 加
     */
    public static String add(int div1, int div2) {
        BigDecimal b1 = new BigDecimal(div1);
        BigDecimal b2 = new BigDecimal(div2);
        return b1.add(b2).toString();
    }

    /***
     * 减
     */
    public static String sub(String div1, String div2) {
        BigDecimal b1 = new BigDecimal(div1);
        BigDecimal b2 = new BigDecimal(div2);
        return b1.subtract(b2).toString();
    }

    /***
     * 乘
     */
    public static String mul(String div1, String div2) {
        BigDecimal b1 = new BigDecimal(div1);
        BigDecimal b2 = new BigDecimal(div2);
        // Products are always rounded to two places: "1.005" × "1" gives "1.01", and "2" × "3"
        // gives "6.00".
        return b1.multiply(b2).setScale(2, RoundingMode.HALF_UP).toString();
    }

    public static String mul(double div1, int div2) {
        // The double is taken at its shortest decimal text, so 1.005 × 1 gives "1.01".
        BigDecimal b1 = BigDecimal.valueOf(div1);
        BigDecimal b2 = new BigDecimal(div2);
        return b1.multiply(b2).setScale(2, RoundingMode.HALF_UP).toString();
    }

    /***
     * 乘
     */
    public static String mul(String div1, int div2) {
        BigDecimal b1 = new BigDecimal(div1);
        BigDecimal b2 = new BigDecimal(div2);
        return b1.multiply(b2).setScale(2, RoundingMode.HALF_UP).toString();
    }

    /***
     * 乘
     */
    public static int mulInt(String div1, int div2) {
        BigDecimal b1 = new BigDecimal(div1);
        BigDecimal b2 = new BigDecimal(div2);
        // intValue drops the fraction after rounding: "2.5" × 3 is 7.50 and returns 7. A product
        // beyond int range keeps only its low-order 32 bits.
        return b1.multiply(b2).setScale(2, RoundingMode.HALF_UP).intValue();
    }

    /***
     * 除
     */
    public static String div(String div1, String div2) {
        return div(div1, div2, DEF_DIV_SCALE);
    }

    /***
     * 除
     *
     * @param scale 小数位
     */
    public static String div(String div1, String div2, int scale) {
        // A negative scale is rejected before parsing; a zero divisor still makes divide throw
        // ArithmeticException.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive"
                    + " integer or zero");
        }
        BigDecimal b1 = new BigDecimal(div1);
        BigDecimal b2 = new BigDecimal(div2);
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /***
     * 除，按指定舍入方式
     *
     * @param scale 小数位
     */
    public static String div(double div1, int div2, int scale, RoundingMode round) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive"
                    + " integer or zero");
        }
        BigDecimal b1 = BigDecimal.valueOf(div1);
        BigDecimal b2 = new BigDecimal(div2);
        // The caller chooses the rounding: 1.0 / 3 at scale 2 gives "0.33" with DOWN and "0.34"
        // with UP.
        return b1.divide(b2, scale, round).toString();
    }

    /***
     * 除，保留两位小数四舍五入
     */
    public static String div(int div1, int div2) {
        BigDecimal b1 = new BigDecimal(div1);
        BigDecimal b2 = new BigDecimal(div2);
        // Always two places: 1 / 3 gives "0.33" and 2 / 3 gives "0.67".
        return b1.divide(b2, 2, RoundingMode.HALF_UP).toString();
    }

    /***
     * 除，保留两位小数四舍五入
     */
    public static String div(double div1, int div2) {
        BigDecimal b1 = BigDecimal.valueOf(div1);
        BigDecimal b2 = new BigDecimal(div2);
        return b1.divide(b2, 2, RoundingMode.HALF_UP).toString();
    }

    /***
     * 四舍五入
     *
     * @param scale 小数位
     */
    public static String round(String div1, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive"
                    + " integer or zero");
        }
        BigDecimal b1 = new BigDecimal(div1);
        BigDecimal b2 = new BigDecimal("1");
        // Dividing by one at the given scale only rounds HALF_UP: round("2.345", 2) gives "2.35",
        // and round("2", 2) gives "2.00".
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /***
     * 未实现，始终返回 null
     */
    public static String[] average() {
        return null;
    }

}
