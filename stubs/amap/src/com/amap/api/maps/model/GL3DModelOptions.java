// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. What a 3D car model looks like (drawn as a marker).
package com.amap.api.maps.model;

/**
 * Position, angle and texture of a 3D model; the stub's map draws it as a flat marker.
 */
public class GL3DModelOptions {
    LatLng position;
    float angle;
    BitmapDescriptor texture;

    public GL3DModelOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public GL3DModelOptions angle(float angle) {
        this.angle = angle;
        return this;
    }

    public GL3DModelOptions textureDrawable(BitmapDescriptor texture) {
        this.texture = texture;
        return this;
    }

    /** The marker options the stub draws the model with. */
    public MarkerOptions toMarkerOptions() {
        return new MarkerOptions().position(position).rotateAngle(angle).icon(texture).anchor(0.5f, 0.5f).setFlat(true);
    }
}
