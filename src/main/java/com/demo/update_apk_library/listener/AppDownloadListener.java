package com.demo.update_apk_library.listener;

/**
 * Told how the APK download goes.
 */
public interface AppDownloadListener {
    /**
     * Bytes received so far of the total.
     */
    void downloading(long currentProgress, long totalSize);

    /**
     * The download failed; the argument is the error message.
     */
    void downloadFail(String apkfile);

    /**
     * The download finished; the argument is the file's path.
     */
    void downloadComplete(String apkfile);

    /**
     * The download started.
     */
    void downloadStart();

    /**
     * The download is submitted again.
     */
    void reDownload();

    /**
     * The download paused.
     */
    void pause();
}
