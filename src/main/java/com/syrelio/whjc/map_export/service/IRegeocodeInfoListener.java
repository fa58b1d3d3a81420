/*
 * Result callback for GeocodeSearchInterface lookups: regeocodeSearched delivers one
 * MapGeocoderEntity, and regeocodeSearchedList delivers a list of them.
 */
package com.syrelio.whjc.map_export.service;

import com.syrelio.whjc.map_export.entity.MapGeocoderEntity;

import java.util.List;

/**
 * Description:地理编码回调
 */
public interface IRegeocodeInfoListener {
    void regeocodeSearched(MapGeocoderEntity mapGeocoderEntity);
    void regeocodeSearchedList(List<MapGeocoderEntity> mapGeocoderEntityList);
}
