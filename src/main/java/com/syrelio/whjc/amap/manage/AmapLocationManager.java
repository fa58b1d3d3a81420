/*
 * Wraps one AMap location client in a lazily created singleton. initLocation builds the client
 * with high-accuracy fixes every ten seconds, registers the listener and starts it through
 * isLocation. Each callback drops unusable fixes, rebuilds the client on error 10, ignores error
 * 12, and otherwise copies the fix into a new MapLocation.Location. That location goes to
 * AmapInfoManage together with a rolling list of at most ten recent points. The first-location
 * flag is shared by setLocation and the listener, and it is cleared once a fix with a non-empty
 * adCode arrives; isLocation and onDestroyMapParameter start, stop and tear the client down.
 */
package com.syrelio.whjc.amap.manage;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.amap.utils.ConstantAmap;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.map_export.entity.MapLocation;
import com.syrelio.whjc.map_export.utils.MapManagerUtils;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

public class AmapLocationManager {

    //声明AMapLocationClient类对象
    public  AMapLocationClient mLocationClient = null;
    public  AMapLocationClientOption mLocationOption = null;
    private static final String TAG = "LocationService";
    public static AmapLocationManager locationServiceManager;
    /**
     * Replaced by a fresh object on every fix, so instances already handed to AmapInfoManage or
     * kept in the point list are not changed by later fixes.
     */
    private MapLocation.Location location = new MapLocation.Location();

    /**
     * Holds up to ten of the newest locations, oldest first; the same list instance is passed to
     * AmapInfoManage on every fix.
     */
    private List<MapLocation.Location> currentPointList = new ArrayList<>();
    /**
     * True from construction until the first successful fix that carries a non-empty adCode.
     */
    private boolean isFistLocation = true;
    public static synchronized AmapLocationManager getInstance() {
        if (locationServiceManager == null){
            locationServiceManager = new AmapLocationManager();
        }
        return locationServiceManager;
    }

    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A fix whose latitude or longitude is zero or negative is dropped, except for error 10,
            // which still reaches the client rebuild below; so 0,0 and points south or west of the
            // origin never update the location.
            if (null == amapLocation || (amapLocation.getErrorCode() != 10 && (amapLocation.getLatitude() <= 0
                    || 0 >= amapLocation.getLongitude()))) {
                Log.i(TAG, "amapLocation has exception errorCode:" + (amapLocation == null ? "amapLocation=null " : amapLocation.getErrorCode()));
                return;
            }

            Log.w("声明定位回调监听器", "locationChange errorCode:  " + amapLocation.getErrorCode() + "    adCode:  " + amapLocation.getAdCode() + "   address: " + amapLocation.getAddress() + "  latlng :" + amapLocation.getLongitude() + "," + amapLocation.getLatitude());

            // Error 10 skips the coordinate filter above, so it always gets here: the old client
            // is destroyed first, because initLocation creates a new client without stopping the
            // one already held.
            if (amapLocation.getErrorCode() == 10) {

                onDestroyMapParameter();
                initLocation();
            } else if (amapLocation.getErrorCode() == 12) {
                // 该错误码不更新位置
            } else {

                setLocation(amapLocation);

                // setLocation has already run with the flag still true, so the first fix with a
                // non-empty adCode reaches AmapInfoManage as the first location. Only later fixes
                // see false. The home screens hear of that first fix through the event bus.
                if (isFistLocation == true && !TextUtils.isEmpty(amapLocation.getAdCode())) {
                    isFistLocation = false;
                    LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg(ConstantAmap.EventBusFlag.AMAP_FIRST_LOCATION));
                }
            }
        }
    };


    /**
     * 初始化定位
     */
    public void initLocation() {
        mLocationClient = new AMapLocationClient(MapManagerUtils.getInstance().getContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000L * 10);
        mLocationOption.setMockEnable(false);

        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        // Both fields are set by now, so isLocation skips its init branch and only starts the new
        // client, which avoids a recursive initLocation.
        isLocation(true);
    }

    /**
     * 设置地址信息
     */

    public void setLocation(AMapLocation amapLocation){

        location = new MapLocation.Location();
        location.setAccuracy(amapLocation.getAccuracy());
        location.setLocType(amapLocation.getLocationType());
        location.setLat(amapLocation.getLatitude());
        location.setLon(amapLocation.getLongitude());
        location.setSpeed(amapLocation.getSpeed());
        location.setAngle(amapLocation.getBearing());
        location.setLocTime(amapLocation.getTime());
        location.setElevation(amapLocation.getAltitude());

        // Because location is newly created, a fix with an empty adCode leaves the area code at
        // the entity's default rather than at the previous fix's value.
        if (!TextUtils.isEmpty(amapLocation.getAdCode()))
            location.setAreaCode(amapLocation.getAdCode());
        location.setCityCode(amapLocation.getCityCode());
        if (amapLocation.getCity() != null) {
            location.setCity(amapLocation.getCity());
        }
        // The display name prefers the POI name and falls back to the AOI name, which may itself
        // be empty.
        if (!TextUtils.isEmpty(amapLocation.getPoiName())){
            location.setName(amapLocation.getPoiName());
            Log.i(TAG,"Amap Name: " + amapLocation.getPoiName());

        }else {
            location.setName(amapLocation.getAoiName());
            Log.i(TAG,"Amap Name: "+ amapLocation.getAoiName());
        }
        if (!TextUtils.isEmpty(amapLocation.getLocationDetail())) {
            location.setLocationDetail(amapLocation.getLocationDetail());
        }
        location.setAddress(amapLocation.getAddress());
        location.setErrorCode(amapLocation.getErrorCode());
        location.setErrorInfo(amapLocation.getErrorInfo());

        // Joined as province-city-district; Java string concatenation turns a null part into the
        // text "null".
        location.setAreaCity(amapLocation.getProvince() + "-" + amapLocation.getCity() + "-" + amapLocation.getDistrict());

        AmapInfoManage.getInstance().setLocation(location,isFistLocation);

        // With ten entries, index 0 (the oldest) is removed before the add, so the list stays at
        // ten.
        if (currentPointList.size() >= 10){
            currentPointList.remove(0);
        }
        currentPointList.add(location);

        AmapInfoManage.getInstance().setCurrentPointList(currentPointList);

        if (location != null) {
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("声明定位回调监听器 -->{}", "locationChange errorCode:  " + location.getErrorCode() + "    adCode:  " + location.getAreaCode() + "   address: " + location.getAddress() + "  latlng :" + location.getLat() + "," + location.getLon()+",getLocationDetail="+location.getLocationDetail());
        }
    }

    /**
     * 是否开启定位
     *
     * @param isLocation 是否开启
     */
    public void isLocation(boolean isLocation) {
        // Enabling without a client goes through initLocation, which calls back here with both
        // fields set; the return stops this call from starting the client a second time.
        if (isLocation && (mLocationClient == null || mLocationOption == null)) {
            initLocation();
            return;
        }
        if (mLocationClient != null) {
            Log.d("   是否开启定位    ", isLocation + " ------>" + mLocationClient.isStarted());
            // Start is sent only to a stopped client and stop only to a running one;
            // isLocation(false) before any client exists does nothing.
            if (isLocation && !mLocationClient.isStarted()) {//开启定位
                mLocationClient.startLocation();
            } else if (!isLocation && mLocationClient.isStarted()) {
                mLocationClient.stopLocation();
            }
        }

    }

    //清楚高德地图使用的变量
    public void onDestroyMapParameter() {
        // 销毁定位客户端，销毁定位侦听器。
        if (mLocationClient!=null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }

        // With the client null, a later isLocation(true) rebuilds it through initLocation;
        // mLocationOption keeps its old value.
        mLocationClient = null;
        mLocationClient = null;
    }
}
