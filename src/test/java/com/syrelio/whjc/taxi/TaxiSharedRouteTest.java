package com.syrelio.whjc.taxi;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.syrelio.whjc.R;
import com.syrelio.whjc.amap.manage.AmapSCTXMananage;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.map_export.entity.SCTXMsgEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The route shared with the driver. Once the driver has accepted and driven on, the trip
 * screen's map shows the car where the stand-in's console put it, and the shared route's callback
 * has given the remaining distance to the pick-up point computed from there. The order's end
 * takes the car off the map.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiSharedRouteTest {

    @Test
    public void theDriversMoveReachesTheTripMap() throws Exception {
        TaxiTrip trip = TaxiTrip.called("13800000041");
        trip.driver("accept", Backend.DRIVER_COMING);
        String answer = trip.server.console.run("drive 300");
        Matcher moved = Pattern.compile("car at ([-0-9.]+),([-0-9.]+), (\\d+) m").matcher(answer);
        assertTrue(answer, moved.find());
        LatLng car = new LatLng(Double.parseDouble(moved.group(1)), Double.parseDouble(moved.group(2)));

        AMap map = ((MapView) trip.taxi.get().findViewById(R.id.map)).getMap();
        Field field = trip.taxi.get().baseMapDelegate.getClass().getDeclaredField("sctxMananage");
        field.setAccessible(true);
        AmapSCTXMananage sctx = (AmapSCTXMananage) field.get(trip.taxi.get().baseMapDelegate);
        float left = Float.parseFloat(moved.group(3));
        for (int i = 0; i < 400 && (distanceOfCar(map, car) > 1 || remaining(sctx) != left); i++) {
            MainTestHome.idle(100);
        }
        assertTrue("the car is " + distanceOfCar(map, car) + " m off", distanceOfCar(map, car) <= 1);
        assertEquals(left, remaining(sctx), 0.5F);

        trip.driver("cancel", Backend.DRIVER_CANCEL);
        assertEquals(Float.MAX_VALUE, distanceOfCar(map, car), 0F);
    }

    /** The remaining distance the shared route's callback gave, -1 before any. */
    private static float remaining(AmapSCTXMananage sctx) {
        SCTXMsgEntity figures = sctx.getSctxMsgEntity();
        return figures == null ? -1 : figures.getRemainingDistance();
    }

    /** Metres between the car drawn on the map and where it should be. */
    private static float distanceOfCar(AMap map, LatLng where) {
        for (Marker marker : map.getMapScreenMarkers()) {
            if ("car".equals(marker.getTitle())) {
                return AMapUtils.calculateLineDistance(marker.getPosition(), where);
            }
        }
        return Float.MAX_VALUE;
    }
}
