/*
 * Turns raw numbers into display strings for distances, prices and durations, and trims the
 * precision of coordinates. The PROGRAMME constants pick a display rule. standardDistance,
 * standardPrice and standardTime switch on that rule and return an empty string for a rule they
 * have no case for, e.g. standardPrice with PROGRAMME3 or standardTime with PROGRAMME2. Distance
 * and price decimals are rounded half-up through getValueWithLengthSuffix, while the coordinate
 * helpers and the two-decimal price text use DecimalFormat.
 */
package com.syrelio.whjc.map_export.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * @Description: 数据格式化
 */
public class StandardDataUtils {
    //出租车显示规则
    public static final int PROGRAMME1 = 1;
    //顺风车显示规则
    public static final int PROGRAMME2 = 2;

    //网约车空车距离显示规则
    public static final int PROGRAMME3 = 3;
    //时间显示规范
    public static final int PROGRAMMETIME = 4;

    private static final String TAG = "StandardDataUtils";

    private static DecimalFormat fnum = new DecimalFormat("##0.0");

    /**
     * @return String
     * @throws
     * @Description 距离标准化
     */
    public static String standardDistance(int programme, double value) {
        String s = "";
        // d is value divided by 1000 and rounded half-up to one decimal, e.g. 1250 gives 1.3;
        // every branch above 50 prints either d or its integer part.
        double d = getValueWithLengthSuffix(value / 1000, 1);
        boolean isZero = true;
        switch (programme) {
            //出租车
            case PROGRAMME1:
                // At 50 or below a fixed string is shown; up to 100000, d keeps its decimal, e.g.
                // 2000 gives "2.0"; above that the decimal is truncated, e.g. 123456 gives 123.5,
                // shown as "123".
                if (value <= 50) {
                    s = "0.0";
                } else if (value <= 100000) {
                    s = (d) + "";
                } else {
                    s = ((int) d) + "";
                }
                break;
            //顺风车
            case PROGRAMME2:
                if (value <= 50) {
                    s = "0";
                } else if (value <= 100000) {
                    // The tenths digit picks the form: 2000 gives d = 2.0 and shows "2", while
                    // 1250 gives 1.3 and shows "1.3".
                    isZero = ((d * 10) % 10) == 0;
                    s = isZero ? (((int) d) + "") : ((d) + "");
                } else {
                    s = ((int) d) + "";
                }
                break;
            //网约车空车距离
            case PROGRAMME3:
                if (value <= 50) {
                    // Unlike the other two rules, a short distance is shown as 0.1 rather than
                    // zero.
                    s = "0.1";
                } else if (value <= 100000) {
                    isZero = ((d * 10) % 10) == 0;
                    s = isZero ? (((int) d) + "") : ((d) + "");
                } else {
                    s = ((int) d) + "";
                }
                break;
        }
        return s;
    }

    /**
     * @return String
     * @throws
     * @Description 金钱格式化
     */
    public static String standardPrice(int programme, double value) {
        String s = "";

        // d is value divided by 100; d1 is d rounded half-up to two decimals and is read only by
        // the PROGRAMME2 rule.
        double d = value / 100;
        boolean isZero = true;
        double d1 = getValueWithLengthSuffix(d, 2);
        switch (programme) {
            //出租车
            case PROGRAMME1:
                // Always two decimals via the 0.00 pattern, e.g. 500 gives "5.00" and 1234 gives
                // "12.34".
                s = getValueWithTwoSuffix(d);
                break;
            //顺风车
            case PROGRAMME2:
                // Exact multiples of 100 drop the decimal, e.g. 500 gives "5"; otherwise d1 is
                // printed by Double.toString, which drops a trailing zero, so 1250 gives "12.5".
                isZero = (value % 100) == 0;
                s = isZero ? (((int) d) + "") : ((d1) + "");
                break;
        }
        return s;
    }

    /**
     * @return String
     * @throws
     * @Description 时间格式化
     */
    public static String standardTime(int programme, int value, boolean bool) {
        String s = "";
        switch (programme) {
            //出租车
            case PROGRAMME1:
                // value is treated as seconds and rounded to the nearest minute, half-up at 30 s:
                // below 30 shows 0, 89 gives "1" and 90 gives "2"; bool appends the 分钟 unit.
                if (value < 30) {
                    s = "0" + (bool ? "分钟" : "");
                } else {
                    if (value / 60 < 60) {
                        s = (((value % 60) < 30) ? (value / 60)
                                : ((value / 60) + 1)) + (bool ? "分钟" : "");
                    } else if (value / 60 == 60) {
                        // From 3600 to 3659 the hour is not split out: under 30 leftover seconds
                        // it shows 60, otherwise the fixed text 1小时1.
                        s = ((value % 60) < 30) ? (value / 60 + (bool ? "分钟" : ""))
                                : (bool ? "1小时1分钟" : "1小时1");
                    } else {
                        // From 3660 on, hours and minutes are shown with the leftover seconds
                        // rounded half-up, e.g. 3690 gives "1小时2"; at 59 minutes with 30 s or more
                        // the minute would reach 60, so it rolls into the next hour, e.g. 7170
                        // gives "2小时0".
                        int hour = value / 60 / 60;
                        value = value - hour * 60 * 60;
                        int min = value / 60;
                        if (min == 59 && (value % 60) >= 30) {
                            hour = hour + 1;
                            min = 0;
                            value = 0;
                        }
                        s = ((value % 60) < 30)
                                ? (hour + "小时" + min + (bool ? "分钟" : ""))
                                : (hour + "小时" + (min + 1) + (bool ? "分钟"
                                : ""));
                    }
                }
                break;
            case PROGRAMME3:
                // This rule differs only at its edges: under 30 s shows 1 minute rather than 0,
                // and the 3600 to 3659 band always shows the hour, as 1小时0 or 1小时1.
                if (value < 30) {
                    s = bool ? "1分钟" : "1";
                } else {
                    if (value / 60 < 60) {
                        s = (((value % 60) < 30) ? (value / 60)
                                : ((value / 60) + 1)) + (bool ? "分钟" : "");
                    } else if (value / 60 == 60) {
                        s = ((value % 60) < 30)
                                ? (bool ? "1小时0分钟" : "1小时0")
                                : (bool ? "1小时1分钟" : "1小时1");
                    } else {
                        int hour = value / 60 / 60;
                        value = value - hour * 60 * 60;
                        int min = value / 60;
                        if (min == 59 && (value % 60) >= 30) {
                            hour = hour + 1;
                            min = 0;
                            value = 0;
                        }
                        s = ((value % 60) < 30)
                                ? (hour + "小时" + min + (bool ? "分钟" : ""))
                                : (hour + "小时" + (min + 1) + (bool ? "分钟"
                                : ""));
                    }
                }
                break;
            case PROGRAMMETIME:
                // Plain mm:ss with each part padded to two digits and minutes never wrapped into
                // hours: 125 gives "02:05" and 3725 gives "62:05"; bool appends 分钟 after the
                // seconds.
                int timeS = value % 60;
                if (timeS < 10) {
                    int timeM = value / 60;
                    if (timeM < 10) {
                        s = "0" + timeM + ":" + "0" + timeS + (bool ? "分钟" : "");
                    } else {
                        s = timeM + ":" + "0" + timeS + (bool ? "分钟" : "");
                    }
                } else {
                    int timeM = value / 60;
                    if (timeM < 10) {
                        s = "0" + timeM + ":" + timeS + (bool ? "分钟" : "");
                    } else {
                        s = timeM + ":" + timeS + (bool ? "分钟" : "");
                    }
                }
                break;
        }
        return s;
    }

    /**
     * 获取接近时间 只有在1-9分钟取分钟数，否则取第几分钟
     */
    public static int getNearTime(int value) {
        int time = 0;
        // Seconds to a minute count: 0 or less gives 0 and 1 to 60 gives 1; from 61 to 599 it
        // rounds half-up at 30 s, so 89 gives 1 and 90 gives 2; 600 to 629 gives 10; from 630 it
        // always rounds up, e.g. 630 gives 11 and 660 gives 12.
        if (value <= 0) {
            time = 0;
        } else if (value >= 630) {
            int v = value / 60;
            time = v + 1;
        } else if (value >= 600) {//10分钟以内取分钟数
            time = 10;
        } else if (value <= 60) {
            time = 1;
        } else {
            if ((value % 60) < 30) {
                time = value / 60;
            } else {
                time = (value / 60) + 1;
            }
        }
        return time;
    }

    /**
     * 位小数点后六位的精度
     *
     * @param
     * @return
     */
    public static double getLatLon(double value) {
        double result = 0;
        // Non-positive input returns 0.
        if (value <= 0) {
            result = 0;
        } else {
            int poi = -1;
            boolean bAdd = false;
            String strValue = "";
            strValue += value;
            poi = strValue.indexOf(".");
            // Only values whose Double.toString text has more than six digits after the point are
            // reformatted, e.g. 114.1234567 becomes 114.123457, while 114.12 is returned
            // unchanged.
            if (poi > 0) {
                if (poi > 0) {
                    String zeroStr = strValue.trim().substring(poi + 1, strValue.length());
                    int zeroNum = zeroStr.length();
                    if (zeroNum > 6) {// 小数点后超过6位
                        bAdd = true;
                    }
                }
            }
            if (bAdd) {
                // Locale.US fixes the decimal separator as a point so that Double.parseDouble can
                // read the text back; DecimalFormat's default half-even rounding applies.
                DecimalFormat df3 = new DecimalFormat("#.000000", new DecimalFormatSymbols(Locale.US));
                String he = df3.format(value);
                result = Double.parseDouble(he);
            } else {
                result = value;
            }
        }
        return result;
    }

    /**
     * 更改为double位小数点后七位的精度(不采用四舍五入)
     *
     * @param
     * @return
     */
    public static double getSevenAccurate(double value) {
        double result = 0;
        // Non-positive input returns 0; otherwise the value is formatted to seven decimals with
        // DecimalFormat's default half-even rounding and parsed back, e.g. 1.23456789 becomes
        // 1.2345679.
        if (value <= 0) {
            result = 0;
        } else {

            DecimalFormat df3 = new DecimalFormat("#.0000000", new DecimalFormatSymbols(Locale.US));
            String he = df3.format(value);
            result = Double.parseDouble(he);
        }
        return result;
    }

    /**
     * @param value 需要要四舍五入的数字
     * @param n     保留n位小数
     * @return double 四舍五入后的结果
     */

    public static double getValueWithLengthSuffix(double value, int n) {
        Double doubleObj = new Double(value);
        // The BigDecimal is built from the double's shortest decimal text rather than its exact
        // binary value, so 2.675 rounds to 2.68 at n = 2 instead of 2.67; NaN or infinity makes
        // the constructor throw NumberFormatException.
        BigDecimal b = new BigDecimal(doubleObj.toString());
        double f = b.setScale(n, BigDecimal.ROUND_HALF_UP).doubleValue();
        return f;
    }

    /**
     * @return String
     * @throws
     * @Description 金钱格式化
     */
    public static String getValueWithTwoSuffix(double d) {
        // The 0.00 pattern keeps at least one integer digit and exactly two decimals, e.g. 0.5
        // gives "0.50"; separators follow the default locale.
        DecimalFormat format = new DecimalFormat("0.00");
        String res = format.format(d);
        return res;
    }
}
