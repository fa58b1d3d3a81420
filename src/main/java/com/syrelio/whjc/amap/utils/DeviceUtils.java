/*
 * Lazily created process-wide singleton that, once given a Context, reads the default display's
 * pixel size into width and height and builds a short-side*long-side string.
 */
package com.syrelio.whjc.amap.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DeviceUtils {

    private Context mContext;
    public static DeviceUtils deviceUtils;
    private int width;
    private int height;


    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static DeviceUtils getInstance() {
        if (deviceUtils == null) {
            synchronized (DeviceUtils.class) {
                if (deviceUtils == null) {
                    deviceUtils = new DeviceUtils();
                }
            }
        }
        return deviceUtils;

    }


    /**
     * The size fields keep their default 0 until this is called with a Context; a null Context
     * makes getDisplay return before reading anything.
     */
    public void initDeviceUtils(Context mContext) {
        this.mContext = mContext;
        getDisplay();
    }

    /**
     * 获取设备的像素 数值为 短边*长边
     *
     * @return
     */
    private String getDisplay() {
        if (mContext == null) {
            return "";
        }
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;
        width = dm.widthPixels;


        String display;
        // Puts the shorter side first so rotation does not change the text: a 1080x2340 portrait
        // screen and a 2340x1080 landscape screen both give "1080*2340".
        if (dm.widthPixels < dm.heightPixels) {
            display = dm.widthPixels + "*" + dm.heightPixels;
        } else {
            display = dm.heightPixels + "*" + dm.widthPixels;
        }
        return display;
    }


}
