/*
 * Places and updates trip markers on an AMap map and moves its camera to fit them. It draws start
 * and end pin icons and address labels, passenger-side car icons titled "subDriveMark", and start
 * and end bubbles that show waiting or arrival times. The cached mapBean is shared state:
 * poiMarkerMsg, endBottomMarkerMsg, setEndCityLineMarkerMsg, setMapBean and
 * onChangeEndAddressSuccess replace it, and the bubble refreshes read its map state to decide
 * whether to redraw. Those refreshes come from the per-minute time-tick receiver, nearCarInfo and
 * the SCTXRouteStatusChange callbacks, and they only draw once poiMarkerMsg has created the bubble
 * views. Old markers are removed either through the fields that hold them or by scanning on-screen
 * markers for the titles that addMarkOnMap sets.
 */
package com.syrelio.whjc.amap.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.Gson;
import com.syrelio.whjc.R;
import com.syrelio.whjc.amap.manage.AmapInfoManage;
import com.syrelio.whjc.amap.view.EndBottomMarker;
import com.syrelio.whjc.amap.view.EndCityLineMarker;
import com.syrelio.whjc.amap.view.PoiMarker;
import com.syrelio.whjc.map_export.entity.MapBean;
import com.syrelio.whjc.map_export.entity.MapLatLngBean;
import com.syrelio.whjc.map_export.entity.MapPadding;
import com.syrelio.whjc.map_export.entity.MapPositionEntity;
import com.syrelio.whjc.map_export.entity.NearestVehicleEntity;
import com.syrelio.whjc.map_export.enums.MarkerTitleEnum;
import com.syrelio.whjc.map_export.interfaces.OnPoiMarkerClickListener;
import com.syrelio.whjc.map_export.interfaces.SCTXRouteStatusChange;
import com.syrelio.whjc.map_export.utils.MapManagerUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图相关工具类
 */

public class AmapUtils implements SCTXRouteStatusChange {

    /**
     * Log tag, used only by moveToCentral.
     */
    private String TAG="AmapUtils";
    /**
     * Built on first use by showUserLocation through setLocationStyle, then reused so later calls
     * only toggle the dot.
     */
    private MyLocationStyle myLocationStyle;
    /**
     * Address label markers from addHotMark; clearHotMark removes them but leaves these fields
     * pointing at the removed markers.
     */
    public Marker startMarker;
    public Marker endMarker;

    /**
     * Holds the bounds last built by any showMapInScreen overload; it is written but not read in
     * this class.
     */
    private LatLngBounds bounds;
    /**
     * Zoom level used by moveToCentral; MAP_SCALE(float) returns it no matter what zoom is passed
     * in.
     */
    public static final float MAP_SCALE = 17;
    /**
     * Owns the markers made by showSubDriveMarkOnMap and addSubDriveMarkOnMap, so
     * removeSubDriveMark can remove exactly those.
     */
    private List<Marker> mSubDriveMarkerList = new ArrayList<>();
    /**
     * Pin icons titled "startMark" and "endMark"; each add method removes the previous one before
     * drawing a new one.
     */
    private Marker startIconMarker, endIconMarker;

    /**
     * Trip data read by the bubble refreshes; routeDistance below holds the estimated trip time in
     * milliseconds, set by poiMarkerMsg for "endMark".
     */
    private MapBean mapBean = new MapBean();//地图数据缓存
    //行程预估时间
    private long routeDistance;

    /**
     * Markers returned by the bubble views; clearPoiMarker removes them and sets them to null, and
     * endPoiMarker is also overwritten by endBottomMarkerMsg and setEndCityLineMarkerMsg.
     */
    private Marker startPoiMarker,endPoiMarker;
    /**
     * Bubble view objects kept so later refreshes can call addMarkOnMap on them again with new
     * time text.
     */
    private PoiMarker startPoiMakerView,endPoiMakerView;

    /**
     * Created by setEndCityLineMarkerMsg and redrawn by onRouteStatusChange while the cached bean
     * asks for the city-line end marker.
     */
    EndCityLineMarker endCityLineMarker;

    EndBottomMarker endBottomMarker;
    /**
     * Stored by poiMarkerMsg and passed to every later bubble redraw so clicks keep working.
     */
    private OnPoiMarkerClickListener onPoiMarkerClickListener;

    /**
     * 初始化广播接收者  每隔一分钟 通知系统发广播  刷新时间刷新一分钟
     */
    public void initReceiver(){
        // Android broadcasts ACTION_TIME_TICK once a minute, and only to receivers registered in
        // code like this one.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        // Must be balanced by unregisterReceiver on the same application context, or the receiver
        // stays registered.
        MapManagerUtils.getInstance().getContext().registerReceiver(timeSetReceiver, intentFilter);
    }

    public void unregisterReceiver(){
        // The null check always passes because the field is set at declaration, so only call this
        // after initReceiver; Android throws IllegalArgumentException for a receiver that is not
        // registered.
        if(null!=timeSetReceiver) MapManagerUtils.getInstance().getContext().unregisterReceiver(timeSetReceiver);
    }

    private BroadcastReceiver timeSetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Filters on the action so only the minute tick refreshes the end bubble.
            if (TextUtils.equals(intent.getAction(), Intent.ACTION_TIME_TICK)) {
                /**每分钟刷一次气泡*/
                setEndPoiMakerChange();

            }
        }
    };
    /**
     * 显示定位图标
     *
     * @param aMap
     * @param isShowLocIcon
     */
    public void showUserLocation(AMap aMap, boolean isShowLocIcon) {
        // Lazily builds the style and applies it to the map on the first call, so the first call
        // also turns on location display.
        if (myLocationStyle == null) {
            setLocationStyle(aMap);
        }
        myLocationStyle.showMyLocation(isShowLocIcon);
    }

    /**
     * 初始化定位图标
     *
     * @param aMap
     */
    public void setLocationStyle(AMap aMap) {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.pointer));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 设置原型的填充颜色
        // Centers the icon on the location so the pointer image sits over the exact point.
        myLocationStyle.anchor(0.5f, 0.5f);
        myLocationStyle.myLocationType(5);
        aMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
        // Enabling location display here starts positioning as well as drawing the dot.
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
    }
    /**
     * 在地图上添加一个marker
     *
     * @param latLng
     * @param context
     * @param aMap
     */
    public void addHotMark(LatLng latLng, String address,Context context, AMap aMap, int markerTitle) {
        // Label view inflated without a parent; its text becomes the marker bitmap when
        // addMarkOnMap calls fromView.
        View markerView = LayoutInflater.from(context).inflate(R.layout.amap_view_mark, null);
        TextView tv_marker = markerView.findViewById(R.id.tv_marker);
        tv_marker.getPaint().setFakeBoldText(true);//加粗

        tv_marker.setText(address);
        // Only the start and end values are handled; any other markerTitle inflates the view but
        // adds nothing.
        if (markerTitle == MarkerTitleEnum.START_MARKER.getValue()) {
            clearHotMark(MarkerTitleEnum.START_MARKER);
            // The old label is removed first so at most one start label is drawn; the title is the
            // address text, so the "startMark" scans elsewhere do not match it.
            startMarker = addMarkOnMap(latLng, 0, address, 0, markerView, aMap);
        } else if (markerTitle == MarkerTitleEnum.END_MARKER.getValue()) {
            clearHotMark(MarkerTitleEnum.END_MARKER);
            endMarker = addMarkOnMap(latLng, 0, address, 0, markerView, aMap);
        }
    }

    /**
     * 清除marker
     *
     * @param markerTitle
     */
    public void clearHotMark(MarkerTitleEnum markerTitle) {
        // Removes and destroys the marker but does not null the field.
        if (markerTitle == MarkerTitleEnum.START_MARKER) {
            if (startMarker != null) {
                startMarker.remove();
                startMarker.destroy();
            }
        } else if (markerTitle == MarkerTitleEnum.END_MARKER) {
            if (endMarker != null) {
                endMarker.remove();
                endMarker.destroy();
            }
        }
    }
    /**
     * 显示起点和终点
     *
     * @param context
     * @param aMap
     * @param startLatlng
     * @param endLatlng
     */
    public void showStartAndEndMarkText(Context context, AMap aMap, LatLng startLatlng, LatLng endLatlng, String startName, String endName) {
        // A null point clears that label, so passing null for one side hides only that side.
        if (startLatlng != null) {
            addHotMark(startLatlng, startName,context, aMap, MarkerTitleEnum.START_MARKER.getValue());
        } else {
            clearHotMark(MarkerTitleEnum.START_MARKER);
        }
        if (endLatlng != null) {
            addHotMark(endLatlng, endName, context, aMap, MarkerTitleEnum.END_MARKER.getValue());
        } else {
            clearHotMark(MarkerTitleEnum.END_MARKER);
        }
    }

    /**
     * double型经纬度的转换
     *
     * @param latitude
     * @param longitude
     * @return
     */
    public LatLng getLatLon(double latitude, double longitude) {
        // Treats a zero latitude or longitude as missing, for example (30.5, 0) returns null, and
        // callers use null to mean no point.
        if (latitude != 0 && longitude != 0) {
            return new LatLng(latitude, longitude);
        }
        return null;
    }

    /**
     * 根据MapPositionEntity获取LatLngBean
     *
     * @param entity
     * @return
     */
    public LatLng getLatLon(MapPositionEntity entity) {
        // Null entity gives null, and then the same zero rule applies.
        if (entity == null) return null;
        return getLatLon(entity.getLat(), entity.getLon());
    }

    public LatLng getLatLon(MapLatLngBean location) {
        if (location == null) return null;
        // Same zero rule as getLatLon(double, double), for a MapLatLngBean.
        if (location.getLatitude() != 0 && location.getLongitude() != 0) {
            return new LatLng(location.getLatitude(), location.getLongitude());
        }
        return null;
    }

    /**
     * Static form for the search services' LatLonPoint type, with the same zero rule.
     */
    public static LatLonPoint getLatLonPoint(double latitude, double longitude) {
        if (latitude != 0 && longitude != 0) {
            return new LatLonPoint(latitude, longitude);
        }
        return null;
    }

    /**
     * 根据起点和终点及司机位置移动地图视角
     *
     * @param startLatLng
     * @param endLatLng
     * @param aMap
     * @param hasDriverLatLng
     */
    public void moveToCentral(LatLng startLatLng, LatLng endLatLng, AMap aMap, boolean hasDriverLatLng) {
        Log.w(TAG, "===============定位点移动到地图中心========");
        try {
            // If getLocation() returns null, the NullPointerException is caught below and the
            // camera does not move.
            LatLng driLatLng = getLatLon(AmapInfoManage.getInstance().getLocation().getLat(), AmapInfoManage.getInstance().getLocation().getLon());
            if (hasDriverLatLng) {//以当前定位为中心，使用固定缩放级别
                // Centers on AmapInfoManage's current position at zoom 17; the map's current zoom
                // is passed but ignored by MAP_SCALE.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(AmapInfoManage.getInstance().getCurrentLatLng(), MAP_SCALE(aMap.getCameraPosition().zoom));
                aMap.moveCamera(cameraUpdate);
            } else {
                // Otherwise fits the start, end and driver points; any of them may be null.
                showMapInScreen(aMap, startLatLng, endLatLng, driLatLng);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 固定的缩放级别，不随传入的级别变化
     */
    public static float MAP_SCALE(float f) {
            // Returns 17 for any input, so zooming by this call never follows the user's zoom.
            return MAP_SCALE;
    }

    /**
     * 在屏幕中显示对应的 点
     *
     * @param aMap
     * @param startLatLng
     * @param endLatLng
     * @param driverLatLng
     */
    public void showMapInScreen(AMap aMap, LatLng startLatLng, LatLng endLatLng, LatLng driverLatLng) {
        // Only non-null points are included, so the bounds cover whichever of the three are
        // present.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //添加 司机位置和我的位置
        if (driverLatLng != null) {
            builder.include(driverLatLng);
        }
        if (startLatLng != null) {
            builder.include(startLatLng);
        }
        if (endLatLng != null) {
            builder.include(endLatLng);
        }
        bounds = builder.build();

        // Padding comes from the screen size: left and right are width/5, top height/4, bottom
        // height/2; for 1080x2340 that gives 216, 216, 585 and 1170 pixels.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBoundsRect(bounds, SystemUtils.width / 5,
                SystemUtils.width / 5, SystemUtils.height / 4, SystemUtils.height / 2);
        aMap.moveCamera(cu);
    }

    /**
     * 按MapPadding的边距在屏幕中显示对应的 点
     */
    public void showMapInScreen(AMap aMap, LatLng startLatLng, LatLng endLatLng, LatLng driverLatLng, MapPadding mapPadding) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //添加 司机位置和我的位置
        if (driverLatLng != null) {
            builder.include(driverLatLng);
        }
        if (startLatLng != null) {
            builder.include(startLatLng);
        }
        if (endLatLng != null) {
            builder.include(endLatLng);
        }
        bounds = builder.build();

        // Same fit with padding taken from mapPadding in left, right, top, bottom order;
        // mapPadding must not be null.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBoundsRect(bounds,mapPadding.getPaddingLeft(),
                mapPadding.getPaddingRight(), mapPadding.getPaddingTop(), mapPadding.getPaddingBottom());
        aMap.moveCamera(cu);
    }
    /**
     * 在屏幕中显示对应的 点
     *
     * @param aMap
     * @param startLatLng
     * @param endLatLng
     * @param driverLatLng
     */
    public void showMapInScreen(AMap aMap, LatLng startLatLng, LatLng endLatLng, LatLng driverLatLng, int paddingLeftRight, int paddingTopBottom, int padding) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //添加 司机位置和我的位置
        if (driverLatLng != null) {
            builder.include(driverLatLng);
        }
        if (startLatLng != null) {
            builder.include(startLatLng);
        }
        if (endLatLng != null) {
            builder.include(endLatLng);
        }
        bounds = builder.build();

        // The SDK's four-argument newLatLngBounds takes the first two ints as the width and height
        // of the area to fit and the last as the margin.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, paddingLeftRight, paddingTopBottom,padding);
        aMap.moveCamera(cu);
    }

    /**
     * 显示起点
     * @param mapBean
     * @param aMap
     * @return
     */
    public Marker addStartMark(MapBean mapBean,AMap aMap){
        // Start stays null when the bean has no start point or it has a zero coordinate; the old
        // pin and markers are still removed in that case.
        LatLng startLatLng = null;
        if(mapBean.getStartPoint() != null){
            startLatLng = getLatLon(mapBean.getStartPoint().getLat(),mapBean.getStartPoint().getLon());
        }
        removeIconMarker(startIconMarker);
        startIconMarker = null;
        // Other old markers are found by the title set in addMarkOnMap, and only among the markers on
        // the current screen. Renaming a title breaks this removal.
        List<Marker> markerList = aMap.getMapScreenMarkers();
        for (Marker marker : markerList) {
            if(TextUtils.equals(marker.getTitle(),"startMark") || TextUtils.equals(marker.getTitle(),"subDriveMark")){
                marker.remove();
                marker.destroy();
            }
        }
        if(startLatLng != null){
            // The address label is optional and controlled by the bean; the pin icon is always
            // drawn when a start exists.
            if(mapBean.isShowStartHotMark()) addHotMark(startLatLng, mapBean.getStartAddr(),MapManagerUtils.getInstance().getContext(), aMap,MarkerTitleEnum.START_MARKER.getValue());
            startIconMarker = addMarkOnMap(startLatLng, R.mipmap.icon_call_map_start,"startMark",0,null , aMap);
            return  startIconMarker;
        }
        // Null tells the caller nothing was drawn.
        return null;
    }

    /**
     * 显示终点
     * @param mapBean
     * @param aMap
     * @return
     */
    public Marker addEndMark(MapBean mapBean,AMap aMap){
        LatLng endLatLng = null;
        if(mapBean.getEndPoint() != null){
            endLatLng = getLatLon(mapBean.getEndPoint().getLat(),mapBean.getEndPoint().getLon());
        }
        removeIconMarker(endIconMarker);
        endIconMarker = null;
        // Same title scan as addStartMark but for "endMark", and it also clears passenger-side car
        // markers.
        List<Marker> markerList = aMap.getMapScreenMarkers();
        for (Marker marker : markerList) {
            if(TextUtils.equals(marker.getTitle(),"endMark") || TextUtils.equals(marker.getTitle(),"subDriveMark")){
                marker.remove();
                marker.destroy();
            }
        }
        if(endLatLng != null){
            // The label text is the bean's end address.
            if(mapBean.isShowEndHotMark()) addHotMark(endLatLng, mapBean.getEndAddr(),MapManagerUtils.getInstance().getContext(), aMap,MarkerTitleEnum.END_MARKER.getValue());
            endIconMarker = addMarkOnMap(endLatLng, R.mipmap.icon_call_map_end,"endMark",0,null , aMap);
            Marker marker = endIconMarker;
            marker.setClickable(false);
            return  marker;
        }
        return null;
    }

    /**
     * Clears both pins and the on-screen car markers, then draws end before start; it returns the
     * start marker, so with only an end point it draws the end and returns null.
     */
    public Marker addStartAndEndMark(LatLng startLatLng,LatLng endLatLng,AMap aMap, String startPoi,String endPoi,boolean isShowStartHotMark,boolean isShowEndHotMark){
        removeIconMarker(startIconMarker);
        startIconMarker = null;
        removeIconMarker(endIconMarker);
        endIconMarker = null;
        List<Marker> markerList = aMap.getMapScreenMarkers();
        for (Marker marker : markerList) {
            if(TextUtils.equals(marker.getTitle(),"startMark") || TextUtils.equals(marker.getTitle(),"endMark") || TextUtils.equals(marker.getTitle(),"subDriveMark")){
                marker.remove();
                marker.destroy();
            }
        }
        if(endLatLng != null){
            if(isShowEndHotMark) addHotMark(endLatLng,endPoi,MapManagerUtils.getInstance().getContext(), aMap,MarkerTitleEnum.END_MARKER.getValue());
            endIconMarker = addMarkOnMap(endLatLng, R.mipmap.icon_call_map_end,"endMark",0,null , aMap);
            Marker marker = endIconMarker;
            marker.setClickable(false);
        }
        if(startLatLng != null){
            if(isShowStartHotMark) addHotMark(startLatLng, startPoi,MapManagerUtils.getInstance().getContext(), aMap,MarkerTitleEnum.START_MARKER.getValue());
            startIconMarker = addMarkOnMap(startLatLng, R.mipmap.icon_call_map_start,"startMark", 0,null , aMap);
            Marker  startMarker = startIconMarker;
            startMarker.showInfoWindow();
            startMarker.showInfoWindow();
            return startMarker;
        }
        return null;
    }

    /**
     * Shared remove-and-destroy for a pin marker; callers set their field to null afterwards.
     */
    private void removeIconMarker(Marker marker){
        if(marker != null){
            marker.remove();
            marker.destroy();
        }
    }

    /**
     * 在地图上添加一个marker
     *
     * @param latLng
     * @param iconId
     * @param title
     * @param rotateAngle
     * @param aMap
     * @return
     */
    public Marker addMarkOnMap(LatLng latLng, int iconId, String title, float rotateAngle,View view, AMap aMap) {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        // Uses the icon resource when no view is given and a context with resources exists;
        // otherwise the view becomes the icon.
        if(view == null && MapManagerUtils.getInstance().getContext() != null &&  MapManagerUtils.getInstance().getContext().getResources() != null){
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(MapManagerUtils.getInstance().getContext().getResources(), iconId)));
        }else{
            options.icon(BitmapDescriptorFactory.fromView(view));
        }
        options.visible(true);
        // Title and snippet both get the title; the title is what the on-screen scans match.
        options.title(title);
        options.snippet(title);
        // A zIndex of -1 keeps these markers below markers with the default zIndex.
        options.zIndex(-1);
        options.rotateAngle(rotateAngle);
        options.setFlat(true);
        // Bottom-center anchor puts the tip of the pin on the coordinate.
        options.anchor(0.5f,1);
        Marker marker = aMap.addMarker(options);
        // Every marker from this method is unclickable.
        marker.setClickable(false);
        return marker;
    }




    /**
     * MapLatLngBean 转换为 LatLng
     *
     * @param mapLatLngBeans
     * @return
     */
    public List<LatLng> getLatLngBeanToLatLngList(List<MapLatLngBean> mapLatLngBeans) {
        List<LatLng> latLngList = new ArrayList<>();
        // The output has one entry per input, and a null or zero-coordinate bean gives a null
        // entry; a null list throws.
        for (MapLatLngBean bean : mapLatLngBeans) {
            LatLng latLng = getLatLon(bean);
            latLngList.add(latLng);
        }
        return latLngList;
    }
    /**
     * 显示司乘同显
     * @param list
     * @param aMap
     */
    public void showSubDriveMarkOnMap(List<LatLng> list, AMap aMap){
        // Earlier car markers are removed first, so the list only holds the latest batch.
        removeSubDriveMark();
        for(LatLng latLng : list){
            Marker marker = addMarkOnMap(latLng,R.mipmap.car_sub_drive,"subDriveMark",0, null,aMap);
            mSubDriveMarkerList .add(marker);
        }
    }
    /**
     * 显示司乘同显 不需要批量 用的单个
     * @param latLng
     * @param mapBean
     * @param aMap
     */
    public Marker addSubDriveMarkOnMap(LatLng latLng, MapBean mapBean, AMap aMap){
        // Also clears all earlier car markers, so only this one remains in the list.
        removeSubDriveMark();
        Marker marker = addMarkOnMap(latLng,R.mipmap.car_sub_drive,"subDriveMark",0, null,aMap);
        mSubDriveMarkerList .add(marker);
        return marker;
    }
    /**
     * 清除司乘同显 Marker
     *
     */
    public void removeSubDriveMark(){
        // Removes and destroys each marker, then empties the list so a second call does nothing.
        for(Marker marker : mSubDriveMarkerList){
            marker.remove();
            marker.destroy();
        }
        mSubDriveMarkerList.clear();
    }

    /**
     * 转换为标准的经纬度格式 LatLonPoint
     *
     * @param latLng
     * @return
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        // Unlike getLatLonPoint there is no zero check; latLng must not be null.
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * LatLonPoint 转换为 LatLng
     *
     * @param latLonPoint
     * @return
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 两个不同的参数间的转换
     *
     * @param latLonPoints
     * @return
     */
    public static ArrayList<LatLng> convertArrList(List<LatLonPoint> latLonPoints) {
        ArrayList<LatLng> latLngs = new ArrayList<LatLng>();
        // Keeps order and size; each point must be non-null.
        for (LatLonPoint latLonPoint : latLonPoints) {
            LatLng latLng = convertToLatLng(latLonPoint);
            latLngs.add(latLng);
        }
        return latLngs;
    }





    /**
     * 创建终点图标上面文字
     * @param context
     * @param aMap
     * @param mapBean
     */
    public void endBottomMarkerMsg(Context context, AMap aMap, MapBean mapBean){
        try{
            // Replaces the cached bean even when null, which turns off the state-based refreshes.
            this.mapBean = mapBean;
            if(mapBean != null && mapBean.getEndPoint() != null){
                // getLatLon returns null for a zero coordinate, and that null is passed on to the
                // marker view.
                LatLng endLatLng = getLatLon(mapBean.getEndPoint().getLat(),mapBean.getEndPoint().getLon());
                endBottomMarker = new EndBottomMarker(context,aMap);
                String km = StandardDataUtils.standardDistance(1,mapBean.getEstimateDistance());
                String time = StandardDataUtils.standardTime(1,(int) mapBean.getEstimateTime(),true);

                // The new marker replaces endPoiMarker without removing the earlier one, and any
                // exception in this block is dropped.
                endPoiMarker =   endBottomMarker.addMarkOnMap(endLatLng,km,time);

            }
        }catch (Exception e){
        }
    }

    /**
     * Same flow as endBottomMarkerMsg but with the city-line view and the end address; it is not
     * wrapped in a try, so exceptions reach the caller.
     */
    public void setEndCityLineMarkerMsg(Context context, AMap aMap, MapBean mapBean){
        this.mapBean = mapBean;
        if(mapBean != null && mapBean.getEndPoint() != null){
            LatLng endLatLng = getLatLon(mapBean.getEndPoint().getLat(),mapBean.getEndPoint().getLon());
            endCityLineMarker = new EndCityLineMarker(context,aMap);
            String km = StandardDataUtils.standardDistance(1,mapBean.getEstimateDistance());
            String time = StandardDataUtils.standardTime(1,(int) mapBean.getEstimateTime(),true);
            String name = "endMark";
            endPoiMarker =  endCityLineMarker.addMarkOnMap(name,endLatLng,km,time,mapBean.getEndAddr());

        }
    }
    /**
     * Last estimatedTime from onRouteStatusChange, in seconds as the multiplication by 1000 shows;
     * it stays 0 until the first callback.
     */
    private long estimatedTime;
    /**
     * 创建起点，终点图标上面文字
     * @param context
     * @param aMap
     * @param mapBean
     */
    public void poiMarkerMsg(Context context, AMap aMap,String type, MapBean mapBean, OnPoiMarkerClickListener onPoiMarkerClickListener){
        try{
            this.mapBean = mapBean;
            this.onPoiMarkerClickListener = onPoiMarkerClickListener;

            // The type string picks which bubble to build; any other value only updates mapBean
            // and the listener.
            if(TextUtils.equals(type, "startMark")){
                if(mapBean != null && mapBean.getStartPoint() != null){
                    LatLng startLatLng = getLatLon(mapBean.getStartPoint().getLat(),mapBean.getStartPoint().getLon());
                    String name = "startMark";
                    startPoiMakerView = new PoiMarker(context,aMap);
                    // Appointment trips show no time; others show a fixed "1分钟" until nearCarInfo
                    // replaces it.
                    startPoiMarker =  startPoiMakerView.addMarkOnMap(name,startLatLng,mapBean.isIspAppointment()?"":"1分钟",mapBean.getStartAddr(), mapBean.isUpDateEndAddressNumber(),onPoiMarkerClickListener);

                }
            }else if(TextUtils.equals(type, "endMark")){
                if(mapBean != null && mapBean.getEndPoint() != null){
                    LatLng endLatLng = getLatLon(mapBean.getEndPoint().getLat(),mapBean.getEndPoint().getLon());
                    this.endPoiMakerView = new PoiMarker(context,aMap);
                    String name = "endMark";
                    String time ="";
                    // Converts the estimated seconds to milliseconds, for example 600 s gives
                    // 600000 ms, so endTime is ten minutes from now.
                    routeDistance = mapBean.getEstimateTime()*1000L;
                    long currentTimeMillis = System.currentTimeMillis();
                    long endTime = routeDistance+currentTimeMillis;
                    // In state 60 the arrival time comes from the last route callback instead;
                    // before any callback estimatedTime is 0 and the target equals now.
                    if(mapBean.getMapState() == 60){
                        time = TimeUtils.getTimeDDMMEstimate(currentTimeMillis+estimatedTime*1000,currentTimeMillis);
                        endPoiMarker = endPoiMakerView.addMarkOnMap(name,endLatLng,mapBean.isIspAppointment()?"":time,mapBean.getEndAddr(), mapBean.isUpDateEndAddressNumber(),onPoiMarkerClickListener);
                    }else{
                        time = TimeUtils.getTimeDDMMEstimate(endTime,currentTimeMillis);
                        // A zero estimate makes endTime equal now, so "1分钟" is shown instead of a
                        // formatted time.
                        endPoiMarker =  endPoiMakerView.addMarkOnMap(name,endLatLng,mapBean.isIspAppointment()?"":(endTime==currentTimeMillis?"1分钟":time),mapBean.getEndAddr(), mapBean.isUpDateEndAddressNumber(),onPoiMarkerClickListener);
                    }

                }

            }
        }catch (Exception e){
        }
    }

    /**
     * 清楚起点和终点的Marker
     */
    public void clearPoiMarker(){
        // Only the markers are cleared; the bubble views remain, so later refreshes can still
        // redraw through them.
        if(startPoiMarker != null){
            startPoiMarker.remove();
            startPoiMarker.destroy();
            startPoiMarker = null;
        }
        if(endPoiMarker != null){
            endPoiMarker.remove();
            endPoiMarker.destroy();
            endPoiMarker = null;
        }
    }

    /**
     * 最近车辆信息回调
     * @param response
     */
    public void nearCarInfo(NearestVehicleEntity response){
        try{
            // Stays 0 when response is null, and the null case is overridden below.
            int time = 0;
            if(response != null){
                // Uses the getNearTime of the map_export StandardDataUtils, not the imported one.
                time = com.syrelio.whjc.map_export.utils.StandardDataUtils.getNearTime(response.getNearestVehicleTime());
                LogUtil.d("onNearCarResponse========>"+ time);
            }
            // 待接单状态   发起的行程需要显示待接单状态下的气泡
            if(startPoiMakerView != null && mapBean != null && mapBean.getMapState() == 10){
                // For example 0 or 1 gives "1分钟" and 7 gives "7分钟"; a null response then gives
                // "10分钟".
                String nearTime = time <= 1?"1分钟":time + "分钟";
                //在线司机为空时无预估时间,预估左右显示10分钟
                if(response == null) nearTime ="10分钟";

                // getStartPoint is dereferenced without a check; any exception here is dropped.
                LatLng startLatLng = getLatLon(mapBean.getStartPoint().getLat(),mapBean.getStartPoint().getLon());
                startPoiMakerView.addMarkOnMap("startMark",startLatLng,mapBean.isIspAppointment()?"":nearTime,mapBean.getStartAddr(),mapBean.isUpDateEndAddressNumber(),onPoiMarkerClickListener);
                // The end bubble is refreshed as well so both bubbles change together.
                setEndPoiMakerChange();
            }else{
                LogUtil.d("onNearCarResponse========>startPoiMakerView==null"+(startPoiMakerView ==null)+"mapBean==null="+(mapBean == null));
            }
        }catch (Exception e){

        }

    }

    /**
     * 设置地图数据缓存
     * @param mapBean
     */
    public void setMapBean(MapBean mapBean) {
        // Setting this alone does not redraw anything; it changes what the next refresh reads.
        this.mapBean = mapBean;
    }


    /**
     * Runs on each minute tick and from nearCarInfo, and only in state 10 with an end bubble view;
     * when routeDistance is 0 the time text stays empty.
     */
    private void setEndPoiMakerChange(){
        // 待接单状态 刷新终点气泡的预估时间

        if(endPoiMakerView != null && mapBean != null &&(mapBean.getMapState() == 10)){
            String time = "";
            LatLng endLatLng = getLatLon(mapBean.getEndPoint().getLat(),mapBean.getEndPoint().getLon());
            if(routeDistance != 0){
                // The offset stays fixed while now moves on, so a 600000 ms routeDistance always
                // targets ten minutes after the current tick.
                time = TimeUtils.getTimeDDMMEstimate(routeDistance+System.currentTimeMillis(),System.currentTimeMillis());
            }
            endPoiMakerView.addMarkOnMap("endMark",endLatLng,mapBean.isIspAppointment()?"": time,mapBean.getEndAddr(),mapBean.isUpDateEndAddressNumber(),onPoiMarkerClickListener);
        }
    }

    /**
     * JSON snapshot from setChangeEndAddress, parsed back into mapBean by
     * onChangeEndAddressSuccess.
     */
    private String changeEndAddressmapBean;

    /**
     * 接送乘客与去目的地的接口回调
     * @param status 导航状态
     * @param speed 车速
     * @param time 剩余时间
     * @param distance 剩余距离
     * @param estimatedTime 预估到达目的地总时间
     */
    @Override
    public void onRouteStatusChange(int status, float speed, long time, float distance,long estimatedTime) {//实时切换气泡
        // Stored first so poiMarkerMsg can use it in state 60 even if no branch below runs.
        this.estimatedTime = estimatedTime;
        // setEndCityLineMarkerMsg must run first, since endCityLineMarker is used here without a
        // null check.
        if(mapBean != null && mapBean.isShowCityLineEndMarker()){
            /**市内气泡送达结束点*/
            LatLng endLatLng = getLatLon(mapBean.getEndPoint().getLat(),mapBean.getEndPoint().getLon());

            // Shows remaining distance from the callback and the total estimated time, not the
            // remaining time.
            String km = StandardDataUtils.standardDistance(1,distance);
            String title = StandardDataUtils.standardTime(1,(int) estimatedTime,true);
            String name = "endMark";
            endCityLineMarker.addMarkOnMap(name,endLatLng,km,title,mapBean.getEndAddr());

        }else{
            // Otherwise only state 60 trips with an updated end address redraw the end bubble.
            if(endPoiMakerView != null && mapBean != null && mapBean.getMapState() == 60 && mapBean.isUpDateEndAddress()){
                LogUtil.e("RouteMsgEntity="+"time="+time+" estimatedTime="+estimatedTime);
                LatLng endLatLng = getLatLon(mapBean.getEndPoint().getLat(),mapBean.getEndPoint().getLon());
                // Arrival target is now plus estimatedTime seconds, for example 900 gives 900000
                // ms ahead.
                String time2 = TimeUtils.getTimeDDMMEstimate(System.currentTimeMillis()+estimatedTime*1000,System.currentTimeMillis());

                endPoiMakerView.addMarkOnMap("endMark",endLatLng,mapBean.isIspAppointment()?"":time2,mapBean.getEndAddr(),mapBean.isUpDateEndAddressNumber(),onPoiMarkerClickListener);
            }
        }


    }

    /**
     * 改完终点后，用记录的目的地数据刷新终点气泡
     */
    @Override
    public void onChangeEndAddressSuccess() {

        // Replaces the cached bean with a parsed copy when a snapshot exists; otherwise the
        // current bean is kept.
        if(!TextUtils.isEmpty(changeEndAddressmapBean)) mapBean = new Gson().fromJson(changeEndAddressmapBean,MapBean.class);

        if(endPoiMakerView != null && mapBean != null && mapBean.getMapState() == 60 && mapBean.isUpDateEndAddress()){
            String time = "";
            LatLng endLatLng = getLatLon(mapBean.getEndPoint().getLat(),mapBean.getEndPoint().getLon());
            // routeDistance still comes from the last poiMarkerMsg end call, not from the new
            // address.
            if(routeDistance != 0){
                time = TimeUtils.getTimeDDMMEstimate(routeDistance+System.currentTimeMillis(),System.currentTimeMillis());
            }
            endPoiMakerView.addMarkOnMap("endMark",endLatLng,mapBean.isIspAppointment()?"": time,mapBean.getEndAddr(),mapBean.isUpDateEndAddressNumber(),onPoiMarkerClickListener);

        }
    }

    /**
     * 在改变目的地的时候记录一下改成的目的地数据，onChangeEndAddressSuccess的时候更新一下
     * @param mapBean
     */
    public void setChangeEndAddress(MapBean mapBean){
        // Stores a string, so later changes to the passed bean do not alter the snapshot.
        changeEndAddressmapBean = new Gson().toJson(mapBean);
    }

}
