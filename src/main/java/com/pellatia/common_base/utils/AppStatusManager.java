package com.pellatia.common_base.utils;

/**
 * Holds the app status ({@link AppStatus}). It starts as recycled and the splash screen sets it to
 * normal, so a screen restored after the process was killed sees the recycled value.
 */
public class AppStatusManager {

    private static volatile AppStatusManager instance;

    private int appStatus = AppStatus.STATUS_RECYCLE;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        if (instance == null) {
            synchronized (AppStatusManager.class) {
                if (instance == null) {
                    instance = new AppStatusManager();
                }
            }
        }
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
