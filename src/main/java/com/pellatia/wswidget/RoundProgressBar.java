/*
 * Circular progress view: a filled disc in the ring colour, an arc over it whose sweep follows
 * progress out of max, and, in STROKE style, the percentage as centred text. The constructor reads
 * colours, sizes, max, text visibility and style from XML attributes, and init builds the three
 * paints from them. onMeasure fixes the centre, radius and arc bounds once. setProgress clamps the
 * value and posts a redraw.
 */
package com.pellatia.wswidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundProgressBar extends View {
    private Paint roundPaint, arcPaint, textPaint; // 画笔
    private float roundWidth; // 圆环的宽度
    private float textSize; // 文字的大小
    private int roundColor; // 圆环的颜色
    private int roundProgressColor; // 圆环进度的颜色
    private int textColor; // 中间进度百分比的字符串的颜色
    private int max; // 最大进度
    private int progress; // 当前进度
    private boolean textIsDisplayable; // 是否显示中间的进度
    private int style; // 进度的风格，实心或者空心

    public static final int STROKE = 0;
    public static final int FILL = 1;

    private int centre;
    private int radius;
    private RectF oval;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    /**
     * Without attributes, the defaults are 15 px text, a 5 px ring, max 100, text shown and style
     * 0, which is STROKE.
     */
    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 获取自定义属性和默认值
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.wswidget_RoundProgressBar);
        roundColor = mTypedArray.getColor(
                R.styleable.wswidget_RoundProgressBar_wswidget_roundColor,
                context.getResources().getColor(R.color.wsres_color_a09e9f));
        roundProgressColor = mTypedArray
                .getColor(
                        R.styleable.wswidget_RoundProgressBar_wswidget_roundProgressColor,
                        context.getResources().getColor(R.color.wsres_color_a09e9f));
        textColor = mTypedArray.getColor(
                R.styleable.wswidget_RoundProgressBar_wswidget_textColor,
                context.getResources().getColor(R.color.wsres_color_a09e9f));
        textSize = mTypedArray.getDimension(
                R.styleable.wswidget_RoundProgressBar_wswidget_textSize, 15);
        roundWidth = mTypedArray.getDimension(
                R.styleable.wswidget_RoundProgressBar_wswidget_roundWidths, 5);
        max = mTypedArray.getInteger(
                R.styleable.wswidget_RoundProgressBar_wswidget_maxs, 100);
        textIsDisplayable = mTypedArray
                .getBoolean(
                        R.styleable.wswidget_RoundProgressBar_wswidget_textIsDisplayable,
                        true);
        style = mTypedArray.getInt(
                R.styleable.wswidget_RoundProgressBar_wswidget_style, 0);
        mTypedArray.recycle();
        init();
    }

    // 首次测量时计算圆心、半径和圆弧区域
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The geometry is computed only while centre is 0, so the first measure with a nonzero
        // width fixes it and later size changes keep it. Only the width is used: width 200 with
        // ring width 5 gives centre 100, radius 97 and an oval from 3 to 197 on both axes.
        if (0 == centre) {
            centre = getMeasuredWidth() / 2; // 获取圆心的x坐标
            radius = (int) (centre - roundWidth / 2); // 圆环的半径
            float x = centre - radius;
            float y = centre + radius;
            oval = new RectF(x, x, y, y); //初始化圆弧的大小
        }
    }

    private void init() {
        roundPaint = new Paint();
        arcPaint = new Paint();
        textPaint = new Paint();
        // The background paint uses FILL, so the ring colour covers the whole disc; only arcPaint
        // gets the ring width as its stroke.
        roundPaint.setStyle(Paint.Style.FILL);
        roundPaint.setAntiAlias(true);  // 消除锯齿
        roundPaint.setColor(roundColor);  // 设置圆环的颜色
        textPaint.setStrokeWidth(0);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);  // 消除锯齿
        arcPaint.setStrokeWidth(roundWidth); // 设置圆环的带宽
        arcPaint.setColor(roundProgressColor);  // 设置圆环进度的颜色
        arcPaint.setAntiAlias(true);  // 消除锯齿

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(centre, centre, radius, roundPaint); // 画圆圈

        // Float division turns progress 37 of max 100 into 37; with progress and max both 0, the
        // quotient is NaN, which casts to 0, so no text is drawn.
        int percent = (int) (((float) progress / (float) max) * 100);
        float textWidth = textPaint.measureText(percent + "");
        if (textIsDisplayable && percent != 0 && style == STROKE) {
            canvas.drawText(percent + "", centre - textWidth / 2 - textSize / 6, centre + textSize / 2 - textSize / 8, textPaint);
            // The percent sign is drawn at a fixed 28 px, then the size is restored so the number
            // uses textSize on the next frame.
            textPaint.setTextSize(28);
            canvas.drawText("%", centre + textWidth / 2 - textSize / 6, centre + textSize / 4, textPaint);//百分比符号精确放置
            textPaint.setTextSize(textSize);
        }

        switch (style) {
            case STROKE: {
                arcPaint.setStyle(Paint.Style.STROKE);
                // The sweep uses integer maths: 25 of 100 gives 90 degrees, starting at -90, the
                // top, and running clockwise. A max of 0 gives a zero sweep instead of dividing by
                // zero.
                canvas.drawArc(oval, -90, max == 0 ? 0 : 360 * progress / max, false,
                        arcPaint);  // 根据进度画圆弧
                break;
            }
            case FILL: {
                arcPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                // FILL style draws a pie wedge through the centre, starting at 0 degrees (three
                // o'clock). It skips drawing when progress or max is 0.
                if (progress != 0 && max != 0)
                    canvas.drawArc(oval, 0, 360 * progress / max, true, arcPaint);  // 根据进度画圆弧
                break;
            }
        }
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public synchronized int getProgress() {
        return progress;
    }

    /**
     * Negative values throw, and values above max are cut down: 150 with max 100 stores 100.
     * postInvalidate lets this run off the UI thread.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate(); //UI线程更新用
        }
    }

    public int getCricleColor() {
        return roundColor;
    }

    /**
     * Updates the paint as well but requests no redraw, so the new colour shows at the next draw.
     */
    public void setCricleColor(int cricleColor) {
        this.roundColor = cricleColor;
        roundPaint.setColor(roundColor);
    }

    public int getCricleProgressColor() {
        return roundProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.roundProgressColor = cricleProgressColor;
        arcPaint.setColor(roundProgressColor);
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

}
