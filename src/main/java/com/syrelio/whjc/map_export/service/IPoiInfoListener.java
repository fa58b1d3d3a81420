/*
 * Result callback for PoiSearchManagerInterface.queryPoiSearch, receiving the found POIs as a
 * MapPoiMsgEntity list.
 */
package com.syrelio.whjc.map_export.service;

import com.syrelio.whjc.map_export.entity.MapPoiMsgEntity;

import java.util.List;

/**
 * Description:poi查询回调
 */
public interface IPoiInfoListener {
    void poiSearchedInfo(List<MapPoiMsgEntity> mPoiItems);
}
