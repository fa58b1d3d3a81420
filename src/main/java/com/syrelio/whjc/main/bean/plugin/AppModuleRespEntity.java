/*
 * Describes one module version returned by the server: the apk's MD5, its download path, the
 * version number, the module id and the list of compatible version numbers.
 */
package com.syrelio.whjc.main.bean.plugin;

import java.util.List;

public class AppModuleRespEntity {
    private String apkMD5;
    private String downloadPath;
    /**
     * An Integer, not an int, so an absent value stays null. Unboxing it without a null check
     * would throw.
     */
    private Integer moduleVersionNum;
    private String moduleId;
    /**
     * A list of version numbers, given as boxed Integers. Nothing here checks it for null or sorts
     * it.
     */
    private List<Integer> compatibleVersionNums;//兼容的版本号

    public List<Integer> getCompatibleVersionNums() {
        return compatibleVersionNums;
    }

    public void setCompatibleVersionNums(List<Integer> compatibleVersionNums) {
        this.compatibleVersionNums = compatibleVersionNums;
    }

    public void setApkMD5(String apkMD5) {
        this.apkMD5 = apkMD5;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setModuleVersionNum(Integer moduleVersionNum) {
        this.moduleVersionNum = moduleVersionNum;
    }

    public String getApkMD5() {
        return apkMD5;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public Integer getModuleVersionNum() {
        return moduleVersionNum;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * Covers the MD5, path, version and module id only. The compatible version list does not
     * appear in this output.
     */
    @Override
    public String toString() {
        return "AppModuleRespEntity{" +
                "apkMD5='" + apkMD5 + '\'' +
                ", downloadPath='" + downloadPath + '\'' +
                ", moduleVersionNum=" + moduleVersionNum +
                ", moduleId='" + moduleId + '\'' +
                '}';
    }
}
