package com.demo.update_apk_library.listener;

/**
 * The update details the library reads from a version check.
 */
public interface LibraryUpdateEntity {
    /**
     * 0 when the update is forced.
     */
    int forceAppUpdateFlag();

    int getAppVersionCode();

    String getAppVersionName();

    String getAppUpdateLog();

    String getAppApkUrls();

    String getAppHasAffectCodes();

    String getFileMd5Check();
}
