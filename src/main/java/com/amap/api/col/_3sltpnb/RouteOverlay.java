/*
 * Draws a ride's route on an AMap map and keeps the camera fitted to it, using start and end
 * markers, a RouteDrawer for the polylines, a CarController for the moving car and a
 * WayPointOverlay for way points. updateData takes each RouteResult, caches its route and passed
 * points, works out where the car sits on the route and hands that to the CarController, then
 * posts messages to a private HandlerThread. On that thread, message 2 polls every 120 ms and
 * draws the route while updatePending is set, message 0 restarts that polling after a new route,
 * and message 1 fits the camera every refreshInterval unless the map is being touched. routePoints
 * is read on that thread while updateData replaces its contents, and it is a CopyOnWriteArrayList.
 * After destroy the handler is null, so no more messages are posted, and updateData returns at its
 * guard because drawer and carController are null.
 */
package com.amap.api.col._3sltpnb;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Pair;
import android.view.MotionEvent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.col.passenger.ErrorReporter;
import com.amap.api.col.passenger.PassengerRouteInfo;
import com.amap.api.col.passenger.PassengerWayPoint;
import com.amap.api.col.passenger.RouteCallback;
import com.amap.api.col.passenger.RouteLog;
import com.amap.api.col.passenger.RouteResult;
import com.amap.api.col.passenger.RouteSegment;
import com.amap.api.col.passenger.RouteUtils;
import com.amap.api.col.passenger.WayPointOverlay;
import com.amap.sctx.RouteOverlayOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 路径数据展示与路径绘制类
 */

public final class RouteOverlay implements AMap.OnMapTouchListener {

    /**
     * Period in milliseconds of the repeating message-1 camera fit; it starts at 10000 and
     * setRefreshInterval keeps it at 3000 or more.
     */
    private int refreshInterval; // 自动缩放地图的间隔

    /**
     * Copy of the latest RouteResult passed points, created on the first update that carries them;
     * each such update replaces the contents rather than appending to them.
     */
    private List<LatLng> trailPoints;
    private boolean markersVisible;  //是否添加起终点 Marker
    private boolean updating;
    /**
     * Gate for the 120 ms draw poll: scheduleRefresh draws only while this is true. updateData and
     * removeRoutePolyline clear it, and setUpdatePending sets it from outside.
     */
    private boolean updatePending;  //是否需要重绘路线
    private Handler handler;
    private HandlerThread handlerThread;
    /**
     * Visibility of the start marker, end marker and car, saved by hideOverlay so showOverlay can
     * restore it; all three are false until hideOverlay first runs.
     */
    boolean startVisible;
    boolean endVisible;
    boolean driverVisible;
    protected boolean drawPassedTrace;
    private boolean autoZoomToSpan;
    /**
     * True between ACTION_DOWN and ACTION_UP; while it is set, message 1 skips its camera fit so
     * the map does not move under the user's finger.
     */
    private boolean touching;

    /**
     * Cached route points: replaced in updateData, read on the handler thread by scheduleRefresh
     * and zoomToSpan, and handed to callers by getRoutePoints.
     */
    private CopyOnWriteArrayList<LatLng> routePoints;
    private Marker startMarker;
    private Marker endMarker; //终点的Marker
    protected AMap map;
    private RouteDrawer drawer;
    private int marginLeft;
    private int marginRight;
    private int marginTop;
    private int marginBottom;
    private Context context;
    private RouteOverlayOptions options;
    private CarController carController;
    private LatLng startPoint; //起点
    private LatLng endPoint; //终点
    private RouteCallback callback;
    private boolean forceLines; // 有分段信息时直接按分段画线
    private boolean dirty; // 轨迹绑定状态是否dirty
    private LatLng carPosition;
    private WayPointOverlay traceManager;
    private boolean uploading;
    /**
     * Taken from RouteResult.getOrderState or set by setRouteType; it picks the branch in
     * updateData and the zoom targets in getZoomFlags, and message 1 fits the camera only when it
     * is above 0.
     */
    private int routeType;
    /**
     * Taken from RouteResult.getOrderType; it is read only in getZoomFlags for route type 1 while
     * uploading, where a value of 1 drops the start point from the fit.
     */
    private int routeStatus;
    private int updateStage; // 路线更新阶段，影响缩放范围
    /**
     * Lets the first update that is not a new route start the message-1 zoom loop, once.
     */
    private boolean firstUpdate; // 标识是否是第一次更新
    private int retryCount;
    private RouteResult routeData;
    /**
     * Extra point added to the camera fit for route types 1, 2 and 5 when not uploading.
     */
    private LatLng focusPoint;
    private boolean forceZoomToSpan; // 路线更新后是否强制缩放
    /**
     * In route type 1 without uploading, any nonzero mode drops the car and the remaining route
     * from the camera fit.
     */
    private int mode;
    private boolean alwaysDraw;


    /**
     * 初始化，开始可以什么都没有。
     */
    public RouteOverlay(Context context, AMap map, RouteOverlayOptions routeOverlayOptions,
                           LatLng startPoint, LatLng endPoint, RouteCallback callback) {

        markersVisible = false;
        updating = false;
        updatePending = false;
        drawPassedTrace = false;
        touching = false;
        forceLines = false;
        dirty = true;
        refreshInterval = 10 * 1000;
        retryCount = 0;
        updateStage = 0;
        firstUpdate = true;
        routeData = null;
        autoZoomToSpan = true;
        forceZoomToSpan = true;
        // Default camera-fit margins passed to calculateZoomToSpanLevel in zoomToSpan; they stay
        // in force when the options give -1 as the left margin.
        marginLeft = 200;
        marginRight = 200;
        marginTop = 300;
        marginBottom = 100;
        alwaysDraw = false; // 筛选后没有路径点时也更新一次车辆位置

        this.map = map;
        this.options = routeOverlayOptions;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.context = context;
        this.callback = callback;
        uploading = false;
        updating = false;
        // Set true here after the earlier false so that addStartMarker and addEndMarker below can
        // add the markers.
        markersVisible = true;
        routePoints = new CopyOnWriteArrayList<LatLng>();
        if (map != null) {
            map.addOnMapTouchListener(this);
        }
        // Without options none of drawer, traceManager and carController is built, so they stay
        // null, most public methods do nothing, and updateData returns at its guard.
        if (options != null) {
            autoZoomToSpan = options.isAutoZoomToSpanEnable();
            drawer = new RouteDrawer(map, options, this, callback, updating);
            traceManager = new WayPointOverlay(map, options);
            drawPassedTrace = options.isDrawPassedTrace();
            if (options.is3DModeOpen() && options.getGl3DModelOptions() == null) {
                options.setGL3DModelOptions(RouteUtils.createCarModel(context));
            }
            carController = new CarController(map, this, options);
            // A zero or negative distance from the options leaves the controller's own value in
            // place.
            if (options.getIgnoreCarAnimationDistance() > 0) {
                int ignoreCarAnimationDistance = options.getIgnoreCarAnimationDistance();
                if(carController!=null){
                    carController.setIgnoreAnimationDistance(ignoreCarAnimationDistance);
                }
            }
            // Initial car animation duration; each updateData later replaces it with its own
            // clamped interval.
            carController.setDuration(options.getIntervalRefreshDriverPosition());

            if (options.getMarginLeft() != -1) {
                setMargin(options.getMarginLeft(), options.getMarginRight(),
                        options.getMarginTop(), options.getMarginBottom());
            }
            forceZoomToSpan =  options.isForceZoomToSpanWhenRouteUpdate();
            // The markers are added only here, once options are known, because their icons come
            // from the options.
            addStartMarker();
            addEndMarker();

        }
        // All redraw and camera-fit work runs on this dedicated thread, not on the thread that
        // calls updateData.
        handlerThread = new HandlerThread("RouteOverlay");
        handlerThread.start();
        // Message 0 starts drawing after a new route and may request a forced fit, message 1 fits
        // the camera and reposts itself, and message 2 polls drawing every 120 ms. Any Throwable
        // in a handler run is printed, not rethrown.
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public final void handleMessage(Message msg) {
                try {
                    switch (msg.what) {
                        // repeat redrawing polyline
                        case 2:
                            // Keeps the poll alive: scheduleRefresh reposts message 2 on every
                            // run.
                            scheduleRefresh(false);
                            break;
                        case 0:
                            if (routeData != null) {
                                List<PassengerRouteInfo> segments =
                                        routeData.getRouteInfos();
                                boolean delayUpdate = forceLines && null != segments
                                        && segments.size() > 0;
                                // With forceLines set and segments present, the route is drawn
                                // from the segments. The normal redraw then starts only if
                                // routeData.getDriverPosition() is non-null. Without that, polling for redraws
                                // does not start from this message.
                                if (delayUpdate) {
                                    //segments 存在时直接按分段画线
                                    drawer.setAlternatives(segments);
                                    if (routeData.getDriverPosition() != null) {
                                        scheduleRefresh(true);
                                    }
                                } else {
                                    scheduleRefresh(true);
                                }
                                if (forceZoomToSpan) {
                                    // arg1 set to 1 forces the fit in message 1 even when
                                    // autoZoomToSpan is off; the delay is 0, so it runs right
                                    // after this message.
                                    RouteOverlay.this.sendMessage(1, 0, 1);
                                }
                            }
                            break;
                        case 1:
                            // auto zoom to span all the markers
                            if (!touching && routeType > 0) {
                                if (autoZoomToSpan || msg.arg1 > 0) {
                                    // When the drawer holds alternative routes, the camera fits
                                    // those instead of the car-based span.
                                    if (null != drawer && drawer.hasAlternatives()) {
                                        drawer.zoomToAlternatives();
                                    } else if (null != carController) {
                                        zoomToSpan();
                                    }
                                }
                            }
                            // The repost uses arg1 0, so later runs fit only while autoZoomToSpan
                            // is on; sendMessage first removes any pending message 1, so only one
                            // loop runs at a time.
                            RouteOverlay.this.sendMessage(1, refreshInterval, 0);
                            break;
                        default:
                            break;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
        };
    }

    /**
     * 加入起点
     */
    private void addStartMarker() {
        // No marker is made while markersVisible is false or the start point is null;
        // setStartPoint tries again when a marker is missing.
        if (!markersVisible || startPoint == null) {
            return;
        }
        BitmapDescriptor startDescriptor = null;
        if (options != null) {
            startDescriptor = options.getStartPointDescriptor();
        }
        // A missing or invalid descriptor from the options falls back to the bundled start image.
        if (!RouteUtils.isDescriptorValid(startDescriptor)) {
            startDescriptor = BitmapDescriptorFactory.fromAsset("amap_sctx_start.png");
        }
        startMarker = map.addMarker(new MarkerOptions().position(startPoint).title("start")
                .snippet("start point")
                .icon(startDescriptor)
        );
    }

    /**
     * 加入终点
     */
    private void addEndMarker() {
        if (!markersVisible || endPoint == null) {
            return;
        }
        BitmapDescriptor endDescriptor = null;
        if (options != null) {
            endDescriptor = options.getEndPointDescriptor();
        }
        if (!RouteUtils.isDescriptorValid(endDescriptor)) {
            endDescriptor = BitmapDescriptorFactory.fromAsset("amap_sctx_end.png");
        }
        endMarker = map.addMarker(new MarkerOptions().position(endPoint)
                .title("end").snippet("end point")
                .icon(endDescriptor)
        );
    }

    /**
     * With alwaysDraw set, updateData still moves the car to the raw driver position when no
     * position on the route was found.
     */
    public final void setAlwaysDraw(boolean alwaysDraw) {
        this.alwaysDraw = alwaysDraw;
    }

    /**
     * Same as the three-argument form with justTrail false.
     */
    public final synchronized void updateData(RouteResult routeResult, boolean newLine) {
        updateData(routeResult, newLine, false);
    }

    /**
     * 收到路径点而更新线
     * @param routeResult 路径数据
     * @param newRoute 是否是新路线
     * @param justTrail 只更新路径数据，不处理路线点和车辆动画
     */
    public final synchronized void updateData(RouteResult routeResult,
                                 boolean newRoute, boolean justTrail) {
        // The animation interval comes from the upload interval while uploading and from the
        // refresh interval otherwise; with no options it is 10000, which the five-argument form
        // then clamps anyway.
        updateData(routeResult, newRoute, false,
                justTrail, options != null ?
                        (uploading ? options.getIntervalUploadDriverPosition() : options.getIntervalRefreshDriverPosition()) :
                        10 * 1000);
    }

    /**
     * 收到路径点而更新线
     * @param routeResult 路径数据
     * @param newRoute 是否是新路线
     * @param shouldClear 只更新车辆位置时，是否先清除路线
     * @param justTrail 只更新路径数据，不处理路线点和车辆动画
     * @param interval 车辆动画时长
     */
    public final synchronized void updateData(RouteResult routeResult,
                                 boolean newRoute, boolean shouldClear,
                                 boolean justTrail, int interval) {

        try {
            // A trail-only update needs just the result and the drawer; a full update also needs a
            // driver position and the car controller, because it moves the car.
            if (justTrail) {
                if (routeResult == null || drawer == null) {
                    return;
                }
            } else {
                if (routeResult == null || routeResult.getDriverPosition() == null
                        || drawer == null || carController == null) {
                    return;
                }
            }

            // updatePending is cleared here, so the draw poll stays idle until something sets it
            // again.
            this.routeData = routeResult;
            this.updatePending = false;
            this.updateStage = 2;

            // Traffic segments replace the drawer's segments only when non-empty, so an empty or
            // null list keeps the previous ones.
            List<RouteSegment> segments = routeResult.getTrafficSegments();
            // 如果有 segment,则直接用图扎点
            if (segments != null && segments.size() > 0 && drawer != null) {
                drawer.setSegments(segments);
            }
            List<LatLng> originPoints = routeResult.getRoutePoints();
            // routeType takes the order state and routeStatus takes the order type.
            routeType = routeResult.getOrderState();
            routeStatus = routeResult.getOrderType();

            if (carController != null) {
                //动画时长限制在 3 到 10 秒之间
                interval = Math.max(3000, Math.min(interval, 10000));
                carController.setDuration(interval);
            }

            if (!justTrail) {
                // 路线类型不为 1 和 3 时，重置路线后直接交给车辆动画
                if (originPoints != null && routeData.getDriverPosition() != null && routeType != 1 &&
                        routeType != 3) {
                    retryCount = 0;
                    clearRoute();
                    resetTrace();
                    carController.setRoute(originPoints);
                    carController.moveTo(routeData.getDriverPosition());
                    return;
                }
                // 直接刷一段指定路径的情况
                if (originPoints != null && originPoints.size() > 1 && newRoute) {
                    if (carController != null) {
                        carController.restart();
                    }
                    clearRoute();
                }
                // A null list keeps the previous trail; a non-null one replaces it.
                List<LatLng> trails = routeResult.getPassedPoints();
                if (null != trails){
                    if (trailPoints == null){
                        trailPoints = new ArrayList<LatLng>();
                    }
                    trailPoints.clear();
                    trailPoints.addAll(trails);
                }
            }

            if (drawer != null) {
                // The drawer is invalidated on every update that passed the guard, trail-only ones
                // included.
                drawer.invalidate();
            }
            CarRoutePosition displayPathSpan = null;
            if (!justTrail) {
                // The car position is found in one of three ways: from the index the result
                // supplies, by searching the new route points, or by searching the cached route
                // points.
                int driverRouteIndex = routeData.getDriverRouteIndex();
                if (routeData.hasDriverRouteIndex() && driverRouteIndex != -1) {
                    // routePoints still holds the previous update's points here, because it is
                    // replaced only further down, so this bearing comes from the cached route.
                    displayPathSpan =
                            new CarRoutePosition(routeData.getDriverRouteIndex(), routeData.getDriverPosition(), true);
                    // This reads cached route points driverRouteIndex and driverRouteIndex + 1, so
                    // driverRouteIndex must be below the cached list size minus one. If it is not,
                    // no bearing is set from the cached points.
                    if(!RouteUtils.isEmptyList(routePoints) && driverRouteIndex + 1 < routePoints.size()){
                        displayPathSpan.setBearing(RouteUtils.calculateBearing(routePoints.get(driverRouteIndex), routePoints.get(driverRouteIndex+1)));
                    }
                } else if (originPoints != null && originPoints.size() > 1) {
                    //用收到的原始点计算
                    displayPathSpan = RouteUtils.findCarOnRoute(originPoints, routeResult, newRoute, shouldClear);
                    if (null != displayPathSpan) {
                        displayPathSpan.setBearing(routeData.getBearing());
                    }
                } else {
                    //用缓存的路线点计算
                    displayPathSpan = RouteUtils.findCarOnRoute(routePoints, routeResult, newRoute, shouldClear);
                }

                // 如果经过筛选后发现没有要画的线了
                if (displayPathSpan == null && !alwaysDraw) {
                    return;
                }

                //当还没有路线时，记录下司机位置，有路线时司机点动画会纠正到路线上
                boolean isManuallyUpdatePosition;
                // Manual placement applies when the car has no marker yet and no route points
                // came; the car goes to the found position, or to the last stored carPosition,
                // which stays null until a position is found, and the method returns before the
                // route cache is touched.
                isManuallyUpdatePosition = carController.getMarker() == null &&
                        (originPoints == null || originPoints.size() == 0);
                if (isManuallyUpdatePosition) {
                    //如果有筛选后的路径点，司机位置显示在该点上
                    if (displayPathSpan != null) {
                        carPosition = displayPathSpan.getPosition();
                    }
                    carController.moveTo(carPosition);
                    return;
                }

                // A null list keeps the cache, while an empty list clears it.
                if (originPoints != null) {
                    routePoints.clear();
                    routePoints.addAll(originPoints);
                }

                if (displayPathSpan != null) {
                    // The whole route is handed over only when the found position covers it and
                    // the car is already following a route or the route is new; otherwise the car
                    // just moves, with the polyline removed first if shouldClear is set, keeping
                    // alternatives.
                    boolean updateWholeRoute = displayPathSpan.isWholeRoute() && (carController.isFollowingRoute() || newRoute);
                    if (updateWholeRoute) {
                        //更新整条路线
                        carController.update(routePoints, displayPathSpan, newRoute, routeType);
                    } else {
                        //只更新位置
                        if (shouldClear) {
                            removeRoutePolyline(false);
                        }
                        carController.moveTo(displayPathSpan.getPosition());
                    }
                } else if(alwaysDraw){
                    //设置起点位置
                    carController.moveTo(routeResult.getDriverPosition());
                }
            }
            // 新路线时要重新绘图
            if (newRoute && null != handler) {
                //发送消息通知画点
                handler.removeMessages(2);
                sendMessage(0, 0, 0);
                return;
            }
            // The first update that is not a new route starts the message-1 zoom loop with no
            // delay.
            if (firstUpdate) {
                sendMessage(1, 0, 0);
                firstUpdate = false;
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // Errors are reported and swallowed, so the caller never sees a failed update.
            ErrorReporter.report(t, this.getClass().getSimpleName(), "updateData");
        }
    }

    /**
     * 更新 segment 信息
     */
    public final void updateSegments(List<RouteSegment> segments) {
        // Same rule as in updateData: a null or empty list keeps the drawer's current segments.
        if (segments != null && segments.size() > 0  && drawer != null) {
            drawer.setSegments(segments);
        }
    }

    /**
     * 清空轨迹点
     */
    private void clearRoute() {
        if (null != carController) {
            // Order: the car's progress is reset, the passed trail is emptied, then the route
            // polyline, its alternatives and the car's route are removed.
            carController.resetProgress();
        }
        if (null != trailPoints) {
            trailPoints.clear();
        }
        removeRoutePolyline(true);
    }

    /**
     * 重置途经点
     */
    private void resetTrace() {
        if (null != traceManager) {
            traceManager.clearMarkers();
        }
    }

    /**
     * 把所有 Overlay 的可见元素先隐藏（比如页面跳转时）
     */
    public final void hideOverlay() {
        // Each element's current visibility is saved before it is hidden, so showOverlay can
        // restore it.
        if (null != startMarker) {
            startVisible = startMarker.isVisible();
            startMarker.setVisible(false);
        }
        if (null != endMarker) {
            endVisible = endMarker.isVisible();
            endMarker.setVisible(false);
        }
        if (null != drawer) {
            drawer.hide();
        }
        if (null != carController) {
            driverVisible = carController.isVisible();
            carController.setVisible(false);
        }
    }

    /**
     * 把所有 Overlay 的可见元素显示（比如页面跳转回来时）
     */
    public final void showOverlay() {
        // Restores what hideOverlay saved; called without an earlier hideOverlay, it hides the
        // markers and car, because the saved flags start false.
        if (null != startMarker) {
            startMarker.setVisible(startVisible);
        }
        if (null != endMarker) {
            endMarker.setVisible(endVisible);
        }
        if (null != drawer) {
            drawer.show();
        }
        if (null != carController) {
            carController.setVisible(driverVisible);
        }
    }

    /**
     * Fits the camera to the drawer's alternative routes right away, on the caller's thread.
     */
    public final void resetDrawer() {
        if (null != map && null != drawer) {
            drawer.zoomToAlternatives();
        }
    }

    /**
     * 更新起点
     */
    public final void setStartPoint(LatLng start) {
        // The marker is created on first use; if it still cannot be made because the point is null
        // or markers are off, setPosition throws and the catch only prints it.
        try {
            startPoint = start;
            if (startMarker == null) {
                addStartMarker();
            }
            if (null != start){
                if(RouteLog.debugEnabled){
                    RouteLog.debug("RouteOverlay setStartPoint "+start.toString(),uploading);
                }
            }
            startMarker.setPosition(startPoint);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 更新终点
     */
    public final void setEndPoint(LatLng end) {
        // Same flow as setStartPoint, applied to the end marker.
        try {
            endPoint = end;
            if (endMarker == null) {
                addEndMarker();
            }
            if (null != end){
                if(RouteLog.debugEnabled){
                    RouteLog.debug("RouteOverlay setEndPoint "+end.toString(),uploading);
                }
            }
            endMarker.setPosition(endPoint);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public final void setStartMarkerVisible(boolean visible) {
        if (null != startMarker) {
            startMarker.setVisible(visible);
        }
    }

    /**
     * Returns null when there are no options or after destroy, because carController is then null.
     */
    public final BasePointOverlay getCarOverlay() {
        if (null != carController) {
            return carController.getMarker();
        }
        return null;
    }
    public final Marker getStartMarker() {
        return startMarker;
    }

    public final Marker getEndMarker() {
        return endMarker;
    }

    public final void setRefreshInterval(int interval) {
        // Example: 1000 becomes 3000, while 5000 stays 5000.
        refreshInterval = (interval < 3 * 1000) ? 3 * 1000 : interval;
    }

    /**
     * The margins take effect at the next zoomToSpan; the camera does not move here.
     */
    public final void setMargin(int left, int right, int top, int bottom) {
        if(RouteLog.debugEnabled){
            RouteLog.debug("RouteOveraly "+ " setMargin" + " left:"+left+" right:"+right +" top:"+top +" bottom:"+bottom,uploading);
        }
        this.marginLeft = left;
        this.marginRight = right;
        this.marginTop = top;
        this.marginBottom = bottom;
    }

    /**
     * The trail is drawn directly and is not stored in trailPoints.
     */
    public final void updateTrail(List<LatLng> trail) {
        if (drawer != null) {
            drawer.drawTrail(trail);
        }
    }

    /**
     * 功能概述: 清屏所有折线轨迹
     */
    public final void clearPolyline() {
        // Removes only the trail polyline; the route polyline stays.
        if (null != drawer) {
            drawer.removeTrail();
        }
    }

    public final void resetRoute() {
        removeRoutePolyline(true);
    }


    /**
     * 功能概述: 清屏路线折线
     */
    private void removeRoutePolyline(boolean clearAlternatives) {
        try {
            // Clearing the gate first stops the draw poll from redrawing what is being removed;
            // drawer and carController are built together in the constructor and both nulled in
            // destroy, so carController is set whenever drawer is.
            updatePending = false;
            if (drawer != null) {
                drawer.removeRoute(clearAlternatives);
                carController.setRoute(new ArrayList<LatLng>());
            }
        } catch (Throwable t) {
            ErrorReporter.report(t, this.getClass().getSimpleName(), "removeRoutePolyline");
        }

    }

    public final void removeOverlay() {
        // Removes the route, trail, way points and car marker, but keeps the start and end
        // markers, the handler thread and the touch listener, which only destroy releases.
        try {
            removeRoutePolyline(true);
            clearPolyline();
            resetTrace();
            if (null != carController) {
                carController.getMarker().remove();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 功能概述: 标记轨迹需要重刷
     */
    public final void markDirty() {
        dirty = true;
    }

    public final CarController getCarController() {
        return carController;
    }

    /**
     * Returns the live shared list, so callers see later updates.
     */
    public final CopyOnWriteArrayList<LatLng> getRoutePoints() {
        return routePoints;
    }

    public final List<LatLng> getTrailPoints() {
        return trailPoints;
    }

    public final void setDrawPassedTrace(boolean drawPassedTrace) {
        // The flag is stored and also passed on to the drawer.
        this.drawPassedTrace = drawPassedTrace;

        if (null != drawer) {
            drawer.setDrawPassedTrace(drawPassedTrace);
        }
    }

    public final boolean isDrawPassedTrace() {
        return drawPassedTrace;
    }

    /**
     * 功能概述: 是否有标记需要重画
     */
    public final boolean isDirty() {
        return dirty;
    }

    /**
     * Setting true lets the next 120 ms poll redraw the route.
     */
    public final void setUpdatePending(boolean updatePending) {
        this.updatePending = updatePending;
    }

    @Override
    public final void onTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
                if (autoZoomToSpan) {
                    sendMessage(1, refreshInterval, 0);
                }
                touching = false;
                break;
            default:
                break;
        }
    }

    private void scheduleRefresh(boolean firstly) {
        // Drawing needs the pending flag, a drawer and at least one cached point; in every case
        // the poll is reposted, so it runs until destroy quits the looper.
        if (updatePending && drawer != null && routePoints.size() > 0) {
            drawer.draw(firstly);
        }
        // 120 毫秒后再次检查
        sendMessage(2, 120, 0);
    }

    private void sendMessage(int what, long delay, int arg1) {
        if (null == handler) {
            return;
        }
        // Removing pending messages of the same kind keeps at most one of each queued, and a new
        // post resets the delay; for example, a message 1 due in 10 s is replaced by one posted
        // from ACTION_UP.
        handler.removeMessages(what);
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.arg1 = arg1;
        // arg1 is read only by message 1, where a positive value forces the fit.
        handler.sendMessageDelayed(msg, delay);
    }

    public final void setFocusPoint(LatLng focusPoint) {
        this.focusPoint = focusPoint;
    }

    /**
     * The value is overwritten by the next updateData, which takes it from the result's order
     * state.
     */
    public final void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public final void setAutoZoomToSpan(boolean autoZoomToSpan) {
        this.autoZoomToSpan = autoZoomToSpan;
    }

    public final void setForceZoomToSpan(boolean forceZoomToSpan) {
        this.forceZoomToSpan = forceZoomToSpan;
    }

    /**
     * 设置相关样式
     */
    public final void setRouteStyle(String routeId) {
        if (drawer != null) {
            drawer.focusRoute(routeId);
        }
    }

    /**
     * 有分段信息时直接按分段画线
     */
    public final void enableForceLines() {
        forceLines = true;
    }

    public final void zoomToSpan() {
        // Called on the handler thread by message 1 and on the caller's thread by setMode; the
        // route type picks which points the bounds cover.
        if (map == null) {
            return;
        }
        try {
            // 计算缩放策略
            ZoomTargets zoomFlags = getZoomFlags();
            LatLngBounds bounds = null;
            if (zoomFlags != null) {
                LatLngBounds.Builder builder = LatLngBounds.builder();
                if (zoomFlags.includeStart) {
                    builder.include(startMarker == null ? null : startMarker.getPosition());
                }
                if (zoomFlags.includeEnd) {
                    builder.include(endMarker != null ? endMarker.getPosition() : null);
                }
                if (zoomFlags.includeCar && carController != null) {
                    builder.include(carController.getPosition());
                }
                // Only points after the car's route index are included; with 10 points and car
                // index 3, points 4 to 9 are added, and an index at or past the end adds none.
                if (zoomFlags.includeRemainingRoute && routePoints != null && routePoints.size() > 0) {
                    // 只包含车辆之后剩余的路线点
                    List<LatLng> points = new ArrayList<LatLng>(routePoints);
                    int index;
                    if (carController != null) {
                        index = carController.getRouteIndex() + 1;
                    } else {
                        index = 0;
                    }
                    for (; index < points.size(); index++) {
                        builder.include(points.get(index));
                    }
                }
                if (zoomFlags.includeFocusPoint && focusPoint != null) {
                    builder.include(focusPoint);
                }
                bounds = builder.build();
            }
            int left = marginLeft;
            int right = marginRight;
            int top = marginTop;
            int bottom = marginBottom;
            if (RouteLog.debugEnabled) {
                RouteLog.debug("RouteOveraly " + " animate" + " left:" + left + " right:" + right + " top:"
                        + top + " bottom:" + bottom + " Bounds:" + String.valueOf(bounds), uploading);
            }
            // bounds is null only when getZoomFlags returned null for an unlisted route type, so
            // no camera move happens.
            if (bounds == null) {
                return;
            }
            //计算可适应地图的级别
            Pair<Float, LatLng> zoomPair = map.calculateZoomToSpanLevel(left, right, top, bottom,
                    bounds.southwest, bounds.northeast);
            if (zoomPair != null) {
                //最大级别
                float maxZoomLevel = 17f;
                if (options != null) {
                    maxZoomLevel = options.getMaxZoomLevelForAutoZoomToSpan();
                }
                final float level = Math.min(zoomPair.first, maxZoomLevel);
                // Bearing and tilt are reset to 0, so the fitted view is always north-up and flat.
                map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(
                        zoomPair.second).zoom(level).bearing(0).tilt(0).build()));
            }
        } catch (Throwable t) {
            ErrorReporter.report(t, this.getClass().getSimpleName(), "zoomSCTXSpan");
        }
    }

    public final void setMode(int mode) {
        // Stores the mode, then fits the camera at once on the caller's thread instead of waiting
        // for message 1.
        this.mode = mode;
        zoomToSpan();
    }

    /**
     * 移除掉所有view
     */
    public final void destroy() {
        try {
            // The inner try lets a failure in stopping the drawing or animation still reach the
            // thread shutdown and the releases below.
            try {
                //停止路线绘制
                updatePending = false;
                if (drawer != null) {
                    drawer.stop();
                }
                //停止司机动画
                if (carController != null) {
                    carController.pause();
                }
                //路线清空
                if (drawer != null) {
                    drawer.removeTrail();
                }
            } catch (Throwable t) {
                t.printStackTrace();
                ErrorReporter.report(t, this.getClass().getSimpleName(), "removeFromMap");
            }
            //线程退出
            if (handlerThread != null) {
                // Quitting the looper ends the draw and zoom loops; nulling handler makes any
                // later sendMessage do nothing.
                handlerThread.getLooper().quit();
                handler = null;
            }
            if (map != null) {
                // Unregistered so touches no longer reach this overlay after teardown.
                map.removeOnMapTouchListener(this);
            }
            //释放drawer
            if (drawer != null) {
                drawer.destroy();
                drawer = null;
            }

            //释放司机动画
            if (carController != null) {
                carController.destroy();
                carController = null;
            }
            //起点
            if (startMarker != null) {
                startMarker.remove();
                startMarker = null;
            }
            //终点
            if (endMarker != null) {
                endMarker.remove();
                endMarker = null;
            }
            //路线点
            if (routePoints != null) {
                routePoints.clear();
            }
            //轨迹点
            if (trailPoints != null) {
                trailPoints.clear();
            }
            //清除途径点
            if (traceManager != null) {
                traceManager.destroy();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, this.getClass().getSimpleName(), "destroy");
        }
    }

    public final void updateTrace(List<PassengerWayPoint> pointList) {
        // Existing way point markers are cleared before the new list is added, so the call
        // replaces rather than appends.
        if (traceManager != null) {
            traceManager.clearMarkers();
            traceManager.addWayPoints(pointList);
        }
    }

    /**
     * Per route type: 0 and 4 fit start and end; 1 fits car, remaining route and start, and
     * without uploading adds the focus point and, with nonzero mode, drops car and route, while
     * uploading with routeStatus 1 drops the start; 2 fits car and start plus remaining route
     * while uploading (and end when updateStage is 1), or the focus point otherwise; 3 fits car,
     * remaining route and end; 5 fits the car, plus the focus point without uploading; others
     * return null.
     */
    private ZoomTargets getZoomFlags(){
        // includeStart 起点, includeEnd 终点, includeRemainingRoute 剩余路线点, includeFocusPoint 关注点, includeCar 车辆
        ZoomTargets ret;
        switch (routeType) {
            case 0:
            case 4:
                ret = new ZoomTargets();
                ret.includeStart = true;
                ret.includeEnd = true;
                break;
            case 1:
                ret = new ZoomTargets();
                ret.includeCar = true;
                ret.includeRemainingRoute = true;
                ret.includeStart = true;
                if(!uploading) {
                    ret.includeFocusPoint = true;
                    if (mode != 0) {
                        ret.includeCar = false;
                        ret.includeRemainingRoute = false;
                    }
                }else{
                    if(routeStatus == 1){
                        ret.includeStart = false;
                    }
                }
                break;
            case 2:
                ret = new ZoomTargets();
                ret.includeCar = true;
                ret.includeStart = true;
                if (uploading) {
                    ret.includeRemainingRoute = true;
                    if (updateStage == 1) {
                        ret.includeEnd = true;
                    }
                } else {
                    ret.includeFocusPoint = true;
                }
                break;
            case 3:
                ret = new ZoomTargets();
                ret.includeCar = true;
                ret.includeRemainingRoute = true;
                ret.includeEnd = true;
                break;
            case 5:
                ret = new ZoomTargets();
                ret.includeCar = true;
                if (!uploading) {
                    ret.includeFocusPoint = true;
                }
                break;
            default:
                ret = null;
                break;

        }
        return ret;
    }

}
