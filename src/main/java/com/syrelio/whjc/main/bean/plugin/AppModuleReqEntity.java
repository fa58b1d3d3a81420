/*
 * Pairs one module id with its version number for the module version request. getAppModuleEntities
 * fills these from the constant arrays.
 */
package com.syrelio.whjc.main.bean.plugin;

public class AppModuleReqEntity {
    //moduleId
    private String moduleId;
    //moduleVersionNum module版本
    private int moduleVersionNum;

    public int getModuleVersionNum() {
        return moduleVersionNum;
    }

    public void setModuleVersionNum(int moduleVersionNum) {
        this.moduleVersionNum = moduleVersionNum;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
}
