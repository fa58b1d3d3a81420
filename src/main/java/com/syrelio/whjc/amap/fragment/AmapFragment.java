/*
 * Hosts the home-screen AMap with a centre pin and a caption that tells the user where to board
 * and how soon a car arrives. getMapCtrl fetches the AMap on first use and either hands it to an
 * AMapController already made by initMapService or builds one; both paths keep baseMapDelegate and
 * keyPra in step. Each finished camera move goes to the delegate and any camera listener, then
 * nearby cars are fetched over HTTP and drawn as markers that replace the previous set.
 * Nearest-car times arrive through nearCarInfo and are applied on baseHandler unless the caption
 * is hidden or a hint is shown. The shared AmapInfoManage location centres the map once a fix is
 * known.
 */
package com.syrelio.whjc.amap.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.bean.req.NearCarBean;
import com.syrelio.whjc.account.bean.resp.NearCarResp;
import com.syrelio.whjc.adapter.bean.Point;
import com.syrelio.whjc.amap.controller.AMapController;
import com.syrelio.whjc.amap.controller.AmapDelegate;
import com.syrelio.whjc.amap.manage.AmapInfoManage;
import com.syrelio.whjc.amap.utils.AmapUtils;
import com.syrelio.whjc.amap.utils.FileUtils;
import com.syrelio.whjc.amap.view.WSGDMapView;
import com.syrelio.whjc.base_adapter.http.response.DataBase;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.map_export.baseview.BaseMapFragment;
import com.syrelio.whjc.map_export.entity.MapGeocoderEntity;
import com.syrelio.whjc.map_export.entity.MapLocation;
import com.syrelio.whjc.map_export.entity.NearestVehicleEntity;
import com.syrelio.whjc.map_export.enums.MapDelegate;
import com.syrelio.whjc.map_export.enums.MapEnum;
import com.syrelio.whjc.map_export.service.ICameraChangeListener;
import com.syrelio.whjc.map_export.service.ILocationInfoListener;
import com.syrelio.whjc.map_export.service.IMapAddressListener;
import com.syrelio.whjc.map_export.service.INearCarListener;
import com.syrelio.whjc.map_export.utils.AnimationUtil;
import com.syrelio.whjc.map_export.utils.MapManagerUtils;
import com.syrelio.whjc.map_export.utils.StandardDataUtils;
import com.pellatia.ws_citypicker.model.CityPickerConfig;
import com.pellatia.ws_citypicker.model.HttpResponse;
import com.pellatia.ws_citypicker.net.HttpCallbackModelListener;
import com.pellatia.ws_citypicker.net.HttpUtils;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class AmapFragment extends BaseMapFragment<WSGDMapView,AMap> implements AMap.OnCameraChangeListener, ILocationInfoListener,INearCarListener, IMapAddressListener {

    private String TAG = "AmapFragment";
    private ImageView iv_pin;
    private TextView tv_msg_start;
    private AmapUtils amapUtils;
    /**
     * Markers drawn by addMarkerList; each one is removed and destroyed and the list emptied
     * before every redraw and in clearNearCar.
     */
    private List<Marker> markerList = new ArrayList<>();
    private ICameraChangeListener cameraChangeListener;
    /**
     * Set only by setCenterView; initView checks it again so a call made before the views exist
     * still shows the pin once they do.
     */
    private boolean showCenterView;
    /**
     * Set by setMapAddressHint; while true, handlerMessage leaves the caption alone so a hint is
     * not overwritten by car times.
     */
    boolean isShowHint;
    private AMapController aMapController;
    /**
     * Latest entity from nearCarInfo, kept here so handlerMessage can read it when the delayed
     * message runs.
     */
    private NearestVehicleEntity nearestVehicleEntity;
    private LinearLayout ll_home_title;
    /**
     * Message code posted by nearCarInfo and matched in handlerMessage to refresh the caption.
     */
    private static final int NEARINFO_TAG = 1;
    private static final int  NEAR_CAR=2;
    private TextView tvTrainTime;

    @Override
    protected int getLayoutId() {
        return R.layout.amap_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Views are looked up before initEvents and setCenterView run, because both touch them.
        iv_pin =  (ImageView) view.findViewById(R.id.iv_pin);
        tv_msg_start = (TextView) view.findViewById(R.id.tv_msg_start);
        tv_msg_start.getPaint().setFakeBoldText(true);
        tvTrainTime=(TextView) view.findViewById(R.id.tv_time);
        tvTrainTime.getPaint().setFakeBoldText(true);
        ll_home_title=(LinearLayout) view.findViewById(R.id.ll_home_title);
        tvTrainTime.getPaint().setFakeBoldText(true);
        initEvents();
        // initEvents has already called getMapCtrl, so this passes whenever mMapView.getMap
        // returned a map and the view then receives the saved state.
        if (mMapCtrl!=null){
            mMapView.onCreate(savedInstanceState);
        }
        if(showCenterView){
            setCenterView();
        }

    }

    @Override
    protected WSGDMapView getMapView(View view) {
        return (WSGDMapView) view.findViewById(R.id.map);
    }

    @Override
    public void resetMap() {

    }

    @Override
    protected AMap getMapCtrl() {
        // On the first call the map is fetched; if initMapService already made a controller
        // without a map it is only given the map, otherwise a controller is created and
        // initialised with the stored keyPra, which is still null if initMapService has not run.
        mapType = MapEnum.AMAP;
        if(mMapCtrl==null ){
            mMapCtrl = mMapView.getMap();
            if (aMapController!=null){
                aMapController.initMap(mMapCtrl);
            }else{
                aMapController = new AMapController(mMapCtrl,this);
                baseMapDelegate=aMapController.getBaseMapDelegate();
                aMapController.initMapDeleagate(this,keyPra);
            }
        }
        return mMapCtrl;
    }
    /**
     * Delegates passed to initMapService, kept so getMapCtrl can hand them to a controller it
     * creates later.
     */
    private MapDelegate [] keyPra;
    private void initEvents() {
        getMapCtrl().removecache();
        // 地图风格
        CustomMapStyleOptions options = new CustomMapStyleOptions();
        // The style data and extra style data are read as bytes from two named files and enabled
        // together.
        options.setStyleData(FileUtils.getMapCustomStyleFileByte(mContext, "style_new.data"));
        options.setStyleExtraData(FileUtils.getMapCustomStyleFileByte(mContext,"style_extra_new.data"));
        options.setEnable(true);
        getMapCtrl().setCustomMapStyle(options);
        // 地图控制
        UiSettings mapSetting = getMapCtrl().getUiSettings();
        mapSetting.setZoomControlsEnabled(false);
        mapSetting.setMyLocationButtonEnabled(false);
        mapSetting.setRotateGesturesEnabled(false);
        mapSetting.setTiltGesturesEnabled(false);
        mapSetting.setGestureScaleByMapCenter(true);
        mapSetting.setZoomInByScreenCenter(true);
        LogUtil.w("lat : " + AmapInfoManage.getInstance().getLocation().getLat()  +"    lon: " +AmapInfoManage.getInstance().getLocation().getLon());
        // Registers for fixes first, so a location that arrives after this check still reaches
        // locationInfo.
        AmapInfoManage.getInstance().setLocationListener(this);
        // A coordinate of exactly 0 counts as no fix; for example lat 30.5 with lon 0 takes the
        // else branch, which only sets zoom 17 and waits for locationInfo.
        if(AmapInfoManage.getInstance().getLocation().getLat()!=0&&AmapInfoManage.getInstance().getLocation().getLon()!=0){
                requestMap();

        }else {
            //经纬度未知时只设置缩放级别
            getMapCtrl().moveCamera(CameraUpdateFactory.zoomTo(17));
        }

    }
    @Override
    public void initMapService(MapDelegate... keyPra) {
        super.initMapService(keyPra);
        this.keyPra=keyPra;
        if (mMapCtrl==null && aMapController==null){
            aMapController = new AMapController(this);
        }
        baseMapDelegate=aMapController.getBaseMapDelegate();
        baseMapDelegate.setIMapAddressListener(this);
        aMapController.initMapDeleagate(this,keyPra);
    }

    @Override
    public void setCenterView() {
        super.setCenterView();
        showCenterView = true;
        if(showCenterView){
            if (iv_pin!=null){
                iv_pin.setVisibility(View.VISIBLE);
                ll_home_title.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void setAnimation() {
        super.setAnimation();
        // Both the pin and the title bar get the beating animation together.
        AnimationUtil.beatingPoint(iv_pin);
        AnimationUtil.beatingPoint(ll_home_title);
    }

    @Override
    public void setOnCameraChangeListener(ICameraChangeListener cameraChangeListener) {
        super.setOnCameraChangeListener(cameraChangeListener);
        this.cameraChangeListener = cameraChangeListener;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void locationInfo(MapLocation.Location baseLocation, boolean isMapServiceChange) {
        // Only a fix flagged isMapServiceChange centres the map; the listener is then removed, so
        // later fixes no longer move the camera.
        LogUtil.w("locationInfo===========>" + isMapServiceChange);

        if(isMapServiceChange){
            requestMap();
            AmapInfoManage.getInstance().removeLocationListener(this);
        }
    }

    @Override
    public void locationInfoList(List<MapLocation.Location> baseLocationList) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LogUtil.e("onCameraChangeFinish ！！！");
        // The delegate is cast to AmapDelegate to receive the final position, then the listener
        // gets the centre lat and lon, and only after that are nearby cars refreshed.
        if(baseMapDelegate!=null){
            ((AmapDelegate) baseMapDelegate).setCameraChangeFinish(cameraPosition);
        }else {
            LogUtil.e("onCameraChangeFinish  无实例化地图代理能力！！！");
        }
        if(cameraChangeListener!=null){
            cameraChangeListener.onCameraChangeMsg(cameraPosition.target.latitude,cameraPosition.target.longitude);
        }
        // 附近车辆
        getNearCar();

    }

    @Override
    public void nearCarInfo(NearestVehicleEntity nearestVehicleEntity) {
        // The caption update is deferred to handlerMessage through baseHandler with a 1 ms delay
        // instead of running in this callback.
        this.nearestVehicleEntity = nearestVehicleEntity;
        baseHandler.sendEmptyMessageDelayed(NEARINFO_TAG,1);
    }

    @Override
    public void handlerMessage(Message message) {
        // Skipped when the caption is GONE or a hint is showing; otherwise the time picks the
        // text, e.g. nearTime 0 shows "1分钟", 7 shows "7分钟", and 15 hides the time and shows the
        // departure text.
        if (message.what == NEARINFO_TAG&&!((tv_msg_start!=null && tv_msg_start.getVisibility()== View.GONE)||isShowHint)){
            if(nearestVehicleEntity!=null){
                int nearTime = StandardDataUtils.getNearTime(nearestVehicleEntity.getNearestVehicleTime());
                LogUtil.d("onNearCarResponse nearTime:  " + nearTime);
                if (nearTime <= 1) {
                    tvTrainTime.setVisibility(View.VISIBLE);
                    tvTrainTime.setText( "1分钟");

                    tv_msg_start.setText("从这里上车");
                } else if (nearTime <= 10) {
                    tvTrainTime.setVisibility(View.VISIBLE);
                    tvTrainTime.setText( nearTime + "分钟");
                    tv_msg_start.setText("从这里上车");
                } else {
                    tvTrainTime.setVisibility(View.GONE);
                    tv_msg_start.setText("从这里出发");
                }
            }else {
                tvTrainTime.setVisibility(View.GONE);
                tv_msg_start.setText("从这里出发");
            }

        }
    }

    /**
     * 将地图中心移到当前定位点
     */
    private void requestMap() {
        // Reads the shared location again on each call and centres on it at zoom 17.
        LatLng latLng = new LatLng(AmapInfoManage.getInstance().getLocation().getLat(), AmapInfoManage.getInstance().getLocation().getLon());
        getMapCtrl().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17.0F));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.w("amap======================>onDestroy");
        // Unregisters so the shared location manager stops calling back into this fragment after
        // destruction.
        AmapInfoManage.getInstance().removeLocationListener(this);
    }

    @Override
    public void setAddress(String address) {
        // Same as setMapAddress with the boarding suffix appended.
        setMapAddress(address,"上车");
    }

    @Override
    public void setAddressHint(String addressHint) {
        // An empty hint is ignored and leaves the current caption; a non-empty one hides the time
        // and replaces the caption.
        if(TextUtils.isEmpty(addressHint)){
            return;
        }
        tvTrainTime.setVisibility(View.GONE);
        tv_msg_start.setText(addressHint);
    }

    @Override
    public void setMapAddress(String address,String type) {
        // An empty address resets the caption to the departure text; this branch leaves
        // tvTrainTime's visibility as it was.
        if (TextUtils.isEmpty(address)) {
            tv_msg_start.setText("从这里出发");
        } else {
            tvTrainTime.setVisibility(View.GONE);
            // Addresses over 10 characters are cut to 10 plus "..."; for example 12 characters
            // become 13.
            if (address.length() > 10)
                address = address.substring(0, 10) + "...";
            address = "在" + address+type;
            // The red span runs from index 1 to length minus 2, covering the address between "在"
            // and a two-character type; with a 13-character address the text has 16 characters and
            // the span covers indices 1 to 14.
            SpannableString spannableString = new SpannableString(address);
            //给字符串设置朱红色
            spannableString.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(MapManagerUtils.getInstance().getContext(),
                                    R.color.wsres_color_E43F3F)),
                    1, address.length() - 2,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_msg_start.setText(spannableString);
        }
    }

    @Override
    public void setMapAddressHint(String addressHint, boolean isShowHint) {
        // The hint text is applied first and the flag stored after it, so the flag only governs
        // later handler updates.
        this.setAddressHint(addressHint);
        this.isShowHint = isShowHint;
    }
    public void getNearCar(){
        // Nothing is sent when isNearCar returns false; otherwise the stored start point and area
        // code are sent with service category 300.
        if(!isNearCar()){
            return;
        }
        // Any exception while reading the start point or starting the request is swallowed, so the
        // camera callback that calls this never fails because of it.
        try {
            MapGeocoderEntity mapGeocoderEntity = DeviceManager.getInstance().getAmapBaseInfo().getGeocoderSearchBean();
            getNearCar(new Point(mapGeocoderEntity.getStartLat(),mapGeocoderEntity.getStartLon(),mapGeocoderEntity.getAreaCode()), 300);
        }catch (Exception e){

        }

    }

    /**
     * Asks for the cars of a service category near position and draws them (addMarkerList);
     * AmapDelegate.nearCar calls it for a screen's own start point and service type.
     */
    public void getNearCar(Point position, int serviceCategory) {
        NearCarBean nearCarBean = new NearCarBean();
        nearCarBean.setPosition(position);
        nearCarBean.setServiceCategory(serviceCategory);
        Gson gson = new Gson();
        // The bean is turned into JSON, that string is wrapped in DataBase, and the whole is
        // serialised again, so the request travels as a string field.
        String body = gson.toJson(new DataBase(gson.toJson(nearCarBean)));
        LogUtil.w("附近运力请求参数："+body);
        CityPickerConfig config = new CityPickerConfig();
        // The endpoint is rebuilt from the load balancer's current URL on every call.
        config.setBaseUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl() + "/passenger/car/nearTaxiCar");
        config.setBody(body);
        config.setCityPickerResp(new HttpResponse());
        HttpUtils.doPost(getActivity(), config.getBaseUrl(), null,
                config.getBody(), config.getCityPickerResp().getClass(), new HttpCallbackModelListener<HttpResponse>() {
                    @Override
                    public void onFinish(HttpResponse data) {
                        // The reply body is parsed as NearCarResp and passed straight on to
                        // addMarkerList.
                        NearCarResp nearCarResp = data.getDataBean(NearCarResp.class);
                        addMarkerList(nearCarResp);
                    }

                    @Override
                    public void onError(Exception e) {
                        // A failed request only logs, so the markers from the last success stay on
                        // the map.
                        LogUtil.e("onError================>");
                    }
                });
    }


    /**
     * 移除掉所有的marker，重新添加新的marker
     * @param nearCarResp
     */
    public void addMarkerList(NearCarResp nearCarResp) {
        // A null reply or car list returns early and keeps the old markers rather than clearing
        // them.
        if (nearCarResp == null || nearCarResp.getCars() == null) {
            return;
        }
        if (amapUtils==null){
            amapUtils=new AmapUtils();
        }
        for (  Marker mMarker: markerList) {
            mMarker.remove();
            mMarker.destroy();
        }
        markerList.clear();
        for (NearCarResp.CarsEntity pointsBean : nearCarResp.getCars()) {
            // Cars with no GPS points are skipped, and only the first point of each remaining car
            // places its marker.
            if (pointsBean.getGpsList() == null ||pointsBean.getGpsList().size()<=0) {
                continue;
            }
            LatLng mapLatLng = new LatLng(pointsBean.getGpsList().get(0).getLat(),pointsBean.getGpsList().get(0).getLon());

            // Each marker uses the taxi icon on the current map and is kept in markerList for the
            // next redraw.
            Marker mMarker = amapUtils.addMarkOnMap(mapLatLng, R.mipmap.main_ic_service_taxi,null,0,null,getMapCtrl());
            markerList.add(mMarker);
        }
    }

    /**
     * Removes the same markers as addMarkerList without drawing new ones.
     */
    public void clearNearCar(){
        if (markerList!=null&&markerList.size()>0){
            for (  Marker mMarker: markerList) {
                mMarker.remove();
                mMarker.destroy();
            }
            markerList.clear();
        }
    }
}
