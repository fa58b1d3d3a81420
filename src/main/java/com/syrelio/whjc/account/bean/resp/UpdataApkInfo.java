/*
 * Version-check result pairing a data version string with an optional AppVersionEntity. That
 * entity holds the APK download path, its MD5 string, an integer version number, a display version
 * string, a description and an int force-update flag. The class only stores these values, so
 * comparing versionNum with the client's own number, checking the MD5 and reading updateForce are
 * left to the caller. appVersion may be null, so callers must check it before reading any of its
 * fields.
 */
package com.syrelio.whjc.account.bean.resp;

public class UpdataApkInfo {
    private AppVersionEntity appVersion;
    private String dataVersion;

    public void setAppVersion(AppVersionEntity appVersion) {
        this.appVersion = appVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public AppVersionEntity getAppVersion() {
        return appVersion;
    }

    public String getDataVersion() {
        return dataVersion;
    }

    /**
     * Static nested class, so unlike NearCarResp's inner classes it can be created without an
     * outer instance.
     */
    public static class AppVersionEntity {
        private String apkMD5;
        private String downloadPath;
        private int versionNum;
        private String description;
        private String version;
        private int updateForce;



        public void setApkMD5(String apkMD5) {
            this.apkMD5 = apkMD5;
        }

        public void setDownloadPath(String downloadPath) {
            this.downloadPath = downloadPath;
        }

        public void setVersionNum(int versionNum) {
            this.versionNum = versionNum;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setUpdateForce(int updateForce) {
            this.updateForce = updateForce;
        }

        public String getApkMD5() {
            return apkMD5;
        }

        public String getDownloadPath() {
            return downloadPath;
        }

        public int getVersionNum() {
            return versionNum;
        }

        public String getDescription() {
            return description;
        }

        public String getVersion() {
            return version;
        }

        public int getUpdateForce() {
            return updateForce;
        }
    }
}
