// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. A marker on the map.
package com.amap.api.maps.model;

/**
 * A marker added through AMap.addMarker.
 */
public class Marker extends BasePointOverlay {

    public Marker(OverlayHost host, MarkerOptions options) {
        super(host, options);
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setMarkerOptions(MarkerOptions markerOptions) {
        if (markerOptions != null) {
            options.position = markerOptions.position;
            options.title = markerOptions.title;
            options.snippet = markerOptions.snippet;
            options.icon = markerOptions.icon;
            options.anchorU = markerOptions.anchorU;
            options.anchorV = markerOptions.anchorV;
            options.rotateAngle = markerOptions.rotateAngle;
            options.zIndex = markerOptions.zIndex;
            options.visible = markerOptions.visible;
            changed();
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker && ((Marker) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
