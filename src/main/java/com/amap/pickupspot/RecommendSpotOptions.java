package com.amap.pickupspot;

import android.graphics.Color;

import com.amap.api.maps.model.BitmapDescriptor;

/**
 * How recommended spots are drawn: the dot icon, the label colours and size, and whether
 * business areas are used.
 */
public class RecommendSpotOptions {
    private BitmapDescriptor spotIcon;
    private int textColor = Color.rgb(0x33, 0x33, 0x33);
    private int attachedTextColor = Color.rgb(0x1E, 0x6E, 0xF0);
    private int rippleColor = Color.argb(0x55, 0x1E, 0x6E, 0xF0);
    private float textSize = 12F;
    private boolean areaVisible = true;

    public RecommendSpotOptions spotIcon(BitmapDescriptor icon) {
        this.spotIcon = icon;
        return this;
    }

    public BitmapDescriptor getSpotIcon() {
        return spotIcon;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getAttachedTextColor() {
        return attachedTextColor;
    }

    public int getRippleColor() {
        return rippleColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public RecommendSpotOptions areaVisible(boolean visible) {
        this.areaVisible = visible;
        return this;
    }

    /** True when business areas replace the spots inside them. */
    public boolean isAreaVisible() {
        return areaVisible;
    }
}
