/*
 * Carries one version-check result as plain fields with getters and setters, with no checks on any
 * value. It is Serializable so RootActivity can read it back from the intent extra with
 * getSerializableExtra. Strings start as null and ints as 0 until their setters run.
 */
package com.demo.update_apk_library.config;

import java.io.Serializable;

/**
 * What a version check found: where the new APK is, its version, its MD5 and whether the update
 * is forced. Handed to the update screen as an intent extra.
 */
public class ApkDownInfo implements Serializable {
    /**
     * Stored exactly as given; nothing here checks that it is a usable URL.
     */
    private String apkUrl;
    /**
     * Defaults to 0, so an instance whose flag is never set counts as a forced update.
     */
    private int forceUpdateFlag;
    private String md5Check;
    private String updateLog;
    private String prodVersionName;
    private int prodVersionCode;

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    /**
     * 0 means the update is forced.
     */
    public int getForceUpdateFlag() {
        return forceUpdateFlag;
    }

    public void setForceUpdateFlag(int forceUpdateFlag) {
        this.forceUpdateFlag = forceUpdateFlag;
    }

    public String getMd5Check() {
        return md5Check;
    }

    public void setMd5Check(String md5Check) {
        this.md5Check = md5Check;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public String getProdVersionName() {
        return prodVersionName;
    }

    public void setProdVersionName(String prodVersionName) {
        this.prodVersionName = prodVersionName;
    }

    public int getProdVersionCode() {
        return prodVersionCode;
    }

    public void setProdVersionCode(int prodVersionCode) {
        this.prodVersionCode = prodVersionCode;
    }

    @Override
    public String toString() {
        // Prints every field with the strings in single quotes. A null field prints as the word
        // null, so an unset apkUrl shows as apkUrl='null'.
        return "ApkDownInfo{apkUrl='" + apkUrl + "', forceUpdateFlag=" + forceUpdateFlag
                + ", md5Check='" + md5Check + "', updateLog='" + updateLog
                + "', prodVersionName='" + prodVersionName + "', prodVersionCode=" + prodVersionCode + '}';
    }
}
