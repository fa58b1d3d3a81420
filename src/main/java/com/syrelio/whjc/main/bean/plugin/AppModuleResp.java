/*
 * Wraps the server's list of per-module version entries.
 */
package com.syrelio.whjc.main.bean.plugin;

import java.util.ArrayList;

public class AppModuleResp {
    private ArrayList<AppModuleRespEntity> moduleVersionVos;

    public ArrayList<AppModuleRespEntity> getModuleVersionVos() {
        return moduleVersionVos;
    }

    public void setModuleVersionVos(ArrayList<AppModuleRespEntity> moduleVersionVos) {
        this.moduleVersionVos = moduleVersionVos;
    }


    /**
     * Each entry prints through its own toString. A null list prints as null, because string
     * concatenation turns a null reference into that text.
     */
    @Override
    public String toString() {
        return "AppModuleResp{" +
                "moduleVersionVos=" + moduleVersionVos +
                '}';
    }
}
