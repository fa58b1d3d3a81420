/*
 * Static helpers for the route-sharing code: they check points and lists, place the driver's car
 * on the route line with flat-plane geometry, cut a carpool route down to one passenger's part,
 * convert times and traffic text, and turn route-service JSON into result objects. Points are
 * written as text longitude first and read back in the same order, so toPointsText and parsePoints
 * round-trip. parseOrderData builds its result from parsePoint, parsePoints, parseTrafficSegments
 * and parseRouteInfo. queryTrace builds its own request and parses the reply with the same point
 * parser.
 */
package com.amap.api.col.passenger;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.col._3sltpnb.CarRoutePosition;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GL3DModelOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.sctx.NaviPathInfo;
import com.amap.sctx.UserInfo;
import com.amap.sctx.trace.SCTXTraceResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helpers of the shared route: geometry on the route, times, and the JSON the route service
 * sends. Points travel as text "lng,lat;lng,lat", times as yyyyMMddHHmmss, traffic as
 * "start,end,status;..." with indexes into the route points.
 */
public final class RouteUtils {
    /** A car farther than this from the route counts as off the route. */
    private static final float OFF_ROUTE_METRES = 50F;

    /**
     * Private, so the class is only used through its static methods.
     */
    private RouteUtils() {
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * The bounds are inclusive, so (90, 180) passes, but an exact (0, 0) is rejected even though
     * it lies in range.
     */
    public static boolean isValidLatLng(LatLng latLng) {
        return latLng != null && latLng.latitude >= -90 && latLng.latitude <= 90
                && latLng.longitude >= -180 && latLng.longitude <= 180
                && !(latLng.latitude == 0 && latLng.longitude == 0);
    }

    /** Equal positions, or both null. */
    public static boolean isSamePosition(LatLng a, LatLng b) {
        // Relies on LatLng.equals, so positions must match exactly, with no distance tolerance.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isSameLatLngList(List<LatLng> a, List<LatLng> b) {
        // List equality compares the points one by one in order, so the same points in another
        // order do not match.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Compares the way points one by one in order, using each element's equals.
     */
    public static boolean isSameWayPoints(List<PassengerWayPoint> a, List<PassengerWayPoint> b) {
        return a == null ? b == null : a.equals(b);
    }

    /** A descriptor that can be drawn. */
    public static boolean isDescriptorValid(BitmapDescriptor descriptor) {
        // A descriptor whose bitmap is null counts as not drawable.
        return descriptor != null && descriptor.getBitmap() != null;
    }

    /**
     * Bearing from a to b in degrees clockwise from north, 0 to 360.
     */
    public static float calculateBearing(LatLng a, LatLng b) {
        // A missing point gives 0, the same value as due north, so callers cannot tell the two
        // apart.
        if (a == null || b == null) {
            return 0F;
        }
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLon = Math.toRadians(b.longitude - a.longitude);
        // This is the initial great-circle bearing: y and x are the east and north parts, and
        // atan2 gives -180 to 180 degrees. Adding 360 and taking the remainder maps that to 0 up
        // to but not including 360, so -90 (due west) becomes 270.
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }

    /** The car model drawn in 3D mode when none was set: the car icon lying flat. */
    public static GL3DModelOptions createCarModel(Context context) {
        return new GL3DModelOptions().textureDrawable(BitmapDescriptorFactory.defaultMarker());
    }

    /**
     * Where the car stands on the route: the route point before the point of the route nearest
     * to the car, and that nearest point. The whole route is handed to the car animation unless
     * the car is more than 50 m off the route. Null without a car position or route.
     */
    public static CarRoutePosition findCarOnRoute(List<LatLng> route, RouteResult result, boolean newRoute, boolean shouldClear) {
        // Returns null without a result, a driver position or at least one route point.
        if (result == null || result.getDriverPosition() == null || route == null || route.isEmpty()) {
            return null;
        }
        LatLng car = result.getDriverPosition();
        // A one-point route has no segment to project onto, so the car is placed on that point,
        // marked off the route, and given no bearing.
        if (route.size() == 1) {
            return new CarRoutePosition(0, route.get(0), false);
        }
        // bestIndex is the first point of the nearest segment. Starting at Float.MAX_VALUE lets
        // the first segment win at once, and the strict < keeps the earlier segment when two are
        // equally near.
        int bestIndex = 0;
        LatLng bestPoint = route.get(0);
        float bestDistance = Float.MAX_VALUE;
        // Each pair i, i+1 is a segment, so a route of n points gives n-1 candidates.
        for (int i = 0; i + 1 < route.size(); i++) {
            LatLng projected = project(car, route.get(i), route.get(i + 1));
            float distance = AMapUtils.calculateLineDistance(car, projected);
            if (distance < bestDistance) {
                bestDistance = distance;
                bestIndex = i;
                bestPoint = projected;
            }
        }
        // If the nearest projection is 30 m away, the car snaps to it and onRoute is true. At 80 m
        // the raw car position is kept and onRoute is false, though bestIndex still names the
        // nearest segment. Exactly 50 m counts as on the route.
        boolean onRoute = bestDistance <= OFF_ROUTE_METRES;
        CarRoutePosition span = new CarRoutePosition(bestIndex, onRoute ? bestPoint : car, onRoute);
        // The bearing comes from the service result, not from the direction of the route.
        span.setBearing(result.getBearing());
        return span;
    }

    /** The point of segment a-b nearest to p, on a flat projection. */
    private static LatLng project(LatLng p, LatLng a, LatLng b) {
        // Longitude is shrunk by the cosine of a's latitude, so that a degree east-west counts
        // about the same as a degree north-south near the segment. This flat approximation holds
        // for short segments.
        double scale = Math.cos(Math.toRadians(a.latitude));
        double ax = a.longitude * scale, ay = a.latitude;
        double bx = b.longitude * scale, by = b.latitude;
        double px = p.longitude * scale, py = p.latitude;
        double dx = bx - ax, dy = by - ay;
        double lengthSquared = dx * dx + dy * dy;
        // t is where p's foot falls along a-b, 0 at a and 1 at b. A zero-length segment gives t 0,
        // that is point a, instead of dividing by zero, and clamping keeps the result on the
        // segment. With a at lat 0 lng 0, b at lat 0 lng 2 and p at lat 1 lng 1: dx 2, dy 0, t =
        // 2/4 = 0.5, giving lat 0 lng 1.
        double t = lengthSquared == 0 ? 0 : ((px - ax) * dx + (py - ay) * dy) / lengthSquared;
        t = Math.max(0, Math.min(1, t));
        // Interpolation uses the unscaled coordinates; t is a ratio, so the scale does not change
        // it.
        return new LatLng(a.latitude + (b.latitude - a.latitude) * t, a.longitude + (b.longitude - a.longitude) * t);
    }

    /**
     * The part of a carpool route that matters to this passenger: up to their boarding stop
     * before pickup, up to their drop-off stop afterwards. Null when the stop is unknown.
     */
    public static List<LatLng> extractUserRoute(List<LatLng> route, UserInfo user, int orderState) {
        if (route == null || user == null) {
            return null;
        }
        // An orderState of 2 or lower picks the boarding index; higher states pick the drop-off
        // index.
        int end = orderState <= 2 ? user.getStartWayPointIndex() : user.getEndWayPointIndex();
        // An index of 0 or below, or at or past the route size, gives null. The parser's default
        // of -1 falls here, and so does 0, so a one-point slice is never returned.
        if (end <= 0 || end >= route.size()) {
            return null;
        }
        // subList excludes its end, so end + 1 keeps the stop itself: end 3 on a 10-point route
        // gives points 0 to 3. The copy detaches the result from the caller's list.
        return new ArrayList<>(route.subList(0, end + 1));
    }

    /** yyyyMMddHHmmss in local time. */
    public static String formatTime(long millis) {
        // A new formatter is made on each call, because a SimpleDateFormat keeps internal state
        // and must not be shared between threads.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(millis));
    }

    /**
     * Milliseconds of a yyyyMMddHHmmss time; a 13-digit value is taken as milliseconds already.
     * 0 when empty or unreadable.
     */
    public static long parseTime(String time) {
        if (isEmpty(time)) {
            return 0L;
        }
        try {
            // A 13-character text is taken as milliseconds as it stands; other lengths go through
            // the yyyyMMddHHmmss formatter in local time.
            if (time.length() == 13) {
                return Long.parseLong(time);
            }
            Date date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(time);
            return date == null ? 0L : date.getTime();
        } catch (Exception e) {
            // Any parse failure, including a non-numeric 13-character text, gives 0, the same as
            // empty input.
            return 0L;
        }
    }

    /** Traffic status of a route-search TMC: 1 clear, 2 slow, 3 congested, 4 heavy, 0 unknown. */
    public static int toTrafficStatus(String status) {
        // Matches four status words exactly; any other text, including null, gives 0.
        if ("畅通".equals(status)) {
            return 1;
        } else if ("缓行".equals(status)) {
            return 2;
        } else if ("拥堵".equals(status)) {
            return 3;
        } else if ("严重拥堵".equals(status)) {
            return 4;
        }
        return 0;
    }

    /** Segments of a traffic text "start,end,status;...". */
    public static List<RouteSegment> parseTrafficSegments(String traffic) {
        List<RouteSegment> segments = new ArrayList<>();
        if (isEmpty(traffic)) {
            return segments;
        }
        // Parts that do not split into exactly three values are skipped, so "0,5,1;5,9,3;7" gives
        // two segments. A non-numeric value throws NumberFormatException out of this method.
        for (String part : traffic.split(";")) {
            String[] values = part.split(",");
            if (values.length == 3) {
                segments.add(new RouteSegment(Integer.parseInt(values[0].trim()),
                        Integer.parseInt(values[1].trim()), Integer.parseInt(values[2].trim())));
            }
        }
        return segments;
    }

    /** Positions of a recorded track as LatLng; other elements are skipped. */
    public static List<LatLng> toLatLngList(List<?> locations) {
        List<LatLng> points = new ArrayList<>();
        if (locations != null) {
            for (Object location : locations) {
                // Elements of any other type, and nulls, are dropped without error.
                if (location instanceof LatLng) {
                    points.add((LatLng) location);
                } else if (location instanceof android.location.Location) {
                    android.location.Location l = (android.location.Location) location;
                    points.add(new LatLng(l.getLatitude(), l.getLongitude()));
                }
            }
        }
        return points;
    }

    /** Copies of the routes as the public route type. */
    public static List<NaviPathInfo> toNaviPathInfos(List<PassengerRouteInfo> routes) {
        List<NaviPathInfo> infos = new ArrayList<>();
        if (routes != null) {
            for (PassengerRouteInfo route : routes) {
                // Only the summary fields are copied; the route's points and traffic segments are
                // not carried into NaviPathInfo.
                NaviPathInfo info = new NaviPathInfo();
                info.setRouteId(route.getRouteId());
                info.setDistance(route.getDistance());
                info.setEstimatedTime(route.getEstimatedTime());
                info.setTollCost(route.getTollCost());
                info.setTrafficLightCount(route.getTrafficLightCount());
                info.setLabel(route.getLabel());
                info.setSelected(route.isSelected());
                infos.add(info);
            }
        }
        return infos;
    }

    public static SdkInfo getSdkInfo() {
        // A new object on each call; its product code also gives the key used by encrypt.
        return new SdkInfo("sctx", "3.8.0");
    }

    /**
     * AES of a body sent with cipher=1, keyed by the MD5 of the product name.
     */
    public static byte[] encrypt(byte[] data) {
        try {
            // The 16-byte MD5 digest of the product code is the AES key, so this is AES-128 with
            // the same key on every call. Any failure of the cipher is rethrown unchecked.
            byte[] key = MessageDigest.getInstance("MD5").digest(getSdkInfo().getSpCode().getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies errcode, errmsg and errdetail of a reply; a reply without errcode is a success. */
    static void readError(JSONObject json, ErrorResult result) {
        // optInt with a default of 0 reads an absent errcode as 0; optString gives an empty string
        // for an absent errmsg or errdetail.
        result.errorCode = json.optInt("errcode", 0);
        result.errorMessage = json.optString("errmsg");
        result.errorDetail = json.optString("errdetail");
    }

    static String toPointText(LatLng point) {
        // Longitude comes first, matching the order in which parsePoint reads it back.
        return point.longitude + "," + point.latitude;
    }

    static String toPointsText(List<LatLng> points) {
        StringBuilder builder = new StringBuilder();
        for (LatLng point : points) {
            // A separator goes before every point but the first, so an empty list gives an empty
            // string.
            if (builder.length() > 0) {
                builder.append(';');
            }
            builder.append(toPointText(point));
        }
        return builder.toString();
    }

    private static LatLng parsePoint(String text) {
        if (isEmpty(text)) {
            return null;
        }
        String[] values = text.split(",");
        // Fewer than two values gives null, and values past the second are ignored. A non-numeric
        // value throws NumberFormatException.
        if (values.length < 2) {
            return null;
        }
        // values[1] is the latitude and values[0] the longitude, because the text is written
        // lng,lat.
        return new LatLng(Double.parseDouble(values[1].trim()), Double.parseDouble(values[0].trim()));
    }

    private static List<LatLng> parsePoints(String text) {
        if (isEmpty(text)) {
            // Empty text gives null, while text made only of separators gives an empty list.
            return null;
        }
        List<LatLng> points = new ArrayList<>();
        for (String part : text.split(";")) {
            LatLng point = parsePoint(part);
            // Empty parts, such as the one after a trailing ';', give null and are skipped.
            if (point != null) {
                points.add(point);
            }
        }
        return points;
    }

    private static String optText(JSONObject json, String name) {
        // The isNull check turns a JSON null into Java null, since optString alone would return
        // the text "null" for it. A missing name also gives null, through the fallback.
        return json.isNull(name) ? null : json.optString(name, null);
    }

    /** One alternative route. */
    static PassengerRouteInfo parseRouteInfo(JSONObject json) {
        PassengerRouteInfo info = new PassengerRouteInfo();
        info.setRouteId(optText(json, "routeId"));
        info.setPoints(parsePoints(optText(json, "points")));
        info.setTrafficSegments(parseTrafficSegments(optText(json, "traffic")));
        // Numbers missing from the reply default to 0.
        info.setDistance((float) json.optDouble("distance", 0));
        info.setEstimatedTime(json.optLong("time"));
        info.setTollCost((float) json.optDouble("tollCost", 0));
        info.setTrafficLightCount(json.optInt("trafficLights"));
        info.setLabel(optText(json, "label"));
        // Only an exact 1 marks the route as selected; a missing or other value leaves it
        // unselected.
        info.setSelected(json.optInt("selected") == 1);
        return info;
    }

    /**
     * The driver's route data of a "0_1" push or a route query. userId names the carpool
     * passenger asking (null otherwise); every passenger of the order is kept.
     */
    public static DriverRouteResult parseOrderData(JSONObject json, int orderType, String userId) throws Exception {
        DriverRouteResult result = new DriverRouteResult();
        result.orderStatus = json.optInt("orderStatus");
        result.routeStatus = json.optInt("routeStatus");
        result.routeId = optText(json, "routeId");
        result.routePoints = parsePoints(optText(json, "points"));
        result.routeTime = optText(json, "routeTime");
        result.lastRouteTime = optText(json, "lastRouteTime");
        result.passedPoints = parsePoints(optText(json, "passedPoints"));
        result.carPositions = parsePoints(optText(json, "carPositions"));
        result.driverPosition = parsePoint(optText(json, "driverPosition"));
        result.bearing = (float) json.optDouble("bearing", 0);
        result.positionTime = optText(json, "positionTime");
        result.remainingDistance = (float) json.optDouble("remainingDistance", 0);
        result.remainingTime = json.optLong("remainingTime");
        result.traffic = optText(json, "traffic");
        result.trafficTime = optText(json, "trafficTime");
        result.tollCost = (float) json.optDouble("tollCost", 0);
        result.trafficLightCount = json.optInt("trafficLights");
        result.routeInfoTime = optText(json, "routeInfoTime");
        result.serveStartTime = optText(json, "serveStartTime");
        result.serveEndTime = optText(json, "serveEndTime");
        // routeInfos and users stay null when their arrays are absent, and become empty lists when
        // the arrays are present but empty.
        JSONArray routeInfos = json.optJSONArray("routeInfos");
        if (routeInfos != null) {
            result.routeInfos = new ArrayList<>();
            for (int i = 0; i < routeInfos.length(); i++) {
                // getJSONObject throws if an element is not an object, which ends the whole parse
                // through the declared Exception.
                result.routeInfos.add(parseRouteInfo(routeInfos.getJSONObject(i)));
            }
        }
        JSONArray users = json.optJSONArray("users");
        if (users != null) {
            result.users = new ArrayList<>();
            for (int i = 0; i < users.length(); i++) {
                JSONObject user = users.getJSONObject(i);
                UserInfo info = new UserInfo(user.optString("userId"), parsePoint(optText(user, "start")),
                        parsePoint(optText(user, "end")));
                // A missing index becomes -1, which extractUserRoute treats as unknown and answers
                // with null.
                info.setStartWayPointIndex(user.optInt("startIndex", -1));
                info.setEndWayPointIndex(user.optInt("endIndex", -1));
                info.setOrderStatus(user.optInt("orderStatus"));
                result.users.add(info);
            }
        }
        JSONObject wayPoints = json.optJSONObject("wayPoints");
        if (wayPoints != null) {
            List<PassengerWayPoint> points = new ArrayList<>();
            JSONArray list = wayPoints.optJSONArray("points");
            if (list != null) {
                for (int i = 0; i < list.length(); i++) {
                    JSONObject item = list.getJSONObject(i);
                    // Defaults for absent fields: type 2, index -1 and status 1. passed, arrived
                    // and deleted are true only for an exact 1.
                    PassengerWayPoint point = new PassengerWayPoint(item.optInt("type", 2), item.optString("userId"),
                            parsePoint(optText(item, "position")), item.optInt("index", -1));
                    point.setStatus(item.optInt("status", 1));
                    point.setPassed(item.optInt("passed") == 1);
                    point.setArrived(item.optInt("arrived") == 1);
                    point.setDeleted(item.optInt("deleted") == 1);
                    points.add(point);
                }
            }
            LatLng start = parsePoint(optText(wayPoints, "start"));
            LatLng end = parsePoint(optText(wayPoints, "end"));
            // update is true only for an exact 1. start and end become Poi objects named start and
            // end with an empty id, or null when they are absent or unreadable.
            result.wayPointInfo = new WayPointInfo2(wayPoints.optInt("update") == 1, points,
                    start == null ? null : new Poi("start", start, ""), end == null ? null : new Poi("end", end, ""));
        }
        return result;
    }

    /** The legs of a "0_0" push. */
    public static ProcessedOrder parseProcessedOrder(JSONObject json) {
        ProcessedOrder order = new ProcessedOrder();
        // Each leg stays raw JSON, and is null when its key is missing or is not an object.
        order.first = json.optJSONObject("first");
        order.second = json.optJSONObject("second");
        return order;
    }

    /** The text of a "0_3" push. */
    public static String parseExtraData(JSONObject json) {
        // The whole object is serialised again, not a single field.
        return json.toString();
    }

    /**
     * The track of an order between startTime and endTime (ms; 0 for now) from the track
     * service; null when the query fails.
     */
    public static TrackQueryResult queryTrace(Context context, final String orderId, final String trackId,
                                              final String serviceId, final long endTime, final long startTime,
                                              boolean keepLog) {
        try {
            // An anonymous BaseRequest supplies the path, builds the body and parses the reply,
            // while request() does the sending.
            BaseRequest request = new BaseRequest(context, null) {
                @Override
                protected String getApiPath() {
                    return "v1/track/points/query";
                }

                @Override
                public byte[] getEntityBytes() {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("orderId", orderId);
                        json.put("trackId", trackId);
                        json.put("serviceId", serviceId);
                        json.put("startTime", startTime);
                        // An endTime of 0 is replaced by the clock when the body is built, so
                        // "now" means the time of sending.
                        json.put("endTime", endTime == 0 ? System.currentTimeMillis() : endTime);
                        return json.toString().getBytes("UTF-8");
                    } catch (Exception e) {
                        // If the body cannot be built, an empty body is sent rather than failing
                        // here.
                        return new byte[0];
                    }
                }

                @Override
                protected Object parseResponse(String response) throws Throwable {
                    JSONObject json = new JSONObject(response);
                    TrackQueryResult result = new TrackQueryResult();
                    result.traceResult = new SCTXTraceResult();
                    // A reply without data or tracks gives a result with no tracks rather than
                    // null.
                    JSONArray tracks = json.optJSONObject("data") == null ? null
                            : json.optJSONObject("data").optJSONArray("tracks");
                    if (tracks != null) {
                        for (int i = 0; i < tracks.length(); i++) {
                            List<LatLng> points = parsePoints(tracks.getJSONObject(i).optString("points"));
                            // A track with no points text gets an empty list, so every Track holds
                            // a list.
                            result.traceResult.tracks.add(new SCTXTraceResult.Track(
                                    points == null ? new ArrayList<LatLng>() : points));
                        }
                    }
                    return result;
                }
            };
            return (TrackQueryResult) request.request();
        } catch (ApiException e) {
            // Only an ApiException is turned into a null result; the log line carries the
            // service's error code and message.
            RouteLog.warn(keepLog, orderId, "查询历史轨迹失败：" + e.getErrorCode() + ", " + e.getErrorMessage());
            return null;
        }
    }
}
