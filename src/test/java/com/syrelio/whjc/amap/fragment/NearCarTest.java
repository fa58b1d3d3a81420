/*
 * Opens the home screen, finds its MapView under the map container, and has the server console
 * place a car just off the camera target. It then nudges the camera so that it stops again, and
 * waits until a marker sits on the car's coordinates. The car is added after the screen's first
 * camera stop, so only the later stop can bring it onto the map.
 */
package com.syrelio.whjc.amap.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.syrelio.whjc.R;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

import static org.junit.Assert.assertNotNull;

/**
 * When the home map stops where the user is, the idle cars the backend knows near that spot
 * appear on the map (AmapFragment.getNearCar through the app's host setting).
 */
@RunWith(RobolectricTestRunner.class)
public class NearCarTest {

    @Test
    public void idleCarNearThePinShowsOnTheHomeMap() throws Exception {
        StubServer.Running server = MainTestHome.server();
        MainHomeActivity home = MainTestHome.open();
        MapView map = findMap(home.findViewById(R.id.main_fl_map));
        assertNotNull(map);
        LatLng here = map.getMap().getCameraPosition().target;
        // For example, a target of 30.58000, 114.28000 puts the car at 30.58200, 114.28100.
        final double carLat = here.latitude + 0.002;
        final double carLon = here.longitude + 0.001;
        server.console.run("car " + carLat + " " + carLon);

        // the user drags the map a little: the camera stops again
        map.getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(here.latitude + 0.0001, here.longitude)));
        MainTestHome.waitFor("the car marker", () -> {
            for (Marker marker : map.getMap().getMapScreenMarkers()) {
                LatLng at = marker.getPosition();
                // The positions are compared within 1e-6 degrees instead of exactly.
                if (Math.abs(at.latitude - carLat) < 1e-6 && Math.abs(at.longitude - carLon) < 1e-6) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * This is a depth-first search. A MapView is returned as it is, and a ViewGroup's children are
     * searched in order, with the first hit winning. Any other view, or a tree with no map, gives
     * null.
     */
    private static MapView findMap(View view) {
        if (view instanceof MapView) {
            return (MapView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MapView found = findMap(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
