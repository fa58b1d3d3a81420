package com.syrelio.whjc.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syrelio.whjc.adapter.map.MapInfoManager;
import com.syrelio.whjc.adapter.map.PoiSearchManager;
import com.syrelio.whjc.amap.manage.AmapGeocodeSearchManager;
import com.syrelio.whjc.amap.manage.AmapLocationManager;
import com.syrelio.whjc.amap.manage.AmapRouteSearchManage;
import com.syrelio.whjc.base_adapter.enums.MapEnum;
import com.syrelio.whjc.map_export.entity.MapGeocoderEntity;
import com.syrelio.whjc.map_export.entity.MapLocation;
import com.syrelio.whjc.map_export.entity.MapPoiMsgEntity;
import com.syrelio.whjc.map_export.entity.MapPositionEntity;
import com.syrelio.whjc.map_export.entity.MapRouteMsgEntity;
import com.syrelio.whjc.map_export.service.ILocationInfoListener;
import com.syrelio.whjc.map_export.service.IRegeocodeInfoListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The map layer's jobs over the AMap stand-in (stubs/amap) and its POI data file: the location
 * reaching the app's listeners, keyword search, reverse geocoding and drive route planning, each
 * through the app's own managers as the screens call them.
 */
@RunWith(RobolectricTestRunner.class)
public class AmapServicesTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Started location reports the device position, with its address, every 10 s. */
    @Test
    public void locationReachesTheListeners() {
        final List<MapLocation.Location> fixes = new ArrayList<>();
        ILocationInfoListener listener = new ILocationInfoListener() {
            @Override
            public void locationInfo(MapLocation.Location location, boolean first) {
                fixes.add(location);
            }

            @Override
            public void locationInfoList(List<MapLocation.Location> list) {
            }
        };
        MapInfoManager.getInstance(MapEnum.AMAP.getValue()).setLocationListener(listener);
        try {
            AmapLocationManager.getInstance().isLocation(true);
            idle();
            assertEquals(1, fixes.size());
            MapLocation.Location fix = fixes.get(0);
            // the stand-in's default position: the first place of its data file
            assertEquals(30.58121, fix.getLat(), 1e-6);
            assertEquals(114.28612, fix.getLon(), 1e-6);
            assertEquals("武汉市", fix.getCity());
            assertEquals("420103", fix.getAreaCode());
            assertEquals("云帆广场", fix.getName());
            assertTrue(MapInfoManager.getInstance(MapEnum.AMAP.getValue()).isLocationSuccess());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertEquals(2, fixes.size());
        } finally {
            AmapLocationManager.getInstance().onDestroyMapParameter();
            MapInfoManager.getInstance(MapEnum.AMAP.getValue()).removeLocationListener(listener);
        }
    }

    private static List<MapPoiMsgEntity> search(String text, String city) {
        final List<MapPoiMsgEntity> found = new ArrayList<>();
        final boolean[] answered = {false};
        PoiSearchManager.getInstance(MapEnum.AMAP.getValue()).queryPoiSearch(text, city, poiItems -> {
            answered[0] = true;
            found.addAll(poiItems);
        });
        assertFalse("the answer arrives after the call returns", answered[0]);
        idle();
        assertTrue(answered[0]);
        return found;
    }

    /** A keyword search lists the matching places, those of the chosen city first. */
    @Test
    public void keywordSearchFindsMatchingPlaces() {
        List<MapPoiMsgEntity> found = search("广场", "武汉市");
        assertTrue(found.size() >= 3);
        for (MapPoiMsgEntity poi : found) {
            assertTrue(poi.getName() + " " + poi.getAddress(),
                    poi.getName().contains("广场") || poi.getAddress().contains("广场"));
        }
        assertEquals("武汉市", found.get(0).getCity());
        assertEquals("027", found.get(0).getCitycode());

        assertTrue(search("没有这个地方", "武汉市").isEmpty());
    }

    /** Reverse geocoding a point gives the nearest place's address and codes. */
    @Test
    public void regeocodeGivesTheNearestAddress() {
        final List<MapGeocoderEntity> answers = new ArrayList<>();
        new AmapGeocodeSearchManager().getRegeocodeQuery(28.19620, 112.98300, new IRegeocodeInfoListener() {
            @Override
            public void regeocodeSearched(MapGeocoderEntity entity) {
                answers.add(entity);
            }

            @Override
            public void regeocodeSearchedList(List<MapGeocoderEntity> list) {
            }
        });
        idle();
        assertEquals(1, answers.size());
        MapGeocoderEntity nearest = answers.get(0);
        assertEquals("五一星光广场", nearest.getStartAddress());
        assertEquals("长沙市", nearest.getStartCity());
        assertEquals("0731", nearest.getStartCityCode());
        assertEquals("430102", nearest.getStartAdCode());
    }

    /** A drive route between two places gives its length and time. */
    @Test
    public void driveRouteGivesDistanceAndDuration() {
        final List<MapRouteMsgEntity> routes = new ArrayList<>();
        // 云帆广场 -> 鹤鸣书院 (Wuhan)
        new AmapRouteSearchManage().onDriverRoute(new MapPositionEntity(30.58121, 114.28612),
                new MapPositionEntity(30.54592, 114.30281), 10, routes::add);
        idle();
        assertEquals(1, routes.size());
        MapRouteMsgEntity route = routes.get(0);
        // two straight legs: 3.92 km north-south, then 1.60 km east-west, at 30 km/h
        assertEquals(5522, route.getDistance(), 5);
        assertEquals(663, route.getDuration(), 2);
    }

    /** A route time rounded up to a whole hour is shown as that hour, on the estimate and the bubble. */
    @Test
    public void routeTimeCarriesIntoTheHour() {
        assertEquals("2小时0分钟", com.pellatia.wsutils.StandardDataUtils.standardTime(1, 7199, true));
        assertEquals("2小时0分钟", com.syrelio.whjc.map_export.utils.StandardDataUtils.standardTime(3, 7199, true));
    }
}
