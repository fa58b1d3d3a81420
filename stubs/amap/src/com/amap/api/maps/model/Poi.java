// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. A place label on the map.
package com.amap.api.maps.model;

/**
 * A labelled place of the base map: name, position, id.
 */
public class Poi {
    private final String name;
    private final LatLng coordinate;
    private final String poiId;

    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }

    public String getName() {
        return name;
    }

    public LatLng getCoordinate() {
        return coordinate;
    }

    public String getPoiId() {
        return poiId;
    }
}
