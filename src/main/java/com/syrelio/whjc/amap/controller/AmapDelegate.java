/*
 * Adapts the app's map-facing calls to the AMap SDK: each override passes the call to the base
 * class, returns early when isMapCreated is false, then forwards it to the map or to a feature
 * helper, logging an error when the helper or map is missing. The helpers (geocoding, route
 * search, trip sharing, utilities, recommended spots) are created on demand by the init methods
 * and share the map stored by initMap. Call the init methods before initMap, because initMap only
 * wires up a trip-sharing manager that already exists. The fence methods keep shapes and their
 * source beans in index-matched lists, so containsPolygon can map a hit back to its bean.
 * onDestroy unregisters the utilities' receiver and drops every helper, so a later use needs the
 * init methods again.
 */
package com.syrelio.whjc.amap.controller;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.syrelio.whjc.adapter.bean.Point;
import com.syrelio.whjc.amap.fragment.AmapFragment;
import com.amap.pickupspot.RecommendSpotManager;
import com.amap.pickupspot.RecommendSpotOptions;
import com.syrelio.whjc.R;
import com.syrelio.whjc.amap.manage.AmapGeocodeSearchManager;
import com.syrelio.whjc.amap.manage.AmapInfoManage;
import com.syrelio.whjc.amap.manage.AmapRouteSearchManage;
import com.syrelio.whjc.amap.manage.AmapSCTXMananage;
import com.syrelio.whjc.amap.myoverlay.overlay.DrivingRouteOverlay;
import com.syrelio.whjc.amap.utils.AmapUtils;
import com.syrelio.whjc.map_export.baseview.BaseMapDelegate;
import com.syrelio.whjc.map_export.entity.MapBean;
import com.syrelio.whjc.map_export.entity.MapLatLngBean;
import com.syrelio.whjc.map_export.entity.MapLocation;
import com.syrelio.whjc.map_export.entity.MapPadding;
import com.syrelio.whjc.map_export.entity.MapPolygonBean;
import com.syrelio.whjc.map_export.entity.MapSearchEntity;
import com.syrelio.whjc.map_export.enums.MarkerTitleEnum;
import com.syrelio.whjc.map_export.interfaces.OnPoiMarkerClickListener;
import com.syrelio.whjc.map_export.resp.UnderwayPriceResp;
import com.syrelio.whjc.map_export.service.IDriverRouteListener;
import com.syrelio.whjc.map_export.service.IMapAddressListener;
import com.syrelio.whjc.map_export.service.INearCarListener;
import com.syrelio.whjc.map_export.service.IRegeocodeInfoListener;
import com.syrelio.whjc.map_export.utils.MapManagerUtils;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图代理
 * 实现地图代理的具体操作
 */
public class AmapDelegate extends BaseMapDelegate<AMap, MapView> {

    /**
     * Null until initMap runs; most drawing methods check it together with amapUtils and only log
     * an error when it is missing.
     */
    private AMap aMap;
    /**
     * Created once by initUtils, which also registers its receiver; onDestroy unregisters that
     * receiver and clears the field.
     */
    private AmapUtils amapUtils;
    /**
     * Created by initSctx and bound to the map in initMap only if it already exists at that point.
     */
    private AmapSCTXMananage sctxMananage;  //司乘同行
    /**
     * Package-private and created by initGeocode. geocodeSearchLatLon and geocodeSearchAddress
     * call it without a null check, so initGeocode must run before them.
     */
    AmapGeocodeSearchManager geocodeSearchManager;
    /**
     * Created by initRouteSearch; routeSearch also creates it when it is still null, so a route
     * search runs even without initRouteSearch.
     */
    private AmapRouteSearchManage routeSearchManage;//开车路线规划功能
    /**
     * Set by initRecommendSpot; setCameraChangeFinish reads it to decide whether to build and feed
     * the spot manager.
     */
    private boolean recommendSpotEnabled;
    /**
     * Built lazily in setCameraChangeFinish, because its constructor needs the map; destroyed and
     * cleared in onDestroy.
     */
    private RecommendSpotManager recommendSpotManager;//推荐上车点

    /**
     * Supplied through setIMapAddressListener and used without a null check by setMapAddress and
     * setMapAddressHint, so it must be set before they run.
     */
    private IMapAddressListener iMapAddressListener;
    /** The map fragment, which fetches and draws the nearby cars (AMapController hands it over). */
    private AmapFragment nearCarFragment;
    /**
     * Set by initNearCar; nearCar does nothing while this is false.
     */
    private boolean nearCarEnabled;

    @Override  //逆地理编码
    public BaseMapDelegate initGeocode() {
        // The null guard makes repeated calls reuse one manager, and returning this lets the init
        // calls be chained.
        if (geocodeSearchManager == null) {
            geocodeSearchManager = new AmapGeocodeSearchManager();//逆地理编码
        }
        return this;
    }

    @Override  //附近车辆
    public BaseMapDelegate initNearCar(boolean isCheckLocationPermision) {
        // Only turns the near-car feature on; the permission argument is not used here.
        nearCarEnabled = true;
        return this;
    }

    @Override  //推荐上车点
    public BaseMapDelegate initRecommendSpot() {
        // The spot manager needs the map, so it is built at the first camera stop on it.
        recommendSpotEnabled = true;
        return this;
    }

    @Override //规划路线
    public BaseMapDelegate initRouteSearch() {
        // Reuses an existing manager so that earlier route callbacks are not lost by a second init
        // call.
        if (routeSearchManage == null) {
            routeSearchManage = new AmapRouteSearchManage();//路线规划
        }
        return this;
    }

    @Override //司乘同步
    public BaseMapDelegate initSctx() {
        // One trip-sharing manager per delegate; initMap later attaches it to the map.
        if (sctxMananage == null) {
            sctxMananage = new AmapSCTXMananage();//司乘同行
        }
        return this;
    }

    @Override //工具类
    public BaseMapDelegate initUtils() {
        // The guard keeps initReceiver from running twice, which would register the receiver again
        // without a matching unregisterReceiver.
        if (amapUtils == null) {
            amapUtils = new AmapUtils();
            amapUtils.initReceiver();//初始化广播
        }
        return this;
    }

    /**
     * 初始化地图
     *
     * @param aMap  地图对象
     */
    @Override //初始化地图或者在onMapCreat时使用
    public void initMap(AMap aMap) {
        // Stores the map for every later call. If initSctx has not run yet, the trip-sharing
        // manager is never bound here and must be bound by another initMap call.
        this.aMap = aMap;
        // The trip-sharing route-status listener is attached only when both the manager and the
        // utilities exist, so initSctx and initUtils must both precede this call.
        if (sctxMananage != null) {
            sctxMananage.initMap(aMap);
            if (amapUtils != null) {
                sctxMananage.setSctxRouteStatusChange(amapUtils);//监听司乘同行状态
            }
        }
    }

    /**
     * 实现地图监听与回调
     *
     * @param cameraPosition 地图相机位置
     */
    public void setCameraChangeFinish(CameraPosition cameraPosition) {
        // Called when the camera stops. It forwards the final position to the geocoder, if one was
        // initialised, so that it can look up the new centre.
        if (geocodeSearchManager != null) {
            geocodeSearchManager.onCameraChangeFinish(cameraPosition);
        }
        // Recommended spots around the new centre, once initRecommendSpot ran and the map exists.
        if (recommendSpotEnabled && aMap != null) {
            // The first camera stop after initRecommendSpot builds the manager with default
            // options and the app context. Later stops reuse it until onDestroy destroys it.
            if (recommendSpotManager == null) {
                recommendSpotManager = new RecommendSpotManager(MapManagerUtils.getInstance().getContext(), aMap, new RecommendSpotOptions());
            }
            recommendSpotManager.onCameraChangeFinish(cameraPosition);
        }
    }

    @Override
    public void setDrawPassedTrace(boolean drawPassedTrace) {
        // super runs before the isMapCreated check, as in the other overrides, so the base class
        // sees the value even when the map is not ready and nothing is forwarded yet.
        super.setDrawPassedTrace(drawPassedTrace);
        if (!isMapCreated) {
            return;
        }
        if (sctxMananage != null) {
            sctxMananage.setDrawPassedTrace(drawPassedTrace);
        }
    }

    /**
     * Fence circles drawn on the map. Index i matches circlePointList index i, which
     * containsPolygon relies on.
     */
    List<Circle> circleList = new ArrayList<Circle>();
    /**
     * Source beans of the circles, kept in the same order as circleList.
     */
    List<MapPolygonBean> circlePointList = new ArrayList<MapPolygonBean>();
    /**
     * Fence polygons drawn on the map, index-matched with polygonPointList.
     */
    List<Polygon> polygonList = new ArrayList<Polygon>();
    /**
     * Source beans of the polygons, kept in the same order as polygonList.
     */
    List<MapPolygonBean> polygonPointList = new ArrayList<MapPolygonBean>();
    /**
     * Dotted border lines drawn for polygon fences. They have no bean list, because
     * containsPolygon tests only the polygons.
     */
    List<Polyline> polylineList = new ArrayList<Polyline>();

    /**
     * 电子围栏  //在地图上添加圆和多边形
     */
    @Override
    public void setPolygonList(List<MapPolygonBean> beelineFenceBeanList) {
        // Redraws all fences from the given list. A null list would fail in the for loop below
        // once the map exists.
        super.setPolygonList(beelineFenceBeanList);

        if (!isMapCreated) {
            return;
        }
        // Removes the previous fences first, so a call replaces them rather than adding to them,
        // and the parallel lists start empty.
        clearPolygon();
        for (MapPolygonBean mapPolygonBean : beelineFenceBeanList) {
            // Fence type 1 is drawn as a circle around the location point with the fence radius.
            // Any other type is treated as a polygon built from getPolygonPoints.
            if (mapPolygonBean.getFenceType() == 1) {//圆
                // LatLng takes latitude first and longitude second, matching getLat and getLon.
                LatLng cenpt = new LatLng(mapPolygonBean.getLocationPoint().getLat(), mapPolygonBean.getLocationPoint().getLon());
                //在地图上添加圆
                Circle circle = aMap.addCircle(new CircleOptions().
                        center(cenpt).
                        radius(mapPolygonBean.getFenceRadius()).
                        fillColor(Color.parseColor("#26E43F3F")). //圆的填充颜色
                        strokeColor(Color.parseColor("#E43F3F")). //圆边框的颜色
                        strokeWidth(5));  //边框宽度

                // The circle and its bean are added together so that their indexes stay aligned.
                circleList.add(circle);
                circlePointList.add(mapPolygonBean);
            } else {//多边形
                // The same LatLng points feed both the filled polygon and a separate polyline that
                // draws the visible border.
                PolygonOptions polygonOptions = new PolygonOptions();
                List<LatLng> linePoints = new ArrayList<>();
                for (MapLocation.Location location : mapPolygonBean.getPolygonPoints()) {
                    LatLng latLng = new LatLng(location.getLat(), location.getLon());
                    polygonOptions.add(latLng);
                    linePoints.add(latLng);
                }
                //画边线
                //构建折线点坐标
                PolylineOptions polylineOptions = new PolylineOptions();
                // The polyline gets the same points in the same order. Geodesic drawing follows
                // the earth's curvature between points.
                polylineOptions.addAll(linePoints);
                polylineOptions.geodesic(true);
                polylineOptions.color(Color.parseColor("#E43F3F"));//线的颜色
                Polyline polyline = aMap.addPolyline(polylineOptions);
                // Dashing and width are set on the added Polyline object rather than on the
                // options.
                polyline.setDottedLine(true);//是否虚线
                // The width comes from a dimension resource, so it scales with screen density,
                // while the polygon stroke width below is a fixed 5.
                polyline.setWidth(MapManagerUtils.getInstance().getContext().getResources().getDimension(R.dimen.wsresx6)); //线的宽度
                polylineList.add(polyline);

                //填充颜色
                polygonOptions.strokeWidth(5)  // 多边形的边框
                        .strokeColor(Color.parseColor("#26E43F3F"))  // 边框颜色
                        .fillColor(Color.parseColor("#26E43F3F"));   // 多边形的填充色
                // The polygon's stroke uses the same translucent colour as its fill, so the dotted
                // polyline is what shows the edge.
                Polygon polygon = aMap.addPolygon(polygonOptions);

                // The polygon and its bean are added together so that their indexes stay aligned
                // for containsPolygon.
                polygonList.add(polygon);
                polygonPointList.add(mapPolygonBean);
            }
        }
    }

    /**
     * 电子围栏  //在地图上删除圆和多边形
     */
    @Override
    public void clearPolygon() {
        // Each shape is removed from the map before its list is cleared, and each bean list is
        // cleared with its shape list so that the indexes stay paired.
        super.clearPolygon();
        if (!isMapCreated) {
            return;
        }
        // The size checks only skip the loops; clearing an empty list would be harmless too.
        if (circleList.size() > 0) {
            for (Circle circle : circleList) {
                circle.remove();
            }
            circleList.clear();
            circlePointList.clear();
        }

        if (polygonList.size() > 0) {
            for (Polygon polygon : polygonList) {
                polygon.remove();
            }
            polygonList.clear();
            polygonPointList.clear();
        }

        if (polylineList.size() > 0) {
            for (Polyline polyline : polylineList) {
                polyline.remove();
            }
            polylineList.clear();
        }
    }

    /**
     * 电子围栏  //判断点是否在圆和多边形内
     */
    @Override
    public List<MapPolygonBean> containsPolygon(MapLocation.Location location) {
        // Before the map exists, the base class answers. After that, null input returns null,
        // while a point inside no fence returns an empty list.
        if (!isMapCreated) {
            return super.containsPolygon(location);
        }
        if (location == null) {
            return null;
        }
        LatLng latLng = new LatLng(location.getLat(), location.getLon());
        List<MapPolygonBean> containsList = new ArrayList<>();
        // Guards re-create the bean lists if they were ever set to null, so the index lookups
        // below don't fail on a null list.
        if (circlePointList == null) {
            circlePointList = new ArrayList<>();
        }
        if (polygonPointList == null) {
            polygonPointList = new ArrayList<>();
        }
        if (circleList != null && circleList.size() > 0) {
            // A circle hit at index i adds circlePointList.get(i). For example, if only circleList
            // index 1 contains the point, the result holds circlePointList.get(1). A point inside
            // both a circle and a polygon gets both beans, circles first.
            for (int i = 0; i < circleList.size(); i++) {
                if (circleList.get(i).contains(latLng)) {
                    containsList.add(circlePointList.get(i));
                }
            }
        }
        if (polygonList != null && polygonList.size() > 0) {
            for (int i = 0; i < polygonList.size(); i++) {
                if (polygonList.get(i).contains(latLng)) {
                    containsList.add(polygonPointList.get(i));
                }
            }
        }
        // The result may contain several fences when they overlap.
        return containsList;
    }

    /**
     * 设置途经点
     *
     * @param locationList
     */
    @Override
    public void setPolyline(List<MapLocation.Location> locationList) {
        // Draws a driving route through the given locations with its node markers hidden.
        super.setPolyline(locationList);
        if (!isMapCreated) {
            return;
        }
        // Lists with fewer than three points are ignored. With three points, index 0 is the start,
        // index 2 is the end, and the whole list is passed as waypoints.
        if (aMap != null && locationList != null && locationList.size() > 2) {
            LatLonPoint start = new LatLonPoint(locationList.get(0).getLat(), locationList.get(0).getLon());//起点
            LatLonPoint end = new LatLonPoint(locationList.get(locationList.size() - 1).getLat(), locationList.get(locationList.size() - 1).getLon());//终点
            // The overlay is not kept in a field, so this class cannot remove the route later;
            // aMap.clear in clearMap removes it from the map.
            DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(MapManagerUtils.getInstance().getContext(), aMap, start, end, locationList);
            drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
            drivingRouteOverlay.setPolyline();//添加路线
        }
    }

    /**
     * 定位到中心点
     */
    @Override
    public void moveToCenter() {
        // Animates the camera to the current location held by AmapInfoManage.
        super.moveToCenter();
        if (!isMapCreated) {
            return;
        }

        if (amapUtils != null && aMap != null) {
            // The zoom is derived from the camera's current zoom through AmapUtils.MAP_SCALE, so
            // the recentred view is based on the present zoom level.
            float scale = AmapUtils.MAP_SCALE(aMap.getCameraPosition().zoom);
            // This overload requires amapUtils even though it uses only static helpers and
            // AmapInfoManage.
            LatLng latLng = AmapInfoManage.getInstance().getCurrentLatLng();
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, scale);
            aMap.animateCamera(cameraUpdate);
        } else {
            LogUtil.e("moveToCenter 工具类暂无初始化/aMap为null，实现地图代理需实例化amapUtils");
        }
    }

    /**
     * 移动到指定点
     *
     * @param lat
     * @param lon
     */
    @Override
    public void moveToCenter(double lat, double lon) {
        // Animates the camera to the given point, deriving the zoom the same way as the
        // no-argument overload.
        super.moveToCenter(lat, lon);
        if (!isMapCreated) {
            return;
        }

        if (amapUtils != null && aMap != null) {
            // A latitude or longitude of exactly 0 is treated as unset, and the call then does
            // nothing and logs nothing. For example, (30.5, 0) is skipped.
            if (lat != 0 && lon != 0) {
                float scale = AmapUtils.MAP_SCALE(aMap.getCameraPosition().zoom);
                LatLng latLng = amapUtils.getLatLon(lat, lon);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, scale);
                aMap.animateCamera(cameraUpdate);
            }
        } else {
            LogUtil.e("moveToCenter 工具类暂无初始化/aMap为null，实现地图代理需实例化amapUtils");
        }
    }

    /**
     * 移动至指定点2点 定位点默认当前定位点
     *
     * @param lat1
     * @param lon1
     * @param lat2
     * @param lon2
     */
    @Override
    public void moveToSpecifyPoint(double lat1, double lon1, double lat2, double lon2) {
        // Fits two points plus the current location from AmapInfoManage on screen, using the
        // utilities' default padding.
        super.moveToSpecifyPoint(lat1, lon1, lat2, lon2);
        if (!isMapCreated) {
            return;
        }

        if (amapUtils != null && aMap != null) {
            LatLng latLng1 = amapUtils.getLatLon(lat1, lon1);
            LatLng latLng2 = amapUtils.getLatLon(lat2, lon2);
            // getLocation is read without a null check, so a location must already be known.
            LatLng mylatlng = amapUtils.getLatLon(AmapInfoManage.getInstance().getLocation().getLat(), AmapInfoManage.getInstance().getLocation().getLon());
            amapUtils.showMapInScreen(aMap, latLng1, latLng2, mylatlng);
        } else {
            LogUtil.e("moveToSpecifyPoint 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
        }
    }

    /**
     * 移动至指定点2点 自定义Padding
     *
     * @param lat1
     * @param lon1
     * @param lat2
     * @param lon2
     * @param mapPadding
     */
    @Override
    public void moveToSpecifyPoint(double lat1, double lon1, double lat2, double lon2, MapPadding mapPadding) {
        super.moveToSpecifyPoint(lat1, lon1, lat2, lon2, mapPadding);
        if (!isMapCreated) {
            return;
        }

        // Passes null in place of the current location, so only the two given points are fitted,
        // inside the supplied padding.
        if (amapUtils != null && aMap != null) {
            LatLng latLng1 = amapUtils.getLatLon(lat1, lon1);
            LatLng latLng2 = amapUtils.getLatLon(lat2, lon2);
            amapUtils.showMapInScreen(aMap, latLng1, latLng2, null, mapPadding);
        } else {
            LogUtil.e("moveToSpecifyPoint 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
        }
    }

    /**
     * 移动至指定点2点
     *
     * @param lat1
     * @param lon1
     * @param lat2
     * @param lon2
     */
    @Override
    public void moveToSpecifyPoint(double lat1, double lon1, double lat2, double lon2, int paddingLeft, int paddingTop, int paddingRight) {
        super.moveToSpecifyPoint(lat1, lon1, lat2, lon2, paddingLeft, paddingTop, paddingRight);
        if (!isMapCreated) {
            return;
        }

        if (amapUtils != null && aMap != null) {
            LatLng latLng1 = amapUtils.getLatLon(lat1, lon1);
            LatLng latLng2 = amapUtils.getLatLon(lat2, lon2);
            // Same as above, with the left, top and right padding given directly; no bottom
            // padding is passed.
            amapUtils.showMapInScreen(aMap, latLng1, latLng2, null, paddingLeft, paddingTop, paddingRight);
        } else {
            LogUtil.e("moveToSpecifyPoint 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
        }
    }

    /**
     * 在屏幕内显示起点、终点和当前位置
     *
     * @param mapBean
     */
    @Override
    public void showMapInScreen(MapBean mapBean) {
        super.showMapInScreen(mapBean);
        if (!isMapCreated) {
            return;
        }

        // Fits the start, end and current location on screen. A missing start or end point is
        // passed as null and left to showMapInScreen.
        if (amapUtils != null && aMap != null) {
            LatLng carlatLng = amapUtils.getLatLon(AmapInfoManage.getInstance().getLocation().getLat(), AmapInfoManage.getInstance().getLocation().getLon());
            // The current location is always read from AmapInfoManage, while the start and end
            // points come from the bean.
            LatLng fromlatLng = null;
            LatLng tolatLng = null;
            if (mapBean.getStartPoint() != null)
                fromlatLng = amapUtils.getLatLon(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon());
            if (mapBean.getEndPoint() != null)
                tolatLng = amapUtils.getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
            amapUtils.showMapInScreen(aMap, fromlatLng, tolatLng, carlatLng);
        } else {
            LogUtil.e("showMapInScreen 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
        }

    }

    /**
     * 自定义Padding 在屏幕内显示起点、终点和当前位置
     *
     * @param mapBean
     */
    @Override
    public void showMapInScreen(MapBean mapBean, MapPadding mapPadding) {
        super.showMapInScreen(mapBean, mapPadding);
        if (!isMapCreated) {
            return;
        }

        if (amapUtils != null && aMap != null) {
            LatLng carlatLng = amapUtils.getLatLon(AmapInfoManage.getInstance().getLocation().getLat(), AmapInfoManage.getInstance().getLocation().getLon());
            LatLng fromlatLng = null;
            LatLng tolatLng = null;
            if (mapBean.getStartPoint() != null)
                fromlatLng = amapUtils.getLatLon(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon());
            if (mapBean.getEndPoint() != null)
                tolatLng = amapUtils.getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
            // Same as the overload above, with the padding passed through to the utilities.
            amapUtils.showMapInScreen(aMap, fromlatLng, tolatLng, carlatLng, mapPadding);
        } else {
            LogUtil.e("showMapInScreen 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
        }
    }

    /**
     * 逆地址解析  //获取当前位置信息
     *
     * @param lat
     * @param lon
     * @param iRegeocodeInfoListener
     */
    @Override
    public void geocodeSearchLatLon(double lat, double lon, IRegeocodeInfoListener iRegeocodeInfoListener) {
        super.geocodeSearchLatLon(lat, lon, iRegeocodeInfoListener);
        if (!isMapCreated) {
            return;
        }

        // Reverse geocodes the given point. If either coordinate is exactly 0, the current
        // location is used instead; the result goes to the listener.
        if (lat != 0 && lon != 0) {
            geocodeSearchManager.getRegeocodeQuery(lat, lon, iRegeocodeInfoListener);
        } else {
            geocodeSearchManager.getRegeocodeQuery(AmapInfoManage.getInstance().getLocation().getLat(), AmapInfoManage.getInstance().getLocation().getLon(), iRegeocodeInfoListener);
        }
    }

    /**
     * 地理编码 地址转经纬度
     *
     * @param address
     * @param city
     * @param iRegeocodeInfoListener
     */
    @Override
    public void geocodeSearchAddress(String address, String city, IRegeocodeInfoListener iRegeocodeInfoListener) {
        super.geocodeSearchAddress(address, city, iRegeocodeInfoListener);
        if (!isMapCreated) {
            return;
        }

        // Forward geocoding of an address within a city; the result is delivered through the same
        // listener type.
        geocodeSearchManager.getGeocodSearchAddress(address, city, iRegeocodeInfoListener);
    }

    @Override
    public void selectStartPoint(MapSearchEntity inputListenerEntity) {
        super.selectStartPoint(inputListenerEntity);
        if (!isMapCreated) {
            return;
        }

        // Selecting a start point only recentres the camera, through moveToCenter, so coordinates
        // of 0 are ignored there.
        if (inputListenerEntity != null) {

            moveToCenter(inputListenerEntity.getLat(), inputListenerEntity.getLon());
        }
    }

    /**
     * 切换业务类型，非800时移除附近车辆
     *
     * @param serviceType
     */
    @Override
    public void changeServiceType(int serviceType, boolean isChangeCityLine) {
        super.changeServiceType(serviceType, isChangeCityLine);
        if (!isMapCreated) {
            return;
        }

        // Any service type other than 800 removes the nearby-car markers; type 800 keeps them.
        if (serviceType != 800) {
            if (amapUtils != null)
                amapUtils.removeSubDriveMark();
        }
    }

    /**
     * 清除地图 清空地图数据
     * 只清除数据 清除定时器 不清除监听器和实例化对象 监听器会在unBindMapListener中统一移除
     */
    @Override
    public void clearMap() {
        super.clearMap();
        if (!isMapCreated) {
            return;
        }

        // aMap.clear removes everything drawn on the map, including fences and markers, while the
        // helper objects stay alive.
        if (aMap == null) {
            LogUtil.e("clearMap: aMap不能为null");
        } else {
            aMap.clear();
        }
        if (sctxMananage == null) {
            LogUtil.e("clearMap: 数据异常 或 无实例化司乘同显对象");
        } else {
            // Stops the trip-sharing timer so it does not keep polling after the map is cleared.
            sctxMananage.stopBubbleTime();
        }
    }

    /**
     * 设置地图为空闲状态  //停止司乘同行定时器
     */
    @Override
    public void setMapStateFree() {
        super.setMapStateFree();
        if (!isMapCreated) {
            return;
        }

        if (sctxMananage == null) {
            LogUtil.e("setMapStateFree: 无实例化司乘同显对象");
        } else {
            // The idle state only stops the trip-sharing timer; overlays on the map stay.
            sctxMananage.stopBubbleTime();
        }
    }

    /**
     * 设置地图信息
     *
     * @param mapBean
     */
    @Override
    public void setMapBean(MapBean mapBean) {
        super.setMapBean(mapBean);
        if (!isMapCreated) {
            return;
        }

        // The user-location visibility is applied first, then the utilities take the bean, then
        // trip sharing starts the order from it. A null bean would fail at the first step.
        showUserLocation(mapBean.isShowMyLocation());
        if (amapUtils != null) {
            amapUtils.setMapBean(mapBean);
        }
        if (sctxMananage == null) {
            LogUtil.e("setMapBean: 无实例化司乘同显对象");
        } else {
            sctxMananage.psOrderCreate(mapBean);
        }
    }

    @Override  //显示附近车辆
    public void nearCar(MapBean mapBean) {
        super.nearCar(mapBean);
        // This variant always passes isCarMove as false; super.nearCar(mapBean) runs before it, so
        // the base class sees both calls.
        nearCar(mapBean, false);
    }

    @Override
    public void setFastIcon(int fastIcon) {
        super.setFastIcon(fastIcon);
        if (!isMapCreated) {
            return;
        }

        if (aMap == null) {
            LogUtil.e("nearCar aMap 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
        }
    }

    @Override
    public void nearCar(MapBean mapBean, boolean isCarMove) {
        super.nearCar(mapBean, isCarMove);
        // Nothing is fetched until the map exists, initNearCar has run, nearCarListener has
        // supplied the fragment, and the bean has a start point.
        if (!isMapCreated || !nearCarEnabled || nearCarFragment == null || mapBean.getStartPoint() == null) {
            return;
        }
        // the cars of the bean's service type around its start point
        nearCarFragment.getNearCar(new Point(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon(),
                mapBean.getStartPoint().getAreaCode()), mapBean.getServiceType());
    }

    /**
     * 监听附近车辆
     *
     * @param iNearCarListener
     */
    @Override
    public void nearCarListener(INearCarListener iNearCarListener) {
        super.nearCarListener(iNearCarListener);
        if (!isMapCreated) {
            return;
        }
        // The listener must be an AmapFragment, since the cast throws otherwise. Before the map
        // exists the listener is not stored, so nearCar stays inactive.
        nearCarFragment = (AmapFragment) iNearCarListener;

    }

    /**
     * 释放附近车辆资源
     */
    @Override
    public void onDestroyNearCar() {
        super.onDestroyNearCar();
        if (!isMapCreated) {
            return;
        }
        // Asks the fragment to clear its nearby cars; the fragment reference itself is kept.
        if (nearCarFragment != null) {
            nearCarFragment.clearNearCar();
        }

    }

    /**
     * 在地图上添加推荐上车点
     */
    @Override
    public void recommendSpot() {
        super.recommendSpot();
        if (!isMapCreated) {
            return;
        }

    }

    /**
     * 监听推荐上车点
     */
    @Override
    public void recommendSpotListener(IRegeocodeInfoListener iRegeocodeInfoListener) {
        super.recommendSpotListener(iRegeocodeInfoListener);
        if (!isMapCreated) {
            return;
        }

        // The move-end callback lives on the geocode manager, so initGeocode must have run for
        // recommended-spot results to reach the listener.
        if (geocodeSearchManager == null) {
            LogUtil.e("recommendSpotListener 該地图无初始化推荐上车点，需要用該功能地图初始化需实例化推荐上车点对象");
        } else {
            geocodeSearchManager.setiMoveRegeocodeCallBack(iRegeocodeInfoListener);//設置移動地圖結束時的回調
        }
    }

    @Override  //设置我得位置展示
    public void showUserLocation(boolean isFlag) {
        super.showUserLocation(isFlag);
        if (!isMapCreated) {
            return;
        }

        // Shows or hides the my-location layer through the utilities.
        if (amapUtils != null && aMap != null) {
            amapUtils.showUserLocation(aMap, isFlag);
        } else {
            LogUtil.e("showUserLocation 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
        }
    }

    /**
     * 开启定时轮询
     */
    @Override
    public void startTimer(MapBean mapBean) {
        super.startTimer(mapBean);
        if (!isMapCreated) {
            return;
        }

        // Starts the trip-sharing polling timer with this bean; stopTimer, clearMap and
        // setMapStateFree stop it.
        if (sctxMananage != null) {
            sctxMananage.startBubbleTime(mapBean);
        } else {
            LogUtil.e("startTimer 司乘同显对象暂未初始化，实现地图代理需实例化司乘同显");
        }
    }

    /**
     * 停止定时轮询
     */
    @Override
    public void stopTimer() {
        super.stopTimer();
        if (!isMapCreated) {
            return;
        }

        // If the manager does not exist, stopping the timer silently does nothing.
        if (sctxMananage != null) {
            sctxMananage.stopBubbleTime();
        }
    }

    /**
     * 在地图上添加起点终点Marker
     *
     * @param mapBean
     */
    @Override
    public void addStartAndEndMark(MapBean mapBean) {
        super.addStartAndEndMark(mapBean);
        if (!isMapCreated) {
            return;
        }

        if (amapUtils != null && aMap != null) {
            // Either marker may be null, for example when the bean lacks that point, so each info
            // window is handled separately.
            Marker startMrker = amapUtils.addStartMark(mapBean, aMap);
            Marker endMarker = amapUtils.addEndMark(mapBean, aMap);
            if (startMrker != null) {
                // The bean's flags decide whether each marker's info window is shown or hidden, so
                // a repeated call can hide a bubble that an earlier call showed.
                if (mapBean.isShowStartBubbled()) {
                    startMrker.showInfoWindow();
                    LogUtil.i("infoWindow: start");
                } else {
                    startMrker.hideInfoWindow();
                }
            }
            if (endMarker != null) {
                if (mapBean.isShowEndBubbled()) {
                    endMarker.showInfoWindow();
                    LogUtil.i("infoWindow: end");
                } else {
                    endMarker.hideInfoWindow();
                }
            }
        } else {
            LogUtil.e("addStartAndEndMark 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
        }
    }

    /**
     * 显示起点终点的文字标注，无对应点时清除
     *
     * @param mapBean
     */
    @Override
    public void showStartAndEndMarkText(MapBean mapBean) {
        super.showStartAndEndMarkText(mapBean);
        if (!isMapCreated) {
            return;
        }

        if (amapUtils != null && aMap != null) {
            LatLng startLatLng = null;
            LatLng endLatLng = null;
            if (mapBean.getStartPoint() != null)
                startLatLng = amapUtils.getLatLon(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon());
            if (mapBean.getEndPoint() != null)
                endLatLng = amapUtils.getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
            // Each end gets a text label when its point exists and loses its label when it does
            // not. For example, a bean with only a start point labels the start and clears any end
            // label.
            if (startLatLng != null) {
                amapUtils.addHotMark(
                        startLatLng,
                        mapBean.getStartAddr(),
                        MapManagerUtils.getInstance().getContext(),
                        aMap,
                        MarkerTitleEnum.START_MARKER.getValue());
            } else {
                amapUtils.clearHotMark(MarkerTitleEnum.START_MARKER);
            }
            if (endLatLng != null) {
                amapUtils.addHotMark(
                        endLatLng,
                        mapBean.getEndAddr(),
                        MapManagerUtils.getInstance().getContext(),
                        aMap,
                        MarkerTitleEnum.END_MARKER.getValue());
            } else {
                amapUtils.clearHotMark(MarkerTitleEnum.END_MARKER);
            }
        } else {
            LogUtil.e("showStartAndEndMarkText 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
        }
    }

    /**
     * 手动调用路线规划
     */
    @Override
    public void routeSearch(MapBean mapBean, IDriverRouteListener iDriverRouteListener) {
        super.routeSearch(mapBean, iDriverRouteListener);
        if (!isMapCreated) {
            return;
        }

        if (amapUtils != null && aMap != null) {
            // A missing manager is logged and then created, so the search still runs.
            if (routeSearchManage == null) {
                LogUtil.e("routeSearch 路线规划对象暂未初始化，实现地图代理需实例化routeSearchManage");
            }

            if (routeSearchManage == null) {
                routeSearchManage = new AmapRouteSearchManage();
            }
            // When isRouteSeach is true, the overload without the map is called; otherwise the map
            // is passed in as well. Both pass the constant 10 through unchanged.
            if (mapBean.isRouteSeach()) {
                routeSearchManage.onDriverRoute(mapBean.getStartPoint(), mapBean.getEndPoint(), 10, iDriverRouteListener);
            } else {
                routeSearchManage.onDriverRoute(aMap, mapBean.getStartPoint(), mapBean.getEndPoint(), 10, iDriverRouteListener);
            }
        } else {
            LogUtil.e("routeSearch 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
        }
    }

    /**
     * 手动调用路线规划
     */
    @Override
    public void routeSearch(MapBean mapBean, MapPadding mapPadding, IDriverRouteListener iDriverRouteListener) {
        super.routeSearch(mapBean, mapPadding, iDriverRouteListener);
        if (!isMapCreated) {
            return;
        }

        if (amapUtils != null && aMap != null) {
            if (routeSearchManage == null) {
                LogUtil.e("routeSearch 路线规划对象暂未初始化，实现地图代理需实例化routeSearchManage");
            }

            if (routeSearchManage == null) {
                routeSearchManage = new AmapRouteSearchManage();
            }
            if (mapBean.isRouteSeach()) {
                routeSearchManage.onDriverRoute(mapBean.getStartPoint(), mapBean.getEndPoint(), 10, mapPadding, iDriverRouteListener);
            } else {
                routeSearchManage.onDriverRoute(aMap, mapBean.getStartPoint(), mapBean.getEndPoint(), 10, mapPadding, iDriverRouteListener);
            }
        } else {
            LogUtil.e("routeSearch 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
        }
    }

    /**
     * 实时价格，更新到司乘同行信息中
     *
     * @param realTimePriceBean
     */
    @Override
    public void realTimePrice(UnderwayPriceResp realTimePriceBean) {
        super.realTimePrice(realTimePriceBean);
        if (!isMapCreated) {
            return;
        }

        // Only a positive order price replaces the trip-sharing price. The else branch logs only
        // when the response or the manager is null; a missing message entity or a zero price is
        // skipped silently.
        if (realTimePriceBean != null && sctxMananage != null) {
            if (sctxMananage.getSctxMsgEntity() != null && realTimePriceBean.getOrderPrice() > 0)
                sctxMananage.getSctxMsgEntity().setPrice(realTimePriceBean.getOrderPrice());
        } else {
            LogUtil.e("realTimePrice: 数据异常 或 无实例化司乘同显对象");
        }
    }

    /**
     * 销毁司乘同行的所有资源
     */
    @Override
    public void destroySCTX() {
        super.destroySCTX();
        if (!isMapCreated) {
            return;
        }

        // Destroys the current trip-sharing order but keeps the manager, unlike onDestroy, which
        // also drops it.
        if (sctxMananage == null) {
            LogUtil.e("destroySCTX: 无实例化司乘同显对象");
            return;
        }
        sctxMananage.orderDestroy();
    }

    @Override
    public void setEndPosition(MapBean mapBean) {
        super.setEndPosition(mapBean);
        if (!isMapCreated) {
            return;
        }

        // getEndPoint is read without a null check, so the bean must carry an end point.
        if (sctxMananage != null && aMap != null && amapUtils != null) {
            // The converted end point moves the trip-sharing destination, and the utilities then
            // update the end-address display from the bean.
            LatLng fromlatLng = amapUtils.getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
            sctxMananage.setEndPosition(fromlatLng);//设置终点
            amapUtils.setChangeEndAddress(mapBean);
        } else {
            LogUtil.e("setEndPosition 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化sctxMananage/amapUtils");
        }
    }

    /**
     * 显示poi marker信息
     *
     * @param price
     * @param mapBean
     * @param onPoiMarkerClickListener
     */
    @Override
    public void poiMarkerMsg(String price, MapBean mapBean, OnPoiMarkerClickListener onPoiMarkerClickListener) {
        super.poiMarkerMsg(price, mapBean, onPoiMarkerClickListener);
        if (!isMapCreated) {
            return;
        }

        if (amapUtils != null && aMap != null) {
            // Draws the POI marker with the price text; clicks go to the supplied listener.
            amapUtils.poiMarkerMsg(MapManagerUtils.getInstance().getContext(), aMap, price, mapBean, onPoiMarkerClickListener);
        } else {
            LogUtil.e("poiMarkerMsg 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
        }
    }

    @Override //添加终点底部marker
    public void endBottomMarkerMsg(MapBean mapBean) {
        super.endBottomMarkerMsg(mapBean);
        if (!isMapCreated) {
            return;
        }

        if (amapUtils != null && aMap != null) {
            // Adds the end-point bottom marker through the utilities.
            amapUtils.endBottomMarkerMsg(MapManagerUtils.getInstance().getContext(), aMap, mapBean);
        } else {
            LogUtil.e("endBottomMarkerMsg 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
        }
    }

    @Override //添加城际线路终点marker
    public void setEndCityLineMarker(MapBean mapBean) {
        super.setEndCityLineMarker(mapBean);
        if (!isMapCreated) {
            return;
        }

        if (amapUtils != null && aMap != null) {
            // Adds the intercity line end marker; the error message reuses the endBottomMarkerMsg
            // tag.
            amapUtils.setEndCityLineMarkerMsg(MapManagerUtils.getInstance().getContext(), aMap, mapBean);
        } else {
            LogUtil.e("endBottomMarkerMsg 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
        }
    }

    /**
     * 清除地图上的起点和终点
     */
    @Override
    public void clearHotMark(MarkerTitleEnum markerTitleEnum) {
        super.clearHotMark(markerTitleEnum);
        if (!isMapCreated) {
            return;
        }

        // Both the start and end labels are cleared whatever enum value is passed in.
        if (amapUtils != null && aMap != null) {
            amapUtils.clearHotMark(MarkerTitleEnum.START_MARKER);
            amapUtils.clearHotMark(MarkerTitleEnum.END_MARKER);
        } else {
            LogUtil.e("clearHotMark 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
        }
    }

    /**
     * 清除地图上所有的poi点
     */
    @Override
    public void clearPoiMarkerMsg() {
        super.clearPoiMarkerMsg();
        if (!isMapCreated) {
            return;
        }

        // Removes every POI marker that the utilities hold.
        if (amapUtils != null && aMap != null) {
            amapUtils.clearPoiMarker();
        } else {
            LogUtil.e("poiMarkerMsg 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
        }
    }

    /**
     * 在地图上添加附近车辆
     *
     * @param subDriveList
     */
    @Override
    public void showSubDriveMarkOnMap(List<MapLatLngBean> subDriveList) {
        super.showSubDriveMarkOnMap(subDriveList);
        if (!isMapCreated) {
            return;
        }

        // Only the utilities are checked here; the map is passed on as it is.
        if (amapUtils == null) {
            LogUtil.e("showSubDriveMarkOnMap 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        // Converts the app's bean list into LatLng values before the markers are drawn.
        amapUtils.showSubDriveMarkOnMap(amapUtils.getLatLngBeanToLatLngList(subDriveList), aMap);
    }

    /**
     * 添加单个附近车辆
     *
     * @param mapBean
     */
    @Override
    public void addSubDriveMarkOnMap(MapBean mapBean) {
        super.addSubDriveMarkOnMap(mapBean);
        if (!isMapCreated) {
            return;
        }

        if (amapUtils != null && aMap != null) {
            Marker subDriveMark = null;
            // Without a driver position no marker is created, so the info-window step is skipped.
            if (mapBean.getDriverPosition() != null) {
                LatLng latLng = amapUtils.getLatLon(mapBean.getDriverPosition().getLat(), mapBean.getDriverPosition().getLon());
                subDriveMark = amapUtils.addSubDriveMarkOnMap(latLng, mapBean, aMap);
            }
            // isShowOtherBubbled decides whether this car marker's bubble is shown or hidden.
            if (subDriveMark != null) {
                if (mapBean.isShowOtherBubbled()) {
                    subDriveMark.showInfoWindow();
                } else {
                    subDriveMark.hideInfoWindow();
                }
            }
        } else {
            LogUtil.e("addSubDriveMarkOnMap 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
        }
    }

    /**
     * 移除附近车辆
     */
    @Override
    public void removeSubDriveMark() {
        super.removeSubDriveMark();
        if (!isMapCreated) {
            return;
        }

        // Unlike the other calls, the map is not checked here; only the utilities are needed.
        if (amapUtils == null) {
            LogUtil.e("removeSubDriveMark 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        amapUtils.removeSubDriveMark();
    }

    /**
     * 计算两点距离，起点无效时使用当前位置
     */
    @Override
    public int calculateLineDistance(double fromLat, double fromLon, double toLat, double toLon) {
        // Works even before the map exists, since it uses only the static AMapUtils distance.
        float mapDistance = 0;
        // A from-point with latitude or longitude exactly 0 falls back to the current location
        // from AmapInfoManage.
        if (fromLat != 0 && fromLon != 0) {
            mapDistance = AMapUtils.calculateLineDistance(new LatLng(fromLat, fromLon), new LatLng(toLat, toLon));
        } else {
            mapDistance = AMapUtils.calculateLineDistance(AmapInfoManage.getInstance().getCurrentLatLng(), new LatLng(toLat, toLon));
        }
        // AMapUtils returns metres as a float, and the cast truncates. For example, 1234.9 becomes
        // 1234.
        return (int) mapDistance;
    }


    /**
     * 设置地址监听
     */
    @Override
    public void setIMapAddressListener(IMapAddressListener iMapAddressListener) {
        // Stored even before the map exists and without calling super, unlike most setters here.
        this.iMapAddressListener = iMapAddressListener;
    }

    /**
     * 设置我要开始位置
     */
    @Override
    public void setMapAddress(String address, String citycode) {
        super.setMapAddress(address, citycode);
        if (!isMapCreated) {
            return;
        }

        // Passes the address and city code to the listener when the map exists; the listener must
        // already be set.
        iMapAddressListener.setMapAddress(address, citycode);
    }

    /**
     * 设置我要开始没有地址时文字的提示
     */
    @Override
    public void setMapAddressHint(String hintStr, boolean ishow) {
        super.setMapAddressHint(hintStr, ishow);
        if (!isMapCreated) {
            return;
        }

        // Passes the hint text and its visibility flag to the same listener.
        iMapAddressListener.setMapAddressHint(hintStr, ishow);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the map was never created, only the utilities' receiver is released, because the
        // other helpers are not bound to a map yet.
        if (!isMapCreated) {
            if (amapUtils != null) {
                amapUtils.unregisterReceiver();
                amapUtils = null;
            }
            return;
        }
        // The helpers are dropped one by one, and each callback or listener is detached before its
        // field is cleared.
        geocodeSearchManager = null;
        if (routeSearchManage != null) {
            routeSearchManage.setDriverRouteCallBack(null);
            routeSearchManage = null;
        }
        if (sctxMananage != null) {
            // The order is destroyed before the route-status listener is cleared, so the destroy
            // step still reaches the utilities.
            sctxMananage.orderDestroy();//销毁司乘同行
            sctxMananage.setSctxRouteStatusChange(null);//销毁司乘同行路线监听器
            sctxMananage = null;
        }
        if (recommendSpotManager != null) {
            recommendSpotManager.destroy();
            recommendSpotManager = null;
        }
        // Pairs with initReceiver in initUtils; clearing the field lets a later initUtils register
        // again.
        if (amapUtils != null) {
            amapUtils.unregisterReceiver();
            amapUtils = null;
        }

    }

    /**
     * 解除地图挪动回调
     */
    @Override
    public void unBindMapListener() {
        super.unBindMapListener();
        // Runs whether or not isMapCreated is set, and clears the map's camera-change listener.
        if (aMap != null) {
            aMap.setOnCameraChangeListener(null);
        } else
            LogUtil.w("解除地图挪动回调  地图对象为null");
    }
}
