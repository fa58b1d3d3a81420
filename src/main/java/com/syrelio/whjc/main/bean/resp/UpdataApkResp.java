/*
 * Adapts a version-check response to LibraryUpdateEntity. Each interface getter reads one field of
 * the nested AppVersionEntity and returns 0 or "" when that entity is null. The one exception is
 * getAppHasAffectCodes, which always returns null. dataVersion sits beside the nested entity and
 * is exposed only through its own getter and toString.
 */
package com.syrelio.whjc.main.bean.resp;

import com.demo.update_apk_library.listener.LibraryUpdateEntity;

public class UpdataApkResp implements LibraryUpdateEntity {


    /**
     * Passes updateForce through unchanged, with no mapping to other flag values.
     */
    @Override
    public int forceAppUpdateFlag() {
        return appVersion == null ? 0 : appVersion.updateForce;
    }

    @Override
    public int getAppVersionCode() {
        // Returns the int versionNum, not the version name string that getAppVersionName supplies.
        return appVersion == null ? 0 : appVersion.versionNum;
    }

    @Override
    public String getAppVersionName() {
        return appVersion == null ? "" : appVersion.version;
    }

    @Override
    public String getAppUpdateLog() {
        return appVersion == null ? "" : appVersion.description;
    }

    @Override
    public String getAppApkUrls() {
        return appVersion == null ? "" : appVersion.downloadPath;
    }

    /**
     * Unlike the other interface getters, returns null even when appVersion is present.
     */
    @Override
    public String getAppHasAffectCodes() {
        //不需要返回
        return null;
    }

    @Override
    public String getFileMd5Check() {

        // Supplies apkMD5 as the checksum value, or "" when no version entity is present.
        return appVersion == null ? "" : appVersion.apkMD5;
    }

    /**
     * AppVersion : {"apkMD5":"","downloadPath":"","versionNum":0,"description":"","version":"","updateForce":0}
     * dataVersion :
     */

    private AppVersionEntity appVersion;
    /**
     * No interface method reads this field; only getDataVersion and toString expose it.
     */
    private String dataVersion;

    public void setAppVersion(AppVersionEntity appVersion) {
        this.appVersion = appVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    /**
     * Returns the nested entity itself, which is null whenever no version data was set.
     */
    public AppVersionEntity getAppVersiotn() {
        return appVersion;
    }

    public String getDataVersion() {
        return dataVersion;
    }

    /**
     * Includes appVersion through AppVersionEntity.toString, or the text "null" when it is absent.
     */
    @Override
    public String toString() {
        return "UpdataApkResp{" +
                "appVersion=" + appVersion +
                ", dataVersion='" + dataVersion + '\'' +
                '}';
    }

    /**
     * Its fields are private, but the outer class reads them directly, which Java allows for a
     * nested class.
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

        /**
         * String fields are quoted and int fields are printed bare.
         */
        @Override
        public String toString() {
            return "AppVersionEntity{" +
                    "apkMD5='" + apkMD5 + '\'' +
                    ", downloadPath='" + downloadPath + '\'' +
                    ", versionNum=" + versionNum +

                    ", description='" + description + '\'' +
                    ", version='" + version + '\'' +
                    ", updateForce=" + updateForce +
                    '}';
        }


    }


}
