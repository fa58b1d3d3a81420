/*
 * Draws recommended pickup spots on an AMap map around a center pin and snaps the camera to one of
 * them. Camera callbacks drive the flow. onCameraChange marks the point as no longer attached when
 * it drifts, and onCameraChangeFinish decides whether to hide, show, clear or re-query spots, then
 * jumps the pin and requests again. Query results from SpotFinder, and spots from BusinessAreas,
 * go through onSpotsLoaded into applyRecommendSpots. That method merges them into recommendSpots,
 * lays them out and calls checkAndAttach. All paths share recommendSpots, attachedSpot,
 * isAttached, isAttaching, lastCenter and lastCameraPosition. destroy sets isDestroyed, so
 * callbacks that arrive late return early.
 */
package com.amap.pickupspot;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.Interpolator;

import com.amap.api.col.passenger.SpotErrorReporter;
import com.amap.api.col.passenger.AreaSpots;
import com.amap.api.col.passenger.BusinessAreas;
import com.amap.api.col.passenger.SpotFinder;
import com.amap.api.col.passenger.SpotQuery;
import com.amap.api.col.passenger.SpotQueryResult;
import com.amap.api.col.passenger.FencePoint;
import com.amap.api.col.passenger.SpotDebug;
import com.amap.api.col.passenger.SpotUsageLog;
import com.amap.api.col.passenger.SpotUtils;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.autonavi.base.amap.mapcore.Rectangle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

/**
 * 推荐点绘制管理
 */
public class RecommendSpotManager {
    /**
     * Holds the application context taken in the constructor, not the caller's own context.
     */
    private Context context;
    private AMap aMap;
    private RecommendSpotOptions options;
    /**
     * A Vector, so single calls are synchronized. Its order matters: the first element is the spot
     * used for an adsorbed snap, and earlier spots win overlap ties in
     * calculateMarkerIntersection.
     */
    private List<RecommendSpot> recommendSpots = new Vector<RecommendSpot>();
    /**
     * Business-area loader. When it reports that the center is in an area, the zoom and distance
     * limits for showing and snapping spots are relaxed.
     */
    private final BusinessAreas recommendLoader;
    /**
     * The spot last snapped to. It is reset to null whenever the spot list is rebuilt or cleared.
     */
    private RecommendSpot attachedSpot;

    /**
     * Below this camera zoom, spots are hidden, dropped or cleared unless the center is inside a
     * business area.
     */
    private int minZoomLevel = 15;
    /**
     * Sent as the radius of both the spot query and the address lookup in requestSpotsAt.
     */
    private int searchRadius = 200;
    private int spotCount = 3;

    /**
     * Set to null by destroy; requestRecommendSport creates it again if it is null.
     */
    private SpotFinder requestManager;
    private Marker centerPinMarker;
    /**
     * hashCode of the target from the latest requestSpotsAt. Fence results carrying any other hash
     * are ignored, so only the newest lookup reaches attachCallback.
     */
    private int lastRequestHash;
    /**
     * Set true when a query is sent and cleared when its result arrives, unless the manager is
     * destroyed by then.
     */
    private boolean isRequesting;
    private boolean isDestroyed = false;

    private boolean autoAttachEnabled = true;
    /**
     * Copied from the last result's adsorbed flag, and only while businessAreaAdsorbEnabled is
     * set. When true, applyRecommendSpots snaps to the first spot with no distance test.
     */
    private boolean isAdsorbed;
    /**
     * Threshold that checkAndAttach compares the nearest spot's distance against, in the unit
     * given by attachDistanceMode. The default is 50 pixels.
     */
    private int attachOffset = 50;
    private int attachDistanceMode = AttachDistanceUnit.ATTACH_DISTANCE_UNIT_PX;
    private boolean businessAreaAdsorbEnabled = true;

    /**
     * Bound to the main looper and used to post the request that follows the pin jump. It is null
     * after destroy, so a jump that ends late sends nothing.
     */
    Handler handler;
    /**
     * The camera target at the last finish where the center moved. Other targets are compared with
     * it using the 0.000005 degree tolerance of isLatLngChanged.
     */
    private LatLng lastCenter;
    /**
     * True while the current center is snapped to a spot. onCameraChange clears it once the center
     * moves off lastCenter.
     */
    private boolean isAttached;
    /**
     * Set by attachToSpot and cleared by the next camera finish or marker click. While it is set,
     * onCameraChange leaves isAttached alone.
     */
    private boolean isAttaching;
    /**
     * Updated on every camera callback. It is the distance origin for clicks and the zoom source
     * for applyRecommendSpots.
     */
    private CameraPosition lastCameraPosition;
    /**
     * Every RecommendSpot created in applyRecommendSpots registers here. A spot is removed when it
     * goes stale, and the whole list is emptied by clearRecommendSpots.
     */
    private List<MapStatusChangeListener> mapStatusListeners;
    private OnRecommendSpotClickListener spotClickListener;
    private OnAreaChangedListener areaChangedListener;
    private PinMarkerAnimationCallback pinAnimationCallback;
    private AttachRecommendSpotCallback attachCallback;
    private CameraChangeFinishCallback cameraChangeFinishCallback;


    /**
     * Builds the loader first, then the main-thread handler, then the request manager, so the
     * fence listener can be attached to an existing SpotFinder.
     */
    public RecommendSpotManager(Context context, AMap map, RecommendSpotOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
        aMap = map;
        if (SpotDebug.enabled) {
            new StringBuilder("RecommendSpotManager AMap ").append(aMap);
        }
        recommendLoader = new BusinessAreas(this.context, aMap, options);
        recommendLoader.setCallback(new SpotLoaderCallback());
        handler = new Handler(this.context.getMainLooper());
        initRequestManager();
        requestManager.setFenceListener(new SpotFinder.FenceListener() {
            @Override
            public final void onFencePoint(int hash, FencePoint fencePoint) {
                // Drops fence results when no callback is set, when the point is null, or when the
                // result belongs to an older requestSpotsAt call.
                if (attachCallback == null || hash != lastRequestHash || fencePoint == null) {
                    return;
                }
                try {
                    // The address of a fence point is reported as a failed snap. It is logged with
                    // a distance of 0 and a final code of 2, beside the 1 or 0 that attachToSpot
                    // passes.
                    RegeocodeAddress replaceAddress = fencePoint.getAddress();
                    if (replaceAddress != null) {
                        attachCallback.attachedRecommendSpotFailed(replaceAddress);
                        SpotUsageLog.logAttach(RecommendSpotManager.this.context, fencePoint.getPoint(), replaceAddress.getFormatAddress(), fencePoint.getPoint(),
                                0, attachDistanceMode, 2);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            // Each manager stores a fresh random UUID in SpotUsageLog.sessionId. Failures in this block are
            // swallowed so construction still completes.
            SpotUsageLog.sessionId = UUID.randomUUID().toString();
            SpotUsageLog.logSession(this.context, 0);
            SpotErrorReporter.init(this.context, SpotUtils.sdkInfo());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the result listener. Non-null results go to handleRequestResult; null results only
     * clear isRequesting.
     */
    private void initRequestManager() {
        requestManager = new SpotFinder(context);
        requestManager.setResultListener(new SpotFinder.ResultListener() {
            @Override
            public final void onResult(SpotQueryResult recommendSpotRequestBean) {
                if (isDestroyed) {
                    return;
                }
                if (recommendSpotRequestBean != null) {
                    handleRequestResult(recommendSpotRequestBean);
                }
                isRequesting = false;
            }
        });
    }

    /**
     * Moves the map's center point to the given screen pixel, so the camera target sits under the
     * pin. The marker is reused unless it is missing or removed, and is drawn at zIndex 13.
     */
    public void addCenterPin(int screenX, int screenY, BitmapDescriptor icon) {
        if (aMap != null) {
            aMap.setPointToCenter(screenX, screenY);
            if (centerPinMarker == null || centerPinMarker.isRemoved()) {
                centerPinMarker = aMap.addMarker(new MarkerOptions().icon(icon).zIndex(13));
            } else {
                centerPinMarker.setIcon(icon);
            }
            centerPinMarker.setPositionByPixels(screenX, screenY);
        }
    }

    /**
     * Sends a full spot query for latLng using searchRadius and spotCount. When no custom provider
     * is set, the current spots are cleared before the query. It does nothing after destroy.
     */
    public synchronized void requestRecommendSport(LatLng latLng) {
        if (isDestroyed) {
            return;
        }
        if (requestManager == null) {
            initRequestManager();
        }
        if (requestManager != null) {
            if (requestManager.getProvider() == null) {
                clearRecommendSpots();
            }
            SpotQuery recommendSpotQueryBean = new SpotQuery(latLng, searchRadius, spotCount);
            requestManager.requestSpots(recommendSpotQueryBean);
            isRequesting = true;
        }
    }

    /**
     * Public entry for spots supplied by the caller. A null or empty list is ignored, whereas
     * onSpotsLoaded clears the spots in that case.
     */
    public void addRecommendSpots(List<RecommendSpotInfo> spots) {
        if (spots == null || spots.size() == 0) {
            return;
        }
        applyRecommendSpots(spots);
    }

    /**
     * An empty result clears every spot and asks for an address at the camera target. The answer
     * comes back through the fence listener as a failed snap.
     */
    private void onSpotsLoaded(List<RecommendSpotInfo> spots) {
        try {
            if (spots != null && spots.size() != 0) {
                applyRecommendSpots(spots);
            } else {
                clearRecommendSpots();
                LatLng loc = aMap.getCameraPosition().target;
                requestSpotsAt(loc);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Merges new spot info into recommendSpots and reuses the markers of spots that are still
     * present. It then lays the spots out and tries to snap the current center to one of them. If
     * no snap happens, it requests an address for the camera target.
     */
    private synchronized void applyRecommendSpots(List<RecommendSpotInfo> recommendSpots1) {
        try {
            CameraPosition cameraPosition;
            if (aMap == null) {
                cameraPosition = null;
            } else {
                if (lastCameraPosition == null) {
                    lastCameraPosition = aMap.getCameraPosition();
                }
                cameraPosition = lastCameraPosition;
            }
            // Below the minimum zoom the new spots are dropped, unless recommendLoader.isInArea() is
            // true.
            if (cameraPosition.zoom < minZoomLevel && (recommendLoader == null || !recommendLoader.isInArea())) {
                return;
            }
            if (SpotDebug.enabled) {
                new StringBuilder("RecommendSpotManager addRecommendSpots size:").append(recommendSpots1.size());
            }
            // Duplicates are judged by RecommendSpotInfo.equals. Only the first copy of each one
            // is kept.
            if (hasDuplicateSpots(recommendSpots1)) {
                recommendSpots1 = removeDuplicateSpots(recommendSpots1);
            }

            // Destroys the spots that are missing from the new list and returns the survivors for
            // reuse.
            List<RecommendSpot> oldRecommendSpots = removeStaleSpots(recommendSpots1);

            // The list is rebuilt in the order of the incoming info, so the result's order becomes
            // the priority order for overlap hiding and adsorbed snapping.
            recommendSpots.clear();
            for (RecommendSpotInfo salingSpots : recommendSpots1) {
                if (salingSpots != null) {
                    RecommendSpot oldMarker = null;
                    if (oldRecommendSpots != null) {
                        // A match found by SpotUtils.findSpot among the surviving spots is reused. Otherwise a
                        // new spot is created and registered for camera events.
                        oldMarker = SpotUtils.findSpot(oldRecommendSpots, salingSpots);
                    }
                    if (oldMarker == null) {
                        oldMarker = new RecommendSpot(context, aMap, salingSpots, options);
                        addMapStatusChangeListener(oldMarker);
                    }
                    recommendSpots.add(oldMarker);
                }
            }
            // Order matters here. Side labels need the final list, overlap hiding needs the fresh
            // rectangles, and ripples start on every spot before the snap stops them on the spots
            // that were not chosen.
            updateMarkerSides();
            calculateMarkerIntersection();
            startRippleAnimations();

            LatLng center = cameraPosition.target;
            // When the request result marked the point as adsorbed, or recommendLoader.isInArea() holds,
            // checkAndAttach snaps to the first spot without a distance test.
            boolean isJump = recommendLoader.isInArea() || isAdsorbed;
            isAttached = checkAndAttach(center, recommendSpots, isJump);
            if (SpotDebug.enabled) {
                new StringBuilder("RecommendSpotManager addRecommendSpots checkAndAttach mIsAttach: ").append(isAttached).append(" mIsAdsorbed:").append(isAdsorbed);
            }
            // With no snap, an address lookup at the current target lets the fence listener report
            // the address instead.
            if (!isAttached) {
                requestSpotsAt(aMap.getCameraPosition().target);
            }
        } catch (Throwable e) {
            SpotErrorReporter.report(e, getClass().getSimpleName(), "addRecommendSpots");
        }
    }

    /**
     * Splits recommendSpots into spots whose info appears in the new list, using equals, and stale
     * ones. Stale spots are collected first and then destroyed and removed after the loop, because
     * removing from a Vector while iterating it throws ConcurrentModificationException. On any
     * exception it returns null, so the caller creates every spot anew.
     */
    private List<RecommendSpot> removeStaleSpots(List<RecommendSpotInfo> spots) {
        try {
            attachedSpot = null;
            List<RecommendSpot> result = new ArrayList<RecommendSpot>();
            List<RecommendSpot> toRemove = new ArrayList<RecommendSpot>();
            for (RecommendSpot recommendSpot : recommendSpots) {
                if (recommendSpot == null) {
                    continue;
                }
                if (spots.contains(recommendSpot.getRecommendSpotInfo())) {
                    result.add(recommendSpot);
                } else {
                    if (mapStatusListeners != null) {
                        mapStatusListeners.remove(recommendSpot);
                    }
                    toRemove.add(recommendSpot);
                }
            }
            for (RecommendSpot recommendSpot : toRemove) {
                recommendSpot.destroy();
                recommendSpots.remove(recommendSpot);
            }
            return result;
        } catch (Throwable e) {
            SpotErrorReporter.report(e, getClass().getSimpleName(), "clearRecommendAddr");
            return null;
        }
    }

    /**
     * Creates the list on first use. A null listener is ignored, and adding the same listener
     * twice is not checked.
     */
    public void addMapStatusChangeListener(MapStatusChangeListener listener) {
        if (mapStatusListeners == null) {
            mapStatusListeners = new ArrayList<MapStatusChangeListener>();
        }
        if (listener != null) {
            mapStatusListeners.add(listener);
        }
    }

    public void setOnRecommendSpotClickListener(OnRecommendSpotClickListener listener) {
        spotClickListener = listener;
    }

    /**
     * Passes the provider to SpotFinder. Once a provider is set, requestRecommendSport and the pin
     * jump no longer clear spots first. It does nothing after destroy.
     */
    public void setRecommendSpotProvider(IRecommendSpotProvider provider) {
        if (requestManager != null) {
            requestManager.setProvider(provider);
        }
    }

    /**
     * Destroys every spot and empties mapStatusListeners completely, including listeners added
     * through addMapStatusChangeListener by outside code.
     */
    public synchronized void clearRecommendSpots() {
        try {
            if (mapStatusListeners != null) {
                mapStatusListeners.clear();
            }
            attachedSpot = null;
            for (RecommendSpot recommendSpot : recommendSpots) {
                if (recommendSpot != null) {
                    recommendSpot.destroy();
                }
            }
            recommendSpots.clear();
        } catch (Throwable e) {
            SpotErrorReporter.report(e, getClass().getSimpleName(), "clearRecommendAddr");
        }
    }

    /**
     * Pairwise equals check. For example, the list [A, B, A] matches at i=0 and j=2. If an
     * exception occurs, it is reported and the flag found so far is returned.
     */
    private boolean hasDuplicateSpots(List<RecommendSpotInfo> recommendSpots) {
        boolean isHave = false;
        try {
            for (int i = 0; i < recommendSpots.size() - 1; i++) {
                RecommendSpotInfo salingSpot = recommendSpots.get(i);
                for (int j = i + 1; j < recommendSpots.size(); j++) {
                    RecommendSpotInfo salingSpot1 = recommendSpots.get(j);
                    if (salingSpot.equals(salingSpot1)) {
                        isHave = true;
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            SpotErrorReporter.report(e, getClass().getSimpleName(), "isHaveDuplicateName");
        }

        return isHave;
    }

    /**
     * Runs on every spot in the list, hidden ones included, unless the manager is destroyed.
     */
    private void startRippleAnimations() {
        if (isDestroyed) {
            return;
        }
        for (RecommendSpot recommendSpot : recommendSpots) {
            recommendSpot.startRippleAnimation();
        }
    }

    /**
     * Arithmetic mean of the spots' latitudes and longitudes. For example, longitudes 116.30,
     * 116.31 and 116.32 give 116.31.
     */
    private LatLng calculateCenter(List<RecommendSpot> highPoints) {
        LatLng center = null;
        try {
            double sumLat = 0;
            double sumLon = 0;

            for (RecommendSpot marker : highPoints) {
                LatLng latLng = marker.getPosition();
                sumLat += latLng.latitude;
                sumLon += latLng.longitude;
            }
            int size = highPoints.size();
            double cenLat = sumLat / (double) size;
            double cenLon = sumLon / (double) highPoints.size();
            center = new LatLng(cenLat, cenLon);

        } catch (Throwable e) {
            SpotErrorReporter.report(e, getClass().getSimpleName(), "stopRippleAnimation");
        }

        return center;
    }

    /**
     * Chooses which side each spot's label uses, through setShowRight. With two spots, the western
     * one shows left and the eastern one shows right. With more than two, spots west of the mean
     * longitude are set to left, and the others keep their previous side.
     */
    private void updateMarkerSides() {
        try {
            for (RecommendSpot recommendSpot : recommendSpots) {
                recommendSpot.updateRectangle();
            }
            List<RecommendSpot> recommendSpotList = recommendSpots;
            // 判断左右边线显示
            LatLng center = calculateCenter(recommendSpotList);
            if (recommendSpotList.size() == 2) {
                if (recommendSpotList.get(0).getPosition().longitude < recommendSpotList.get(1).getPosition().longitude) {
                    recommendSpotList.get(0).setShowRight(false);
                    recommendSpotList.get(1).setShowRight(true);
                } else {
                    recommendSpotList.get(0).setShowRight(true);
                    recommendSpotList.get(1).setShowRight(false);
                }
            } else if (recommendSpotList.size() > 2) {
                for (RecommendSpot recommendSpot1 : recommendSpotList) {
                    if (recommendSpot1.getPosition().longitude < center.longitude) {
                        recommendSpot1.setShowRight(false);
                    }
                }
            }
            // If the first three spots lie on one meridian, within 0.00001 degrees, the list
            // itself is sorted by latitude, which changes the order every later step sees. The
            // sides then alternate. For example, latitudes 39.92, 39.90 and 39.91 sort to 39.90,
            // 39.91 and 39.92, and show right, left and right.
            if (recommendSpotList.size() > 2) {
                double deltaLng1 = Math.abs(recommendSpotList.get(0).getPosition().longitude - recommendSpotList.get(1).getPosition().longitude);
                double deltaLng2 = Math.abs(recommendSpotList.get(1).getPosition().longitude - recommendSpotList.get(2).getPosition().longitude);
                if (deltaLng1 < 0.00001 && deltaLng2 < 0.00001) {
                    Collections.sort(recommendSpotList, new LatitudeComparator());
                    recommendSpotList.get(0).setShowRight(true);
                    recommendSpotList.get(1).setShowRight(false);
                    recommendSpotList.get(2).setShowRight(true);
                }
            }
        } catch (Throwable e) {
            SpotErrorReporter.report(e, getClass().getSimpleName(), "setRecommendMarkerPosition");
        }
    }


    /**
     * Greedy overlap hiding. Every spot starts visible, and each still-visible spot hides any
     * later spot whose rectangle overlaps its own. For example, if A overlaps B and B overlaps C
     * but A does not overlap C, B is hidden, then skipped, and C stays visible. When the center is
     * snapped, the attached spot is then forced visible and hides anything overlapping it.
     */
    private synchronized void calculateMarkerIntersection() {
        try {
            List<RecommendSpot> spots = recommendSpots;

            for (RecommendSpot recommendSpot : spots) {
                recommendSpot.updateRectangle();
                recommendSpot.setVisible(true);
            }

            for (int i = 0; i < spots.size() - 1; i++) {
                RecommendSpot spot = spots.get(i);
                if (!spot.isVisible()) {
                    continue;
                } else {
                    Rectangle rect = spot.getRectangle();
                    for (int j = i + 1; j < spots.size(); j++) {
                        RecommendSpot spot1 = spots.get(j);
                        Rectangle rect1 = spot1.getRectangle();
                        boolean isOverLap = isRectangleOverlap(rect, rect1);
                        if (isOverLap) {
                            spot1.setVisible(false);
                        }
                    }
                }
            }
            if (isAttached) {
                if (attachedSpot != null) {
                    if (attachedSpot == null) {
                        return;
                    }
                    Rectangle rect = attachedSpot.getRectangle();
                    attachedSpot.setVisible(true);
                    for (RecommendSpot spot : spots) {
                        if (spot == attachedSpot) {
                            continue;
                        }
                        if (!spot.isVisible()) {
                            continue;
                        } else {
                            if (isRectangleOverlap(rect, spot.getRectangle())) {
                                spot.setVisible(false);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            SpotErrorReporter.report(e, getClass().getSimpleName(), "calculateMarkerIntersection");
        }
    }

    /**
     * Keeps the first copy of each element under equals and preserves order. The cost is quadratic
     * because of contains.
     */
    private static ArrayList<RecommendSpotInfo> removeDuplicateSpots(List<RecommendSpotInfo> recommendSpotList) {
        ArrayList<RecommendSpotInfo> resultList = new ArrayList<RecommendSpotInfo>();

        for (RecommendSpotInfo recommendSpot : recommendSpotList) {
            if (!resultList.contains(recommendSpot)) {
                resultList.add(recommendSpot);
            }
        }
        return resultList;
    }

    /**
     * Compares doubled center distances with the sum of widths, and separately of heights. The
     * test is strict, so rectangles that only touch do not overlap. For example, [0,10] and
     * [10,20] give |10-30| = 20, which is not less than 20, so there is no overlap. [0,10] and
     * [5,15] give 10 < 20, which is an overlap if the vertical test also passes.
     */
    private static synchronized boolean isRectangleOverlap(Rectangle rect, Rectangle rect1) {
        boolean isOverLap;
        isOverLap = Math.abs(((rect.left + rect.right) - (rect1.left + rect1.right)))
                < (rect.right - rect.left + rect1.right - rect1.left)
                && Math.abs((rect.top + rect.bottom) - (rect1.top + rect1.bottom))
                < (rect.bottom - rect.top + rect1.bottom - rect1.top);

        return isOverLap;
    }

    /**
     * Finds the clicked spot and, unless the listener consumes the click, snaps to it. The
     * distance is measured from the last camera target in meters. With no camera position yet, the
     * distance is 0 from the spot itself. The log records this as a non-adsorbed snap.
     */
    public synchronized void onMarkerClick(final Marker marker) {
        if (isDestroyed) {
            return;
        }
        if (marker == null) {
            return;
        }
        String markerId = marker.getId();
        if (TextUtils.isEmpty(markerId)) {
            return;
        }
        if (recommendSpots == null || recommendSpots.size() <= 0) {
            return;
        }
        try {
            for (RecommendSpot recommendSpot : recommendSpots) {
                // The match is left to RecommendSpot.equals, given the marker's id string.
                if (recommendSpot.equals(markerId)) {
                    isAttaching = false;

                    // the listener consumes the click by returning true
                    boolean markerClick = false;
                    if (spotClickListener != null) {
                        markerClick = !spotClickListener.onRecommendSpotClick(recommendSpot.getRecommendSpotInfo());
                    } else {
                        markerClick = true;
                    }

                    if (!markerClick) {
                        break;
                    }

                    LatLng latLng = recommendSpot.getPosition();
                    LatLng target = latLng;
                    double distance = 0;
                    if (lastCameraPosition != null) {
                        target = lastCameraPosition.target;
                        distance = AMapUtils.calculateLineDistance(target, latLng);
                    }
                    attachToSpot(target, recommendSpot, distance, false);
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Forwards the move to each registered listener. While a snap is in progress, isAttached is
     * kept. Otherwise, any target more than 0.000005 degrees away from lastCenter clears it.
     * Because lastCenter changes only when a move finishes, small moves still count from the last
     * settled center.
     */
    public synchronized void onCameraChange(final CameraPosition position) {
        if (isDestroyed) {
            return;
        }
        lastCameraPosition = position;
        if (mapStatusListeners != null && !mapStatusListeners.isEmpty()) {
            for (MapStatusChangeListener listener : mapStatusListeners) {
                listener.onCameraChange();
            }
        }
        if (isAttaching) {
            if (SpotDebug.enabled) {
                new StringBuilder("RecommendSpotManager onCameraChange isAttaching is ").append(isAttached()).append(" return");
            }
            return;
        } else {
            if (!isLatLngChanged(lastCenter, position.target)) {
                return;
            }
            isAttached = false;
        }
    }


    /**
     * Uses requestRecommendSport, a full spot query, as the action to take at the end of the flow.
     */
    public synchronized void onCameraChangeFinish(final CameraPosition position) {
        handleCameraChangeFinish(position, new LatLngCallback() {
            @Override
            public void onLatLng(LatLng latLng) {
                requestRecommendSport(latLng);
            }
        });
    }

    /**
     * Receives the camera target once requestAtPosition finds the zoom high enough.
     */
    interface LatLngCallback {
        void onLatLng(LatLng latLng);
    }

    /**
     * End-of-move flow. If the center is unchanged, spots are only hidden or shown again. If the
     * center changed below the minimum zoom outside an area, spots are cleared and only an address
     * is looked up. Otherwise a snap is tried, and if it fails the pin jumps and a new request
     * follows.
     */
    private synchronized void handleCameraChangeFinish(final CameraPosition position, final LatLngCallback latLngCallback) {
        try {
            if (SpotDebug.enabled) {
                new StringBuilder("RecommendSpotManager onCameraChangeFinish begin cameraPosition ").append(position.target.toString());
            }
            if (isDestroyed) {
                return;
            }
            lastCameraPosition = position;
            // Cleared here, so later moves can clear isAttached again in onCameraChange.
            isAttaching = false;
            if (mapStatusListeners != null && !mapStatusListeners.isEmpty()) {
                for (MapStatusChangeListener listener : mapStatusListeners) {
                    listener.onCameraChangeFinish();
                }
            }
            // Same center, for example after a zoom-only gesture. Below the minimum zoom,
            // everything except the attached spot is hidden. With spots present, they are shown
            // again and overlaps are recomputed, with no new request. With no spots, the callback
            // is notified and the flow continues to the pin jump.
            if (!isLatLngChanged(lastCenter, position.target)) {
                if (position.zoom < minZoomLevel) {
                    if (SpotDebug.enabled) {
                        new StringBuilder("RecommendSpotManager onCameraChangeFinish center is unchange zoom ").append(position.zoom).append("  hideRecommendMarker");
                    }
                    hideRecommendMarkers();
                    return;
                } else {
                    if (SpotDebug.enabled) {
                        new StringBuilder("RecommendSpotManager onCameraChangeFinish center is unchange zoom ").append(position.zoom).append("  calculateMarkerIntersection");
                    }
                    if (recommendSpots == null || recommendSpots.size() <= 0) {
                        notifyCameraChangeFinish(position);
                    } else {
                        showRecommendMarkers();
                        calculateMarkerIntersection();
                        return;
                    }
                }
            } else {
                if (SpotDebug.enabled) {
                    new StringBuilder("RecommendSpotManager onCameraChangeFinish center is change cur ").append(position.target.toString()).append("  last:").append(lastCenter);
                }
                // The loader learns the new center first, so its isInArea answer can exempt the
                // area from the zoom limit.
                boolean recommendLoaderAdsorbed = false;
                if (recommendLoader != null) {
                    recommendLoader.onCenterMoved(position.target);
                    recommendLoaderAdsorbed = recommendLoader.isInArea(position.target);
                }
                lastCenter = position.target;
                // For example, with the minimum at 15, zoom 14 and no area, only an address lookup
                // runs, the spots are cleared and the callback fires.
                if (!recommendLoaderAdsorbed && position.zoom < minZoomLevel) {
                    if (SpotDebug.enabled) {
                        new StringBuilder("RecommendSpotManager onCameraChangeFinish center is change zoom ").append(position.zoom).append("  clearRecommendSpots");
                    }
                    requestSpotsAt(position.target);
                    clearRecommendSpots();
                    notifyCameraChangeFinish(position);
                    return;
                }
            }
            if (recommendSpots != null && !recommendSpots.isEmpty()) {
                // Uses the distance rule, not an adsorbed snap. A successful snap ends the flow
                // without a new request.
                isAttached = checkAndAttach(position.target, recommendSpots, false);
                if (SpotDebug.enabled) {
                    new StringBuilder("RecommendSpotManager onCameraChangeFinish checkAndAttach ").append(isAttached);
                }
                if (isAttached) {
                    return;
                }
                startRippleAnimations();
            }
            // Without a pin there is nothing to animate, so the request is made at once.
            if (centerPinMarker == null || centerPinMarker.isRemoved()) {
                requestAtPosition(position, latLngCallback);
                return;
            }
            try {
                if (isDestroyed) {
                    return;
                }
                // A true return from the callback replaces the built-in jump and skips the request
                // that would follow it.
                if (pinAnimationCallback != null && pinAnimationCallback.handleAnimation(centerPinMarker, position.target)) {
                    return;
                }
                if (centerPinMarker != null) {
                    Point centerPoint = aMap.getProjection().toScreenLocation(position.target);
                    // Raises the animation target by 80 dp, rounded. For example, density 2.0
                    // gives 80 × 2 + 0.5 = 160.5, which truncates to 160 px.
                    centerPoint.y -= (int) (80 * context.getResources().getDisplayMetrics().density + 0.5f);

                    LatLng centerLocation = aMap.getProjection().fromScreenLocation(centerPoint);
                    Animation translateAnimation = new TranslateAnimation(centerLocation);
                    // Up-and-down curve: 0 maps to 0, 0.25 to 0.375, 0.5 to the peak of 0.5, 0.75
                    // to about 0.067, and 1 back to 0. The pin rises toward the raised point and
                    // returns to its place.
                    translateAnimation.setInterpolator(new Interpolator() {
                        @Override
                        public float getInterpolation(float input) {
                            float ratio = 0;
                            if (input <= 0.5) {
                                ratio = (float) ((0.5 - 2 * (0.5 - input) * (0.5 - input)));
                            } else {
                                ratio = (float) ((0.5 - Math.sqrt((input - 0.5f) * (1.5f - input))));
                            }
                            return ratio;
                        }
                    });
                    translateAnimation.setDuration(400);
                    centerPinMarker.setAnimation(translateAnimation);
                    centerPinMarker.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart() {

                        }

                        @Override
                        public void onAnimationEnd() {
                            // The request is posted to the main thread once the jump ends. A null
                            // handler after destroy skips it.
                            if (handler != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            requestAtPosition(position, latLngCallback);
                                        } catch (Throwable e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    });
                    if (requestManager != null) {
                        // When requestManager.getProvider() is null, current spots are cleared before the
                        // jump, as in requestRecommendSport.
                        if (requestManager.getProvider() == null) {
                            clearRecommendSpots();
                        }
                    }
                    centerPinMarker.startAnimation();
                }

            } catch (Throwable e) {
                SpotErrorReporter.report(e, getClass().getSimpleName(), "pinJumpAnimation");
            }

        } catch (Throwable e) {
            SpotErrorReporter.report(e, getClass().getSimpleName(), "onCameraChangeFinish");
        }

    }

    /**
     * Fires only on the two early exits above: an unchanged center with no spots, and a changed
     * center below the minimum zoom outside an area.
     */
    private void notifyCameraChangeFinish(CameraPosition position) {
        if (cameraChangeFinishCallback != null) {
            cameraChangeFinishCallback.onChangeFinish(position);
        }
    }

    /**
     * Below the minimum zoom, only an address lookup runs and the callback is skipped. Otherwise
     * the callback receives the target.
     */
    final void requestAtPosition(CameraPosition position, LatLngCallback latLngCallback) {
        if (position.zoom < minZoomLevel) {
            requestSpotsAt(position.target);
            return;
        }
        if (latLngCallback != null) {
            latLngCallback.onLatLng(position.target);
        }
    }

    /**
     * The attached spot stays shown and every other spot is hidden. While the center is snapped,
     * only the center part of each spot is toggled, through setCenterVisible.
     */
    private void hideRecommendMarkers() {
        try {
            for (RecommendSpot recommendSpot : recommendSpots) {
                if (attachedSpot != null && attachedSpot == recommendSpot) {
                    if (isAttached) {
                        recommendSpot.setCenterVisible(true);
                    } else {
                        recommendSpot.setVisible(true);
                    }
                } else {
                    if (isAttached) {
                        recommendSpot.setCenterVisible(false);
                    } else {
                        recommendSpot.setVisible(false);
                    }
                }
            }
        } catch (Throwable e) {
            SpotErrorReporter.report(e, getClass().getSimpleName(), "hideRecommendMarker");
        }
    }

    /**
     * Mirrors hideRecommendMarkers but shows every spot. While the center is snapped, only the
     * center parts are shown.
     */
    private void showRecommendMarkers() {
        try {
            for (RecommendSpot recommendSpot : recommendSpots) {
                if (isAttached) {
                    recommendSpot.setCenterVisible(true);
                } else {
                    recommendSpot.setVisible(true);
                }
            }
        } catch (Throwable e) {
            SpotErrorReporter.report(e, getClass().getSimpleName(), "pinJumpAnimation");
        }
    }

    /**
     * Decides whether target snaps to a spot. If auto-snap is off and the center is neither in an
     * area nor adsorbed, it only reports whether the previous attached spot is still at target. An
     * adsorbed snap takes the first spot and its info distance. Otherwise the nearest visible spot
     * is picked, in screen pixels or meters.
     */
    private boolean checkAndAttach(LatLng target, List<RecommendSpot> recommendSpots, boolean isAdsorbed) {
        if (recommendSpots == null || recommendSpots.isEmpty()) {
            return false;
        }
        boolean needAttach = false;
        try {
            boolean isInArea = false;
            if (recommendLoader != null) {
                isInArea = recommendLoader.isInArea(target);
            }
            // Any one of auto-snap, being inside an area, or the adsorbed flag enables snapping.
            if (autoAttachEnabled || isInArea || isAdsorbed) {
                RecommendSpot recommendSpot = recommendSpots.get(0);
                if (isAdsorbed) {
                    double distance = recommendSpot.getRecommendSpotInfo().distance;
                    attachToSpot(target, recommendSpot, distance, isAdsorbed);
                    needAttach = true;
                } else {
                    double distance = -1;
                    int pos = 0;
                    Point screenPoint = aMap.getProjection().toScreenLocation(target);
                    for (RecommendSpot rs : recommendSpots) {
                        if (!rs.isVisible()) continue;

                        double tempDistance = 0;
                        // Pixel mode uses Euclidean screen distance. For example, dx 30 and dy 40
                        // give 50, which still snaps at the default offset of 50 because the
                        // comparison is <=. Any other mode uses meters.
                        if (attachDistanceMode == AttachDistanceUnit.ATTACH_DISTANCE_UNIT_PX) {
                            LatLng position = rs.getPosition();
                            Point markerStart = aMap.getProjection().toScreenLocation(position);
                            tempDistance = Math.sqrt(Math.pow((screenPoint.x - markerStart.x), 2) + Math.pow((screenPoint.y - markerStart.y), 2));
                        } else {
                            LatLng position = rs.getPosition();
                            tempDistance = AMapUtils.calculateLineDistance(position, target);
                        }

                        if (pos == 0) {
                            distance = tempDistance;
                            recommendSpot = rs;
                        } else {
                            if (tempDistance < distance) {
                                distance = tempDistance;
                                recommendSpot = rs;
                            }
                        }
                        pos++;
                    }
                    // Inside an area, the nearest spot is taken whatever its distance. If no spot
                    // is visible, distance stays -1 and the candidate stays the first, invisible
                    // spot, so only isInArea can snap to it.
                    if (isInArea || distance <= attachOffset && recommendSpot.isVisible()) {
                        attachToSpot(target, recommendSpot, distance, isAdsorbed);
                        needAttach = true;
                    }
                }
            } else {
                // With snapping disabled, the point still counts as attached while the previous
                // attached spot is at target within the isLatLngChanged tolerance.
                if (attachedSpot != null) {
                    if (!isLatLngChanged(attachedSpot.getPosition(), target)) {
                        needAttach = true;
                    }
                }
            }
        } catch (Throwable e) {
            SpotErrorReporter.report(e, getClass().getSimpleName(), "checkAndAttach2");
        }

        return needAttach;
    }

    /**
     * Marks the snap as in progress before moving the spot to the center, so onCameraChange events
     * that arrive meanwhile leave isAttached set. The edge padding is -1 when there is no loader.
     */
    private void attachToSpot(LatLng target, RecommendSpot recommendSpot, double distance, boolean isAdsorbed) {
        isAttaching = true;
        float bizEdgePadding = recommendLoader != null ? recommendLoader.getEdgePadding() : -1;
        recommendSpot.moveToCenter(bizEdgePadding);
        attachedSpot = recommendSpot;

        try {
            if (!isDestroyed) {
                // Only the chosen spot plays the attach animation. Every other spot's ripple is
                // stopped.
                for (RecommendSpot marker : recommendSpots) {
                    if (marker == attachedSpot) {
                        marker.startAttachAnim();
                        continue;
                    }
                    marker.stopRippleAnimation();
                }
            }
        } catch (Throwable e) {
            SpotErrorReporter.report(e, getClass().getSimpleName(), "stopRippleAnimation");
        }

        if (attachCallback != null) {
            attachCallback.attachedRecommendSpot(recommendSpot.getRecommendSpotInfo());
        }

        // The log records 0 for an adsorbed snap and 1 otherwise, along with the distance and its
        // unit mode.
        RecommendSpotInfo recommendSpotInfo = recommendSpot.getRecommendSpotInfo();
        if (recommendSpotInfo != null) {
            SpotUsageLog.logAttach(context, target, recommendSpotInfo.getTitle(), recommendSpotInfo.location,
                    distance, attachDistanceMode, isAdsorbed ? 0 : 1);
        }
    }

    /**
     * A null on either side counts as a change, so the first comparison after start-up always
     * reports a move. A move is anything over 0.000005 degrees on either axis. For example, a
     * latitude difference of 0.000004 counts as no change.
     */
    private static boolean isLatLngChanged(LatLng before, LatLng after) {
        if (before == null || after == null) {
            return true;
        }
        if (SpotDebug.enabled) {
            new StringBuilder("RecommendSpotManager checkLatLngChange before:").append(before.toString()).append("  after:").append(after.toString());
        }
        double deltaLon = Math.abs(before.longitude - after.longitude);
        double deltaLat = Math.abs(before.latitude - after.latitude);
        if (deltaLon > 0.000005 || deltaLat > 0.000005) {
            return true;
        }
        return false;
    }

    public boolean isAttaching() {
        return isAttaching;
    }

    /**
     * Read by checkAndAttach on its next call. Area and adsorbed snaps still happen when this is
     * off.
     */
    public void setAutoAttachEnable(boolean enabled) {
        autoAttachEnabled = enabled;
    }

    /**
     * Takes effect with the next query result, where it decides whether the result's adsorbed flag
     * is used.
     */
    public void setBusinessAreaAdsorbEnable(boolean enabled) {
        this.businessAreaAdsorbEnabled = enabled;
    }

    /**
     * Forwarded to SpotFinder. It does nothing after destroy, because requestManager is null by
     * then.
     */
    public void setRequestRecommendSpotListener(RequestRecommendSpotListener listener) {
        if (requestManager != null) {
            requestManager.setRequestListener(listener);
        }
    }

    /**
     * Also decides whether BusinessAreas' area test is needed to keep spots shown.
     */
    public void setZoomLevel(int minZoomLevel) {
        this.minZoomLevel = minZoomLevel;
    }

    public void setSpotCount(int spotCount) {
        this.spotCount = spotCount;
    }

    /**
     * Values of zero or less are ignored and the previous radius is kept.
     */
    public void setRecommendSpotSearchRadius(int radius) {
        if (radius > 0) {
            searchRadius = radius;
        }
    }

    /**
     * Switches to meter mode and stores the value as given, without the 5-to-100 clamp that
     * setAttachDistance applies.
     */
    public void setAttachOffsetDistance(int percentage) {
        attachOffset = percentage;
        attachDistanceMode = AttachDistanceUnit.ATTACH_DISTANCE_UNIT_M;
    }

    /**
     * Switches to pixel mode and stores the value as given.
     */
    public void setAttachOffsetPixel(int pixels) {
        attachOffset = pixels;
        attachDistanceMode = AttachDistanceUnit.ATTACH_DISTANCE_UNIT_PX;
    }

    /**
     * Meter values are clamped to the range 5 to 100; for example, 3 becomes 5 and 250 becomes
     * 100. Any other mode stores the value as is. checkAndAttach measures pixels only for the
     * pixel mode and meters for every other value.
     */
    public void setAttachDistance(int distance, int distanceMode) {
        attachDistanceMode = distanceMode;
        if (distanceMode == AttachDistanceUnit.ATTACH_DISTANCE_UNIT_M) {
            attachOffset = Math.max(5, Math.min(100, distance));
        } else {
            attachOffset = distance;
        }
    }

    /**
     * Forwarded to SpotFinder. It does nothing after destroy.
     */
    public void setRecommendSpotDisplayMode(int displayMode) {
        if (requestManager != null) {
            requestManager.setDisplayMode(displayMode);
        }
    }

    /**
     * Forwarded to SpotFinder as the custom provider's timeout. It does nothing after destroy.
     */
    public void setRequestCustomRecommendSpotTimeout(long timeout) {
        if (requestManager != null) {
            requestManager.setProviderTimeout(timeout);
        }
    }

    public void setAttachRecommendSpotCallback(AttachRecommendSpotCallback callback) {
        this.attachCallback = callback;
    }

    public void setOnAreaChangedListener(OnAreaChangedListener listener) {
        this.areaChangedListener = listener;
    }

    public void setPinMarkerAnimationCallback(PinMarkerAnimationCallback callback) {
        this.pinAnimationCallback = callback;
    }

    /**
     * Delegates to the loader and returns false only when no loader exists.
     */
    public boolean selectArea(String areaId) {
        if (recommendLoader != null) {
            return recommendLoader.selectArea(areaId);
        }
        return false;
    }

    public Marker getCenterPinMarker() {
        return centerPinMarker;
    }

    public boolean isAttached() {
        return isAttached;
    }

    public void setCameraChangeFinishCallback(CameraChangeFinishCallback callback) {
        cameraChangeFinishCallback = callback;
    }

    /**
     * Remembers the target's hash so the fence listener can drop answers to older lookups, then
     * asks SpotFinder for an address within searchRadius. It does nothing after destroy.
     */
    private void requestSpotsAt(LatLng target) {
        lastRequestHash = target.hashCode();
        if (requestManager != null) {
            requestManager.requestAddress(lastRequestHash, target, searchRadius);
        }
    }

    /**
     * Sets isDestroyed first, so in-flight results and camera callbacks return early. It then
     * tears down the query manager, spots, loader, pin and listeners. Session code 1 is logged,
     * against the 0 logged by the constructor.
     */
    public void destroy() {
        try {
            isDestroyed = true;
            if (requestManager != null) {
                requestManager.destroy();
                requestManager = null;
            }

            clearRecommendSpots();
            if (recommendSpots != null) {
                recommendSpots.clear();
            }
            if (recommendLoader != null) {
                recommendLoader.destroy();
            }
            if (centerPinMarker != null) {
                centerPinMarker.destroy();
            }
            if (mapStatusListeners != null) {
                mapStatusListeners.clear();
            }
            SpotUsageLog.logSession(context, 1);
            attachCallback = null;
            pinAnimationCallback = null;
            handler = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Only an adsorbed value of 1 sets isAdsorbed. When areas are visible and the result carries
     * areas, the loader takes them and the result's spots are not applied here. When there are no
     * areas, the loader is cleared and the spots are applied.
     */
    private void handleRequestResult(SpotQueryResult result) {
        if (isDestroyed) {
            return;
        }
        if (businessAreaAdsorbEnabled) {
            isAdsorbed = result.adsorbed == 1;
        } else {
            isAdsorbed = false;
        }
        if (options.isAreaVisible() && recommendLoader != null) {
            if (result.areas == null || result.areas.size() <= 0) {
                recommendLoader.clear();
            } else {
                recommendLoader.setAreas(result.areas);
                if (areaChangedListener != null) {
                    // The listener is called only when at least one non-null area remains. Any
                    // exception it throws is printed and not passed on.
                    List<AreaInfo> areaInfos = SpotUtils.nonNullAreas(result.areas);
                    if (areaInfos != null && areaInfos.size() > 0) {
                        try {
                            areaChangedListener.onAreaChanged(areaInfos);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                }
                return;
            }
        }
        // Null entries are dropped before the spots are applied. An empty list then clears the
        // spots and triggers an address lookup.
        List<RecommendSpotInfo> spots = SpotUtils.nonNullSpots(result.spots);
        onSpotsLoaded(spots);
    }


    /**
     * Orders spots by ascending latitude. updateMarkerSides uses it to sort spots that share a
     * meridian.
     */
    final class LatitudeComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            RecommendSpot m1 = (RecommendSpot) o1;
            RecommendSpot m2 = (RecommendSpot) o2;
            double lat1 = m1.getPosition().latitude;
            double lat2 = m2.getPosition().latitude;
            return Double.compare(lat1, lat2);
        }
    }

    /**
     * Entering an area feeds that area's spots through the same path as query results. Leaving an
     * area clears every spot.
     */
    private final class SpotLoaderCallback implements BusinessAreas.Callback {
        @Override
        public final void onAreaEntered(AreaSpots result) {
            List<RecommendSpotInfo> recommendSpots = SpotUtils.nonNullSpots(result.getSpots());
            onSpotsLoaded(recommendSpots);
        }

        @Override
        public final void onAreaLeft() {
            clearRecommendSpots();
        }
    }

    /**
     * Values for setRecommendSpotDisplayMode, which forwards them unchanged to
     * SpotFinder.setDisplayMode.
     */
    public class RecommendSpotDisplayMode {
        /** 只显示自定义推荐点 **/
        public static final int ONLY_CUSTOM = 1;
        /** 推荐点和自定义推荐点都显示 **/
        public static final int ALL = 2;
    }

    /**
     * Selects how checkAndAttach measures distance. Pixel mode is the default.
     */
    public class AttachDistanceUnit {
        public static final int ATTACH_DISTANCE_UNIT_M = 1;   // 根据直线距离进行吸附
        public static final int ATTACH_DISTANCE_UNIT_PX = 2;  // 根据屏幕像素距离进行吸附
    }

    /**
     * Called by onMarkerClick with the clicked spot's info before the camera snaps.
     */
    public interface OnRecommendSpotClickListener {
        boolean onRecommendSpotClick(RecommendSpotInfo spotInfo);
    }

    /**
     * Receives the non-null areas of a query result while areas are visible.
     */
    public interface OnAreaChangedListener {
        void onAreaChanged(List<AreaInfo> areaInfos);
    }

    /**
     * attachedRecommendSpot fires from attachToSpot on every snap. attachedRecommendSpotFailed
     * fires from the fence listener with the address from the newest lookup.
     */
    public interface AttachRecommendSpotCallback {
        void attachedRecommendSpot(RecommendSpotInfo spotInfo);

        void attachedRecommendSpotFailed(RegeocodeAddress addr);
    }

    /**
     * Set through setCameraChangeFinishCallback and called only from notifyCameraChangeFinish.
     */
    public interface CameraChangeFinishCallback {
        void onChangeFinish(CameraPosition cameraPosition);
    }

    /**
     * Given the pin and the camera target at the end of a move.
     */
    public interface PinMarkerAnimationCallback {

        boolean handleAnimation(Marker marker, LatLng target);
    }

    /**
     * Returns a constant string. Nothing else in this class reads it.
     */
    public String getVersion() {
        return "1.5.0";
    }
}
