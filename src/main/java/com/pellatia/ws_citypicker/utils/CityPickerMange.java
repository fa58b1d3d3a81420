package com.pellatia.ws_citypicker.utils;

import com.pellatia.ws_citypicker.R;

/**
 * The picker's default look, as resource ids: status bar and toolbar colours, title colour and
 * the back icon. A caller overrides them with the CityPickerActivity.KEY_* extras.
 */
public class CityPickerMange {
    private static volatile CityPickerMange instance;

    private int statusBarColor = R.color.wscp_color_ffffff;
    private int toolbarBarColor = R.color.wscp_color_ffffff;
    private int toolbarBarTextColor = R.color.wscp_color_333333;
    private int toolbarBarBackDrawable = R.drawable.wscp_ic_back;

    private CityPickerMange() {
    }

    public static CityPickerMange getInstance() {
        if (instance == null) {
            synchronized (CityPickerMange.class) {
                if (instance == null) {
                    instance = new CityPickerMange();
                }
            }
        }
        return instance;
    }

    /**
     * Whether colorRes is the white status bar colour, which needs dark status bar icons.
     */
    public boolean isStatusBarColorFFF(int colorRes) {
        return colorRes == R.color.wscp_color_ffffff;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getToolbarBarColor() {
        return toolbarBarColor;
    }

    public int getToolbarBarTextColor() {
        return toolbarBarTextColor;
    }

    public int getToolbarBarBackDrawable() {
        return toolbarBarBackDrawable;
    }
}
