/*
 * Turns raw numbers into display strings: distances divided by 1000, prices divided by 100, and
 * durations in seconds. Each is formatted according to one of the programme constants, and a
 * programme a method does not handle gives an empty string. Distance and price rounding goes
 * through StringUtils helpers, and the branches here choose between whole and fractional output.
 * Two further methods cut latitude or longitude values to six or seven decimal places with a
 * locale-independent DecimalFormat.
 */
package com.pellatia.wsutils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StandardDataUtils {

    private static final String TAG = "StandardDataUtils";
    //第一套方案  四舍五入 0:00 0.0 0.00  以0.0和0.00
    public static final int PROGRAMME1 = 1;
    //第二套方案  30秒起 能整的就是整的
    public static final int PROGRAMME2 = 2;
    //第三套方案  30秒起
    public static final int PROGRAMME3 = 3;
    //第四套方案  显示时间
    public static final int PROGRAMMETIME = 4;

    private static DecimalFormat fnum = new DecimalFormat("##0.0");

    /**
     * Inputs up to 50 return a fixed minimum text that depends on the programme. Up to 100000 the
     * value from getValueWithLengthSuffix is shown; above that, only its whole part.
     */
    public static String standardDistance(int programme, double disntnce) {

        // Computed before the switch, even for the branches that ignore it.
        double value = StringUtils.getValueWithLengthSuffix(disntnce / 1000.0, 1);

        switch (programme) {
            case PROGRAMME1:
                if (disntnce <= 50) {
                    return "0.0";
                } else if (disntnce <= 100000) {
                    return value + "";
                } else {
                    // The cast truncates toward zero, so a value of 150.7 shows "150".
                    return ((int) value) + "";
                }
            case PROGRAMME2:
                if (disntnce <= 50) {
                    return "0";
                } else if (disntnce <= 100000) {
                    // value * 10 % 10 is zero only when there is no tenths digit, so 3.0 shows
                    // "3". Otherwise the double is concatenated in Double.toString form, so 3.5
                    // shows "3.5".
                    return value * 10 % 10 == 0 ? (int) value + "" : value + "";
                } else {
                    return (int) value + "";
                }
            case PROGRAMME3:

                if (disntnce <= 50) {
                    // Programme 3 never shows zero: anything up to 50 displays "0.1".
                    return 0.1 + "";
                } else if (disntnce <= 100000) {
                    return value * 10 % 10 == 0 ? (int) value + "" : value + "";
                } else {
                    return (int) value + "";
                }
        }
        return "";
    }

    /**
     * Converts a value in hundredths to whole units. Programme 1 hands the formatting to
     * StringUtils. Programme 2 shows whole amounts without decimals, so 500 gives "5", while 550
     * uses the value rounded by StringUtils.
     */
    public static String standardPrice(int programme, double value) {
        double yuan = value / 100.0;
        double value_seven = StringUtils.getValueWithLengthSuffix(yuan, 2);
        switch (programme) {
            case PROGRAMME1:
                return StringUtils.getValueWithTwoSuffix(yuan);

            case PROGRAMME2:
                // The test is on the raw hundredths value, so only exact multiples of 100 take the
                // integer form.
                return (value % 100 == 0 ? (int) yuan + "" : value_seven + "");
        }
        return "";
    }

    /**
     * Formats a duration in seconds. The chinese flag appends 分钟, and the non-Chinese strings
     * still contain 小时 when hours appear. Programme 2 is not handled and returns "".
     */
    public static String standardTime(int programme, int value, boolean chinese) {

        switch (programme) {

            case PROGRAMME1:
                // Anything under 30 seconds rounds down to zero minutes.
                if (value < 30) {//0秒
                    return chinese ? "0分钟" : 0 + "";
                } else {
                    int min = value / 60;
                    if (min < 60) {//小于60分
                        int second = value % 60;
                        // The remaining seconds round the minute half up: 89 s gives 1 and 90 s
                        // gives 2.
                        if (second < 30) {//代表可以执行计算舍弃防止多一分钟
                            return min + (!chinese ? "" : "分钟");
                        } else {//等于0就要进一 或大于0就要进一
                            return (min + 1) + (!chinese ? "" : "分钟");
                        }
                    } else if (min == 60) {//正好延误了一小时
                        int second = value % 60;
                        if (second < 30) {//代表可以执行计算舍弃防止多一分钟
                            return min + (!chinese ? "" : "分钟");
                        } else {//等于0就要进一 或大于0就要进一
                            return chinese ? "1小时1分钟" : 1 + "小时1";
                        }
                    } else {
                        //将分钟逐一转成小时
                        int hour = min / 60;
                        int minValue = hour * 60 * 60;
                        int newSecond = value - minValue;//得到新的秒数不将整小时算进去
                        int newMin = newSecond / 60;
                        int newAgSecond = newSecond % 60;//剩余秒数
                        // Rounding up to 60 minutes carries into the hour: 7199 s gives hour 1,
                        // newMin 59, remainder 59, so "2小时0分钟".
                        if (newAgSecond >= 30) {//剩余不少于30秒就要进一
                            newMin = newMin + 1;
                        }
                        if (newMin == 60) {
                            hour = hour + 1;
                            newMin = 0;
                        }
                        return hour + "小时" + newMin + (!chinese ? "" : "分钟");
                    }
                }

            case PROGRAMME3:
                if (value < 30) {//0秒
                    // Programme 3 shows at least one minute, so anything under 30 seconds gives 1.
                    return chinese ? "1分钟" : "1";
                } else {
                    int min = value / 60;
                    if (min < 60) {//大于30秒并且小于60分
                        int second = value % 60;
                        if (second < 30) {//代表可以执行计算舍弃防止多一分钟
                            return min + (!chinese ? "" : "分钟");
                        } else {//等于0就要进一 或大于0就要进一
                            return (min + 1) + (!chinese ? "" : "分钟");
                        }
                    } else if (min == 60) {//正好延误了一小时
                        int second = value % 60;
                        if (second < 30) {//代表可以执行计算舍弃防止多一分钟
                            // Here the exact hour is written in hours, unlike programme 1, which
                            // prints 60 minutes.
                            return chinese ? "1小时0分钟" : "1小时0";
                        } else {//等于0就要进一 或大于0就要进一
                            return chinese ? "1小时1分钟" : 1 + "小时1";
                        }
                    } else {
                        //将分钟逐一转成小时
                        int hour = min / 60;
                        int minValue = hour * 60 * 60;
                        int newSecond = value - minValue;//得到新的秒数不将整小时算进去
                        int newMin = newSecond / 60;
                        int newAgSecond = newSecond % 60;//剩余秒数
                        // Same half-up rounding as programme 1, with the carry into the next hour
                        // written as its own branch: 7170 s leaves 59 min 30 s, so "2小时0分钟".
                        if (newAgSecond < 30) {//代表可以执行计算舍弃防止多一分钟
                            return hour + "小时" + newMin + (!chinese ? "" : "分钟");
                        } else if (newMin < 59) {
                            return hour + "小时" + (newMin + 1) + (!chinese ? "" : "分钟");
                        } else {
                            return (hour + 1) + "小时0" + (!chinese ? "" : "分钟");
                        }
                    }
                }

            case PROGRAMMETIME://显示成两位
                // mm:ss with each part padded to two digits. Minutes are not folded into hours, so
                // 65 s gives "01:05" and 3725 s gives "62:05"; the chinese flag still appends 分钟.
                int second = value % 60;
                if (second < 10) {
                    int m = (value / 60);
                    if (m < 10) {
                        return "0" + m + ":0" + second + (!chinese ? "" : "分钟");
                    }
                    return m + ":0" + second + (!chinese ? "" : "分钟");

                } else {
                    int m = (value / 60);
                    if (m < 10) {
                        return "0" + m + ":" + second + (!chinese ? "" : "分钟");
                    }
                    return m + ":" + second + (!chinese ? "" : "分钟");
                }
        }

        return "";
    }

    /**
     * 对经纬度进行处理，超过6位小数时保留6位
     */
    public static double getLatLon(double value) {
        // Zero and negative inputs return 0.0 without any formatting.
        if (value <= 0.0) {
            return 0.0;
        }
        String aa = String.valueOf(value);
        int i = aa.indexOf(".");
        // Counts the digits after the point in Double.toString, and only more than six trigger
        // rounding, so 116.1234567 becomes 116.123457 and 116.12 is returned unchanged.
        if (i > 0 && (i > 0 ? aa.length() - i - 1 : 0) > 6) {
            // Locale.ROOT keeps '.' as the decimal separator so that parseDouble can read the text
            // back. DecimalFormat rounds HALF_EVEN by default, and for values under 1 the pattern
            // leaves no leading zero, which parseDouble still accepts.
            DecimalFormat df = new DecimalFormat("#.000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
            return Double.parseDouble(df.format(value));
        } else {
            return value;
        }
    }

    /**
     * 对经纬度保留到小数点后7位
     */
    public static double getSevenAccurate(double value) {
        if (value <= 0.0) {
            return 0.0;
        }
        // Always formats to seven places before parsing back, so 39.9 goes through "39.9000000"
        // and returns 39.9.
        DecimalFormat df = new DecimalFormat("#.0000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
        return Double.parseDouble(df.format(value));
    }

}
