package com.syrelio.whjc.map_export.interfaces;

import com.syrelio.whjc.map_export.service.IPoiInfoListener;

/**
 * Results arrive through poiInfoListener; nothing is returned.
 */
public interface PoiSearchManagerInterface {
    /**
     * poi搜索
     *
     * @param chateau poi城市or区域
     * @param poiUid  poi关键字
     */
    void queryPoiSearch(String chateau, String poiUid, IPoiInfoListener poiInfoListener);
}
