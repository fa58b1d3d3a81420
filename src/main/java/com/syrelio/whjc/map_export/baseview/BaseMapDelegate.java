/*
 * Buffers map operations that are requested before the map is ready, and replays them once it is.
 * Each interface operation checks isMapCreated. While that flag is false, the method wraps a call
 * to itself, with the same captured arguments, in a MapMsgQuque and appends it to mapMsgQueue;
 * once the flag is true, this class does nothing for that call. onFragmentCreated sets the flag
 * and then runs the buffered calls in the order they were made. Because each replayed call is an
 * ordinary virtual call, a subclass that overrides the method receives it after the map is marked
 * created. The init methods only return this so they can be chained, and the two methods that
 * return a value give fixed results.
 */
package com.syrelio.whjc.map_export.baseview;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syrelio.whjc.map_export.entity.MapBean;
import com.syrelio.whjc.map_export.entity.MapLatLngBean;
import com.syrelio.whjc.map_export.entity.MapLocation;
import com.syrelio.whjc.map_export.entity.MapPadding;
import com.syrelio.whjc.map_export.entity.MapPolygonBean;
import com.syrelio.whjc.map_export.entity.MapSearchEntity;
import com.syrelio.whjc.map_export.enums.MarkerTitleEnum;
import com.syrelio.whjc.map_export.interfaces.MapMsgQuque;
import com.syrelio.whjc.map_export.interfaces.OnPoiMarkerClickListener;
import com.syrelio.whjc.map_export.resp.UnderwayPriceResp;
import com.syrelio.whjc.map_export.service.IDriverRouteListener;
import com.syrelio.whjc.map_export.service.IMapAddressListener;
import com.syrelio.whjc.map_export.service.INearCarListener;
import com.syrelio.whjc.map_export.service.IRegeocodeInfoListener;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the type accepted by initMap and V the type accepted by initMapView. This class never reads
 * either value; it only captures them inside queued closures.
 */
public class BaseMapDelegate<T, V> implements MapInterface {
    /**
     * Every buffering method reads this flag. It stays false until setFragmentCreated(true) or
     * onFragmentCreated runs. It is public, so outside code can also assign it directly and change
     * whether later calls are queued or dropped.
     */
    public boolean isMapCreated;
    // Calls made before the map is created are queued and replayed in onFragmentCreated
    public List<MapMsgQuque> mapMsgQueue = new ArrayList<>();

    /**
     * Only assigns the flag; it neither replays nor clears the queue. Passing false makes later
     * calls queue again, and they wait until the next onFragmentCreated.
     */
    public void setFragmentCreated(boolean mapCreated) {
        isMapCreated = mapCreated;
    }

    public void onFragmentCreated(@Nullable Bundle savedInstanceState) {
        // The flag must be true before the loop starts. Each replayed call re-enters its own
        // method; if the flag were still false, that method would append a fresh closure to the
        // list being iterated, and the ArrayList iterator would throw
        // ConcurrentModificationException on its next step.
        setFragmentCreated(true);
        // Replays in insertion order, duplicates included. For example, moveToCenter(1, 2), then
        // clearMap(), then moveToCenter(3, 4), all made before creation, run in exactly that
        // order, so the last center is applied last.
        for (MapMsgQuque mapMsg : mapMsgQueue) {
            mapMsg.onMapMsgQuque();
        }
        // Clearing after the loop drops the closures and the beans and listeners they captured. A
        // second onFragmentCreated therefore replays nothing that already ran.
        mapMsgQueue.clear();
    }

    /**
     * Before creation, the map object is captured and passed back unchanged on replay. After
     * creation, this base version does nothing with it, so applying the map is left to an override
     * that receives the replayed call.
     */
    public void initMap(final T map) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    initMap(map);
                }
            });
        }
    }

    /**
     * Same buffering as initMap, but for the view object of type V. The map and the view are
     * queued separately, so their relative order on replay matches the order of the original
     * calls.
     */
    public void initMapView(final V mapView) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    initMapView(mapView);
                }
            });
        }
    }

    /**
     * The init methods do no work here and return this, so calls chain, as in
     * initUtils().initGeocode().initRouteSearch(). They are not queued, so they return at once
     * whatever the flag holds. The return type is the raw BaseMapDelegate.
     */
    public BaseMapDelegate initSctx() {
        return this;
    }

    public BaseMapDelegate initUtils() {
        return this;
    }

    /**
     * The enabled argument is not read by this base version and is not stored anywhere.
     */
    public BaseMapDelegate initNearCar(boolean enabled) {
        return this;
    }

    public BaseMapDelegate initGeocode() {
        return this;
    }

    public BaseMapDelegate initRecommendSpot() {
        return this;
    }

    public BaseMapDelegate initRouteSearch() {
        return this;
    }

    /**
     * Not buffered, because the caller needs a number immediately. The base returns 0 for any pair
     * of coordinates, whether or not the map is created.
     */
    @Override
    public int calculateLineDistance(double latStart, double lonStart, double latEnd, double lonEnd) {
        return 0;
    }

    /**
     * The closure captures the list reference rather than a snapshot. Elements the caller adds to
     * or removes from that same list before creation are therefore what the replayed call sees.
     */
    @Override
    public void setPolygonList(final List<MapPolygonBean> pointList) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setPolygonList(pointList);
                }
            });
        }
    }

    /**
     * Queued in call order with the rest, so setPolygonList followed by clearPolygon before
     * creation replays as set, then clear.
     */
    @Override
    public void clearPolygon() {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    clearPolygon();
                }
            });
        }
    }

    /**
     * This base method returns null every time. Before creation, the lookup is also queued, but
     * the closure discards the replayed call's return value, so the original caller never receives
     * a list from it.
     */
    @Override
    public List<MapPolygonBean> containsPolygon(final MapLocation.Location location) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    containsPolygon(location);
                }
            });
        }
        return null;
    }

    /**
     * The point list is captured by reference, just as in setPolygonList, and replayed with the
     * same reference.
     */
    @Override
    public void setPolyline(final List<MapLocation.Location> pointList) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setPolyline(pointList);
                }
            });
        }
    }

    /**
     * The no-argument overload queues a no-argument closure. Replay keeps the distinction from the
     * overload that takes coordinates.
     */
    @Override
    public void moveToCenter() {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    moveToCenter();
                }
            });
        }
    }

    /**
     * The closure calls the same overload with the captured values. For example,
     * moveToCenter(31.2, 121.5) replays as moveToCenter(31.2, 121.5), not as moveToCenter().
     */
    @Override
    public void moveToCenter(final double lat, final double lon) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    moveToCenter(lat, lon);
                }
            });
        }
    }

    /**
     * The boolean is captured by value when the call is made, so the replay uses the value passed
     * then.
     */
    @Override
    public void setDrawPassedTrace(final boolean drawPassedTrace) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setDrawPassedTrace(drawPassedTrace);
                }
            });
        }
    }

    /**
     * Each of the three moveToSpecifyPoint overloads queues a closure that calls itself. A replay
     * never falls through to a different overload.
     */
    @Override
    public void moveToSpecifyPoint(final double startLat, final double startLon, final double endLat, final double endLon) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    moveToSpecifyPoint(startLat, startLon, endLat, endLon);
                }
            });
        }
    }

    /**
     * The width, height and mapPadding ints are captured by value at call time. A call with 1080,
     * 600 and 40 replays with exactly 1080, 600 and 40.
     */
    @Override
    public void moveToSpecifyPoint(final double startLat, final double startLon, final double endLat, final double endLon, final int width, final int height, final int mapPadding) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    moveToSpecifyPoint(startLat, startLon, endLat, endLon, width, height, mapPadding);
                }
            });
        }
    }

    /**
     * Unlike the int padding overload, this one captures the MapPadding object by reference, and
     * replays with that same object.
     */
    @Override
    public void moveToSpecifyPoint(final double startLat, final double startLon, final double endLat, final double endLon, final MapPadding padding) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    moveToSpecifyPoint(startLat, startLon, endLat, endLon, padding);
                }
            });
        }
    }

    /**
     * The bean is captured by reference and replayed in call order relative to the other queued
     * operations.
     */
    @Override
    public void showMapInScreen(final MapBean mapBean) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    showMapInScreen(mapBean);
                }
            });
        }
    }

    /**
     * The padded overload queues separately from the one-argument form and replays as the padded
     * call.
     */
    @Override
    public void showMapInScreen(final MapBean mapBean, final MapPadding padding) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    showMapInScreen(mapBean, padding);
                }
            });
        }
    }

    /**
     * The listener is held by the queue until replay. This base class never invokes it, so any
     * result comes only from an override that handles the replayed call.
     */
    @Override
    public void geocodeSearchLatLon(final double lat, final double lon, final IRegeocodeInfoListener iRegeocodeInfo) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    geocodeSearchLatLon(lat, lon, iRegeocodeInfo);
                }
            });
        }
    }

    /**
     * The address and city strings, along with the listener, are captured and passed back
     * unchanged on replay.
     */
    @Override
    public void geocodeSearchAddress(final String address, final String city, final IRegeocodeInfoListener iRegeocodeInfo) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    geocodeSearchAddress(address, city, iRegeocodeInfo);
                }
            });
        }
    }

    /**
     * All three arguments, including the click listener, are retained by the closure until
     * onFragmentCreated clears the queue.
     */
    @Override
    public void poiMarkerMsg(final String markerType, final MapBean mapBean, final OnPoiMarkerClickListener onPoiMarkerClickListener) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    poiMarkerMsg(markerType, mapBean, onPoiMarkerClickListener);
                }
            });
        }
    }

    @Override
    public void endBottomMarkerMsg(final MapBean mapBean) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    endBottomMarkerMsg(mapBean);
                }
            });
        }
    }

    /**
     * A clear that is queued after poiMarkerMsg replays after it, because the queue keeps call
     * order.
     */
    @Override
    public void clearPoiMarkerMsg() {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    clearPoiMarkerMsg();
                }
            });
        }
    }

    @Override
    public void selectStartPoint(final MapSearchEntity mapSearchEntity) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    selectStartPoint(mapSearchEntity);
                }
            });
        }
    }

    /**
     * The price response object is captured by reference and passed to the replayed call.
     */
    @Override
    public void realTimePrice(final UnderwayPriceResp underwayPriceResp) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    realTimePrice(underwayPriceResp);
                }
            });
        }
    }


    /**
     * Each call queues its own entry. Calling true and then false before creation replays both, in
     * that order.
     */
    @Override
    public void showUserLocation(final boolean isShow) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    showUserLocation(isShow);
                }
            });
        }
    }

    /**
     * startTimer and stopTimer queue independently. Start followed by stop before creation replays
     * as start, then stop.
     */
    @Override
    public void startTimer(final MapBean mapBean) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    startTimer(mapBean);
                }
            });
        }
    }

    /**
     * Queued like every other operation, with no check that a start was queued first.
     */
    @Override
    public void stopTimer() {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    stopTimer();
                }
            });
        }
    }

    /**
     * Markers requested before creation are replayed with the same bean once the map is ready.
     */
    @Override
    public void addStartAndEndMark(final MapBean mapBean) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    addStartAndEndMark(mapBean);
                }
            });
        }
    }

    @Override
    public void showStartAndEndMarkText(final MapBean mapBean) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    showStartAndEndMarkText(mapBean);
                }
            });
        }
    }

    /**
     * The list of coordinates is captured by reference, so edits the caller makes to it before
     * replay are visible on replay.
     */
    @Override
    public void showSubDriveMarkOnMap(final List<MapLatLngBean> mapLatLngBeans) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    showSubDriveMarkOnMap(mapLatLngBeans);
                }
            });
        }
    }

    @Override
    public void addSubDriveMarkOnMap(final MapBean mapBean) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    addSubDriveMarkOnMap(mapBean);
                }
            });
        }
    }

    /**
     * Queued in order, so an add followed by a remove before creation replays as add, then remove.
     */
    @Override
    public void removeSubDriveMark() {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    removeSubDriveMark();
                }
            });
        }
    }

    /**
     * The route listener is retained by the queue. This base method never calls it, whatever the
     * flag holds.
     */
    @Override
    public void routeSearch(final MapBean mapBean, final IDriverRouteListener iDriverRouteListener) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    routeSearch(mapBean, iDriverRouteListener);
                }
            });
        }
    }

    /**
     * The overload with padding queues its own closure, keeping all three arguments for the
     * replay.
     */
    @Override
    public void routeSearch(final MapBean mapBean, final MapPadding mapPadding, final IDriverRouteListener iDriverRouteListener) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    routeSearch(mapBean, mapPadding, iDriverRouteListener);
                }
            });
        }
    }

    @Override
    public void walkingRoute(final MapBean mapBean) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    walkingRoute(mapBean);
                }
            });
        }
    }

    @Override
    public void setEndPosition(final MapBean mapBean) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setEndPosition(mapBean);
                }
            });
        }
    }

    /**
     * The enum value is captured and replayed unchanged.
     */
    @Override
    public void clearHotMark(final MarkerTitleEnum titleEnum) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    clearHotMark(titleEnum);
                }
            });
        }
    }

    @Override
    public void setEndCityLineMarker(final MapBean mapBean) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setEndCityLineMarker(mapBean);
                }
            });
        }
    }

    /**
     * Unbinding requested before creation is held and runs during replay, at its position in the
     * call order.
     */
    @Override
    public void unBindMapListener() {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    unBindMapListener();
                }
            });
        }
    }

    /**
     * The address listener is captured by reference and handed to the replayed call once the map
     * is created.
     */
    @Override
    public void setIMapAddressListener(final IMapAddressListener iMapAddressListener) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setIMapAddressListener(iMapAddressListener);
                }
            });
        }
    }

    @Override
    public void setMapAddress(final String fromAddress, final String endAddress) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setMapAddress(fromAddress, endAddress);
                }
            });
        }
    }

    @Override
    public void setMapAddressHint(final String address, final boolean isShowHint) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setMapAddressHint(address, isShowHint);
                }
            });
        }
    }

    /**
     * The serviceType int and the boolean flag are captured by value at call time.
     */
    @Override
    public void changeServiceType(final int serviceType, final boolean isShowNearCar) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    changeServiceType(serviceType, isShowNearCar);
                }
            });
        }
    }

    /**
     * Queued calls made before clearMap replay before it, and those made after replay after it.
     */
    @Override
    public void clearMap() {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    clearMap();
                }
            });
        }
    }

    @Override
    public void setMapStateFree() {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setMapStateFree();
                }
            });
        }
    }

    /**
     * The bean reference is captured. If the caller changes fields on the same bean before
     * creation, the replayed call sees those changes.
     */
    @Override
    public void setMapBean(final MapBean mapBean) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setMapBean(mapBean);
                }
            });
        }
    }

    /**
     * A teardown requested before creation is held in the queue and runs during onFragmentCreated
     * like any other entry.
     */
    @Override
    public void destroySCTX() {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    destroySCTX();
                }
            });
        }
    }

    /**
     * The two nearCar overloads queue separate closures. Replay calls the one-argument form for
     * this entry.
     */
    @Override
    public void nearCar(final MapBean mapBean) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    nearCar(mapBean);
                }
            });
        }
    }

    @Override
    public void setFastIcon(final int serviceType) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setFastIcon(serviceType);
                }
            });
        }
    }

    /**
     * Replays the two-argument form with the same boolean captured at call time.
     */
    @Override
    public void nearCar(final MapBean mapBean, final boolean isRelease) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    nearCar(mapBean, isRelease);
                }
            });
        }
    }

    @Override
    public void nearCarListener(final INearCarListener iNearCarListener) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    nearCarListener(iNearCarListener);
                }
            });
        }
    }

    /**
     * Queued in call order, so it replays after any nearCar calls that were queued before it.
     */
    @Override
    public void onDestroyNearCar() {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    onDestroyNearCar();
                }
            });
        }
    }

    @Override
    public void recommendSpot() {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    recommendSpot();
                }
            });
        }
    }

    /**
     * The listener is retained by the queue until replay. This base method does not call it.
     */
    @Override
    public void recommendSpotListener(final IRegeocodeInfoListener iRegeocodeInfoListener) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    recommendSpotListener(iRegeocodeInfoListener);
                }
            });
        }
    }

    @Override
    public void setGeo2AddressListener(final IRegeocodeInfoListener iGeo2AddressListener) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setGeo2AddressListener(iGeo2AddressListener);
                }
            });
        }
    }

    public void onDestroy() {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    onDestroy();
                }
            });
        }
    }
}
