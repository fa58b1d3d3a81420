/*
 * Process-wide singleton holding a Context and a helper that turns a six-character city code into
 * an area code. getContext returns null until initContext has been called, and a later initContext
 * call replaces the stored Context.
 */
package com.syrelio.whjc.map_export.utils;

import android.content.Context;
import android.text.TextUtils;

public class MapManagerUtils {
    private static MapManagerUtils mapManagerUtils;
    public Context mContext;

    public static MapManagerUtils getInstance() {
        // Creates the instance lazily on the first call; the lock is taken only while no instance
        // exists yet.
        if (mapManagerUtils == null) {
            synchronized (MapManagerUtils.class) {
                if (mapManagerUtils == null) {
                    mapManagerUtils = new MapManagerUtils();
                }
            }
        }
        return mapManagerUtils;
    }

    public void initContext(Context context) {
        this.mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 城市code转成区县
     *
     * @param cityCode
     * @return
     */
    public String cityToArea(String cityCode) {
        String areaCode = null;
        // Only six-character codes are converted, keeping the first four characters and appending
        // 00, e.g. 110105 becomes 110100; null, empty or other lengths yield null.
        if (!TextUtils.isEmpty(cityCode) && cityCode.length() == 6) {
            areaCode = cityCode.substring(0, 4) + "00";
        }
        return areaCode;
    }
}
