/*
 * Builds an AmapDelegate over the AMap of a fresh MapView, reports a finished camera move at a
 * known place, and polls the map's on-screen markers until one carries that place's name as its
 * title. The delegate is set up in a fixed order before the camera event, and onDestroy runs in
 * finally, so it is released even when the assertion fails.
 */
package com.syrelio.whjc.amap.controller;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.syrelio.whjc.map_export.utils.MapManagerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Recommended pick-up spots appear around the map centre once the camera stops, through
 * AmapDelegate as the map screen drives it, over the AMap stand-in's place data.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendSpotTest {

    @Test
    public void spotsAppearWhereTheCameraStops() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // MapManagerUtils gets the application context before the delegate touches the map layer.
        MapManagerUtils.getInstance().initContext(context);
        AMap aMap = new MapView(context).getMap();
        AmapDelegate delegate = new AmapDelegate();
        // The recommend-spot setup, the map binding and the fragment-created hook run in this
        // order, as the map screen calls them; the camera event below relies on all three.
        delegate.initRecommendSpot();
        delegate.initMap(aMap);
        delegate.onFragmentCreated(null);
        try {
            // a place of the stand-in's data file
            delegate.setCameraChangeFinish(new CameraPosition(new LatLng(30.58121, 114.28612), 17, 0, 0));
            boolean shown = false;
            long deadline = System.currentTimeMillis() + 5000;
            // Spots may land after setCameraChangeFinish returns, so each pass idles the main
            // looper, scans the markers, then sleeps 50 ms, for at most 5 s.
            while (!shown && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                for (Marker marker : aMap.getMapScreenMarkers()) {
                    // The |= keeps shown true once any marker has matched, and calling equals on
                    // the literal also accepts a marker with no title.
                    shown |= "云帆广场".equals(marker.getTitle());
                }
                Thread.sleep(50);
            }
            assertTrue(shown);
        } finally {
            delegate.onDestroy();
        }
    }
}
