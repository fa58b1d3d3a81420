// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. The texture-backed map view: the same plain
// view as MapView.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A map view (drawn the same way as MapView).
 */
public class TextureMapView extends MapView {
    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
