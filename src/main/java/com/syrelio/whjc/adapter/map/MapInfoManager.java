/*
 * Chooses and caches the map-info service for a map type, either passed in or read from the
 * MAP_TYPE preference with 2 as the default. getInstance(int) compares the type with the AMAP and
 * TENCENT values of MapEnum and returns the matching cached MapInfoManageCommon. Any other value
 * is sent back through the stored preference. Both getInstance methods are synchronized on the
 * class, and each cached field is created on its first request and reused after that.
 */
package com.syrelio.whjc.adapter.map;

import com.syrelio.whjc.amap.manage.AmapInfoManage;
import com.syrelio.whjc.base_adapter.enums.MapEnum;
import com.syrelio.whjc.map_export.manage.MapInfoManageCommon;
import com.pellatia.wsutils.SharedPreferencesUtils;

/**
 * @功能描述:中转类，用于判断用高德还是腾讯地图
 */

public class MapInfoManager {

    private static MapInfoManageCommon amapInfoManageCommonAmap;
    private static MapInfoManageCommon amapInfoManageCommonTencent;

    public synchronized static MapInfoManageCommon getInstance() {
        int type = SharedPreferencesUtils.getPersistenceInt("MAP_TYPE", 2);
        return getInstance(type);
    }

    public synchronized static MapInfoManageCommon getInstance(int type) {
        if (type == MapEnum.AMAP.getValue()) {
            return getAmapInfoManage();
        } else if (type == MapEnum.TENCENT.getValue()) {
            return getTencentInfoManage();
        } else {
            return getInstance();
        }
    }

    public static MapInfoManageCommon getAmapInfoManage() {
        if (amapInfoManageCommonAmap == null) {
            // Checked again under the lock, so two threads that both saw null still create only
            // one instance.
            synchronized (AmapInfoManage.class) {
                if (amapInfoManageCommonAmap == null) {
                    amapInfoManageCommonAmap = AmapInfoManage.getInstance();
                }
            }
        }
        return amapInfoManageCommonAmap;
    }

    public static MapInfoManageCommon getTencentInfoManage() {
        if (amapInfoManageCommonTencent == null) {
            synchronized (AmapInfoManage.class) {
                if (amapInfoManageCommonTencent == null) {
                    amapInfoManageCommonTencent = AmapInfoManage.getInstance();
                }
            }
        }
        return amapInfoManageCommonTencent;
    }
}
