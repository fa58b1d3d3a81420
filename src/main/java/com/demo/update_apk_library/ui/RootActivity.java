package com.demo.update_apk_library.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.demo.update_apk_library.AppUpdateApplication;
import com.demo.update_apk_library.config.ApkDownInfo;
import com.demo.update_apk_library.listener.AppDownloadListener;
import com.demo.update_apk_library.listener.MD5CheckListener;

/**
 * Base of the update screens: reads the update info from the intent, registers the screen's
 * download and MD5 listeners with the library, removed again when the screen is destroyed, and
 * starts the download.
 */
public abstract class RootActivity extends Activity {
    /**
     * The update being offered, from the intent.
     */
    protected ApkDownInfo apkDownInfo;
    private AppDownloadListener downloadListener;
    private MD5CheckListener md5CheckListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apkDownInfo = (ApkDownInfo) getIntent().getSerializableExtra(AppUpdateApplication.DATA_INFO);
        downloadListener = obtainDownloadListener();
        md5CheckListener = obtainMD5CheckListener();
        AppUpdateApplication.getInstance()
                .addAppDownloadListener(downloadListener)
                .addMd5CheckListener(md5CheckListener);
    }

    @Override
    protected void onDestroy() {
        AppUpdateApplication.getInstance()
                .removeAppDownloadListener(downloadListener)
                .removeMd5CheckListener(md5CheckListener);
        super.onDestroy();
    }

    /**
     * The listener this screen shows download progress with.
     */
    public abstract AppDownloadListener obtainDownloadListener();

    /**
     * The listener this screen handles the MD5 check with.
     */
    public abstract MD5CheckListener obtainMD5CheckListener();

    /**
     * Starts downloading the offered APK; in the background it is not installed when done.
     */
    public void download(boolean isBackground) {
        AppUpdateApplication.getInstance().setAutoDownloadBackground(isBackground).download(apkDownInfo);
    }

    /**
     * Starts an update screen for the given update.
     */
    public static void launchActivity(Context context, ApkDownInfo apkDownInfo, Class<? extends Activity> cls) {
        Intent intent = new Intent(context, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppUpdateApplication.DATA_INFO, apkDownInfo);
        context.startActivity(intent);
    }
}
