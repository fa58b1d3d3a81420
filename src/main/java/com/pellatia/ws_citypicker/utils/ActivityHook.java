package com.pellatia.ws_citypicker.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;

import java.lang.reflect.Field;

/**
 * Works around Android 8.0, which refuses to create a translucent activity that asks for a fixed
 * orientation: before onCreate the orientation request is cleared on that version.
 */
public class ActivityHook {
    private ActivityHook() {
    }

    /**
     * Clears the fixed orientation of activity on Android 8.0; other versions are left alone.
     */
    public static void hookOrientation(Activity activity) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            return;
        }
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            if (info != null) {
                info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
