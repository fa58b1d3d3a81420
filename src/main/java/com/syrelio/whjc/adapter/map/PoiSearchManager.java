/*
 * Returns the POI search service behind the common PoiSearchManagerCommon type, chosen either from
 * the MAP_TYPE preference (default 2) or from a type passed in. Every type, including the stored
 * one, ends at getAmapPoiSearchManager. That method creates its instance on the first call and
 * returns the same cached instance afterwards.
 */
package com.syrelio.whjc.adapter.map;

import com.syrelio.whjc.amap.manage.AmapPoiSearchManage;
import com.syrelio.whjc.base_adapter.enums.MapEnum;
import com.syrelio.whjc.map_export.manage.PoiSearchManagerCommon;
import com.pellatia.wsutils.SharedPreferencesUtils;

/**
 * @功能描述:中转类，用于判断用高德还是腾讯地图
 */

public class PoiSearchManager {

    /**
     * Filled lazily by getAmapPoiSearchManager and never reset.
     */
    private static PoiSearchManagerCommon poiSearchManageCommonAmap;

    public synchronized static PoiSearchManagerCommon getInstance() {
        int type = SharedPreferencesUtils.getPersistenceInt("MAP_TYPE", 2);
        return getInstance(type);
    }

    public synchronized static PoiSearchManagerCommon getInstance(int type) {
        if (type == MapEnum.AMAP.getValue()) {
            return getAmapPoiSearchManager();
        }
        // Only AMAP is handled here; every other value falls back to the AMAP manager.
        return getAmapPoiSearchManager();
    }

    public static PoiSearchManagerCommon getAmapPoiSearchManager() {
        if (poiSearchManageCommonAmap == null) {
            poiSearchManageCommonAmap = AmapPoiSearchManage.getInstance();
        }
        return poiSearchManageCommonAmap;
    }
}
