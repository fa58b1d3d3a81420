/*
 * Shows a ride order's route on a map for the passenger. It polls for or receives the driver's
 * route and position, draws them through a RouteOverlay, and lets the passenger change the
 * boarding point, the destination, the way points and the chosen route. Public methods run on the
 * caller's thread and post work to ActionHandler on its own HandlerThread, which sends requests
 * through PassengerRouteManager2. That requester posts results to ResultHandler on a second
 * HandlerThread, which updates routeState, the point fields and the overlays. Message 1001
 * re-posts itself every refreshIntervalMs while orderState is below 4, which forms the polling
 * loop. A separate select overlay, selectState and select callback handle route choice, and
 * destroy must be called to stop both threads.
 */
package com.amap.api.col.passenger;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.col._3sltpnb.RouteOverlay;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.amap.sctx.NaviPathInfo;
import com.amap.sctx.OrderProperty;
import com.amap.sctx.PassengerRouteManager;
import com.amap.sctx.PassengerSelectRouteManager;
import com.amap.sctx.RouteOverlayOptions;
import com.amap.sctx.SCTXConfig;
import com.amap.sctx.UserInfo;
import com.amap.sctx.ui.SCTXInfoWindow;
import com.autonavi.amap.mapcore.Inner_3dMap_location;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class PassengerRouteController {
    /**
     * Static and not final, so every controller instance shares it. It is the lower bound that
     * setRefreshInterval enforces, the fast polling interval set after a state change or a
     * way-point upload, and the smallest gap in location time between two passenger position
     * uploads.
     */
    private static int UPLOAD_INTERVAL_MS = 3000;
    /**
     * Refresh interval used until overlayOptions supplies a positive one. After the first route
     * update that follows a fast-poll phase, it is also restored when overlayOptions is null.
     */
    private static int DEFAULT_REFRESH_INTERVAL_MS = 10000;
    /**
     * A way-point, destination or boarding-point change that a driver result has not confirmed
     * within this many milliseconds is reported as failed (1009, 1007 or 1013). The check runs
     * only when a route result arrives carrying way-point info with an update flag, so the report
     * can come later than the timeout.
     */
    private static int WAY_POINT_CHANGE_TIMEOUT_MS = 120000;
    /**
     * Counts route results that brought no usable main route, or whose order state did not match.
     * Once it reaches maxTrackRetryCount in order state 1 or 3, downgrade mode starts.
     * resetRouteState sets it back to zero.
     */
    private int consecutiveEmptyCount;
    private Context context;
    /**
     * Wall-clock milliseconds at which a destination change was uploaded, or -1 when none is
     * pending. A driver result that reports a new end point clears it and reports 1006. If it is
     * still -1 at that point, the change counts as unrequested and 1015 is reported.
     */
    private long destinationChangeStart;
    /**
     * Delay in milliseconds between local route plans (message 1010) while in downgrade mode. The
     * default is 60000, and setDowngradeDelay never lets it go below 10000.
     */
    private long downgradeDelayMs;
    /**
     * How long the driver's position and bearing may stay unchanged before the position is taken
     * from driverPositionCallback instead. The default is 120000 ms, and the setter's floor is
     * 30000 ms.
     */
    private long driverPositionStaleMs;
    /**
     * Holds two kinds of value. It is the parsed positionTime of the last driver fix, and it is
     * also set to the wall clock when an unchanged position is first detected while it is still
     * below 1000. It is also the threshold for dropping push results that are out of date.
     */
    private long lastDriverPositionTime;
    private LatLng passengerPosition;
    private LatLng startPoint;
    private LatLng endPoint;
    private String orderId;
    private int orderState;
    private int orderType;
    private String trackTimestamp;
    private PassengerRouteManager2 requester;
    /**
     * Main route model that routeOverlay draws and ResultHandler fills. It is created in the
     * constructor and set to null by destroy. Message 2000 re-creates it if it is missing.
     */
    private RouteResult routeState;
    /**
     * Keeps the way points, start and end that were last requested, so uploadWayPoints can compare
     * them with the current fields and send only what differs.
     */
    private WayPointStore wayPointStore;
    private AMap map;
    private RouteOverlayOptions overlayOptions;
    private RouteOverlay routeOverlay;
    private Inner_3dMap_location lastUploadedLocation;
    /**
     * Volatile because the caller's thread and the result thread write it while the action thread
     * reads it to delay the next 1001 poll.
     */
    private volatile int refreshIntervalMs;
    /**
     * Set when polling drops to UPLOAD_INTERVAL_MS. The next accepted route update clears it and
     * puts the configured interval back.
     */
    private boolean needsRefreshReset;
    /**
     * When positive, it overrides the cached track start time in getRouteTrackTime. Zero or
     * negative values fall through to the cache.
     */
    private long routeTimestamp;
    private final String initialTimestamp;
    /**
     * Route time of the last accepted main route, kept as a numeric string. requestRouteTrack uses
     * it, or the later trackStartTime, as the query's start.
     */
    private String routeUpdateTime;
    /**
     * Set from the traffic time of each parsed result and sent as the end time of the next track
     * query. Reset to the default time string on order state 3 and on a carpool state mismatch.
     */
    private String trackEndTime;
    /**
     * Set from the alternative-route time of a result. requestRouteTrack prefers it over
     * routeUpdateTime when it parses to a larger number.
     */
    private String trackStartTime;
    private UserInfo passengerInfo;
    /**
     * Stops of other carpool passengers and driver-reported way points, drawn with updateTrace. It
     * is cleared and refilled in place, so the overlay may be holding this same list.
     */
    private List<PassengerWayPoint> passengerWayPoints;
    private long startPointChangeStart;
    /**
     * Becomes true when a result brings a main route or alternatives, and false on result message
     * 1004. Together with existing route points, it lets a driver-position push stretch the next
     * poll to 30 seconds.
     */
    private boolean routeRequestSucceeded;
    /**
     * Set by result message 1001 so that a later 1000 message (while orderState is above 0)
     * triggers one more immediate poll.
     */
    private boolean routeRefreshPending;
    private LocationProvider locator;
    private SCTXInfoWindow infoWindow;
    private ActionHandler actionHandler;
    private ActionThread actionThread;
    private ResultHandler resultHandler;
    private ResultThread resultThread;
    private PassengerRouteManager.PassengerRouteCallback routeCallback;
    private PassengerRouteManager.DriverPositionCallback driverPositionCallback;
    private AMap selectMap;
    /**
     * True only when bindSelectMap found the select map equal to the main map while the main
     * overlay existed. In that case the main overlay is hidden for as long as route selection
     * runs.
     */
    private boolean sameMapAsSelect;
    private RouteOverlay selectOverlay;
    private RouteOverlayOptions selectOverlayOptions;
    /**
     * Route model for the select overlay. It is filled by select calculations (handleSelectResult)
     * before the trip and by updateSelectRoute in order state 3.
     */
    private RouteResult selectRouteState;
    private final String singleRouteId = "select_route_only_one_000001";
    private final String currentRouteLabel = "当前路线";
    /**
     * Id of the route the driver side is known to follow. It is set from the first entry of each
     * route-info update and reset to the single-route id in state 3. selectRoute compares against
     * it to skip repeated choices.
     */
    private String selectedRouteId;
    private String focusedRouteId;
    /**
     * Is 1 while route selection is running and -1 after stopSelectRoute. Any other value,
     * including the initial 0, makes the select methods ignore calls.
     */
    private int selectState;
    private RouteFocusListener routeFocusListener;
    private PassengerSelectRouteManager.PassengerRouteSelectCallback selectCallback;
    /**
     * Wall-clock time of the last select-route refresh. refreshSelectRoute refuses to run again
     * within 6000 ms of it.
     */
    private long lastSelectRouteTime;
    private LocationProvider.LocationListener locationListener;
    /**
     * Milliseconds between the last two driver position timestamps, passed to the overlay with
     * every draw. It starts at 10000 until two timestamps have been seen.
     */
    private int driverPositionDelay;

    /**
     * lastDriverPosition and lastDriverDirection hold the last fix that differed from its
     * predecessor. A new result equal to both in position and bearing counts as an unchanged
     * driver.
     */
    private LatLng lastDriverPosition;
    private float lastDriverDirection;
    private LatLng driverPosition;
    /**
     * Set once any result carries a main route with more than one point. From then on, empty
     * results no longer count toward downgrade, and applyDriverPositionResult resets the overlay.
     */
    private boolean multiRouteReturned;
    private boolean downgradeMode;
    /**
     * Number of consecutive empty results allowed before downgrade mode. The default is 10, and
     * zero turns downgrade off entirely.
     */
    private int maxTrackRetryCount;
    /**
     * Cleared by selectRoute in states 1 and 2. The first successful route upload after that sets
     * it and sends one push, so repeated upload successes do not push again.
     */
    boolean pushSent;
    /**
     * Margins for the select overlay, with a default of 100 each. They are applied to the cloned
     * options whenever route selection starts.
     */
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    /**
     * Wall-clock milliseconds when changed way points were uploaded, or -1. It picks between
     * confirmation 1008 and 1016 and drives the 1009 timeout.
     */
    private long wayPointChangeStart;

    /**
     * Sets order id, type and points and starts location. An empty order id throws to the caller.
     * Other validation failures are logged and thrown to the caller, after orderId and orderType
     * have already been changed.
     */
    public final void setOrderProperty(OrderProperty property, LatLng startPoint, LatLng endPoint) throws AMapException {
        // A null property returns without touching any field and without throwing.
        if (property == null) return;

        // orderId is replaced before validation, so a rejected call still leaves the new id in
        // place.
        this.orderId = property.getOrderId();

        if (RouteUtils.isEmpty(orderId)) {
            RouteLog.warn(false, "", "setOrderProperty 订单ID为空");
            throw new AMapException("订单ID不能为空，请正确设置订单ID");
        }

        orderType = property.getOrderType();

        try {
            RouteLog.info(false, orderId, "设置订单信息");
            if (routeState != null) routeState.setOrderType(orderType);
            // Order type 1 takes its points from the UserInfo and requires a user id and a start
            // point. For other types only the start point argument must be non-null.
            if (orderType == 1) {
                UserInfo userInfo = property.getUserInfo();
                if (userInfo == null || TextUtils.isEmpty(userInfo.getUserId())
                        || userInfo.getStartPoint() == null) {
                    String reason;
                    if (userInfo != null) {
                        if (!TextUtils.isEmpty(userInfo.getUserId())) {
                            if (userInfo.getStartPoint() == null) reason = "用户起点为空！";
                            else reason = "";
                        } else reason = "用户ID为空！";
                    } else reason = "用户信息为空！";
                    RouteLog.warn(false, orderId,
                            "设置拼车单订单信息, 子订单信息不正确, " + reason);
                    throw new AMapException("请检查是否正确设置子订单信息");
                }

                this.passengerInfo = userInfo;
                OrderEventReporter.reportUserInfo(context, orderId, orderState, passengerPosition,
                        passengerInfo);
                // These assignments write the method parameters, which shadow the fields. For
                // order type 1 the user's own start and end therefore replace the arguments just
                // before they are copied into the fields below.
                startPoint = userInfo.getStartPoint();
                endPoint = userInfo.getEndPoint();
            } else if (startPoint == null) {
                RouteLog.warn(false, orderId, "设置订单信息, 上车点为空!!");
                throw new AMapException("上车点为空");
            }
            // Starts location updates the first time only. Later calls find locator already set
            // and do nothing.
            initLocation();
            this.orderId = property.getOrderId();
            this.startPoint = startPoint;
            this.endPoint = endPoint;
            // Both overlays get the new points. The select overlay is updated outside the inner
            // try, so a failure there reaches the outer handler.
            if (selectOverlay != null) {
                selectOverlay.setStartPoint(this.startPoint);
                selectOverlay.setEndPoint(this.endPoint);
            }
            // Failures in passing the property to the requester or moving the main markers are
            // only logged. The call still returns normally with the fields already updated.
            try {
                if (requester != null) requester.setOrderProperty(property);
                if (map != null && routeOverlay != null) {
                    routeOverlay.setStartPoint(this.startPoint);
                    routeOverlay.setEndPoint(this.endPoint);
                }
                RouteLog.info(false, orderId, "initOrderProperty 初始化订单信息, orderID: " + property.getOrderId());
            } catch (Throwable initError) {
                RouteLog.error(false, orderId, "PassengerRouteController", "initOrderProperty",
                        "初始化订单信息异常", initError);
            }
        } catch (Throwable error) {
            // validation errors were already logged; they are passed on to the caller
            if (error instanceof AMapException) throw (AMapException) error;
            if (!(error instanceof AMapException)) {
                RouteLog.error(false, orderId, "PassengerRouteController", "setOrderProperty",
                        "setOrderProperty 发生异常", error);
            }
        }
    }

    /**
     * Setting the same state again only logs, so the side effects below run only on a real change.
     * orderState is written before the switch, which means any step that fails leaves the new
     * state in place with the remaining steps skipped.
     */
    public final void setOrderState(int orderState) {
        if (this.orderState == orderState) {
            RouteLog.warn(false, orderId, "重复设置订单状态： " + orderState);
        } else {
            RouteLog.info(false, orderId, "PassengerRouteController 修改订单状态: " + orderState);
            this.orderState = orderState;
            if (selectRouteState != null) selectRouteState.setOrderState(this.orderState);
            // In state 3 both the selected and the focused route go back to the single-route id,
            // so the first route info received in that state decides which route is selected.
            if (this.orderState == 3) {
                selectedRouteId = "select_route_only_one_000001";
                focusedRouteId = "select_route_only_one_000001";
            }
            try {
                switch (this.orderState) {
                    // Leaves downgrade mode, forgets earlier multi-point routes, polls at once and
                    // keeps polling at UPLOAD_INTERVAL_MS until a route update brings back the
                    // configured interval.
                    case 1:
                        routeState.setOrderState(this.orderState);
                        resetRouteState();
                        multiRouteReturned = false;
                        scheduleRouteRefresh();
                        needsRefreshReset = true;
                        refreshIntervalMs = UPLOAD_INTERVAL_MS;
                        break;

                    // Clears the drawn and stored route and polls once. Results handled in this
                    // state also clear the route before drawing, so only the driver position stays
                    // visible.
                    case 2:
                        if (routeOverlay != null) {
                            routeOverlay.resetRoute();
                        }
                        if (routeState != null) {
                            routeState.clearRoute();
                        }
                        scheduleRouteRefresh();
                        break;

                    case 3:
                        // Cancels any pending walk route request, because walk routes are drawn
                        // only in states up to 2.
                        if (actionHandler != null) actionHandler.removeMessages(1005);
                        if (routeOverlay != null) {
                            routeOverlay.clearPolyline();
                            routeOverlay.resetRoute();
                        }

                        // Resetting the three time strings makes the next track query ask from the
                        // default time instead of from the last route received.
                        routeUpdateTime = "19700101000000";
                        trackEndTime = "19700101000000";
                        trackStartTime = "19700101000000";
                        resetRouteState();
                        multiRouteReturned = false;
                        scheduleRouteRefresh();
                        // routeState still holds the previous state here because it is updated
                        // only at the end of this case. A track start time is therefore stored
                        // only on the transition into state 3, either from getRouteTrackTime or,
                        // if that is zero, from the current time. The value is also saved through
                        // ConfigStore under the order id, and destroy removes that key.
                        if (routeState.getOrderState() != this.orderState) {
                            long currentTime = getRouteTrackTime();
                            if (currentTime == 0L) {
                                currentTime = System.currentTimeMillis();
                            }

                            routeState.setTrackStartTime(currentTime);
                            ConfigStore.put(context, "amap_sctx_config", orderId, currentTime);
                        }

                        needsRefreshReset = true;
                        refreshIntervalMs = UPLOAD_INTERVAL_MS;
                        routeState.setOrderState(this.orderState);
                        break;

                    case 4:
                        // Stops location and the requester. Polling stops as well, because message
                        // 1001 re-posts itself only while orderState is below 4.
                        if (locator != null) {
                            locator.removeListener(locationListener);
                            locator.stop();
                        }

                        if (requester != null) {
                            requester.stop();
                        }

                        routeState.setOrderState(this.orderState);
                        if (routeOverlay != null) {
                            routeOverlay.setRouteType(this.orderState);
                            routeOverlay.removeOverlay();
                            routeOverlay.setAutoZoomToSpan(false);
                            routeOverlay.zoomToSpan();
                        }
                        break;

                    // Only triggers a poll. In state 5 the poll handler takes the driver position
                    // from driverPositionCallback when that callback returns one.
                    case 5:
                        scheduleRouteRefresh();
                        break;

                    default:
                        break;
                }
            } catch (Throwable error) {
                RouteLog.error(false, orderId, "PassengerRouteController", "setOrderState",
                        "setOrderState 发生异常", error);
            }

        }
    }

    /**
     * Replacing the map destroys the old overlay. A new one is built from the current points,
     * options and routeState, so the route shows again without a new request. Passing the same map
     * does nothing.
     */
    public final void setMap(AMap map) {
        if (this.map != map) {
            if (routeOverlay != null) {
                routeOverlay.destroy();
                routeOverlay = null;
            }

            this.map = map;
            if (this.map != null) {
                if (overlayOptions != null && overlayOptions.getInfoWindowAdapter() != null) {
                    this.map.setInfoWindowAdapter(overlayOptions.getInfoWindowAdapter());
                }

                routeOverlay = new RouteOverlay(context, this.map, overlayOptions,
                        startPoint, endPoint, null);
                // In state 2 the route is emptied before the first draw, in line with how state 2
                // is handled elsewhere.
                if (orderState == 2) routeState.setRoutePoints(new ArrayList<LatLng>());
                routeOverlay.updateData(routeState, true);
                routeOverlay.updateTrace(passengerWayPoints);
                BasePointOverlay carOverlay = routeOverlay.getCarOverlay();
                if (carOverlay != null) carOverlay.showInfoWindow();
                // Requests a walk route 100 ms later when walking is enabled, a start point exists
                // and orderState is at most 2, which also covers states 0 and below.
                if (walkEnabled && startPoint != null && orderState <= 2)
                    sendActionMessage(1005, 100L, null);
            }
        }
    }


    private boolean walkEnabled;
    private List<LatLng> walkRoutePoints;

    /**
     * Way points that updateWayPoints has asked for and that uploadWayPoints compares with the
     * store. Null means the stored way points must be cleared.
     */
    private List<LatLng> wayPoints;

    /**
     * Accepted only for order types other than 1 while in state 3. The list is kept by reference,
     * not copied. The upload is posted with a 100 ms delay, and because sendActionMessage removes
     * any pending 1003 first, several quick calls end in a single upload.
     */
    public final synchronized void updateWayPoints(List<LatLng> wayPoints) {
        RouteLog.info(false, orderId, "PassengerRouteController 变更途经点");
        if (orderType == 1) {
            RouteLog.warn(false, orderId, "PassengerRouteController 拼车单修改途径点无效!");
        } else if (orderState != 3) {
            RouteLog.warn(false, orderId, "PassengerRouteController未上车修改途径点无效!");
        } else {
            this.wayPoints = wayPoints;
            OrderEventReporter.reportWayPoints(context, orderId, orderState, passengerPosition, this.wayPoints);
            sendActionMessage(1003, 100L, null);
        }
    }

    /**
     * Only the wayPointStore end is changed here, not endPoint. uploadWayPoints then sees the two
     * differ and sends both points. endPoint itself changes only when a driver result reports the
     * new end.
     */
    public final void changeDestination(LatLng destination) {
        if (orderType == 1) {
            RouteLog.warn(false, orderId, "PassengerRouteController 拼车单不允许更改终点！！");
        } else if (orderState != 3) {
            RouteLog.warn(false, orderId, "PassengerRouteController 乘客未上车不允许更改终点！！");
        } else if (destination == null) {
            RouteLog.warn(false, orderId, "PassengerRouteController终点为空，无法进行更改！！");
        } else {
            RouteLog.info(false, orderId, " 修改目的地到：" + destination.toString());
            OrderEventReporter.reportPointChange(context, orderId, orderState, passengerPosition, null, destination);
            if (wayPointStore != null) {
                wayPointStore.setEndPoint(destination);
                sendActionMessage(1003, 100L, null);
            }

        }
    }

    /**
     * Allowed only in order state 1 and for order types other than 1. As with the destination, the
     * new point goes into wayPointStore, and startPoint follows only once a driver result confirms
     * it.
     */
    public final void changeBoardingPoint(LatLng point) {
        if (orderType == 1) {
            RouteLog.warn(false, orderId, "PassengerRouteController拼车单无法变更上车点！！！");
        } else if (orderState != 1) {
            RouteLog.warn(false, orderId, "当前状态为：" + orderState + ", 无法变更上车点！！");
        } else if (point == null) {
            RouteLog.warn(false, orderId, "上车点为空，无法变更上车点！！");
        } else {
            RouteLog.info(false, orderId, "变更上车点：" + point.toString());
            OrderEventReporter.reportPointChange(context, orderId, orderState, passengerPosition, point, null);
            if (wayPointStore != null) {
                wayPointStore.setStartPoint(point);
                sendActionMessage(1003, 100L, null);
            }

        }
    }

    private void initLocation() {
        // Creating and starting the locator happens once per controller. Later calls are ignored
        // while locator is non-null, including after destroy has destroyed it.
        if (locator == null) {
            locator = LocationProvider.getInstance(context);
            if (locator != null) {
                locator.addListener(locationListener);
                locator.start();
            }
        }

    }

    public final void setRouteCallback(PassengerRouteManager.PassengerRouteCallback callback) {
        routeCallback = callback;
    }

    /**
     * Builds the track query for the current order. The start time is whichever of trackStartTime
     * and routeUpdateTime parses to the larger long. For example, 500 against 300 picks
     * trackStartTime, and equal values pick routeUpdateTime. Parse errors or a missing
     * overlayOptions are caught and reported instead of ending the poll message.
     */
    private synchronized void requestRouteTrack() {
        try {
            if (requester != null && !TextUtils.isEmpty(orderId)) {
                RouteLog.info(false, orderId, "乘客端，主动请求司机路线数据");
                String lastRouteTime = routeUpdateTime;
                if (RouteUtils.isEmpty(routeUpdateTime)) {
                    lastRouteTime = "19700101000000";
                }

                String queryRouteTime;
                if (!RouteUtils.isEmpty(trackStartTime) && Long.parseLong(trackStartTime)
                        > Long.parseLong(lastRouteTime)) {
                    queryRouteTime = trackStartTime;
                } else {
                    queryRouteTime = lastRouteTime;

                }

                if (RouteUtils.isEmpty(trackEndTime)) {
                    trackEndTime = "19700101000000";
                }

                // getRouteTrackTime supplies the stored track start, and isDrawPassedTrace asks
                // the server for passed points as well.
                TrackQueryParam param = new TrackQueryParam(orderId, orderType,
                        queryRouteTime, trackEndTime, getRouteTrackTime(),
                        overlayOptions.isDrawPassedTrace(), orderState);
                if (passengerInfo != null) param.setUserId(passengerInfo.getUserId());
                requester.queryRouteTrack(param);
            }
        } catch (Throwable error) {
            ErrorReporter.report(error, getClass().getSimpleName(), "getRouteTrack");
        }

    }

    private LatLng getDriverPosition() {
        return driverPositionCallback != null ? driverPositionCallback.getDriverPosition() : null;
    }

    /**
     * Applies a result's main route to routeState and returns true only if it was accepted. A
     * route needs more than one point. For order types other than 1 it must also not be older than
     * the result's last route time. For example, a routeTime of 120 with a lastRouteTime of 100 is
     * accepted, and 90 is rejected. An empty routeTime keeps the previous routeUpdateTime for the
     * comparison.
     */
    private boolean updateRouteOverlay(DriverRouteResult result) {
        if (orderType == 0) {
            routeState.setOrderState(result.orderStatus);
        }

        boolean routeUpdated;
        if (result.routePoints != null && result.routePoints.size() > 1) {
            if (!RouteUtils.isEmpty(result.routeTime)) {
                routeUpdateTime = result.routeTime;
            }

            String compareTime = !RouteUtils.isEmpty(result.lastRouteTime) ? result.lastRouteTime : "19700101000000";
            double routeUpdate = Double.parseDouble(routeUpdateTime);
            double compare = Double.parseDouble(compareTime);
            // Carpool orders skip the time comparison and always accept a route with more than one
            // point.
            if (orderType == 1 || routeUpdate >= compare) {
                RouteLog.info(false, orderId, "updateOverlayWhenRouteIsReturn 路线更新");
                routeRequestSucceeded = true;
                if (orderType == 1) {
                    List<UserInfo> passengers = result.users;
                    // Copies this passenger's way-point indexes and status from their entry, then
                    // cuts their own part out of the shared route. If no entry matches the user
                    // id, the route is cleared.
                    if (passengers != null && passengers.size() > 0) {
                        if (passengerWayPoints == null) {
                            passengerWayPoints = new ArrayList<>();
                        }

                        boolean found = false;
                        for (UserInfo user : passengers) {
                            if (user.getUserId().equals(passengerInfo.getUserId())) {
                                passengerInfo.setStartWayPointIndex(user.getStartWayPointIndex());
                                passengerInfo.setEndWayPointIndex(user.getEndWayPointIndex());
                                passengerInfo.setOrderStatus(user.getOrderStatus());
                                routeState.setOrderState(user.getOrderStatus());
                                List<LatLng> newPoints = RouteUtils.extractUserRoute(result.routePoints, passengerInfo, orderState);
                                if (newPoints != null) {
                                    routeState.setRoutePoints(newPoints);
                                }
                                found = true;
                                break;
                            }
                        }

                        passengerWayPoints.clear();
                        List<LatLng> routePoints = result.routePoints;
                        // other passengers' stops that lie before this passenger's next stop
                        for (UserInfo user : passengers) {
                            if (!user.getUserId().equals(passengerInfo.getUserId())) {
                                int limitIndex = orderState == 1 ? passengerInfo.getStartWayPointIndex()
                                        : passengerInfo.getEndWayPointIndex();
                                int startIndex = user.getStartWayPointIndex();
                                if (startIndex > 0 && startIndex < limitIndex) {
                                    PassengerWayPoint startWayPoint = new PassengerWayPoint(0,
                                            user.getUserId(), routePoints.get(startIndex), startIndex);
                                    startWayPoint.setStatus(1);
                                    passengerWayPoints.add(startWayPoint);
                                }

                                int endIndex = user.getEndWayPointIndex();
                                if (endIndex > 0 && endIndex < limitIndex) {
                                    PassengerWayPoint endWayPoint = new PassengerWayPoint(1,
                                            user.getUserId(), routePoints.get(endIndex), endIndex);
                                    endWayPoint.setStatus(1);
                                    passengerWayPoints.add(endWayPoint);
                                }
                            }
                        }

                        if (!found) {
                            if (routeOverlay != null) {
                                routeOverlay.resetRoute();
                            }
                            routeState.clearRoute();
                        } else {
                            if (routeOverlay != null) {
                                routeOverlay.updateTrace(passengerWayPoints);
                            }
                        }
                    }
                } else if (result.orderStatus <= 0) {
                    // A non-positive status in the result means the route is stored only when
                    // orderState is 3 or an end point is known. Passed points are taken only in
                    // state 3.
                    routeState.setPassedPoints(null);
                    if (orderState != 3 && endPoint == null) {
                        routeState.setRoutePoints(new ArrayList<LatLng>());
                    } else {
                        routeState.setRoutePoints(result.routePoints);
                        if (orderState == 3 && result.passedPoints != null && result.passedPoints.size() > 0) {
                            routeState.setPassedPoints(result.passedPoints);
                        }
                    }
                } else {
                    routeState.setRoutePoints(result.routePoints);
                    if (!RouteUtils.isEmpty(result.routeId)) {
                        // The route id must parse as a long, otherwise the exception ends
                        // processing of this result in the caller's catch.
                        routeState.setRouteId(Long.parseLong(result.routeId));
                    }

                    routeState.setPassedPoints(null);
                    if (orderState == 3 && result.passedPoints != null && result.passedPoints.size() > 0) {
                        routeState.setPassedPoints(result.passedPoints);
                    }
                }
                routeUpdated = true;
            } else {
                RouteLog.info(false, orderId,
                        "updateOverlayWhenRouteIsReturn 不需要更新路线！！！");
                routeUpdated = false;
            }
        } else {
            if (RouteLog.debugEnabled) {
                RouteLog.debug("updateOverlayWhenRouteIsReturn 主路线没有更新！！！", false);
            }
            routeUpdated = false;
        }

        // Alternatives also mark the request as successful, but they do not change the returned
        // value, which concerns only the main route.
        if (result.routeInfos != null && result.routeInfos.size() > 0) {
            RouteLog.info(false, orderId, "updateOverlayWhenRouteIsReturn 备选路线更新");
            routeRequestSucceeded = true;
        }
        return routeUpdated;
    }

    /**
     * Used when the result's order state disagrees with the local one. It keeps only the driver
     * position, resets the overlay once a real route has been shown, sets the remaining distance
     * and time on the result object to zero, and reports 2003 followed by the position.
     */
    private void applyDriverPositionResult(DriverRouteResult result) {
        routeState.setRoutePoints(new ArrayList<LatLng>());
        routeState.setDriverPosition(driverPosition);
        routeState.setOrderState(this.orderState);
        if (this.routeOverlay != null && multiRouteReturned) {
            this.routeOverlay.resetRoute();
            this.routeOverlay.updateData(this.routeState, false);
        }

        result.remainingDistance = 0;
        result.remainingTime = 0;
        if (routeCallback != null) {
            notifyError(2003, false);
            if (result.driverPosition != null) {
                routeCallback.onDriverPositionChange(result.driverPosition);
            }
        }

    }

    /**
     * Returns true only when the traffic string parses into at least one segment. The traffic time
     * is stored as the next query's end time even when parsing yields nothing. Parse errors are
     * logged and return false.
     */
    private boolean handleTrafficResult(DriverRouteResult result) {
        try {
            if (!RouteUtils.isEmpty(result.traffic)) {
                if (!RouteUtils.isEmpty(result.trafficTime)) {
                    trackEndTime = result.trafficTime;
                }

                List<RouteSegment> segments = RouteUtils.parseTrafficSegments(result.traffic);
                if (segments.size() > 0) {
                    routeState.setTrafficSegments(segments);
                    return true;
                }
            }
        } catch (Throwable error) {
            RouteLog.error(false, orderId, "PassengerRouteController",
                    "handleTrafficResultAndUpdateRoute", "解析路况数据 发生异常", error);
        }
        return false;
    }


    /**
     * Synchronized on the controller, like requestRouteTrack and uploadWayPoints, so it draws in
     * turn with them. driverPositionDelay goes to the overlay together with the arrival flag.
     */
    private synchronized void drawRoutes(RouteResult state, boolean isRouteUpdate, boolean hasArrived) {
        if (RouteLog.debugEnabled) {
            RouteLog.debug("drawRoutes, isRouteUpdate:" + isRouteUpdate + ", hasArrived:" + hasArrived, false);
        }

        if (routeOverlay != null) {
            routeOverlay.updateData(state, isRouteUpdate, hasArrived, false, driverPositionDelay);
        }
    }

    /**
     * These accessors return null while no map is set, because routeOverlay exists only with a
     * map.
     */
    public final Marker getStartMarker() {
        return routeOverlay != null ? routeOverlay.getStartMarker() : null;
    }

    public final Marker getEndMarker() {
        return routeOverlay != null ? routeOverlay.getEndMarker() : null;
    }

    public final BasePointOverlay getCurrentOverlay() {
        return routeOverlay != null ? routeOverlay.getCarOverlay() : null;
    }

    public final void refreshOverlay() {
        if (routeOverlay != null) {
            routeOverlay.zoomToSpan();
        }

    }

    public final void setOverlayStatus(int status) {
        if (routeOverlay != null) {
            routeOverlay.setMode(status);
        }

    }

    /**
     * Tears down in order: the overlay, location, the poll timer, routeState and overlayOptions,
     * the requester, both handlers and their loopers. It then removes the stored track start time
     * for this order from the amap_sctx_config preferences, stops route selection and drops the
     * callbacks and the context. The controller cannot be used again afterwards.
     */
    public final void destroy() {
        try {
            RouteLog.info(false, orderId, "destroy");
            if (map != null && routeOverlay != null) {
                routeOverlay.destroy();
                routeOverlay = null;
            }

            if (locator != null) {
                locator.destroy();
            }

            try {
                if (actionHandler != null) {
                    actionHandler.removeMessages(1001);
                }
            } catch (Throwable error) {
                ErrorReporter.report(error, getClass().getSimpleName(),
                        "cancelLoadRouteTrackTimer");
            }

            routeState = null;
            overlayOptions = null;
            if (requester != null) {
                requester.destroy();
                requester = null;
            }

            // Passing null removes every pending message and callback, so no poll, upload or
            // downgrade step runs after this point.
            if (actionHandler != null) {
                actionHandler.removeCallbacksAndMessages(null);
            }

            actionHandler = null;
            if (actionThread != null) {
                try {
                    // Quitting the looper drops any messages still queued and lets the thread's
                    // run method return.
                    actionThread.getLooper().quit();
                    actionThread = null;
                } catch (Throwable error) {
                    error.printStackTrace();
                }
            }

            if (resultHandler != null) {
                resultHandler.removeCallbacksAndMessages(null);
            }

            resultHandler = null;
            if (resultThread != null) {
                try {
                    resultThread.getLooper().quit();
                    resultThread = null;
                } catch (Throwable error) {
                    error.printStackTrace();
                }
            }

            Context appContext = context;
            String currentOrderId = orderId;
            try {
                // Mode 0 is Context.MODE_PRIVATE. The key is the order id, matching the value
                // saved through ConfigStore when state 3 begins.
                appContext.getSharedPreferences("amap_sctx_config", 0).edit().remove(currentOrderId).apply();
            } catch (Throwable error) {
                error.printStackTrace();
            }
            stopSelectRoute();
            selectCallback = null;
            if (selectOverlayOptions != null) {
                selectOverlayOptions.recycle();
                selectOverlayOptions = null;
            }

            selectRouteState = null;
            routeCallback = null;
            driverPositionCallback = null;
            context = null;
        } catch (Throwable error) {
            RouteLog.error(false, orderId, "PassengerRouteController", "destroy",
                    "destroy 发生异常", error);
        }

        // Runs even if the teardown above threw, so buffered log lines are written out in both
        // cases.
        RouteLog.flush();
    }

    public final void setDriverPositionCallback(PassengerRouteManager.DriverPositionCallback callback) {
        driverPositionCallback = callback;
    }

    public final long getLastDriverPositionTime() {
        return lastDriverPositionTime;
    }

    /**
     * Enabling in states 1 and 2 starts location, and location updates then request walk routes at
     * most once a minute. Disabling removes the drawn walk line at once.
     */
    public final void setWalkEnabled(boolean enable) {
        walkEnabled = enable;
        if (enable) {
            if (orderState > 0 && orderState <= 2) {
                initLocation();
            }
        } else if (routeOverlay != null) {
            routeOverlay.clearPolyline();
        }

    }

    /**
     * Values below UPLOAD_INTERVAL_MS are raised to it, so 1000 becomes 3000. The value is also
     * written into overlayOptions, because that is where it is read back after a fast-poll phase.
     */
    public final void setRefreshInterval(int millis) {
        refreshIntervalMs = Math.max(UPLOAD_INTERVAL_MS, millis);
        if (overlayOptions != null) {
            overlayOptions.intervalForRefreshDriverPosition(refreshIntervalMs);
        }

    }

    public final void setOverlayPadding(int left, int top, int right, int bottom) {
        if (routeOverlay != null) {
            routeOverlay.setMargin(left, right, top, bottom);
        }

    }

    public final void setLineWidth(int widthPx) {
        if (routeOverlay != null) {
            routeOverlay.setRefreshInterval(widthPx);
        }

    }

    public final void setLineStyle(int styleIndex) {
        if (routeOverlay != null) {
            routeOverlay.setRefreshInterval(styleIndex);
        }

    }

    /**
     * Setting both the options and the live overlay keeps the choice when setMap later builds a
     * new overlay from the same options.
     */
    public final void setAutoZoomToSpanEnable(boolean enable) {
        if (overlayOptions != null) {
            overlayOptions.setAutoZoomToSpanEnable(enable);
        }

        if (routeOverlay != null) {
            routeOverlay.setAutoZoomToSpan(enable);
        }

    }

    public final void setForceZoomToSpanOnUpdate(boolean enable) {
        if (overlayOptions != null) {
            overlayOptions.forceZoomToSpanWhenRouteUpdate(enable);
        }

        if (routeOverlay != null) {
            routeOverlay.setForceZoomToSpan(enable);
        }

    }

    /**
     * Turning uploads off also drops a queued upload. The location listener reads this option on
     * every fix.
     */
    public final void setUserLocationUpload(boolean enable) {
        if (overlayOptions != null) {
            overlayOptions.setUserLocationUploadEnable(enable);
        }

        if (!enable && actionHandler != null) {
            actionHandler.removeMessages(1006);
        }

    }

    /**
     * The options flag also controls whether requestRouteTrack asks for passed points, so it
     * affects the next query as well as the drawing.
     */
    public final void setPassedTraceVisible(boolean visible) {
        try {
            if (routeOverlay != null) {
                routeOverlay.setDrawPassedTrace(visible);
            }

            if (overlayOptions != null) {
                overlayOptions.drawPassedTrace(visible);
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }

    }

    /**
     * Leaves downgrade mode. It stops the 1010 local-planning loop and clears the empty-result
     * counter. If a locally planned route was drawn, it also reports 1003 and clears that route
     * from the overlay so the next server route replaces it.
     */
    private void resetRouteState() {
        boolean downgradeEnded = false;
        if (routeOverlay != null) {
            routeOverlay.setAlwaysDraw(false);
        }

        if (actionHandler != null) {
            actionHandler.removeMessages(1010);
        }

        consecutiveEmptyCount = 0;
        downgradeMode = false;
        if (routeDrawn) {
            RouteLog.warn(false, orderId, "结束路线降级。");
            notifyError(1003, false);
            routeDrawn = false;
            downgradeEnded = true;
        }

        if (downgradeEnded && routeOverlay != null) {
            routeOverlay.resetRoute();
            routeOverlay.markDirty();
        }

    }

    /**
     * Runs only in order state 3. When the main route has points but no alternatives, it builds
     * one entry with the single-route id and the main route's numbers, so the select side always
     * has something to show. The entry whose id matches the current route id gets the latest
     * remaining distance and time.
     */
    private void updateSelectRoute(RouteResult result, boolean routeUpdate) {
        if (orderState != 3) return;

        if (result == null) return;

        List<PassengerRouteInfo> routeInfo = result.getRouteInfos();
        boolean multiRouteUpdate;
        if (result.getRoutePoints() != null && result.getRoutePoints().size() != 0 &&
                (routeInfo == null || routeInfo.size() == 0)) {
            multiRouteUpdate = true;
        } else multiRouteUpdate = false;

        // without alternatives, the current route is offered as the only choice
        if (multiRouteUpdate) {
            routeInfo = new ArrayList<>();
            PassengerRouteInfo info = new PassengerRouteInfo();
            info.setRouteId("select_route_only_one_000001");
            info.setSelected(true);
            info.setPoints(result.getRoutePoints());
            info.setTrafficSegments(result.getTrafficSegments());
            info.setDistance(result.getRemainingDistance());
            info.setEstimatedTime(result.getRemainingTime());
            info.setTollCost(result.getTollCost());
            info.setTrafficLightCount(result.getTrafficLightCount());
            String label = result.getLabel();
            info.setLabel(TextUtils.isEmpty(label) ? "当前路线" : label);
            routeInfo.add(info);
        }

        if (selectRouteState != null) {
            if (routeInfo != null) {
                Iterator<PassengerRouteInfo> iterator = routeInfo.iterator();

                while (iterator.hasNext()) {
                    PassengerRouteInfo pi = iterator.next();
                    if (pi != null && !RouteUtils.isEmpty(pi.getRouteId()) && pi.getRouteId().equals(
                            String.valueOf(result.getRouteId()))) {
                        pi.setDistance(result.getRemainingDistance());
                        pi.setEstimatedTime(result.getRemainingTime());
                    }
                }
            }

            // Points, passed points and route infos are copied only on a route or alternatives
            // update. A position-only call leaves the select model's routes as they are.
            if (routeUpdate) {
                selectRouteState.setRoutePoints(result.getRoutePoints());
                selectRouteState.setPassedPoints(result.getPassedPoints());
                if (routeInfo != null && routeInfo.size() > 0) {
                    selectRouteState.setRouteInfos(routeInfo);
                }
            }
        }

        if (selectOverlay != null) {
            // The synthetic single route keeps the overlay's default style. Any other focused id
            // is re-applied after each update.
            if (!"select_route_only_one_000001".equals(focusedRouteId)) {
                selectOverlay.setRouteStyle(focusedRouteId);
            }

            selectOverlay.setStartMarkerVisible(false);
        }

        // The first route info is taken as the one the driver follows, which is what selectRoute
        // later compares against.
        if (routeUpdate && routeInfo != null && routeInfo.size() > 0) {
            PassengerRouteInfo pi = routeInfo.get(0);
            if (pi != null) {
                selectedRouteId = pi.getRouteId();
                RouteLog.info(false, orderId, "路线更新：routeId：" + selectedRouteId);
            }
        }

        if (selectOverlay != null) {
            selectOverlay.updateData(selectRouteState, routeUpdate);
        }

        lastSelectRouteTime = System.currentTimeMillis();
        // The app hears about new routes only while selection runs and routes actually changed,
        // not on position-only updates.
        if (selectState == 1 && selectCallback != null && selectRouteState != null && routeUpdate) {
            selectCallback.onSelectRoute(RouteUtils.toNaviPathInfos(selectRouteState.getRouteInfos()));
        }

    }

    public final void setRouteTimestamp(long timestamp) {
        routeTimestamp = timestamp;
    }

    /**
     * Returns routeTimestamp when it is positive. Otherwise it reads the value that ConfigStore
     * stored under the order id, with routeState's track start as the default. For example, a
     * cached 0 with a routeState value of 700 returns 700. The value goes through String.valueOf
     * and Long.parseLong, so whatever ConfigStore returns must print as a whole number.
     */
    private long getRouteTrackTime() {
        if (routeTimestamp > 0L) {
            return routeTimestamp;
        } else {
            long cacheTime = Long.parseLong(String.valueOf
                    (ConfigStore.get(context, "amap_sctx_config", orderId,
                            routeState.getTrackStartTime())));
            return cacheTime > 0L ? cacheTime : routeState.getTrackStartTime();
        }
    }

    public final int getOrderState() {
        return orderState;
    }

    public final LatLng getStartPoint() {
        return startPoint;
    }

    public final LatLng getEndPoint() {
        return endPoint;
    }

    /**
     * Negative counts become 0, which turns downgrade mode off.
     */
    public final void setMaxTrackRetryCount(int count) {
        maxTrackRetryCount = Math.max(0, count);
    }

    /**
     * Takes seconds and stores milliseconds with a floor of 30000. For example, 10 gives 30000 and
     * 45 gives 45000.
     */
    public final void setDriverPositionStaleTime(int seconds) {
        driverPositionStaleMs = (long) Math.max(30 * 1000, seconds * 1000);
    }

    /**
     * Takes seconds and stores milliseconds with a floor of 10000. For example, 5 gives 10000 and
     * 90 gives 90000.
     */
    public final void setDowngradeDelay(int seconds) {
        downgradeDelayMs = (long) Math.max(10 * 1000, seconds * 1000);
    }

    /**
     * Any pending message with the same code is removed first, so at most one of each code waits
     * in the queue and a new call restarts its delay. After destroy the handler is null and the
     * call is dropped.
     */
    private void sendActionMessage(int what, long delay, Object obj) {
        if (actionHandler == null) return;
        actionHandler.removeMessages(what);
        Message message = actionHandler.obtainMessage();
        message.what = what;
        message.obj = obj;
        actionHandler.sendMessageDelayed(message, delay);
    }

    /**
     * Compares the requested way points, start and end with wayPointStore. A changed part reports
     * its own code (1004, 1011 or 1005) and starts its timeout clock. Only changed parts go into
     * the upload, which is sent even when nothing changed, carrying just orderId and type. Polling
     * then switches to UPLOAD_INTERVAL_MS so the driver's confirmation is seen soon.
     */
    private synchronized void uploadWayPoints() {
        try {
            if (requester != null && !TextUtils.isEmpty(orderId)) {
                if (wayPointStore == null) return;

                WayPointUpload upload = new WayPointUpload();

                boolean updateNeeded = false;

                List<LatLng> lastWayPoints = wayPointStore.getWayPoints();

                // A null request clears the stored list in place, and the upload then carries no
                // way-point list at all.
                if (wayPoints == null) {
                    if (lastWayPoints.size() > 0) {
                        lastWayPoints.clear();
                        updateNeeded = true;
                    }
                } else if (!RouteUtils.isSameLatLngList(lastWayPoints, wayPoints)) {
                    wayPointStore.setWayPoints(wayPoints);
                    updateNeeded = true;
                }

                if (updateNeeded) {
                    notifyError(1004, false);
                    upload.wayPoints = wayPointStore.getWayPoints();
                    wayPointChangeStart = System.currentTimeMillis();
                }

                boolean endPointsChanged = false;

                LatLng lastStartPoint = wayPointStore.getStartPoint();

                // When the store has no start yet, the current start point is used unchanged and
                // no change is reported. The same rule holds for the end point.
                if (lastStartPoint == null) {
                    lastStartPoint = startPoint;
                } else if (!lastStartPoint.equals(startPoint)) {
                    startPointChangeStart = System.currentTimeMillis();
                    notifyError(1011, false);
                    endPointsChanged = true;
                }

                LatLng lastEndPoint = wayPointStore.getEndPoint();

                if (lastEndPoint == null) {
                    lastEndPoint = endPoint;
                } else if (!lastEndPoint.equals(endPoint)) {
                    destinationChangeStart = System.currentTimeMillis();
                    notifyError(1005, false);
                    endPointsChanged = true;
                }

                // Start and end are always sent as a pair, even if only one of them changed.
                if (endPointsChanged) {
                    List<LatLng> latLngList = new ArrayList<>();
                    latLngList.add(lastStartPoint);
                    latLngList.add(lastEndPoint);
                    upload.endPoints = latLngList;
                }

                upload.orderId = orderId;
                upload.type = 0;

                final UploadWayPointsParam request =
                        new UploadWayPointsParam(upload);
                requester.uploadWayPoints(request);

                refreshIntervalMs = UPLOAD_INTERVAL_MS;

                needsRefreshReset = true;
                scheduleRouteRefresh();
            }

        } catch (final Throwable error) {
            RouteLog.error(false, orderId, "PassengerRouteController", "uploadWayPoints", "", error);
        }
    }


    /**
     * Looks up the text for the code in SCTXConfig and sends it to the select callback when select
     * is true, otherwise to the route callback. Exceptions thrown by either callback are logged
     * and not passed on.
     */
    private void notifyError(int errorCode, boolean select) {
        notifyErrorDetail(errorCode, SCTXConfig.getErrorDetail(errorCode), select);
    }


    private void notifyErrorDetail(int errorCode, String detail, boolean onSelect) {
        try {
            if (onSelect) {
                if (selectCallback != null) {
                    selectCallback.onError(errorCode, detail);
                }
            } else if (routeCallback != null) {
                routeCallback.onError(errorCode, detail);
            }
        } catch (Throwable error) {
            RouteLog.error(false, orderId, "PassengerRouteController", "onError2", "", error);
        }
    }

    /**
     * Handles a select-route calculation from before the trip. The select model is set to state 1
     * with the new routes and no driver, and the select overlay shows its start marker. The
     * throttle time moves only when at least one route converted. A non-zero error code other than
     * 10000 is still reported as 3002 after the routes have been shown.
     */
    final void handleSelectResult(Bundle bundle) {
        if (bundle == null) return;

        bundle.setClassLoader(SelectRouteResult.class.getClassLoader());

        CalcRouteResponse response =
                (CalcRouteResponse) bundle.getParcelable("p_result");

        SelectRouteResult result = response.result;

        int error = response.errorCode;
        if (result != null && result.routes != null) {

            if (selectRouteState != null) {
                selectRouteState.setOrderState(1);
                selectRouteState.setRouteInfos(result.routes);
                selectRouteState.setDriverPosition(null);
            }

            if (selectOverlay != null) {
                selectOverlay.setStartMarkerVisible(true);
                selectOverlay.updateData(selectRouteState, true, true);
            }

            List<NaviPathInfo> convertedRoutes = RouteUtils.toNaviPathInfos(result.routes);

            if (selectCallback != null) {
                try {
                    selectCallback.onSelectRoute(convertedRoutes);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            if (convertedRoutes != null && convertedRoutes.size() > 0) {
                lastSelectRouteTime = System.currentTimeMillis();
            }

            if (error != 0 && error != 10000 && selectCallback != null) {
                RouteLog.error(false, orderId, "PassengerRouteController", "processSelectResult", "乘客端，行前算路失败！errorCode:3002", null);
                notifyError(3002, true);
            }
        }
    }

    /**
     * Forwards the driver side's feedback about a chosen route, code and text unchanged, to the
     * select callback.
     */
    final void handleSelectError(Bundle bundle) {
        if (bundle == null) return;

        bundle.setClassLoader(SelectPathInfo.class.getClassLoader());

        SelectPathInfo pathInfo =
                (SelectPathInfo) bundle.getParcelable("p_result");

        if (pathInfo != null) {
            RouteLog.info(false, orderId, "乘客端，收到司机端反馈选路结果，errorCode:" + pathInfo.getErrorCode() + ", detail:" + pathInfo.getErrorDetail());
            notifyErrorDetail(pathInfo.getErrorCode(), pathInfo.getErrorDetail(), true);
        } else {
            RouteLog.warn(false, orderId, "乘客端，收到司机端反馈的选路结果，内容为空！！！");
        }
    }

    /**
     * Codes 0 and 10000 count as success. After a successful upload in states up to 2, one push
     * (message 1008) tells the driver side to reload, once per selectRoute call. Every result ends
     * with 3003 or 3004 on the select callback.
     */
    private void handleUploadRouteResult(int errorCode, String errorMsg) {
        if (RouteLog.debugEnabled) {
            RouteLog.debug("processUploadRouteToDriverResult, errorCode：" + errorCode + ", message:" + errorMsg, false);
        }

        boolean isUploadSuccess = false;

        if (errorCode == 0 || errorCode == 10000) {
            isUploadSuccess = true;
            RouteLog.info(false, orderId, "乘客端，推送选择路线到司机端成功");

            if (orderState <= 2 && !pushSent) {
                pushSent = true;
                RouteLog.info(false, orderId, "乘客端，行前，上传路线给司机端，成功后，发送push消息，通知司机端更新路线");
                sendActionMessage(1008, 0L, "");
            }

        } else {
            RouteLog.warn(false, orderId, "乘客端，推送选择路线到司机端失败！错误码：" + errorCode);
        }

        int errorNumber;
        if (isUploadSuccess) {
            errorNumber = 3003;
        } else {
            errorNumber = 3004;
        }

        notifyError(errorNumber, true);
    }

    /**
     * Decides whether route selection shares the main map. If the main overlay does not exist yet,
     * the maps are treated as different.
     */
    public final void bindSelectMap(AMap selectMap) {
        this.selectMap = selectMap;
        AMap selectMap2 = this.selectMap;
        sameMapAsSelect = false;

        if (routeOverlay != null && selectMap2 != null &&
                map.equals(selectMap2)) {
            sameMapAsSelect = true;
        }

        if (sameMapAsSelect) {
            RouteLog.info(false, orderId, "与选路页面使用同一个map");
        } else {
            RouteLog.info(false, orderId, "与选路页面使用不同的map");
        }

    }

    /**
     * With a shared map, the main overlay is hidden while selecting and shown again after, so the
     * two route drawings do not overlap.
     */
    private void changeSelectRouteStatus(boolean isSelectEnable) {
        if (sameMapAsSelect && routeOverlay != null) {
            if (RouteLog.debugEnabled) {
                RouteLog.debug("changeSelectRouteStatus, isSelectEnable:" + isSelectEnable, false);
            }

            if (isSelectEnable) {
                routeOverlay.hideOverlay();
            } else {
                routeOverlay.showOverlay();
            }

        }
    }

    public final void setSelectRouteCallback(PassengerSelectRouteManager.PassengerRouteSelectCallback callback) {
        selectCallback = callback;
    }

    /**
     * Ignored while selection is already running. The throttle time is reset to 0 so the refresh
     * below always runs. Select options are cloned from the main options with the stored margins
     * every time selection starts. Without a select map no select overlay is made, but the refresh
     * still runs.
     */
    public final void startPassengerSelectRoute() {
        if (selectState != 1) {
            RouteLog.info(false, orderId, "startPassengerSelectRoute 开始选路");
            selectState = 1;
            changeSelectRouteStatus(true);
            lastSelectRouteTime = 0L;

            if (selectMap != null) {
                if (overlayOptions != null) {
                    if (selectOverlayOptions != null) {
                        selectOverlayOptions.recycle();
                        selectOverlayOptions = null;
                    }

                    if (selectOverlayOptions == null) {
                        selectOverlayOptions = overlayOptions.clone();
                        selectOverlayOptions.margin(marginLeft, marginTop,
                                marginRight, marginBottom);
                    }
                }

                if (selectOverlay == null) {
                    selectOverlay = new RouteOverlay(context,
                            selectMap, selectOverlayOptions, startPoint, endPoint,
                            routeFocusListener);
                    selectOverlay.enableForceLines();
                }
            }

            refreshSelectRoute();
        }
    }

    /**
     * Refuses to run within 6000 ms of the last refresh and reports 3011. For example, a call 4000
     * ms after the last one is refused. In states 0 to 2 it asks for a fresh calculation. In state
     * 3 it polls the driver route and at once re-sends and redraws the cached route infos. The
     * throttle time moves in state 3 only when a select overlay exists.
     */
    public final void refreshSelectRoute() {
        if (System.currentTimeMillis() -
                lastSelectRouteTime < 6000L) {
            RouteLog.warn(false, orderId,
                    "refreshSelectRoute 刷新路线过于频繁!不执行刷新。");
            if (selectCallback != null) {
                notifyError(3011, true);
            }

        } else {
            int curState = orderState;
            if (curState >= 0 && curState <= 2) {
                RouteLog.info(false, orderId, "乘客端，刷新路线，行前，请求算路");
                sendActionMessage(1007, 0L, curState);
            } else if (curState == 3) {
                RouteLog.info(false, orderId, "乘客端，刷新路线，行中，拉取司机端路线");
                scheduleRouteRefresh();
                if (selectRouteState == null ||
                        selectRouteState.getRouteInfos() == null) {
                    return;
                }

                List<NaviPathInfo> convertedRoutes = RouteUtils.toNaviPathInfos(selectRouteState.getRouteInfos());

                try {
                    if (selectCallback != null) {
                        selectCallback.onSelectRoute(convertedRoutes);
                    }
                } catch (Throwable error) {
                    error.printStackTrace();
                }

                if (selectOverlay != null) {
                    selectOverlay.setStartMarkerVisible(false);
                    selectOverlay.setEndPoint(endPoint);
                    selectOverlay.updateData(selectRouteState, true);
                    lastSelectRouteTime = System.currentTimeMillis();
                }
            } else {
                RouteLog.warn(false, orderId, "乘客端，刷新路线，订单状态为：" + curState +
                        ", 不执行操作");
            }

        }
    }

    /**
     * Only works while selecting, and only with a non-empty id. In state 3, choosing the current
     * route or choosing when there is at most one route reports 3007. In other states, re-choosing
     * the same id is ignored silently. selectedRouteId is not changed here; it follows the next
     * route-info update.
     */
    public final void selectRoute(String routeId) {
        if (selectState == 1) {
            if (TextUtils.isEmpty(routeId)) {
                return;
            }

            if (orderState == 3) {
                boolean changed = TextUtils.equals(selectedRouteId, routeId);
                if (selectRouteState != null &&
                        (selectRouteState.getRouteInfos() == null ||
                                selectRouteState.getRouteInfos().size() == 1)) {
                    changed = true;
                }

                if (changed) {
                    notifyError(3007, true);
                    return;
                }
            } else if (TextUtils.equals(selectedRouteId, routeId)) {
                return;
            }

            OrderEventReporter.reportSelectRoute(context, orderId, orderState, passengerPosition,
                    routeId);
            switch (orderState) {
                case 1:
                case 2:
                    // Clearing pushSent lets the coming upload success send exactly one push to
                    // the driver side.
                    pushSent = false;
                    RouteLog.info(false, orderId, "乘客端，行前选择路线，上传路线，routeId：" + routeId);

                    sendActionMessage(1009, 0L, routeId);
                    break;

                case 3:
                    RouteLog.info(false, orderId, "乘客端，行中选择路线，推送消息给司机端， routeId：" + routeId);

                    sendActionMessage(1008, 0L, routeId);
                    break;

                default:
                    RouteLog.warn(false, orderId, "选择路线时，订单状态不对！mOrderState" + orderState);
            }
        }
    }

    /**
     * Only changes which route is highlighted. Nothing is sent, and selectedRouteId stays as it
     * is.
     */
    public final void switchRoute(String routeId) {
        if (selectState == 1) {
            RouteLog.info(false, orderId, "切换路线：" + routeId);
            focusedRouteId = routeId;

            if (selectOverlay != null) {
                selectOverlay.setRouteStyle(routeId);
            }
        }

    }

    /**
     * Shows the main overlay again, resets the focus to the single-route id and destroys the
     * select overlay, so the next start builds a new one. selectRouteState is kept.
     */
    public final void stopSelectRoute() {
        if (selectState == 1) {
            RouteLog.info(false, orderId, "停止选路");
            changeSelectRouteStatus(false);
            selectState = -1;
            focusedRouteId = "select_route_only_one_000001";
            releaseSelectOverlay();
        }
    }

    public final void releaseSelectOverlay() {
        if (selectOverlay != null) {
            selectOverlay.destroy();
            selectOverlay = null;
        }
    }

    /**
     * The stored margins are used for the options cloned at the next start. A live select overlay
     * and its options are updated right away as well.
     */
    public final void setSelectPadding(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        if (selectOverlayOptions != null) {
            selectOverlayOptions.margin(left, top, right, bottom);
        }

        if (selectOverlay != null) {
            selectOverlay.setMargin(left, right, top, bottom);
        }

    }

    public final void setSelectPassedTraceVisible(boolean visible) {
        try {
            if (selectOverlay != null) {
                selectOverlay.setDrawPassedTrace(visible);
            }

            if (selectOverlayOptions != null) {
                selectOverlayOptions.drawPassedTrace(visible);
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }

    }

    public final void resetSelectOverlay() {
        if (selectOverlay != null) {
            selectOverlay.resetDrawer();
        }

    }

    /**
     * Polls at once and replaces any pending delayed poll, which also restarts the polling cycle.
     */
    private void scheduleRouteRefresh() {
        sendActionMessage(1001, 0L, null);
    }

    /**
     * Runs on PassengerActionThread and does all outgoing work, so network calls stay off the
     * caller's thread.
     */
    private final class ActionHandler extends Handler {
        ActionHandler(Looper looper) {
            super(looper);
        }

        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    try {
                        // offline: the driver position comes from the app's callback
                        if (orderState == 5) {
                            // In state 5 a position from driverPositionCallback replaces the
                            // network request. The route is cleared, only the driver is drawn, and
                            // the poll is rescheduled. A null position falls through to a normal
                            // request.
                            LatLng position = getDriverPosition();
                            if (position != null) {
                                RouteLog.warn(false, orderId,
                                        "乘客端处于离线状态，通过回调获取司机位置！ " + position.toString());
                                routeState.clearRoute();
                                routeState.setDriverPosition(position);
                                if (routeOverlay != null) {
                                    drawRoutes(routeState, false, false);
                                }

                                sendActionMessage(1001,
                                        (long) refreshIntervalMs, null);
                                return;
                            }
                        }

                        // The poll re-posts itself only while orderState is below 4. An exception
                        // also ends the chain until something posts 1001 again.
                        requestRouteTrack();
                        if (orderState < 4) {
                            sendActionMessage(1001, (long) refreshIntervalMs, null);
                            return;
                        }
                    } catch (Throwable error) {
                        RouteLog.error(false, orderId, "PassengerRouteController",
                                "refreshRouteInfo", "", error);
                    }
                    break;

                case 1003:
                    uploadWayPoints();
                    break;

                case 1005:
                    if (requester != null) {
                        // Asks the requester for a walk route from the passenger's position to the
                        // boarding point. Its result arrives on the result handler as message
                        // 2001.
                        requester.requestRoute(passengerPosition, startPoint, false);
                    }
                    break;

                case 1006:
                    Inner_3dMap_location location = (Inner_3dMap_location) msg.obj;
                    StringBuilder builder = new StringBuilder();
                    builder.append("上传用户位置， ");
                    if (TextUtils.isEmpty(orderId)) {
                        RouteLog.warn(false, "", builder.append("orderID为空！！").toString());
                    } else if (location == null) {
                        RouteLog.warn(false, orderId, builder.append("没有获取到位置").toString());
                    } else if (requester != null) {
                        // Only the location object from the message is sent. The listener has
                        // already filtered it by state, accuracy and interval.
                        requester.uploadPassengerPosition(orderId, location);
                    }
                    break;

                case 1007:
                    if (requester != null) {
                        // Calculates candidate routes between the current start and end for the
                        // select page before the trip.
                        PassengerPositionRequest request =
                                new PassengerPositionRequest(startPoint, endPoint);
                        request.setOrderId(orderId);
                        requester.calcRouteForSelect(request);
                    }
                    break;

                case 1008:
                    // Builds the select-path push by hand: the chosen route id, the passenger's
                    // coordinates when known, error code 0, a random UUID as command id and the
                    // dt_selectpath data type. Without a passenger position the coordinate fields
                    // are left out.
                    String path0 = (String) msg.obj;
                    if (requester != null) {
                        String uuid = UUID.randomUUID().toString();
                        LatLng p = passengerPosition;
                        StringBuilder builder1 = new StringBuilder();
                        builder1.append("{");

                        builder1.append("\"data\":").append("{");

                        builder1.append("\"selectRouteId\":\"").append(path0)
                                .append("\",");

                        if (p != null) {
                            builder1.append("\"passengerLat\":\"").append(p.latitude).append("\",");

                            builder1.append("\"passengerLng\":\"").append(p.longitude).append("\",");

                        }

                        builder1.append("\"errcode\":0,").append("\"errdetail\":\"")
                                .append("select route").append("\"},")
                                .append("\"isreply\":0,").append("\"cmdid\":\"").append(uuid)
                                .append("\",")
                                .append("\"dataType\":\"dt_selectpath\"}");

                        String pushMsg = builder1.toString();
                        RouteLog.info(false, orderId,
                                "uploadPushMessage 推送选中路线：" + path0);

                        requester.sendPushMessage(pushMsg);
                    }
                    break;

                case 1009:
                    String path = (String) msg.obj;
                    if (requester != null) {
                        SelectRouteRequest request = new SelectRouteRequest();
                        request.setOrderId(orderId);
                        request.setRouteId(path);
                        int curOrderState = orderState;
                        RouteLog.info(false, orderId, "上传选中路线, routeId:" + path + ", orderState:" + curOrderState);
                        // The current order state travels with the selected route id, because
                        // state decides how the driver side handles it.
                        request.setOrderState(orderState);
                        requester.uploadSelectedRoute(request);
                    }
                    break;

                case 1010:
                    // downgrade mode: plan the driver's route locally and repeat after a delay
                    if (orderState == 1) {
                        // Downgrade mode plans the driver's route locally: to the boarding point
                        // in state 1, to the end point in state 3. The true flag separates these
                        // requests from walk route requests. The message re-posts itself every
                        // downgradeDelayMs until resetRouteState removes it.
                        requester.requestRoute(driverPosition, startPoint, true);
                    }

                    if (orderState == 3) {
                        requester.requestRoute(driverPosition, endPoint, true);
                    }

                    if (actionHandler != null) {
                        actionHandler.sendEmptyMessageDelayed(1010, downgradeDelayMs);
                    }
                    break;

                default:
                    break;
            }

        }
    }

    private final class ActionThread extends HandlerThread {
        ActionThread(String name) {
            super(name);
        }

        /**
         * Runs on the new thread before it handles any message, so logging and SDK setup are done
         * before the first request. HandlerThread.getLooper in the constructor waits for the
         * looper, so the handler is built only once it is ready.
         */
        protected final void onLooperPrepared() {
            try {
                super.onLooperPrepared();
                RouteLog.init(context);
                SctxInitializer.init(context);
                RouteLog.info(false, "", "乘客端初始化");
            } catch (Throwable error) {
                error.printStackTrace();
            }

        }

        /**
         * An exception thrown by a handler on this thread ends the thread here and is printed
         * instead of crashing the process. Messages posted afterwards are not handled.
         */
        public final void run() {
            try {
                super.run();
            } catch (Throwable error) {
                error.printStackTrace();
            }

        }
    }

    /**
     * Runs on PassengerResultThread and applies every result the requester posts. It changes the
     * shared route state and the overlays and schedules follow-up polls on the action handler.
     */
    private final class ResultHandler extends Handler {
        ResultHandler(Looper looper) {
            super(looper);
        }

        public final void handleMessage(Message msg) {
            Bundle bundle;
            AlertInfo alertInfo;
            switch (msg.what) {
                case 1000:
                    // A refresh that was marked pending turns into one immediate poll, and only
                    // once orderState is above 0.
                    if (routeRefreshPending && orderState > 0) {
                        sendActionMessage(1001, 0L, null);
                        routeRefreshPending = false;
                    }
                    break;

                case 1001:
                    routeRefreshPending = true;
                    sendActionMessage(1001, 200L, null);
                    break;

                case 1002:
                    // When a route has already been received, a push with the driver position
                    // moves the next poll to 30 seconds out and replaces the pending one.
                    // Otherwise polling continues at its normal rate.
                    if (routeRequestSucceeded && routeState != null &&
                            routeState.getRoutePoints() != null && routeState.getRoutePoints().size() > 0) {
                        if (RouteLog.debugEnabled) {
                            RouteLog.debug("onPushEvent push 下发了司机位置，清除本地轮询请求", false);
                        }

                        sendActionMessage(1001, 30000L, null);
                        return;
                    }

                    StringBuilder builder = new StringBuilder();
                    builder.append("收到司机位置更新push，但是不移除本地轮询请求，原因为:");
                    if (!routeRequestSucceeded) {
                        builder.append("isRouteRequestSuccessed 为false");
                    } else {
                        builder.append("没有路线点！");
                    }

                    RouteLog.warn(false, orderId, builder.toString());
                    break;

                case 1003:
                    bundle = msg.getData();
                    if (bundle == null) {
                        break;
                    }
                    handleSelectError(bundle);
                    break;

                case 1004:
                    // A failed request clears the success flag, which keeps pushes from slowing
                    // the polling, and retries in 200 ms.
                    routeRequestSucceeded = false;
                    sendActionMessage(1001, 200L, null);
                    break;

                case 1005:
                    if (routeCallback == null) {
                        break;
                    }

                    bundle = msg.getData();
                    if (bundle == null) {
                        break;
                    }

                    bundle.setClassLoader(AlertInfo.class.getClassLoader());

                    alertInfo = (AlertInfo) bundle.getParcelable("p_result");

                    // Alert codes and texts from the server go straight to the route callback, and
                    // only if one is set.
                    routeCallback.onError(alertInfo.getErrorCode(), alertInfo.getErrorDetail());
                    break;

                default:
                    switch (msg.what) {
                        case 2000:
                            try {
                                bundle = msg.getData();
                                // Results are ignored in order state 0. The steps that follow
                                // decide whether the driver position changed, check for downgrade,
                                // filter stale or mismatched results, apply the route, way points
                                // and traffic, and finally draw and notify.
                                if (orderState == 0) {
                                    return;
                                }

                                if (bundle == null) {
                                    return;
                                }

                                bundle.setClassLoader(DriverPositionResult.class.getClassLoader());

                                DriverPositionResult result =
                                        (DriverPositionResult) bundle.getParcelable("p_result");

                                int errorCode = result.errorCode;
                                String detail = SCTXConfig.getErrorDetail(errorCode);
                                boolean driverPositionUpdate;
                                int type = result.source;

                                DriverRouteResult driverRouteResult = result.routeResult;

                                if (routeState == null) {
                                    routeState = new RouteResult();
                                }

                                if (driverRouteResult != null) {
                                    boolean positionFromCallback = false;
                                    if (orderState == 5) {
                                        driverPosition = getDriverPosition();
                                        positionFromCallback = driverPosition != null;
                                    }

                                    // In state 5 a position from the app's callback counts as an
                                    // update and skips the unchanged-position check.
                                    if (positionFromCallback) {
                                        driverPositionUpdate = true;
                                    } else {
                                        routeState.resetUpdateFlag();

                                        LatLng position;
                                        if (RouteUtils.isSamePosition(
                                                lastDriverPosition, driverRouteResult.driverPosition) &&
                                                driverRouteResult.bearing ==
                                                        lastDriverDirection) {
                                            // The first time a fix is seen unchanged while no time
                                            // is stored yet, the clock starts now. The fix then
                                            // counts as not updated until driverPositionStaleMs
                                            // has passed. For example, with 120000 and no change
                                            // since time t, a result at t+130000 takes the
                                            // callback's position.
                                            if (lastDriverPositionTime < 1000L) {
                                                lastDriverPositionTime = System.currentTimeMillis();
                                            }

                                            if (System.currentTimeMillis() -
                                                    lastDriverPositionTime <= driverPositionStaleMs) {
                                                driverPositionUpdate = false;
                                            } else {
                                                // position unchanged for too long: fall back to the app's callback
                                                if (routeOverlay != null) {
                                                    // After the stale limit the overlay is told to
                                                    // always draw, even though the server position has
                                                    // not changed.
                                                    routeOverlay.setAlwaysDraw(true);
                                                }

                                                StringBuilder staleLog = new StringBuilder();
                                                staleLog.append("司机位置不变超过");
                                                staleLog.append(driverPositionStaleMs / 1000L);
                                                staleLog.append("秒!");
                                                if (driverPositionCallback == null) {
                                                    staleLog.append("无法使用降级策略获取!!");
                                                    RouteLog.warn(false, orderId,
                                                            "checkDriverPostionIsUpdate " + staleLog.toString());
                                                    staleLog.delete(0, staleLog.length());
                                                    driverPositionUpdate = false;
                                                } else {
                                                    position = driverPositionCallback.getDriverPosition();
                                                    staleLog.append("使用降级策略获取位置，");
                                                    if (position != null) {
                                                        staleLog.append("位置信息：");
                                                        staleLog.append(position.toString());
                                                    } else {
                                                        staleLog.append("位置信息为空！！");
                                                    }

                                                    RouteLog.warn(false, orderId,
                                                            "checkDriverPostionIsUpdate " + staleLog.toString());
                                                    staleLog.delete(0, staleLog.length());
                                                    driverPosition = position;
                                                    routeState.setDriverPosition(position);
                                                    driverPositionUpdate = true;
                                                }
                                            }
                                        } else {
                                            // A moved driver or a new bearing becomes the new
                                            // reference. The forced draw is switched off unless
                                            // downgrade mode needs it.
                                            lastDriverPosition = driverRouteResult.driverPosition;
                                            lastDriverDirection = driverRouteResult.bearing;
                                            position = driverRouteResult.driverPosition;
                                            if (routeOverlay != null && !downgradeMode) {
                                                routeOverlay.setAlwaysDraw(false);
                                            }

                                            driverPosition = position;
                                            routeState.setDriverPosition(position);
                                            driverPositionUpdate = true;
                                        }
                                    }
                                } else if (errorCode == 2001) {
                                    // With error 2001 and no result, the position from the app's
                                    // callback is used if there is one.
                                    driverPosition = getDriverPosition();
                                    if (driverPosition != null) {
                                        driverPositionUpdate = true;
                                    } else driverPositionUpdate = false;
                                } else driverPositionUpdate = false;

                                if (driverPositionUpdate && routeCallback != null &&
                                        driverPosition != null) {
                                    routeCallback.onDriverPositionChange(driverPosition);
                                }

                                boolean needActionForTrackFailed = false;

                                // Only states 1 and 3 count toward downgrade, and only until a
                                // real route has arrived once. For example, with a limit of 10,
                                // the first result handled with ten or more empty results already
                                // counted sets always-draw, reports 1002 and starts the 1010 loop.
                                // The rest of the processing is then skipped.
                                if ((orderState == 1 || orderState == 3) && !multiRouteReturned) {
                                    if (maxTrackRetryCount <= 0) {
                                        RouteLog.warn(false, orderId,
                                                "设置的获取轨迹失败重试的次数为： " +
                                                        maxTrackRetryCount + "次，不进入降级模式！");
                                        if (downgradeMode) {
                                            resetRouteState();
                                        }
                                    } else if (consecutiveEmptyCount >= maxTrackRetryCount) {
                                        // In downgrade mode, a result without a usable route only
                                        // moves the driver on the locally planned route. A result
                                        // with a route passes on to normal processing, which ends
                                        // downgrade.
                                        if (driverRouteResult == null || driverRouteResult.routePoints == null
                                                || driverRouteResult.routePoints.size() <= 1 || !downgradeMode) {
                                            if (downgradeMode) {
                                                if (routeOverlay != null) {
                                                    routeState.setDriverPosition(driverPosition);
                                                    routeOverlay.updateData(routeState, false);
                                                }
                                            } else {
                                                if (routeOverlay != null) {
                                                    routeOverlay.setAlwaysDraw(true);
                                                }

                                                if (actionHandler != null) {
                                                    RouteLog.warn(false, orderId, "连续" +
                                                            maxTrackRetryCount + "次没有获取到路线数据，进入路线降级模式！");
                                                    notifyError(1002, false);
                                                    actionHandler.sendEmptyMessage(1010);
                                                    downgradeMode = true;
                                                }
                                            }
                                            needActionForTrackFailed = true;
                                        } else {
                                            RouteLog.info(false, orderId,
                                                    "降级模式下获取到路线信息，临时放过");
                                        }
                                    }
                                }

                                if (needActionForTrackFailed) {
                                    return;
                                }

                                if (errorCode == 0 && driverRouteResult != null) {
                                    // Push results (source 1) that bring no route and a position
                                    // time not newer than the stored one are dropped, so an old
                                    // push cannot move the car back.
                                    if (RouteUtils.isEmptyList(driverRouteResult.routePoints) && type == 1
                                            && RouteUtils.parseTime(driverRouteResult.positionTime) <= lastDriverPositionTime) {
                                        RouteLog.warn(false, orderId, "push 来源位置过时！丢弃");
                                        return;
                                    }

                                    // The delay passed to the overlay is the gap between
                                    // successive position times. For example, times of 1000 and
                                    // then 4000 give 3000. The first time seen leaves the delay as
                                    // it was.
                                    if (!RouteUtils.isEmpty(driverRouteResult.positionTime)) {
                                        trackTimestamp = driverRouteResult.positionTime;
                                        long newTime = RouteUtils.parseTime(trackTimestamp);
                                        if (lastDriverPositionTime > 0L) {
                                            driverPositionDelay = (int) (newTime - lastDriverPositionTime);
                                        }

                                        lastDriverPositionTime = newTime;
                                    }

                                    // For order types other than 1, a state mismatch shows only
                                    // the driver position and counts as an empty result.
                                    if (orderType == 0 &&
                                            driverRouteResult.orderStatus != orderState) {
                                        RouteLog.warn(false, orderId,
                                                "processRouteResult 订单状态不匹配！currentState:" + orderState +
                                                        ",resultOrderStatus:" + driverRouteResult.orderStatus);
                                        int resultOrderStatus = driverRouteResult.orderStatus;
                                        applyDriverPositionResult(driverRouteResult);
                                        ++consecutiveEmptyCount;
                                        return;
                                    }

                                    boolean routeUpdate = updateRouteOverlay(driverRouteResult);

                                    // The carpool check runs after updateRouteOverlay, because
                                    // that method copies the passenger's status from the result.
                                    // On a mismatch the time strings are reset so the next query
                                    // fetches the whole route again.
                                    if (orderType == 1 &&
                                            passengerInfo != null && passengerInfo.getOrderStatus() != orderState) {
                                        RouteLog.warn(false, orderId,
                                                "processRouteResult 拼车订单, 订单状态不匹配！currentState:" +
                                                        orderState + ", userState:" +
                                                        passengerInfo.getOrderStatus());
                                        int userState = passengerInfo.getOrderStatus();
                                        applyDriverPositionResult(driverRouteResult);
                                        routeUpdateTime = "19700101000000";
                                        trackEndTime = "19700101000000";
                                        ++consecutiveEmptyCount;
                                        return;
                                    }

                                    // A real route ends downgrade and stops further counting. A
                                    // route-less result counts only until the first real route has
                                    // arrived.
                                    if (driverRouteResult.routePoints != null && driverRouteResult.routePoints.size() > 1) {
                                        multiRouteReturned = true;
                                        resetRouteState();
                                    } else if (!multiRouteReturned) {
                                        ++consecutiveEmptyCount;
                                    }

                                    WayPointInfo2 wp = driverRouteResult.wayPointInfo;

                                    if (wp != null && wp.hasUpdate()) {
                                        try {
                                            List<PassengerWayPoint> wpList = wp.getWayPoints();
                                            // A changed way-point list reports 1008 if a local
                                            // upload was pending, otherwise 1016.
                                            if (!RouteUtils.isSameWayPoints(passengerWayPoints, wpList)) {
                                                passengerWayPoints.clear();
                                                if (wpList != null) {
                                                    passengerWayPoints.addAll(wpList);
                                                }

                                                if (wayPointChangeStart != -1L) {
                                                    wayPointChangeStart = -1L;
                                                    notifyError(1008, false);
                                                } else {
                                                    notifyError(1016, false);
                                                }

                                                if (routeOverlay != null) {
                                                    routeOverlay.updateTrace(passengerWayPoints);
                                                }
                                            }

                                            Poi start = wp.getStartPoi();
                                            LatLng newStartPoint = null;
                                            if (start != null) {
                                                newStartPoint = start.getCoordinate();
                                            }

                                            // A start point that differs from the local one
                                            // confirms a boarding-point change (1012), or counts
                                            // as an unrequested one (1014). Both overlays move
                                            // their markers, the walk line is cleared and a new
                                            // walk route is requested.
                                            if (newStartPoint != null && !newStartPoint.equals(startPoint)) {
                                                startPoint = newStartPoint;
                                                if (startPointChangeStart != -1L) {
                                                    startPointChangeStart = -1L;
                                                    RouteLog.info(false, orderId, "变更上车点完成");
                                                    notifyError(1012, false);
                                                } else {
                                                    RouteLog.warn(false, orderId, "变更上车点失败！");
                                                    notifyError(1014, false);
                                                }

                                                if (routeOverlay != null) {
                                                    routeOverlay.setStartPoint(newStartPoint);

                                                    if (walkEnabled) {
                                                        RouteLog.info(false, orderId, "变更上车点清除本地步行路线");
                                                        routeOverlay.clearPolyline();
                                                    }
                                                }

                                                if (selectOverlay != null) {
                                                    selectOverlay.setStartPoint(newStartPoint);
                                                }

                                                sendActionMessage(1005, 100L, null);
                                            }

                                            Poi end = wp.getEndPoi();
                                            LatLng newEndPoint = null;
                                            if (end != null) {
                                                newEndPoint = end.getCoordinate();
                                            }

                                            // A new end point reports 1006 if a change was
                                            // pending, otherwise 1015. The end markers of both
                                            // overlays move to it.
                                            if (newEndPoint != null && !newEndPoint.equals(endPoint)) {
                                                endPoint = newEndPoint;
                                                if (destinationChangeStart != -1L) {
                                                    destinationChangeStart = -1L;
                                                    RouteLog.info(false, orderId, "目的地变更完成");
                                                    notifyError(1006, false);
                                                } else {
                                                    RouteLog.warn(false, orderId, "目的地变更失败");
                                                    notifyError(1015, false);
                                                }

                                                if (routeOverlay != null) {
                                                    routeOverlay.setEndPoint(newEndPoint);
                                                }

                                                if (selectOverlay != null) {
                                                    selectOverlay.setEndPoint(newEndPoint);
                                                }
                                            }

                                            // Each pending change that has had no confirmation for
                                            // WAY_POINT_CHANGE_TIMEOUT_MS is reported as failed
                                            // once, and its clock is cleared.
                                            if (wayPointChangeStart != -1L && System.currentTimeMillis() - wayPointChangeStart >= (long) WAY_POINT_CHANGE_TIMEOUT_MS) {
                                                wayPointChangeStart = -1L;

                                                RouteLog.warn(false, orderId, "变更途经点失败!");
                                                notifyError(1009, false);
                                            }

                                            if (destinationChangeStart != -1L && System.currentTimeMillis() - destinationChangeStart >= (long) WAY_POINT_CHANGE_TIMEOUT_MS) {
                                                destinationChangeStart = -1L;
                                                RouteLog.warn(false, orderId, "变更目的地失败!");
                                                notifyError(1007, false);
                                            }

                                            if (startPointChangeStart != -1L && System.currentTimeMillis() - startPointChangeStart >= (long) WAY_POINT_CHANGE_TIMEOUT_MS) {
                                                startPointChangeStart = -1L;
                                                RouteLog.warn(false, orderId, "变更上车点失败!");
                                                notifyError(1013, false);
                                            }
                                        } catch (Throwable wayPointError) {
                                            RouteLog.error(false, orderId, "PassengerRouteController",
                                                    "checkWayPointsUpdate", "", wayPointError);
                                        }
                                    }

                                    routeState.setRemainingDistance(driverRouteResult.remainingDistance);
                                    routeState.setRemainingTime(driverRouteResult.remainingTime);

                                    boolean trafficUpdate;
                                    // Traffic is parsed only when routeState is in order state 1
                                    // or 3, which for carpool orders is the user's own status.
                                    if (routeState.getOrderState() != 1 && routeState.getOrderState() != 3) {
                                        trafficUpdate = false;
                                    } else {
                                        trafficUpdate = handleTrafficResult(driverRouteResult);
                                    }

                                    boolean naviPathUpdate;
                                    // A non-null alternatives list replaces the stored one even
                                    // when it is empty. Its time becomes the next query's start
                                    // candidate.
                                    if (driverRouteResult.routeInfos != null) {
                                        if (!RouteUtils.isEmpty(driverRouteResult.routeInfoTime)) {
                                            trackStartTime = driverRouteResult.routeInfoTime;
                                        }

                                        routeState.setRouteInfos(driverRouteResult.routeInfos);
                                        naviPathUpdate = true;
                                    } else {
                                        naviPathUpdate = false;
                                    }

                                    // The select side is updated for a moved driver, new
                                    // alternatives or a new main route. The alternatives are
                                    // rebuilt only for the last two.
                                    boolean needUpdateSelectRoute = driverPositionUpdate || naviPathUpdate || routeUpdate;

                                    if (RouteLog.debugEnabled) {
                                        RouteLog.debug("乘客端，请求司机路线信息结果, isDriverPositionUpdate:" + driverPositionUpdate + ", isTrafficUpdate:" + trafficUpdate + ", isNaviPathUpdate:" + naviPathUpdate + ", isNeedUpdateSelectRoute:" + needUpdateSelectRoute + ", ", false);
                                    }

                                    if (needUpdateSelectRoute) {
                                        try {
                                            if (selectRouteState != null) {
                                                selectRouteState.setDriverPosition(driverRouteResult.driverPosition);
                                                selectRouteState.setBearing(driverRouteResult.bearing);
                                            }

                                            boolean updateMultiRoutes = naviPathUpdate || routeUpdate;

                                            if (RouteLog.debugEnabled) {
                                                RouteLog.debug("乘客端，请求司机路线信息结果， 更新多备选：" + updateMultiRoutes, false);
                                            }

                                            updateSelectRoute(routeState, updateMultiRoutes);
                                        } catch (Throwable selectError) {
                                            selectError.printStackTrace();
                                        }
                                    }

                                    // With no route and no position change, only the traffic
                                    // colours are redrawn. This return also skips the final error
                                    // notification.
                                    if (!routeUpdate && !driverPositionUpdate) {
                                        if (trafficUpdate) {
                                            RouteLog.info(false, orderId, "更新路况");
                                            routeOverlay.updateSegments(routeState.getTrafficSegments());
                                        }
                                        return;
                                    }

                                    routeState.setBearing(driverRouteResult.bearing);
                                    // In state 2 the route is cleared before drawing, so only the
                                    // driver is shown.
                                    if (routeState.getOrderState() == 2) {
                                        RouteLog.info(false, orderId, "等客状态，清空路线！");
                                        routeState.clearRoute();
                                    }

                                    // A remaining distance under 50 tells the overlay that the
                                    // driver has arrived.
                                    boolean isDriverArrival = driverRouteResult.remainingDistance < 50;

                                    drawRoutes(routeState, routeUpdate, isDriverArrival);
                                    // The first route update after a fast-poll phase brings back
                                    // the configured interval, or DEFAULT_REFRESH_INTERVAL_MS when
                                    // options are missing.
                                    if (needsRefreshReset && routeUpdate) {
                                        refreshIntervalMs = overlayOptions == null ?
                                                DEFAULT_REFRESH_INTERVAL_MS : overlayOptions.getIntervalRefreshDriverPosition();
                                        needsRefreshReset = false;
                                    }

                                    if (driverRouteResult.routePoints != null && driverRouteResult.routePoints.size() > 0) {
                                        routeState.setTollCost(driverRouteResult.tollCost);
                                        routeState.setTrafficLightCount(driverRouteResult.trafficLightCount);
                                    }

                                    // Status goes to the app only when routeState holds route
                                    // points. The first two numeric arguments are fixed at zero.
                                    if (routeCallback != null) {
                                        try {
                                            if (routeState.getRoutePoints() != null &&
                                                    routeState.getRoutePoints().size() > 0) {
                                                routeCallback.onRouteStatusChange(orderState,
                                                        0.0F, 0L, driverRouteResult.remainingDistance, driverRouteResult.remainingTime);
                                            }
                                        } catch (Throwable callbackError) {
                                            callbackError.printStackTrace();
                                        }
                                    }

                                    // The car's info window is re-shown only when both the
                                    // remaining distance and the remaining time are non-zero.
                                    if (routeOverlay != null && routeOverlay.getCarOverlay() != null &&
                                            driverRouteResult.remainingDistance != 0 && driverRouteResult.remainingTime != 0) {
                                        routeOverlay.getCarOverlay().showInfoWindow();
                                    }
                                } else {
                                    String errorMsg = "请求路线信息，result 为空！";
                                    if (errorCode != 0) {
                                        errorMsg = "请求路线信息失败！错误码：" + errorCode;
                                        if (errorCode == 2001) {
                                            // Error 2001 also counts as an empty result toward
                                            // downgrade.
                                            ++consecutiveEmptyCount;
                                            errorMsg = "请求路线信息失败！订单不存在！";
                                        }
                                    }

                                    RouteLog.warn(false, orderId, errorMsg);
                                }

                                // Every result that gets this far, including successful ones with
                                // code 0, is passed to the route callback with its code and text.
                                notifyErrorDetail(errorCode, detail, false);
                            } catch (Throwable error) {
                                RouteLog.error(false, orderId, "PassengerRouteController",
                                        "processRouteResult", "", error);
                            }
                            break;

                        case 2001:
                            // Walk routes are used only up to state 2 and only while walking is
                            // enabled.
                            if (orderState > 2 || !walkEnabled) {
                                return;
                            }

                            WalkRouteResult walkRouteResult = null;
                            bundle = msg.getData();
                            if (bundle != null) {
                                bundle.setClassLoader(WalkRouteResult.class.getClassLoader());
                                walkRouteResult = (WalkRouteResult) bundle.getParcelable("p_result");
                            }

                            if (walkRouteResult != null) {
                                // The line starts at the passenger's position and follows every
                                // step polyline of the first path in order. An empty result falls
                                // back to a straight line from the passenger to the boarding
                                // point.
                                if (walkRouteResult != null && walkRouteResult.getPaths().size() != 0) {
                                    WalkPath walkPath = (WalkPath) walkRouteResult.getPaths().get(0);
                                    List<WalkStep> steps = walkPath.getSteps();
                                    if (walkRoutePoints == null) {
                                        walkRoutePoints = new ArrayList<>();
                                    }

                                    walkRoutePoints.clear();
                                    walkRoutePoints.add(passengerPosition);
                                    Iterator<WalkStep> stepIterator = steps.iterator();

                                    while (stepIterator.hasNext()) {
                                        WalkStep step = stepIterator.next();
                                        Iterator<LatLonPoint> pointIterator = step.getPolyline().iterator();

                                        while (pointIterator.hasNext()) {
                                            LatLonPoint latLonPoint = pointIterator.next();
                                            LatLng point = new LatLng(latLonPoint.getLatitude(),
                                                    latLonPoint.getLongitude());
                                            walkRoutePoints.add(point);
                                        }
                                    }

                                    if (routeOverlay != null) {
                                        routeOverlay.updateTrail(walkRoutePoints);
                                    }
                                    return;
                                }

                                RouteLog.warn(false, orderId,
                                        "handleLocalWalkRoute 没获取到步行路线规划结果，直接连直线！！");
                            }

                            if (passengerPosition != null && startPoint != null && routeOverlay != null) {
                                if (walkRoutePoints == null) {
                                    walkRoutePoints = new ArrayList<>();
                                }

                                walkRoutePoints.clear();
                                walkRoutePoints.add(passengerPosition);
                                walkRoutePoints.add(startPoint);
                                routeOverlay.updateTrail(walkRoutePoints);
                            }
                            break;

                        case 2002:
                            bundle = msg.getData();

                            handleSelectResult(bundle);
                            break;

                        case 2003:
                            bundle = msg.getData();

                            if (bundle == null) {
                                break;
                            }

                            bundle.setClassLoader(ErrorResult.class.getClassLoader());

                            ErrorResult errorResult =
                                    (ErrorResult) bundle.getParcelable("p_result");

                            if (errorResult == null) return;

                            handleUploadRouteResult(errorResult.errorCode, errorResult.errorMessage);
                            break;

                        case 2004:
                            bundle = msg.getData();

                            if (bundle == null) return;

                            try {
                                bundle.setClassLoader(ExchangeResult.class.getClassLoader());

                                ExchangeResult exchangeResult =
                                        (ExchangeResult) bundle.getParcelable("p_result");

                                handleUploadRouteResult(exchangeResult.errorCode, exchangeResult.errorMessage);
                            } catch (Throwable error) {
                                error.printStackTrace();
                            }
                            break;

                        case 2005:
                            bundle = msg.getData();

                            if (bundle == null) break;

                            // Result of a local drive plan. The first path becomes the route and
                            // its traffic segments, and the driver is placed at its first point,
                            // facing the second.
                            bundle.setClassLoader(DriveRouteResult.class.getClassLoader());

                            DriveRouteResult routeResult =
                                    (DriveRouteResult) bundle.getParcelable("p_result");

                            if (routeResult == null) break;

                            DrivePath path = (DrivePath) routeResult.getPaths().get(0);

                            List<RouteSegment> segments = new ArrayList<>();
                            List<LatLng> pathPoints = new ArrayList<>();
                            extractDriveRoute(path, pathPoints, segments);
                            routeState.setRoutePoints(pathPoints);
                            routeState.setTrafficSegments(segments);
                            if (pathPoints.size() > 0) {
                                routeState.setDriverPosition(pathPoints.get(0));
                                routeState.setBearing(RouteUtils.calculateBearing(pathPoints.get(0), pathPoints.get(1)));
                            }

                            if (routeOverlay != null) {
                                routeOverlay.updateData(routeState, true);
                            }
                            // Marks that a locally planned route is on screen, so resetRouteState
                            // clears it when downgrade ends.
                            routeDrawn = true;
                            break;

                        default:
                            break;
                    }
            }
        }
    }

    private final class ResultThread extends HandlerThread {

        ResultThread(String name) {
            super(name);
        }

        /**
         * Same wrapper as the action thread: an exception thrown by a handler ends this thread and
         * is printed.
         */
        public final void run() {
            try {
                super.run();
            } catch (final Throwable error) {
                error.printStackTrace();
            }

        }
    }

    /**
     * Used as the map's info window adapter when the options supply none. One SCTXInfoWindow is
     * created and reused for every marker.
     */
    private final class InfoWindowAdapter implements AMap.ImageInfoWindowAdapter {
        private InfoWindowAdapter() {
        }

        public final View getInfoWindow(Marker marker) {
            if (infoWindow == null) infoWindow = new SCTXInfoWindow(context);

            if (routeState != null) {
                // The remaining time is divided by 60 and cut to a whole number, so 150 gives 2.
                infoWindow.updateInfo(routeState.getRemainingDistance(),
                        (long) ((double) routeState.getRemainingTime() / 60.0D), 0.0F);
            }
            return infoWindow;
        }

        public final View getInfoContents(Marker marker) {
            return null;
        }

        public final long getInfoWindowUpdateTime() {
            return 0;
        }
    }

    /**
     * Receives focus events from the select overlay. The focused id is stored so updateSelectRoute
     * can apply its style again after redraws.
     */
    private final class RouteFocusListener implements RouteCallback {
        private RouteFocusListener() {
        }

        @Override
        public final void onRouteFocused(PassengerRouteInfo routeInfo) {
            if (routeInfo != null) {
                focusedRouteId = routeInfo.getRouteId();
                if (selectCallback != null) {
                    selectCallback.onFocusRoute(routeInfo);
                }
            }

        }
    }

    /**
     * Flattens the TMC polylines of every step into one point list and merges neighbouring TMCs of
     * equal status into segments. For example, statuses s1 (3 points), s1 (3 points) and s2 (2
     * points) give points 0 to 5 and the segments (0,4,s1) and (4,5,s2). A path with no TMCs
     * yields the single segment (0,0,-1).
     */
    private void extractDriveRoute(DrivePath path, List<LatLng> points, List<RouteSegment> segments) {
        List<DriveStep> steps = path.getSteps();
        int segmentStart = 0;
        int segmentEnd = 0;
        int currentStatus = -1;
        int prevEnd = 0;
        float totalDistance = 0.0F;
        float totalDuration = 0.0F;

        for (int stepIndex = 0; stepIndex < steps.size(); ++stepIndex) {
            DriveStep step = steps.get(stepIndex);
            // Distance and duration are summed over all steps and reported through
            // onRouteStatusChange after the segments are built.
            totalDistance += step.getDistance();
            totalDuration += step.getDuration();
            for (int tmcIndex = 0; tmcIndex < step.getTMCs().size(); ++tmcIndex) {
                TMC tmc = step.getTMCs().get(tmcIndex);
                int properStatus = RouteUtils.toTrafficStatus(tmc.getStatus());
                List<LatLonPoint> polyline = tmc.getPolyline();
                // the first point of later polylines repeats the previous end point
                if (currentStatus < 0) {
                    for (int i = 0; i < polyline.size(); ++i) {
                        double lat = polyline.get(i).getLatitude();
                        double lng = polyline.get(i).getLongitude();
                        points.add(new LatLng(lat, lng));
                    }

                    currentStatus = properStatus;
                } else {
                    for (int i = 1; i < polyline.size(); ++i) {
                        double lat = polyline.get(i).getLatitude();
                        double lng = polyline.get(i).getLongitude();
                        points.add(new LatLng(lat, lng));
                    }
                }

                int pointIndex = points.size() - 1;
                RouteSegment currentSegment =
                        new RouteSegment(prevEnd, pointIndex, properStatus);
                // A change of status closes the current run at the start of this TMC, which is
                // also the end index of the previous one, so neighbouring segments share their
                // boundary point.
                if (currentStatus != properStatus) {
                    int newStart = currentSegment.startIndex;
                    segments.add(new RouteSegment(segmentStart, newStart, currentStatus));
                    segmentStart = newStart;
                    currentStatus = properStatus;
                }

                segmentEnd = currentSegment.endIndex;
                prevEnd = pointIndex;
            }
        }

        segments.add(new RouteSegment(segmentStart, segmentEnd, currentStatus));
        if (routeCallback != null) {
            routeCallback.onRouteStatusChange(this.orderState,
                    0.0F, 0L, totalDistance, (long) totalDuration);
        }

    }


    /**
     * Set by a drawn local drive plan and cleared by resetRouteState.
     */
    boolean routeDrawn;

    /**
     * Sets every default before the handlers start, because both threads begin reading these
     * fields as soon as messages arrive. The overlay is built with null points until
     * setOrderProperty sets them. Both threads are started before the requester gets
     * resultHandler, so results always have a handler to go to.
     */
    public PassengerRouteController(Context context, AMap aMap, RouteOverlayOptions overlayOptions) {
        this.orderId = "";
        this.maxTrackRetryCount = 10;
        this.driverPositionStaleMs = 120000L;
        this.downgradeDelayMs = 60000L;
        this.refreshIntervalMs = DEFAULT_REFRESH_INTERVAL_MS;
        this.consecutiveEmptyCount = 0;
        this.orderType = 0;
        this.initialTimestamp = "19700101000000";
        this.routeUpdateTime = "19700101000000";
        this.trackEndTime = "19700101000000";
        this.trackStartTime = "19700101000000";
        this.driverPositionDelay = 10000;
        this.passengerWayPoints = new ArrayList<>();
        this.wayPoints = new ArrayList<>();
        this.wayPointChangeStart = -1L;
        this.destinationChangeStart = -1L;
        this.startPointChangeStart = -1L;
        this.selectedRouteId = "select_route_only_one_000001";
        this.focusedRouteId = "select_route_only_one_000001";
        this.routeOverlay = null;
        this.selectOverlay = null;
        this.locationListener = new LocationProvider.LocationListener() {
            long lastMoveUpdateTime;

            @Override
            public final void onLocationChanged(Inner_3dMap_location location) {
                // Each fix updates the passenger position and the overlay's focus point, before
                // any filtering happens.
                passengerPosition = new LatLng(location.getLatitude(),
                        location.getLongitude());

                if (routeOverlay != null) {
                    routeOverlay.setFocusPoint(passengerPosition);
                }

                boolean upload = false;
                if (PassengerRouteController.this.overlayOptions != null) {
                    upload = PassengerRouteController.this.overlayOptions.isUserLocationUploadEnable();
                }

                // A fix is uploaded only when uploads are enabled, in states 1 or 2, with an
                // accuracy of at most 200, and at least UPLOAD_INTERVAL_MS after the last uploaded
                // fix by location time. For example, with the last upload at 10000, a fix at 12500
                // is skipped and one at 13000 is sent.
                if (upload && (orderState == 1 || orderState == 2) && location.getAccuracy() <= 200.0F) {
                    upload = true;
                } else {
                    upload = false;
                }

                if (upload && (lastUploadedLocation == null || location.getTime() - lastUploadedLocation.getTime() >= (long) UPLOAD_INTERVAL_MS)) {
                    sendActionMessage(1006, 0L, location);
                    lastUploadedLocation = location;
                }

                if (orderState == 0) return;

                // In states up to 2 with walking enabled, a walk route is requested at most once
                // every 60000 ms of wall-clock time.
                if (walkEnabled && startPoint != null && orderState <= 2 &&
                        startPoint != null && System.currentTimeMillis() - this.lastMoveUpdateTime > 60000L) {
                    sendActionMessage(1005, 100L, null);
                    this.lastMoveUpdateTime = System.currentTimeMillis();
                }
            }
        };
        this.routeDrawn = false;
        this.lastDriverPosition = null;
        this.lastDriverDirection = 0.0F;
        this.driverPosition = null;
        this.multiRouteReturned = false;
        this.downgradeMode = false;
        this.pushSent = false;
        this.selectOverlayOptions = null;
        this.marginLeft = 100;
        this.marginTop = 100;
        this.marginRight = 100;
        this.marginBottom = 100;

        // Only the application context is kept, so the controller does not hold on to an activity.
        // A null context leaves the field null.
        if (context != null) this.context = context.getApplicationContext();

        this.map = aMap;
        if (overlayOptions == null) {
            this.overlayOptions = new RouteOverlayOptions();
        } else {
            this.overlayOptions = overlayOptions;
        }

        if (this.map != null) {
            if (this.overlayOptions.getInfoWindowAdapter() != null) {
                this.map.setInfoWindowAdapter(this.overlayOptions.getInfoWindowAdapter());
            } else {
                this.map.setInfoWindowAdapter(new InfoWindowAdapter());
            }

            routeOverlay = new RouteOverlay(this.context, this.map,
                    this.overlayOptions, startPoint, endPoint, null);
        }

        // A positive interval in the options replaces the default from the start.
        if (this.overlayOptions.getIntervalRefreshDriverPosition() > 0) {
            refreshIntervalMs = this.overlayOptions.getIntervalRefreshDriverPosition();
        }

        actionThread = new ActionThread("PassengerActionThread");
        actionThread.start();
        actionHandler = new ActionHandler(actionThread.getLooper());

        resultThread = new ResultThread("PassengerResultThread");
        resultThread.start();
        resultHandler = new ResultHandler(resultThread.getLooper());

        this.routeFocusListener = new RouteFocusListener();
        requester = new PassengerRouteManager2(this.context);
        requester.setResultHandler(resultHandler);
        requester.init(this.context);

        // Makes sure both route models exist before any result arrives.
        if (routeState == null) routeState = new RouteResult();

        if (selectRouteState == null) selectRouteState = new RouteResult();

        wayPointStore = new WayPointStore();
    }
}
