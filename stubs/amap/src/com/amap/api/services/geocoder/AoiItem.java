// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. An area of interest.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * An area (campus, park) around a reverse-geocoded point. The stub's data has none.
 */
public class AoiItem {
    private String aoiId;
    private String aoiName;
    private LatLonPoint aoiCenterPoint;

    public String getAoiId() {
        return aoiId;
    }

    public String getAoiName() {
        return aoiName;
    }

    public LatLonPoint getAoiCenterPoint() {
        return aoiCenterPoint;
    }
}
