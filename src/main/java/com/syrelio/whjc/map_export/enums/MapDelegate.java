package com.syrelio.whjc.map_export.enums;

/**
 * The map abilities a map screen asks for (AMapController.initMapDeleagate switches on them).
 */
public enum MapDelegate {
    /** Route planning. */
    ROUTE_SEARCH,
    /** Nearby cars. */
    NEAR_CAR,
    /** Geocoding and reverse geocoding of the map centre. */
    GEOCODE,
    /** Recommended pick-up spots. */
    RECOMMEND_SPOT,
    /** Markers, lines and camera helpers. */
    MAP_UTILS,
    /** Live shared route with the driver. */
    SCTX
}
