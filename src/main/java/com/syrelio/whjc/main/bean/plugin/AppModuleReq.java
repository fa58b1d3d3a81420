/*
 * Builds a request for module version checks, with a city code, a locate flag, the shell app
 * version and a list of module entries.
 */
package com.syrelio.whjc.main.bean.plugin;

import com.syrelio.whjc.adapter.constant.Constant;
import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

import java.util.ArrayList;

/**
 * 获取模块最新版本的请求
 */
public class AppModuleReq extends EcarRequestApi {
    private String cityCode;
    /**
     * This int defaults to 0 and is sent as set. No other value is enforced.
     */
    private int isLocate = 0;
    //app版本号(外壳)
    private Integer appVersionNum;
    private ArrayList<AppModuleReqEntity> appModuleAos;

    /**
     * Builds a new list on each call by pairing MODULE_ID_ARRAY[i] with MODULE_ID_APK_VERSION[i]
     * by index, in array order. For example, two ids give two entities. The version array must be
     * at least as long as the id array. The appModuleAos field is neither read nor set here.
     */
    public ArrayList<AppModuleReqEntity> getAppModuleEntities() {
        ArrayList<AppModuleReqEntity> list = new ArrayList<>();
        for (int i = 0; i < Constant.MODULE_ID_ARRAY.length; i++) {
            String moduleId = Constant.MODULE_ID_ARRAY[i];
            AppModuleReqEntity entity = new AppModuleReqEntity();
            entity.setModuleId(moduleId);
            entity.setModuleVersionNum(Constant.MODULE_ID_APK_VERSION[i]);
            list.add(entity);
        }
        return list;
    }

    public Integer getAppVersionNum() {
        return appVersionNum;
    }

    public void setAppVersionNum(Integer appVersionNum) {
        this.appVersionNum = appVersionNum;
    }

    public int getIsLocate() {
        return isLocate;
    }

    public void setIsLocate(int isLocate) {
        this.isLocate = isLocate;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public ArrayList<AppModuleReqEntity> getAppModuleAos() {
        return appModuleAos;
    }

    public void setAppModuleAos(ArrayList<AppModuleReqEntity> appModuleAos) {
        this.appModuleAos = appModuleAos;
    }
}
