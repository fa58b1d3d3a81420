/*
 * Carries one launcher-page image configuration and decides whether it has expired. isInvalid
 * passes effectiveEndTime to timeMillisecond, which turns the text into epoch milliseconds, and
 * compares the result with the current clock. Being Serializable, an instance can be written out
 * and read back with all its fields.
 */
package com.syrelio.whjc.main.export.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 启动页配置
 */
public class LauncherConfigResp implements Serializable {
    private String id; //唯一标识

    private String imgSaveUrl; //图片本地保存路径

    private String pictureUrl; //图片地址

    private String configUrl; // 配置地址（点击广告图跳转地址）

    /**
     * Text expected as yyyy-MM-dd HH:mm:ss; anything that fails to parse makes the configuration
     * count as expired.
     */
    private String effectiveEndTime; // 生效结束时间
    private int ImageTyle; // 图片类型
    /**
     * 字符串时间转时间戳，为空或解析失败时返回0
     */
    public long timeMillisecond(String start_time) {
        // Null or empty text returns 0, which isInvalid treats as long past.
        if (TextUtils.isEmpty(start_time)) {
            return 0;
        }
        // A new formatter is built on each call, so concurrent calls never share a
        // SimpleDateFormat, which is not thread-safe. Parsing uses the default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date;
        long temp = 0;
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over into the
            // next unit instead of throwing.
            date = dateFormat.parse(start_time);
            temp = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * 检测 启动页配置是否过期
     * @return 过期为true
     */
    public boolean isInvalid() {
        // 生效结束时间对应的时间戳
        long endLongTime = timeMillisecond(effectiveEndTime);
        // An empty or unparsable end time gives 0, and the current clock is above 0, so the result
        // is true (expired). A parsed end time exactly equal to now still counts as valid, because
        // the test is strictly greater.
        boolean isInvalid = System.currentTimeMillis() > endLongTime;
       return isInvalid;
    }

    public String getImgSaveUrl() {
        return imgSaveUrl;
    }

    public void setImgSaveUrl(String imgSaveUrl) {
        this.imgSaveUrl = imgSaveUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    public void setConfigUrl(String configUrl) {
        this.configUrl = configUrl;
    }

    public String getEffectiveEndTime() {
        return effectiveEndTime;
    }


    public void setEffectiveEndTime(String effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public int getImageTyle() {
        return ImageTyle;
    }

    public void setImageTyle(int imageTyle) {
        ImageTyle = imageTyle;
    }
}
