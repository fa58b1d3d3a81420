/*
 * Callback that receives the poiUid string of a clicked POI marker.
 */
package com.syrelio.whjc.map_export.interfaces;

/**
 * Description:地图poi标记点击事件
 */
public interface OnPoiMarkerClickListener {
    void onPoiMarkerClick(String poiUid);
}
