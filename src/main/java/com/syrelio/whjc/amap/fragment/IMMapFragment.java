/*
 * Shows an AMap inside an IM chat screen in one of two modes chosen by fragment arguments. In mode
 * 1 it centres on the user's own location and reverse-geocodes the centre after each drag, sending
 * the result to the inherited iRegeocodeCallBack. In mode 2 it centres on a passed location and
 * pins it with a marker. initView sets the location dot and UI settings, reads the arguments, and
 * then applies the style and mode. moveToCenter and onCameraChangeFinish share isRegeocodeQuery
 * and oldCameraPosition to decide when a lookup is skipped.
 */
package com.syrelio.whjc.amap.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.syrelio.whjc.R;
import com.syrelio.whjc.amap.manage.AmapGeocodeSearchManager;
import com.syrelio.whjc.amap.manage.AmapInfoManage;
import com.syrelio.whjc.amap.utils.AmapUtils;
import com.syrelio.whjc.amap.utils.FileUtils;
import com.syrelio.whjc.amap.view.WSGDMapView;
import com.syrelio.whjc.map_export.baseview.BaseMapFragment;
import com.syrelio.whjc.map_export.entity.MapLocation;
import com.pellatia.wsutils.LogUtil;

public class IMMapFragment extends BaseMapFragment<WSGDMapView,AMap>  implements AMap.OnCameraChangeListener{

    private String TAG = "AmapFragment";
    /**
     * Declared here as an int, so it hides the inherited mapType; it stays 0 without arguments,
     * and then neither mode branch runs.
     */
    private int mapType;  //1 为以自己位置为中心可拖动选点  2 为展示传入的位置
    private MapLocation.Location baseLocation;
    private MyLocationStyle myLocationStyle;
    private AmapGeocodeSearchManager amapGeocodeSearchUtils;

    @Override
    protected WSGDMapView getMapView(View view) {
        return (WSGDMapView)  view.findViewById(R.id.travle_map);
    }

    @Override
    protected AMap getMapCtrl() {
        if(mMapCtrl==null){
            mMapCtrl=mMapView.getMap();
        }
        return mMapCtrl;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.amap_fragment_im;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (mMapCtrl!=null){
            mMapView.onCreate(savedInstanceState);
        }
        // setLocationStyle calls getMapCtrl and so sets mMapCtrl, which initEvents then uses
        // directly; initData must run before initEvents because the mode it reads chooses the
        // branch.
        setLocationStyle(getMapCtrl());
        initData();
        initEvents();
    }

    private void initData() {
        if(getArguments()!=null){
            // Both values come from the "mapType" and "mapBaseLocation" argument keys.
            mapType=getArguments().getInt("mapType");
            baseLocation=(MapLocation.Location) getArguments().getSerializable("mapBaseLocation");
        }
    }

    private void initEvents() {
        CustomMapStyleOptions  customMapStyleOptions = new CustomMapStyleOptions();
        customMapStyleOptions.setStyleData(FileUtils.getMapCustomStyleFileByte(mContext, "style_new.data"));
        customMapStyleOptions.setStyleExtraData(FileUtils.getMapCustomStyleFileByte(mContext,"style_extra_new.data"));
        customMapStyleOptions.setEnable(true);
        mMapCtrl.setCustomMapStyle(customMapStyleOptions);
        getMapCtrl().setCustomMapStyle(customMapStyleOptions);
        // The camera listener is attached only in mode 1, so mode 2 never triggers a
        // reverse-geocode.
        if(mapType==1){ //如果是IM中传入的自己位置的信息 再滑动地图
            mMapCtrl.moveCamera(CameraUpdateFactory.newLatLngZoom(AmapInfoManage.getInstance().getCurrentLatLng(), 17.0F));
            mMapCtrl.setOnCameraChangeListener(this);
        }else if(mapType==2){ //如果是IM中传入的位置信息 则不滑动地图，将图标放在中心点
            // With no location passed, mode 2 neither moves the camera nor adds a marker.
            if (baseLocation!=null){
                mMapCtrl.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(baseLocation.getLat(),baseLocation.getLon()), 17.0F));
                AmapUtils amapUtils=new AmapUtils();
                amapUtils.addMarkOnMap(new LatLng(baseLocation.getLat(),baseLocation.getLon()), R.mipmap.icon_map_from, null, 0, null, mMapCtrl);
            }
        }
        // The geocode manager is created here and is what onCameraChangeFinish uses for lookups.
        amapGeocodeSearchUtils = new AmapGeocodeSearchManager();
    }


    public void setLocationStyle(AMap overLaliMap) {
        myLocationStyle = new MyLocationStyle();// 定位的小圆点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.pointer));
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 设置圆形的填充颜色
        // Anchoring at 0.5, 0.5 centres the dot icon on the location point.
        myLocationStyle.anchor(0.5f, 0.5f);
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);
        overLaliMap.setMyLocationStyle(myLocationStyle);
        overLaliMap.setMyLocationEnabled(true);
        setMapUiSetting(overLaliMap);
    }

    public void setMapUiSetting(AMap ovelilMap) {
        UiSettings mapSetting = ovelilMap.getUiSettings();
        // 是否显示缩放按钮
        mapSetting.setZoomControlsEnabled(false);
        // 是否显示定位按钮
        mapSetting.setMyLocationButtonEnabled(false);
        // 是否可旋转
        mapSetting.setRotateGesturesEnabled(false);
        // 是否可倾斜
        mapSetting.setTiltGesturesEnabled(false);
        //设置按照地图中心进行缩放
        mapSetting.setGestureScaleByMapCenter(true);
        mapSetting.setZoomInByScreenCenter(true);

    }

    /**
     * Animates to the point at zoom 17; passing false suppresses the lookup for the next finished
     * camera move only.
     */
    public void moveToCenter(final double lat, final double lon,boolean isRegeocodeQuery){
        this.isRegeocodeQuery=isRegeocodeQuery;
        LatLng latLng=new LatLng(lat, lon);
        mMapCtrl.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17.0F));
    }
    /** 拖动地图滑动停止 */

    private CameraPosition oldCameraPosition;
    /**
     * Starts true and is reset to true after every skip, so each false from moveToCenter cancels
     * only one lookup.
     */
    private boolean isRegeocodeQuery=true;
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        // Moves under 5 m from the last looked-up centre are skipped; oldCameraPosition changes
        // only when a lookup runs, so two 3 m drags from A give 6 m on the second and trigger one.
        if (oldCameraPosition != null
                && AMapUtils.calculateLineDistance(cameraPosition.target,
                oldCameraPosition.target) < 5) {
            isRegeocodeQuery=true;
            return;
        }
        if(!isRegeocodeQuery){
            isRegeocodeQuery=true;
            return;
        }
        oldCameraPosition = cameraPosition;
        LogUtil.w("===========避免相同点重复执行业务=======");
        // 逆地理编码获取目标点地址
        amapGeocodeSearchUtils.getRegeocodeQuery(cameraPosition.target.latitude,
                cameraPosition.target.longitude,iRegeocodeCallBack);

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
