/*
 * Adapts the AMap TextureMapView to IMapLifeCycle. The four callbacks implemented here are empty,
 * so start, restart, stop and hidden-change events leave the map untouched.
 */
package com.syrelio.whjc.amap.view;

import android.content.Context;
import android.util.AttributeSet;

import com.amap.api.maps.TextureMapView;
import com.syrelio.whjc.map_export.interfaces.IMapLifeCycle;

public class WSGDMapView extends TextureMapView implements IMapLifeCycle {

    public WSGDMapView(Context context) {
        this(context, null);
    }

    public WSGDMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStart() {}

    @Override
    public void onRestart() {}

    @Override
    public void onStop() {}

    @Override
    public void onHiddenChanged(boolean hidden) {}

}
