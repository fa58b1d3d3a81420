package com.amap.sctx;

import com.amap.api.maps.model.BitmapDescriptor;

/**
 * Icon and anchor for one way point, replacing the icons of the overlay options.
 */
public class WayPointStyle {
    private BitmapDescriptor icon;
    private float anchorX = 0.5F;
    private float anchorY = 1.0F;

    public WayPointStyle(BitmapDescriptor icon, float anchorX, float anchorY) {
        this.icon = icon;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    /**
     * A style counts only when it carries an icon.
     */
    public boolean isValid() {
        return icon != null;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }
}
