/*
 * Static helpers for text: empty checks that also treat the literal "null" as empty, rounding and
 * number formatting, masking of phone, plate, ID and bank numbers, regex checks, styled text built
 * from Android spans, live correction of EditText input, Gson list parsing, age and year
 * differences from date strings, and escape decoding. The methods are mostly independent; a few
 * chain, such as the String rounding wrapping the double rounding, handleIdNumber truncating
 * through handleIdNumberDigit first, and the short overloads of checkButtonEnable and
 * setTextColorSize delegating to longer ones. checkMoney keeps the last accepted text in a static
 * field shared by every EditText it is called on. saveNumSix is the only instance method and reads
 * the decimalFormat field.
 */
package com.pellatia.wsutils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class StringUtils {

    /**
     * The pattern gives exactly six fractional digits, rounding with DecimalFormat's default
     * HALF_EVEN mode, and "#" prints no integer digit for values below 1, so 0.5 becomes
     * ".500000".
     */
    DecimalFormat decimalFormat = new DecimalFormat("#.000000");//构造方法的字符格式这里如果小数不足6位,会以0补足.
    DecimalFormat decimalFormatSeven = new DecimalFormat("#.0000000");//构造方法的字符格式这里如果小数不足7位,会以0补足.

    /**
     * Maps null or "" to "" so callers can concatenate without null checks; unlike isEmpty, the
     * text "null" passes through unchanged.
     */
    public static String isEmptys(final String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * 字符串判空
     *
     * @param text
     * @return
     */
    public static boolean isEmpty(CharSequence text) {
        // The four-letter text "null", which is what concatenating a null reference produces,
        // counts as empty along with null and zero length; whitespace-only text does not.
        return TextUtils.isEmpty(text) || TextUtils.equals(text, "null") ? true : false;
    }

    /**
     * 判断是否为null或"null"字符串
     */
    public static boolean isNull(CharSequence text) {
        // Unlike isEmpty, an empty string is not null here.
        return text == null || TextUtils.equals(text, "null") ? true : false;
    }

    /**
     * 字符串转数字
     *
     * @param text
     * @return
     */
    public static int stringToInt(String text) {
        // Null, blank, decimal or out-of-range text makes Integer.valueOf throw, and the catch
        // turns that into 0, so "12.5" gives 0 just as "0" does.
        try {
            return Integer.valueOf(text);
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * color is a color resource id resolved through ContextCompat; the span covers start inclusive
     * to end exclusive, and text typed at either edge does not take the color.
     */
    public static SpannableStringBuilder getSpannableString(Context context, String content, int start, int end, int color) {
        // SpannableString对象
        SpannableStringBuilder msp = new SpannableStringBuilder(content);
        // 设置字体颜色
        msp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }

    /**
     * Unlike the other helpers, end counts back from the end of the text and color is an already
     * resolved ARGB int: for "abcdef" with start 1 and end 2 the span runs from 1 to 6 - 2 = 4,
     * coloring "bcd".
     */
    public static SpannableStringBuilder getColorText(String content, int color, int start, int end) {
        // SpannableString对象
        SpannableStringBuilder msp = new SpannableStringBuilder(content);
        // 设置字体颜色
        msp.setSpan(new ForegroundColorSpan(color), start, msp.length() - end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }

    public static SpannableStringBuilder getSizeSpanString(String content, int start, int end, int size) {
        // SpannableString对象
        SpannableStringBuilder msp = new SpannableStringBuilder(content);
        // AbsoluteSizeSpan(int) takes the size in pixels, not sp or dp.
        msp.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }

    public static SpannableStringBuilder getSpannableString(Context context, String content, int start, int end, int color, int size) {
        // SpannableString对象
        SpannableStringBuilder msp = new SpannableStringBuilder(content);
        // Color (a resource id) and pixel size share one range, so both styles apply to exactly
        // the same characters.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);
        // 设置字体颜色
        msp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }

    public static SpannableStringBuilder getSpannableBoldString(Context context, String content, int start, int end, int color, int size) {
        // SpannableString对象
        SpannableStringBuilder msp = new SpannableStringBuilder(content);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);
        // The color is resolved through Resources.getColor directly rather than ContextCompat; all
        // three spans cover the same range.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(color));
        StyleSpan bspan = new StyleSpan(Typeface.BOLD);
        // 设置字体颜色
        msp.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(bspan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }


    /**
     * 四舍五入保留位数
     *
     * @param size  数值大小
     * @param scale 保留小数位数
     * @return 数值 （默认是double类型）
     */
    public static double getValueWithLengthSuffix(double size, int scale) {

        // Building from Double.toString makes rounding act on the shortest decimal text of the
        // double: 2.675 becomes "2.675" and rounds to 2.68 at scale 2, whereas its exact binary
        // value would round to 2.67.
        BigDecimal bigDecimal = new BigDecimal(new Double(size).toString());
        // setScale（1,1）f废弃的方法第一参数保留的小数位数第二个参数取值方式 ROUND_HALF-UP四舍五入
        bigDecimal = bigDecimal.setScale(scale, 4);
        // Halves round away from zero, so -1.5 at scale 0 gives -2.0.
        return bigDecimal.doubleValue();
    }

    /**
     * 四舍五入保留两位小数
     *
     * @param size 要保留的数
     * @return 数值String类型
     */
    public static String getValueWithTwoSuffix(double size) {
        // "0.00" always prints two decimals and at least one integer digit, using the default
        // locale's decimal separator and HALF_EVEN rounding: 5 gives "5.00" and 3.14159 gives
        // "3.14".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(size);
    }

    /**
     * Only values whose String.valueOf text shows more than six fractional digits are reformatted
     * through decimalFormat; 1.23456789 gives "1.234568" while 1.5 stays "1.5".
     */
    private String saveNumSix(double size) {
        String temp = String.valueOf(size);
        if (temp.contains(".")) {
            if (6 < temp.split("\\.")[1].length()) {
                return decimalFormat.format(size);
            }
            return String.valueOf(size);
        } else {
            return String.valueOf(size);
        }
    }

    /**
     * 四舍五入保留位数
     *
     * @param size  数值大小
     * @param scale 保留小数位数
     * @return 数值 （String类型）
     */
    public static String getStringValueWithLengthSuffix(double size, int scale) {
        // Returns the rounded double's own text, so trailing zeros are lost: 2.5 at scale 2 gives
        // "2.5", not "2.50".
        return String.valueOf(getValueWithLengthSuffix(size, scale));
    }

    /**
     * Check the mobile number
     *
     * @param mobiles , the phone number that will be checked
     * @return 正确：true  错误：false
     */

    public static boolean isPhoneNumberValid(String mobiles) {
        // The length check rejects null, empty and any text not exactly 11 characters long before
        // the regex runs.
        if (TextUtils.isEmpty(mobiles) || mobiles.length() != 11) {
            return false;
        }
        boolean isValid = false;
        // 判断手机号码是否是11位
        String expression = "(^(10|11|12|13|14|15|16|17|18|19)[0-9]{9}$)";
        CharSequence inputStr = mobiles;
        Pattern pattern = Pattern.compile(expression); /* 手机号码 */
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    private static final Pattern EMAIL_PATTERN = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");

    /**
     * 检查邮箱地址是否合法
     *
     * @param email
     * @return true合法
     */

    public static boolean isEmailValid(String email) {
        // A null argument is not handled here; Pattern.matcher needs a non-null sequence.
        return EMAIL_PATTERN.matcher(email).matches();
    }

    /**
     * 正则过滤特殊字符
     *
     * @param str
     * @return
     * @throws PatternSyntaxException
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // 清除掉换行符、制表符及首尾空格
        String regEx = "[\n\t]";
        // Only line feeds and tabs are removed anywhere in the text; carriage returns and other
        // whitespace are removed only at the ends, by trim().
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 隐藏手机号字符串中间部分字符串
     *
     * @param phoneNum
     * @return
     */
    public static String hidePhoneNumber(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            return phoneNum;
        }
        // Text shorter than seven characters is returned unchanged; otherwise the first three and
        // last four characters remain, so "13812345678" becomes "138****5678".
        if (phoneNum.length() < 7) {
            return phoneNum;
        }
        return phoneNum.substring(0, 3) + "****" + phoneNum.substring(phoneNum.length() - 4, phoneNum.length());
    }

    /**
     * 隐藏车牌号字符串中间部分字符串
     *
     * @return
     */
    public static String hideCarNumber(String carNumber) {
        if (TextUtils.isEmpty(carNumber)) {
            return carNumber;
        }
        // Text shorter than five characters is returned unchanged; otherwise the first two and
        // last three characters remain around three asterisks.
        if (carNumber.length() < 5) {
            return carNumber;
        }
        return carNumber.substring(0, 2) + "***" + carNumber.substring(carNumber.length() - 3,
                carNumber.length());
    }

    /**
     * 隐藏身份证号中间部分字符串
     *
     * @param cardNumber
     * @return
     */
    public static String hideIDCardNumber(String cardNumber) {
        if (TextUtils.isEmpty(cardNumber)) {
            return cardNumber;
        }
        // Text shorter than ten characters is returned unchanged; an 18-character number keeps 6 +
        // 4 characters around 8 asterisks and so stays 18 characters long.
        if (cardNumber.length() < 10) {
            return cardNumber;
        }
        return cardNumber.substring(0, 6) + "********" + cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
    }

    public static boolean isEmpty(Collection collection) {
        // Null and empty collections are both treated as empty.
        if (collection == null || collection.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * 格式化金额字符串
     *
     * @param formatString 字符串模版
     * @param value        金额值
     * @return
     */
    public static String formatMoneyString(String formatString, double value) {
        // Locale.CHINA fixes the decimal separator as '.' whatever the device locale; formatString
        // must hold a conversion that accepts a double, such as "%.2f", which turns 3.14159 into
        // "3.14".
        return String.format(Locale.CHINA, formatString, value);
    }

    /**
     * Last text accepted by checkMoney; it is static, so every field passed to checkMoney shares
     * it, and it stays null until a text passes the integer-length check.
     */
    private static String lastText = null;

    /**
     * @param edit        EditText
     * @param s           editable 数据
     * @param integerNum  整数部分位数
     * @param decimalsNum 小数部分位数
     */
    @NonNull
    public static void checkMoney(EditText edit, CharSequence s, int integerNum, int decimalsNum) {
        // Rewrites the field in place; each setText changes the text again, so a text watcher that
        // calls this method sees the corrected text on its next call.
        try {
            if (null == s || TextUtils.isEmpty(s.toString())) {
                return;
            }
            // A point at an index greater than integerNum means too many integer digits: with
            // integerNum 6, "1234567.5" has its point at 7 and the field reverts to lastText. Text
            // without a point gives -1 and passes, so its integer limit is enforced by the numeric
            // check further down.
            int pointPos = s.toString().indexOf(".");
            if (pointPos > integerNum) {
                edit.setText(lastText);
                edit.setSelection(lastText.length());
                return;
            } else {
                lastText = s.toString();
            }

            if (s.toString().contains(".")) {
                // 小数点后不能输入位数
                if (decimalsNum <= 0) {
                    // With no decimals allowed, the last character, taken to be the point just
                    // typed, is removed.
                    CharSequence note = s.toString().subSequence(0, s.length() - 1);
                    edit.setText(note);
                    edit.setSelection(note.length());
                } else if (decimalsNum > 0) {
                    // 小数点后最多保留X位数
                    if ((s.length() - 1 - s.toString().indexOf(".")) > decimalsNum) {
                        CharSequence tempCharSequence = s.toString();
                        tempCharSequence = tempCharSequence.toString().subSequence(0,
                                s.toString().indexOf(".") + (decimalsNum + 1));
                        edit.setText(tempCharSequence);
                        edit.setSelection(tempCharSequence.length());
                    }
                    // 如果第一个输入的为".",自动转换为"0."
                    if (".".equals(s.toString().trim().substring(0))) {
                        String newStr;
                        newStr = "0" + s;
                        edit.setText(newStr);
                        edit.setSelection(newStr.length());
                    }
                }
            } else if (!s.toString().contains(".")) {
                if (s.length() > 1) {
                    // 去掉开头的0
                    if ("0".equals(s.toString().substring(0, 1))) {
                        s = s.toString().subSequence(1, s.length());
                        edit.setText(s);
                        edit.setSelection(1);
                    }
                }
                // The integer value is compared with 10 to the power integerNum: with integerNum
                // 3, "1001" loses its last digit and becomes "100", while "1000" itself passes.
                if (Integer.parseInt(s.toString().trim()) > Math.pow(10, integerNum)) {
                    CharSequence tempCharSequence = s.toString().subSequence(0, s.length() - 1);
                    edit.setText(tempCharSequence);
                    edit.setSelection(tempCharSequence.length());
                }

            }
        } catch (Exception e) {
            // Any failure, including parseInt on text beyond int range, empties the field.
            e.printStackTrace();
            edit.setText("");
        }
    }

    /**
     * * 输入框只能输入3-4-4格式手机号码，输入四位空一格  空一格注意界面上删除
     *
     * @param charSequence       输入的字符串
     * @param et_phone           EditText
     * @param cursorPosition     输入框焦点位置
     * @param isForwardDirection 光标方向
     */
    public static void regularPhone(EditText et_phone, final CharSequence charSequence, int cursorPosition, int isForwardDirection) {
        // Rebuilds the text as 3-4-4 groups: a space is kept only at input positions 3 and 8, and
        // when the builder reaches length 4 or 9 a space goes before the last character.
        // "13812345678" becomes "138 1" after the fourth digit, "138 1234 5" after the eighth and
        // finally "138 1234 5678".
        StringBuilder contents = new StringBuilder();
        String str = null;
        for (int i = 0; i < charSequence.length(); i++) {
            if (i == 3 || i == 8 || charSequence.charAt(i) != ' ') {
                contents.append(charSequence.charAt(i));
                if (contents.length() == 4 || contents.length() == 9) {
                    if (contents.charAt(contents.length() - 1) != ' ') { // 判断最后一个字符是否是空格
                        contents.insert(contents.length() - 1, ' '); // 添加空格
                    }
                }
            }
        }
        str = contents.toString();
        // The field is rewritten only when the grouping changed, which ends the loop when setText
        // triggers this method again with already grouped text.
        if (!str.equals(charSequence.toString())) {
            int index = cursorPosition + 1;//获得光标位置，在界面文字变化改变后置于适当位置
            // cursorPosition must be below the new text's length. When a space lands there,
            // direction 0 (typing) moves the cursor past it, to cursorPosition + 2; any other
            // direction puts it at cursorPosition. Otherwise direction 1 keeps the cursor at
            // cursorPosition and other values place it one further.
            if (contents.charAt(cursorPosition) == ' ') {
                if (isForwardDirection == 0) {//执行增操作空一格
                    index++;
                } else {
                    index--;//执行删除操作
                }
            } else {
                if (isForwardDirection == 1) {//屏蔽部分字段不能删除的空
                    index--;
                }
            }
            et_phone.setText(str);
            et_phone.setSelection(index);//跳到index位置
        }

    }

    public static void checkButtonEnable(View button, String mobile, String code) {
        // Uses a code length of 4.
        checkButtonEnable(button, mobile, code, 4);
    }

    /**
     * 根据手机号和验证码长度 设置 button 是否可用
     */
    public static void checkButtonEnable(View button, String mobile, String code, int codeLength) {
        // Only the mobile length is checked, not its format; a null code skips the code check, so
        // the button is enabled once the mobile has 11 or more characters.
        if (mobile.length() < 11) {
            button.setEnabled(false);
        } else if (code != null && code.length() < codeLength) {
            button.setEnabled(false);
        } else {
            button.setEnabled(true);
        }
    }

    public static String getOrderHint(String type, String start, String end) {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        // Null start or end become the text "null" through concatenation.
        return start + type + end;
    }

    public static boolean isNumeric(String str) {
        // NUMBER_PATTERN is read at call time, after static initialisation, so declaring it below
        // this method is fine.
        Pattern pattern = NUMBER_PATTERN;
        return pattern.matcher(str).matches();
    }

    /**
     * "*" also matches the empty string, so isNumeric("") is true, while signs and decimal points
     * make it false.
     */
    private static final Pattern NUMBER_PATTERN = Pattern.compile("[0-9]*");

    /**
     * 查询的字符 显示前几位
     *
     * @param string
     * @param maxStr
     * @return
     */
    public static String toShortString(String string, int maxStr) {
        // Null and empty text are returned as they are; longer text is cut to maxStr characters
        // plus "...", so the result can be maxStr + 3 characters long.
        String str = string;
        if (!TextUtils.isEmpty(string)) {
            if (string.length() > maxStr) {
                str = string.substring(0, maxStr) + "...";
            } else {
                str = string;
            }
        }

        return str;
    }

    /**
     * @param str        设置颜色的文本
     * @param colorId    colorValue的Id
     * @param colorStart 开始设置颜色的位置
     * @param colorEnd   结束设置颜色的位置
     * @Description: 设置文字颜色（注意 colorId是颜色的id，如  R.color.blue）
     */
    public static SpannableString setTextColor(Context mContext, String str, @ColorRes int colorId, int colorStart, int colorEnd) {

        SpannableString spannable = new SpannableString(str);
        // A colorId of 0 skips the span; INCLUSIVE_EXCLUSIVE lets text inserted at colorStart take
        // the color but not text inserted at colorEnd.
        if (colorId != 0)
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, colorId)), colorStart, colorEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * @param str        设置颜色的文本
     * @param colorId    颜色值
     * @param colorStart 开始设置颜色的位置
     * @param colorEnd   结束设置颜色的位置
     * @Description: 设置文字颜色
     */
    public static SpannableString setTextColor(String str, @ColorInt int colorId, int colorStart, int colorEnd) {

        SpannableString spannable = new SpannableString(str);
        // Here 0 is a color value, fully transparent black, so this overload cannot apply that
        // color.
        if (colorId != 0)
            spannable.setSpan(new ForegroundColorSpan(colorId), colorStart, colorEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * colorId is a color string for Color.parseColor, such as "#RRGGBB" or "#AARRGGBB", and an
     * unknown string throws IllegalArgumentException; a sizeSpan of 0 skips the relative size, and
     * the size and color ranges are independent.
     */
    public static SpannableString setTextColorSize(String str, String colorId, int colorStart, int colorEnd, float sizeSpan, int start, int end) {

        SpannableString spannable = new SpannableString(str);
        if (sizeSpan != 0)
            spannable.setSpan(new RelativeSizeSpan(sizeSpan), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(colorId))
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor(colorId)), colorStart, colorEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static SpannableString setTextColorSize(Context mContext, String str, @ColorRes int colorId, int colorStart, int colorEnd, float sizeSpan, int start, int end) {

        SpannableString spannable = new SpannableString(str);
        if (sizeSpan != 0)
            spannable.setSpan(new RelativeSizeSpan(sizeSpan), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Here the color is skipped when colorEnd is 0, not when colorId is 0.
        if (colorEnd != 0)
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, colorId)), colorStart, colorEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static SpannableString setTextColorSize(String str, @ColorInt int colorId, int colorStart, int colorEnd, float sizeSpan, int start, int end) {
        // Delegates with bold off.
        return setTextColorSize(str, colorId, colorStart, colorEnd, sizeSpan, start, end, false);
    }


    public static SpannableString setTextColorSize(String str, @ColorInt int colorId, int colorStart, int colorEnd, float sizeSpan, int start, int end, boolean isBold) {

        SpannableString spannable = new SpannableString(str);
        if (sizeSpan != 0)
            spannable.setSpan(new RelativeSizeSpan(sizeSpan), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (colorEnd != 0)
            spannable.setSpan(new ForegroundColorSpan(colorId), colorStart, colorEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (isBold) {
            // Bold covers the size range and uses EXCLUSIVE_INCLUSIVE, so text inserted at end
            // also becomes bold, unlike the other spans here.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannable;
    }

    /**
     * 身份证处理
     */
    public static String handleIdNumberDigit(String idNumber) {
        // isEmpty also maps the text "null" to "". Text longer than 18 characters is cut to 18,
        // and 16 or 17 characters are cut to 15; 15 or fewer and exactly 18 stay unchanged.
        if (StringUtils.isEmpty(idNumber)) {
            return "";
        }
        if (idNumber.length() > 18) {
            idNumber = idNumber.substring(0, 18);
        } else if (idNumber.length() > 15 && idNumber.length() < 18) {
            idNumber = idNumber.substring(0, 15);
        }
        return idNumber;
    }

    public static String handleBankCardNumber(String cardNumber, int fre, int end) {

        if (StringUtils.isEmpty(cardNumber)) {
            return "";
        }
        // Lookbehind and lookahead replace each digit with at least fre digits directly before it
        // and end digits directly after it within an unbroken run of digits. With fre 4 and end 4,
        // "6222021234567890" becomes "6222********7890".
        String regex = "(?<=\\d{" + fre + "})\\d(?=\\d{" + end + "})";
        String result = cardNumber.replaceAll(regex, "*");
        return result;
    }


    public static String handleIdNumber(String idNumber, int fre, int end) {
        idNumber = StringUtils.handleIdNumberDigit(idNumber);
        // \w also counts letters, so a trailing letter in an ID takes part in the fre/end counts;
        // handleIdNumberDigit turns null into "", so the replace never sees null.
        String regex = "(?<=\\w{" + fre + "})\\w(?=\\w{" + end + "})";
        String result = idNumber.replaceAll(regex, "*");
        return result;
    }

    public static String handleCarPlate(String orderNo) {
        if (StringUtils.isEmpty(orderNo)) {
            return "";
        }
        // Every '-' and '~' is removed; the contains checks only skip the replace when there is
        // nothing to remove.
        if (orderNo.contains("-")) {
            orderNo = orderNo.replace("-", "");
        }
        if (orderNo.contains("~")) {
            orderNo = orderNo.replace("~", "");
        }
        return orderNo;
    }

    /**
     * 解析集合结构
     *
     * @param json
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> List<T> getDataListBean(String json, Class<T> cls) {
        ArrayList<T> mList = null;
        try {
            if (json != null) {
                // The anonymous TypeToken subclass keeps the generic type ArrayList<JsonObject> at
                // runtime despite erasure; parsing first into plain JsonObjects lets each element
                // then be converted to cls, which a class literal alone cannot express as a list
                // type.
                Type type = new TypeToken<ArrayList<JsonObject>>() {

                }.getType();
                ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);
                // Gson yields null for empty or JSON null input, and the method returns null then,
                // as it does for null json or a syntax error; "[]" gives an empty list.
                if (jsonObjects == null) {
                    return null;
                }
                mList = new ArrayList<>();
                for (JsonObject jsonObject : jsonObjects) {
                    mList.add(new Gson().fromJson(jsonObject, cls));
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            mList = null;
        }
        return mList;
    }

    /**
     * 数字格式化为万、亿单位
     *
     * @param value
     * @return
     */
    public static String formatNum(String value) {
        StringBuffer sb = new StringBuffer();
        BigDecimal wan = new BigDecimal("10000");
        BigDecimal yi = new BigDecimal("100000000");
        String total = "";
        String endStr = "";
        // value must be valid BigDecimal text, or NumberFormatException propagates; values below
        // 10000, including negatives, are appended as they are.
        BigDecimal valueDecimal = new BigDecimal(value);
        if (valueDecimal.compareTo(wan) == -1) {
            sb.append(valueDecimal + "");
            total = "";
            endStr = "";
        } else if (valueDecimal.compareTo(wan) == 0 || valueDecimal.compareTo(wan) == 1
                && valueDecimal.compareTo(yi) == -1) {
            // Dividing by a power of ten always terminates, so divide without a MathContext gives
            // an exact result.
            total = valueDecimal.divide(wan) + "";
            endStr = "万";
        } else if (valueDecimal.compareTo(yi) == 0 || valueDecimal.compareTo(yi) == 1) {
            total = valueDecimal.divide(yi) + "";
            endStr = "亿";
        }
        if (!total.equals("")) {
            if (total.indexOf(".") == -1) {
                sb.append(total);
                sb.append(endStr);
            } else {
                // One decimal is kept by truncation, not rounding, unless that digit is 0, when
                // only the integer part remains: "15678" gives "1.5万", "20345" gives "2万" and
                // "250000000" gives "2.5亿".
                if (!total.substring(total.indexOf(".") + 1, total.indexOf(".") + 2).equals("0")) {
                    sb.append(total.substring(0, total.indexOf(".") + 2));
                    sb.append(endStr);
                } else {
                    sb.append(total.substring(0, total.indexOf(".")));
                    sb.append(endStr);
                }
            }
        }
        if (sb.length() == 0) {
            return "0";
        }
        return sb.toString();
    }

    /**
     * 保留手机号码后四位
     *
     * @param number
     * @return
     */
    public static String lastNumberPhone(String number) {
        // Text of fewer than four characters gives "", not the text itself.
        if (TextUtils.isEmpty(number) || number.length() < 4) {
            return "";
        }
        return number.substring(number.length() - 4, number.length());
    }

    /**
     * 通过生日判断出生人年龄是否大于等于某值
     *
     * @param src 生日 8 位  20010201 样式
     * @param age 判断年龄
     * @return true大于等于  false小于
     */
    public static boolean handleAgeByBirth(int age, String src) {
        // 定义返回值
        boolean isRight = false;
        // 定义年龄 默认 0
        Integer ageCur = 0;
        // 首先获取生日 年、月、日
        String strYear = src.substring(0, 4);
        // src must have at least eight characters in yyyyMMdd order; shorter text makes substring
        // throw, which the ParseException catch does not handle.
        String strMonth = src.substring(4, 6);
        String strDay = src.substring(6, 8);
        // 存储字符串类型的年月日
        String dateStr = "";
        // 存储 date 格式年月日
        Date formatDate;
        try {
            // 获取年月日字符串
            dateStr = strYear + "-" + strMonth + "-" + strDay;
            // 获取date类型的年月日
            formatDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateStr);
            //当前日期
            Calendar now = Calendar.getInstance();
            //生日
            Calendar birthday = Calendar.getInstance();
            // SimpleDateFormat is lenient by default, so an out-of-range day rolls over into the
            // next month instead of failing.
            birthday.setTime(formatDate);
            //用当前日期年份减去生日年份
            ageCur = now.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
            // 如果年龄大于判断年
            if (ageCur > age) {
                isRight = true;
            }
            // 相等的情况下继续判断
            else if (ageCur == age) {
                // 继续判断月份
                ageCur = now.get(Calendar.MONTH)
                        - birthday.get(Calendar.MONTH);
                // 如果月大于判断月
                if (ageCur > 0) {
                    isRight = true;
                }
                // 继续判断 月
                else if (ageCur < 0) {
                    isRight = false;
                } else {
                    ageCur = now.get(Calendar.DAY_OF_MONTH)
                            - birthday.get(Calendar.DAY_OF_MONTH);
                    if (ageCur < 0) {
                        isRight = false;
                    } else {
                        isRight = true;
                    }
                }

            }
            // 如果年龄小于判断年
            else if (ageCur < age) {
                isRight = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isRight;
    }

    /**
     * 计算两个日期之间的年份差
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public static int handleYearCompare(String startDate, String endDate) {
        int year = 0;
        try {
            // Parses with the default locale and ignores text after the date; if either parse
            // fails, 0 is returned.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // 开始日期
            Calendar birthdayCalendar = Calendar.getInstance();
            birthdayCalendar.setTime(sdf.parse(startDate));

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(sdf.parse(endDate));
            // 日
            int h = endCalendar.get(Calendar.DATE) - birthdayCalendar.get(Calendar.DATE);
            // 月
            int m = endCalendar.get(Calendar.MONTH) - birthdayCalendar.get(Calendar.MONTH);
            // 年
            int d = endCalendar.get(Calendar.YEAR) - birthdayCalendar.get(Calendar.YEAR);
            int yearad = 0;
            // One year is taken off while the end's month and day fall before the start's, so the
            // result counts only full years; an end date one day short of the anniversary gives d
            // - 1.
            if (m < 0 || m == 0 && h < 0) {
                yearad = -1;
            }
            year = d + yearad;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return year;
    }

    /**
     * 解析字符串中的转义字符（\\uxxxx、\\t、\\r、\\n、\\f）
     * @param utfString
     * @return
     */
    public static String decodeUnicode(String utfString){
        int length = utfString.length();
        StringBuilder sb = new StringBuilder(length);
        int pos = 0;

        while (pos < length) {
            // Walks the text once; a backslash starts an escape, and a backslash at the very end
            // makes charAt throw StringIndexOutOfBoundsException.
            char c = utfString.charAt(pos++);
            if (c == '\\') {
                c = utfString.charAt(pos++);
                if (c == 'u') {
                    // 读取4位十六进制数
                    int value = 0;
                    // Exactly four hex digits of either case are read and shifted in four bits at
                    // a time, so "0041" builds 0, 0, 4, then 65, appended as 'A'; a non-hex digit
                    // throws IllegalArgumentException and too few characters throw
                    // StringIndexOutOfBoundsException.
                    for (int i = 0; i < 4; i++) {
                        c = utfString.charAt(pos++);
                        if (c >= '0' && c <= '9') {
                            value = (value << 4) + c - '0';
                        } else if (c >= 'A' && c <= 'F') {
                            value = (value << 4) + 10 + c - 'A';
                        } else if (c >= 'a' && c <= 'f') {
                            value = (value << 4) + 10 + c - 'a';
                        } else {
                            throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                        }
                    }
                    sb.append((char) value);
                    continue;
                }
                if (c == 't') {
                    c = '\t';
                } else if (c == 'r') {
                    c = '\r';
                } else if (c == 'n') {
                    c = '\n';
                } else if (c == 'f') {
                    c = '\f';
                }
                // Any other escaped character is kept without its backslash, so an escaped quote
                // becomes a plain quote.
                sb.append(c);
                continue;
            }
            sb.append(c);
        }

        //过滤换行符等控制字符
        return sb.toString().replaceAll("\t","").replaceAll("\r","").replaceAll("\n","").replaceAll("\f","") ;
    }
}
