// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. A place inside another place.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.LatLonPoint;

/**
 * A sub-place (gate, building) of a search result.
 */
public class SubPoiItem {
    private String poiId;
    private String title;
    private String subName;
    private int distance;
    private LatLonPoint latLonPoint;

    public String getPoiId() {
        return poiId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubName() {
        return subName;
    }

    public int getDistance() {
        return distance;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
