package com.syrelio.whjc.adapter.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.syrelio.whjc.map_export.utils.MapManagerUtils;

/**
 * The shared string helpers of com.pellatia.wsutils.StringUtils, plus the city code rule of the
 * map module.
 */
public class StringUtils extends com.pellatia.wsutils.StringUtils {

    /**
     * A six-digit city code with its last two digits set to 00 ("123456" gives "123400"); null
     * for any other input.
     */
    public static String cityToArea(String city) {
        return MapManagerUtils.getInstance().cityToArea(city);
    }

    /**
     * Colours two ranges of content: [start1, end1) with color1 and [start2, end2) with color2.
     */
    public static SpannableStringBuilder getColorText(String content, int color1, int start1, int end1,
                                                      int color2, int start2, int end2) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        builder.setSpan(new ForegroundColorSpan(color1), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(color2), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
