/*
 * A TextView that colors one range of its own text and scales another range, with both ranges read
 * from XML attributes at construction and reapplied by the setters. setSuperSpan rebuilds a fresh
 * SpannableString from the plain textMsg on every call, so new spans replace earlier ones rather
 * than stacking. setColors applies several color ranges at once and leaves the single-color fields
 * holding the last entry's values. setTextMsg only stores text, which shows once a later setColor,
 * setSize or setColors call rebuilds it.
 */
package com.syrelio.whjc.adapter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.syrelio.whjc.R;

/**
 * 可自定义文本中任何的字体大小，颜色
 */
public class SuperTextView extends AppCompatTextView {

    private String textMsg;
    private float size;
    private int startColor,startSize;
    private int colorCount;
    private int color;
    private int sizeCount;

    public SuperTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.adapterSuperTextView);
        // A size of 0 is the default and disables the size span; every index and count also
        // defaults to 0.
        size = array.getFloat(R.styleable.adapterSuperTextView_super_text_size, 0);
        startColor = array.getInteger(R.styleable.adapterSuperTextView_super_text_startColor,0);
        colorCount = array.getInteger(R.styleable.adapterSuperTextView_super_text_colorCount,0);
        color = array.getColor(R.styleable.adapterSuperTextView_super_text_color, 0);
        sizeCount = array.getInteger(R.styleable.adapterSuperTextView_super_text_sizeCount,0);
        startSize = array.getInteger(R.styleable.adapterSuperTextView_super_text_startSize,0);
        array.recycle();
        // The text set in XML is captured once here as the plain source for every later rebuild.
        textMsg = getText().toString();
        setSuperSpan();
    }

    private void setSuperSpan() {
        // For null or empty text nothing is set, and the current text stays.
        if (!TextUtils.isEmpty(textMsg)) {
            SpannableString string = new SpannableString(textMsg);
            // A count of 0 turns coloring off, and a range past the end is skipped silently. For
            // example, with "Total 120" (length 9), startColor 6 and colorCount 3: 6+3=9, which is
            // ≤9, so "120" is colored; a count of 4 gives 10 and no span.
            if (colorCount!=0&&(startColor + colorCount)<= textMsg.length()) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                string.setSpan(colorSpan, startColor, startColor + colorCount, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // size is the scale factor applied to sizeCount characters from startSize. For
            // example, size 1.5, startSize 0 and sizeCount 2 draw the first two characters at 1.5
            // times the size.
            if (size!=0&&(startSize + sizeCount) <= textMsg.length()) {
                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(size);
                string.setSpan(relativeSizeSpan, startSize, startSize + sizeCount, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // Only the view's text carries the spans; textMsg stays plain.
            setText(string);
        }
    }

    private void setMoreColor(ColorModel ... moreColor){
        if (!TextUtils.isEmpty(textMsg)) {
            SpannableString string = new SpannableString(textMsg);
            // 循环变色
            for (ColorModel model: moreColor){
                // Each entry overwrites the shared color fields, so a later setSize rebuild
                // reapplies only the last entry's color range.
                color = model.getColor();
                colorCount = model.getColorCount();
                startColor = model.getStartColor();
                if (colorCount!=0&&(startColor + colorCount)<= textMsg.length()) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                    string.setSpan(colorSpan, startColor, startColor + colorCount, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            setText(string);
        }
    }

    public void setTextMsg(String textMsg) {
        this.textMsg = textMsg;
    }

    public void setColor(@ColorInt int color,int startColor,int colorCount){
        this.color = color;
        this.startColor = startColor;
        this.colorCount = colorCount;
        setSuperSpan();
    }

    public void setSize(float size, int startSize, int sizeCount) {
        this.size = size;
        this.startSize = startSize;
        this.sizeCount = sizeCount;
        setSuperSpan();
    }

    public void setColors(ColorModel ... moreColor){
        // Any exception thrown while the spans are built is printed and dropped, and the displayed
        // text is then left as it was.
        try {
            setMoreColor(moreColor);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * One color range for setColors: a color, a start index and a character count. Its setters
     * return this so calls can be chained.
     */
    public static class ColorModel {
        int color;
        int startColor;
        int colorCount;

        public ColorModel(int color,int startColor,int colorCount) {
            this.color = color;
            this.startColor = startColor;
            this.colorCount = colorCount;
        }

        public int getColor() {
            return color;
        }
        public ColorModel setColor(int color) {
            this.color = color;
            return this;
        }

        public int getStartColor() {
            return startColor;
        }
        public ColorModel setStartColor(int startColor) {
            this.startColor = startColor;
            return this;
        }

        public int getColorCount() {
            return colorCount;
        }
        public ColorModel setColorCount(int colorCount) {
            this.colorCount = colorCount;
            return this;
        }
    }

}
