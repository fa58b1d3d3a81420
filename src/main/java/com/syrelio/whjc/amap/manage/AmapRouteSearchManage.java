/*
 * Requests driving routes between two positions from AMap route search and reports the distance
 * and duration of the shortest returned path. The four MapPositionEntity overloads store the
 * listener, the converted endpoints, the POI ids and an optional map and padding in fields, then
 * call the LatLonPoint overload. That overload reads the POI ids back from those fields and starts
 * an asynchronous query with this object as listener. onDriveRouteSearched draws the chosen path
 * on the stored map when there is one and reports its figures, or zeros on failure; because
 * request state lives in fields, a new request overwrites the map and listener that a pending
 * answer will use.
 */
package com.syrelio.whjc.amap.manage;

import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.syrelio.whjc.amap.myoverlay.overlay.DrivingRouteOverlay;
import com.syrelio.whjc.amap.utils.AmapUtils;
import com.syrelio.whjc.map_export.entity.MapPadding;
import com.syrelio.whjc.map_export.entity.MapPositionEntity;
import com.syrelio.whjc.map_export.entity.MapRouteMsgEntity;
import com.syrelio.whjc.map_export.service.IDriverRouteListener;
import com.syrelio.whjc.map_export.utils.MapManagerUtils;
import com.pellatia.wsutils.SystemUtils;

public class AmapRouteSearchManage implements RouteSearch.OnRouteSearchListener {
    /**
     * Endpoints of the latest request, set by the MapPositionEntity overloads.
     */
    LatLonPoint startPoint , endPoint;
    /**
     * Read by the LatLonPoint overload, so calling that overload directly sends the POI ids left
     * by the previous entity-based request.
     */
    private String startPoiId,endPoiId;
    /**
     * Map the chosen path is drawn on; null means no overlay is added.
     */
    private AMap aMap;
    /**
     * Padding used by showMapInScreen; null selects the screen-relative defaults.
     */
    private MapPadding mapPadding;
    private LatLngBounds bounds;

    private IDriverRouteListener driverRouteCallBack;

    public void setDriverRouteCallBack(IDriverRouteListener driverRouteCallBack) {
        this.driverRouteCallBack = driverRouteCallBack;
    }

    public void onDriverRoute(MapPositionEntity start, MapPositionEntity end, int RoutePlanningStrategy,IDriverRouteListener callBack){
        this.driverRouteCallBack = callBack;
        startPoint = AmapUtils.getLatLonPoint(start.getLat(), start.getLon());
        endPoint = AmapUtils.getLatLonPoint(end.getLat(), end.getLon());
        this.startPoiId = start.getPoiId();
        this.endPoiId = end.getPoiId();

        // Every overload sets both aMap and mapPadding, so neither carries over from an earlier
        // request.
        this.aMap = null;
        this.mapPadding = null;
        onDriverRoute(startPoint, endPoint, RoutePlanningStrategy);

    }
    public void onDriverRoute(AMap aMap,MapPositionEntity start, MapPositionEntity end, int RoutePlanningStrategy,IDriverRouteListener callBack){
        this.driverRouteCallBack = callBack;
        startPoint = AmapUtils.getLatLonPoint(start.getLat(), start.getLon());
        endPoint = AmapUtils.getLatLonPoint(end.getLat(), end.getLon());
        this.startPoiId = start.getPoiId();
        this.endPoiId = end.getPoiId();

        this.aMap = aMap;
        this.mapPadding = null;
        onDriverRoute(startPoint, endPoint, RoutePlanningStrategy);
    }

    public void onDriverRoute(MapPositionEntity start, MapPositionEntity end, int RoutePlanningStrategy,MapPadding mapPadding,IDriverRouteListener callBack){
        this.driverRouteCallBack = callBack;
        startPoint = AmapUtils.getLatLonPoint(start.getLat(), start.getLon());
        endPoint = AmapUtils.getLatLonPoint(end.getLat(), end.getLon());
        this.startPoiId = start.getPoiId();
        this.endPoiId = end.getPoiId();

        this.aMap = null;
        this.mapPadding = mapPadding;
        onDriverRoute(startPoint, endPoint, RoutePlanningStrategy);

    }
    public void onDriverRoute(AMap aMap,MapPositionEntity start, MapPositionEntity end, int RoutePlanningStrategy,MapPadding mapPadding,IDriverRouteListener callBack){
        this.driverRouteCallBack = callBack;
        startPoint = AmapUtils.getLatLonPoint(start.getLat(), start.getLon());
        endPoint = AmapUtils.getLatLonPoint(end.getLat(), end.getLon());
        this.startPoiId = start.getPoiId();
        this.endPoiId = end.getPoiId();

        this.aMap = aMap;
        this.mapPadding = mapPadding;
        onDriverRoute(startPoint, endPoint, RoutePlanningStrategy);

    }

    public void onDriverRoute(LatLonPoint start, LatLonPoint end, int RoutePlanningStrategy) {
        Log.w("路径规划","路径规划发起请求     RoutePlanningStrategy="+RoutePlanningStrategy);
        RouteSearch mRouteSearch = new RouteSearch(MapManagerUtils.getInstance().getContext());
        mRouteSearch.setRouteSearchListener(this);
        RouteSearch.FromAndTo formAndTo = new RouteSearch.FromAndTo(start, end);
        formAndTo.setStartPoiID(startPoiId);
        formAndTo.setDestinationPoiID(endPoiId);
        // The strategy is passed through unchanged; the null arguments and the empty string ask
        // for no waypoints, no avoided areas and no avoided road.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(formAndTo, RoutePlanningStrategy, null, null, "");
        mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    /**
     * 驾车
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        Log.w("Drive路径规划", "onDriveRouteSearched  result code： "+rCode);
        MapRouteMsgEntity mapRouteMsgEntity = new MapRouteMsgEntity();
        // 1000 is the AMap services success code; any other code, a null result or an empty path
        // list takes the zero report below.
        if (rCode == 1000 && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
            float routeDistance = result.getPaths().get(0).getDistance();
            long routeTime = result.getPaths().get(0).getDuration();
            DrivePath drivePath = result.getPaths().get(0);
            // 取距离最短的路线
            for (int i=0;i<result.getPaths().size();i++){
                DrivePath path = result.getPaths().get(i);
                if (path.getDistance() < routeDistance){
                    routeDistance = path.getDistance();
                    routeTime = path.getDuration();
                    drivePath = path;
                }
            }
            mapRouteMsgEntity.setDistance(routeDistance);
            mapRouteMsgEntity.setDuration(routeTime);
            Log.w("onDriveRouteSearched","routeDistance："+routeDistance+"      routeTime: "+routeTime);
            // The overlay is added to what is already on the map; nothing is cleared here.
            if (aMap != null){
                DrivingRouteOverlay driving = new DrivingRouteOverlay(MapManagerUtils.getInstance().getContext(), aMap, drivePath, result.getStartPos(),
                        result.getTargetPos());
                driving.setNodeIconVisibility(false);
                driving.addToMap();
            }
            // The listener is not cleared after delivery, so it stays set for later answers until
            // another request replaces it.
            if (driverRouteCallBack != null){
                driverRouteCallBack.driveRouteInfo(mapRouteMsgEntity);
            }
        }else {
            // A failure is reported as distance 0 and duration 0, which is how callers can tell it
            // apart from a real route.
            mapRouteMsgEntity.setDistance(0);
            mapRouteMsgEntity.setDuration(0);
            if (driverRouteCallBack != null){
                driverRouteCallBack.driveRouteInfo(mapRouteMsgEntity);
            }
            Log.w("路径规划","路径规划发起失败  error"+rCode);

        }
    }
    /**
     * 公交
     */
    @Override
    public void onBusRouteSearched(BusRouteResult arg0, int errorCode) {
        Log.w("Bus路径规划", "onBusRouteSearched  errorCode" + errorCode);

    }
    /**
     * 步行
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult arg0, int errorCode) {
        Log.w("Walk路径规划", "onWalkRouteSearched  errorCode" + errorCode);

    }

    /**
     * 骑行
     */
    @Override
    public void onRideRouteSearched(RideRouteResult arg0, int errorCode) {
        Log.w("Ride路径规划", "onRideRouteSearched  errorCode" + errorCode);

    }

    public void showMapInScreen(AMap aMap, LatLng startPoint,LatLng endPont, LatLng driverPoint){
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        // Only non-null points are included in the bounds.
        if(driverPoint != null)
            b.include(driverPoint);
        if (startPoint != null)
            b.include(startPoint);
        if (endPont != null)
            b.include(endPont);

        bounds = b.build();
        // Padding is passed as left, right, top, bottom. The defaults on a 1080 by 1920 screen
        // give 216 px left and right, 480 px top and 960 px bottom.
        if (mapPadding != null){
            aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,mapPadding.getPaddingLeft(),mapPadding.getPaddingRight(),mapPadding.getPaddingTop(),mapPadding.getPaddingBottom()));// bounds包裹的矩形在屏幕绘制的时候控件地图左、右、上、下边的填充范围，单位像素）
        }else {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, SystemUtils.width / 5, SystemUtils.width / 5, SystemUtils.height / 4, SystemUtils.height / 2));// bounds包裹的矩形在屏幕绘制的时候控件地图左、右、上、下边的填充范围，单位像素）
        }
    }
    /**
     * The point must be non-null; its coordinates are copied unchanged.
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
    public LatLng getLatLon(double lat,double lon){
        // A zero in either coordinate returns null, so showMapInScreen leaves that point out of
        // the bounds.
        if (lat != 0 && lon != 0){
            return new LatLng(lat,lon);
        }else {
            return null;
        }
    }

}
