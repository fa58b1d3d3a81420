/*
 * Turns map coordinates into nearby place candidates, and address text into coordinates, through
 * the AMap GeocodeSearch service, and hands the results to IRegeocodeInfoListener callbacks as
 * MapGeocoderEntity objects. Two search clients are kept apart: one serves explicit requests and
 * reports to iRegeocodeCallBack through this object's own listener methods, and the other serves
 * camera-move requests and reports to iMoveRegeocodeCallBack through an inner listener. Both
 * reverse lookups end in setRegeocodeSearchedData, which prefers POIs, then AOIs, then a single
 * entry at the queried point. Forward lookups end in setGrcodeSearchData. A failed explicit lookup
 * or an empty forward result reports the device location held by AmapInfoManage instead.
 */
package com.syrelio.whjc.amap.manage;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.syrelio.whjc.map_export.entity.MapGeocoderEntity;
import com.syrelio.whjc.map_export.manage.GeocodeSearchUtilCommon;
import com.syrelio.whjc.map_export.service.IRegeocodeInfoListener;
import com.syrelio.whjc.map_export.utils.MapManagerUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

public class AmapGeocodeSearchManager extends GeocodeSearchUtilCommon implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Serves explicit requests; its answers arrive in onRegeocodeSearched and onGeocodeSearched on
     * this object.
     */
    private GeocodeSearch geocoderSearch;
    /**
     * Kept separate so that camera-move lookups report to iMoveRegeocodeCallBack and never to the
     * explicit listener.
     */
    private GeocodeSearch geocoderSearchMove;   //地图移动时，地理逆编码的请求
    /**
     * Shared by the explicit reverse and forward paths: whichever of getGeocodSearchAddress or the
     * three-argument getRegeocodeQuery last stored a listener decides where both kinds of answer
     * go.
     */
    private IRegeocodeInfoListener iRegeocodeCallBack;  //获取地理编码解析数据回调对象
    private IRegeocodeInfoListener iMoveRegeocodeCallBack;  //获取地理编码解析数据回调对象
    /**
     * This is the last camera centre accepted by onCameraChangeFinish. It serves as the reference
     * for the 5 m check.
     */
    private CameraPosition cameraPosition;      // 地图中心点位置（屏幕中心点）
    // Coordinate of the reverse query whose result is being reported; used for the fallback entry.
    private LatLonPoint regeocodePoint;
    private static final String TAG = "GeocodeSearchUtilCommon";

    /**
     * One-shot flag: when set, the next camera move that passes the 5 m check updates
     * cameraPosition but sends no query, and then clears the flag.
     */
    private boolean isSelectStartAdress;   //是否是选择完成

    public void setiMoveRegeocodeCallBack(IRegeocodeInfoListener iMoveRegeocodeCallBack) {
        this.iMoveRegeocodeCallBack = iMoveRegeocodeCallBack;
    }

    public void setiRegeocodeCallBack(IRegeocodeInfoListener iRegeocodeCallBack){
        this.iRegeocodeCallBack=iRegeocodeCallBack;
    }

    /**
     * MapManagerUtils must already hold a context here, because both search clients are built from
     * it.
     */
    public AmapGeocodeSearchManager() {
        initGeocodeSearch(MapManagerUtils.getInstance().getContext());
    }

    /**
     * 初始化地理编码和逆地理编码查询
     */
    public void initGeocodeSearch(Context context) {
        geocoderSearch = new GeocodeSearch(context);
        //设置逆地理编码监听
        geocoderSearch.setOnGeocodeSearchListener(this);

        geocoderSearchMove = new GeocodeSearch(MapManagerUtils.getInstance().getContext());
        //设置逆地理编码监听
        geocoderSearchMove.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                LogUtil.w("onRegeocodeSearched-------逆地理编码回调----------" + rCode);
                // Only code 1000 with a non-null result is reported; any other outcome is only
                // logged, so the move listener gets no callback for a failed lookup.
                if (rCode == 1000 && result != null) {
                    RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                    // Stored before the call below because the fallback entry in
                    // setRegeocodeSearchedData reads it when the address has neither POIs nor
                    // AOIs.
                    regeocodePoint = result.getRegeocodeQuery().getPoint();
                    setRegeocodeSearchedData(regeocodeAddress,iMoveRegeocodeCallBack);
                } else {
                    LogUtil.w("逆地理编码解析失败：" + rCode);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {

            }
        });
    }

    //setOnCameraChange  地图拖拽完成,移动地图
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        //得到camerposition  后就可以判断是点击还是滑动，同时也能拿到 marker  经纬度数据
        if (this.cameraPosition != null && AMapUtils.calculateLineDistance(this.cameraPosition.target,
                cameraPosition.target) < 5) {
            // The distance is in metres between the last accepted centre and the new one. The
            // stored centre is not updated on this path, so a run of small drags is each compared
            // against the same older centre.
            LogUtil.w("setOnCameraChange  前后两次数据过于相近，不进行重新获取");
            return;
        }

        //最新中心点位置
        this.cameraPosition = cameraPosition;
        // Example: a drag of 3 m was already dropped above, while a drag of 40 m lands here and,
        // unless the flag is set, requests a reverse lookup of the new centre.
        if (isSelectStartAdress()) {
            setSelectStartAdress(false);
        } else {
            getRegeocodeQuery(this.cameraPosition.target.latitude,
                    this.cameraPosition.target.longitude);
        }
    }

    /**
     * 坐标转地址
     * 查询请求参数
     * 逆地理编码的查询条件  LatLonPoint 为坐标位置  1000为：以该坐标位置为中心点1000米内的范围  GeocodeSearch.AMAP == "autonavi"
     *
     * @param lat 纬度
     * @param lng 经度
     */

    public void getRegeocodeQuery(final double lat, final double lng) {
        Log.w("请求逆地理编码经纬度：",lng + "," +lat);

        // A latitude or longitude of exactly 0 is treated as no position, so nothing is sent and
        // the move listener gets no callback.
        if (lat == 0 || lng == 0) {
            return;
        }

        // Searches within 1000 m of the point, twice the radius of the explicit lookup, with
        // coordinates given in AMap's own system.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 1000, GeocodeSearch.AMAP);
        //异步获取详细地址
        geocoderSearchMove.getFromLocationAsyn(query);
    }

    public boolean isSelectStartAdress() {
        return isSelectStartAdress;
    }

    public void setSelectStartAdress(boolean selectStartAdress) {
        isSelectStartAdress = selectStartAdress;
    }

    /**
     * 地理编码
     *
     * @param iRegeocodeCallBack 数据返回回调
     */
    @Override
    public void getGeocodSearchAddress(String selAddress, String city, IRegeocodeInfoListener iRegeocodeCallBack) {
        super.getGeocodSearchAddress(selAddress, city, iRegeocodeCallBack);

        LogUtil.w("getGeocodSearchAddress：" + selAddress + ",   city" + city);
        // Stored before the query because onGeocodeSearched has no listener argument and reads
        // this field; another explicit request made before the answer arrives redirects it.
        this.iRegeocodeCallBack = iRegeocodeCallBack;
        GeocodeQuery query = new GeocodeQuery(selAddress, city);
        //异步获取地理编码 地址 ，因为之前已经设置了响应监听，所以回调结果在onGeocodeSearched中。
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    /**
     * 地图始发地定位
     *
     * @param latitude 纬度
     * @param longitude 经度
     */
    @Override
    public void getRegeocodeQuery(double latitude, double longitude, IRegeocodeInfoListener iRegeocodeCallBack) {
        super.getRegeocodeQuery(latitude, longitude, iRegeocodeCallBack);
        LogUtil.w("请求逆地理编码经纬度：", longitude + "," + latitude);
        // Returns before the listener is stored, so a zero coordinate leaves the earlier listener
        // in place and produces no callback.
        if (latitude == 0 || longitude == 0) {
            return;
        }
        this.iRegeocodeCallBack = iRegeocodeCallBack;

        // Uses a 500 m radius; the answer reaches onRegeocodeSearched on this object.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 500, GeocodeSearch.AMAP);
        //异步获取详细地址
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * 逆地理编码
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        Log.w( TAG, "onRegeocodeSearched   逆地理编码回调  code:" + rCode);
        // On failure, passing a null address makes setRegeocodeSearchedData report the device
        // location and a null list, so the caller still gets an answer.
        if (rCode != 1000) {
            //解析失败
            Log.w( TAG, "逆地理编码解析失败：" + rCode);
            setRegeocodeSearchedData(null,iRegeocodeCallBack);
        } else {
            // Saved for the single entry built when the address has no POIs and no AOIs.
            regeocodePoint = regeocodeResult.getRegeocodeQuery().getPoint();
            setRegeocodeSearchedData(regeocodeResult.getRegeocodeAddress(),iRegeocodeCallBack);
        }
    }

    /**
     * 地理编码查询回调
     * 在该回调函数中解析出得到的Geocode对象。
     * 通过Geocode获取地址所对应的经纬度坐标
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        Log.w( TAG,"======地理编码结果回调onGeocodeSearched===>" + rCode);
        // A code other than 1000 passes null, which setGrcodeSearchData handles the same way as an
        // empty address list.
        if (rCode != 1000) {
            //解析失败
            Log.w( TAG, "逆地理编码解析失败：" + rCode);
            setGrcodeSearchData(null);
        } else {
            setGrcodeSearchData(geocodeResult);
        }
    }

    /**
     * Reports at most 10 entries. POIs are preferred, then AOIs, and otherwise a single entry at
     * the queried coordinate. The first entry also goes to regeocodeSearched. The listener is passed in
     * so the move path and the explicit path can share this method.
     */
    public void setRegeocodeSearchedData(RegeocodeAddress regeocodeAddress,IRegeocodeInfoListener iRegeocodeCallBack) {
        // Without a listener nothing is built or logged.
        if(null==iRegeocodeCallBack){
            LogUtil.e("请求回调数据监听对象为null，不予以回调数据");
            return;
        }
        // A null address comes from a failed explicit lookup: the listener gets an entity copied
        // from the stored device location as the chosen result, and null for the list.
        if (regeocodeAddress == null) {
            iRegeocodeCallBack.regeocodeSearched(AmapInfoManage.getInstance().getMapGeocoderEntityFromLocation());
            iRegeocodeCallBack.regeocodeSearchedList(null);
            return;
        }
        List<MapGeocoderEntity> mapGeocoderList = new ArrayList<>();
        // This caps the number of entries. With 23 POIs the loop runs 10 times, and with 3 POIs it
        // runs 3 times.
        int geocoderCount = 10;
        //PoiItem  地点信息    AoiItem   兴趣面信息
        if (regeocodeAddress.getPois() != null && regeocodeAddress.getPois().size() > 0) {
            if (geocoderCount > regeocodeAddress.getPois().size()) {
                geocoderCount = regeocodeAddress.getPois().size();
            }

            for (int i = 0; i < geocoderCount; i++) {
                MapGeocoderEntity mapGeocoderEntity = new MapGeocoderEntity();
                PoiItem poiItem = regeocodeAddress.getPois().get(i);

                mapGeocoderEntity.setStartLat(poiItem.getLatLonPoint().getLatitude());
                mapGeocoderEntity.setStartLon(poiItem.getLatLonPoint().getLongitude());
                mapGeocoderEntity.setPoiId(poiItem.getPoiId());
                mapGeocoderEntity.setStartCityCode(regeocodeAddress.getCityCode());
                mapGeocoderEntity.setStartAdCode(regeocodeAddress.getAdCode());
                mapGeocoderEntity.setStartCity(regeocodeAddress.getCity());
                mapGeocoderEntity.setStartAddress(poiItem.getTitle() + "");
                // The snippet is the district name followed by the POI's own snippet. City code,
                // ad code and city come from the whole address, not from the POI.
                mapGeocoderEntity.setSnippet(regeocodeAddress.getDistrict() + poiItem.getSnippet());

                mapGeocoderList.add(mapGeocoderEntity);
            }

        } else if (regeocodeAddress.getAois() != null && regeocodeAddress.getAois().size() > 0) {
            if (geocoderCount > regeocodeAddress.getAois().size()) {
                geocoderCount = regeocodeAddress.getAois().size();
            }

            for (int i = 0; i < geocoderCount; i++) {
                MapGeocoderEntity mapGeocoderEntity = new MapGeocoderEntity();
                AoiItem aoiItem = regeocodeAddress.getAois().get(i);

                // AOI entries are placed at the centre point of the area, the AOI id goes into the
                // poiId field, and the snippet is province, city and district joined.
                mapGeocoderEntity.setStartLat(aoiItem.getAoiCenterPoint().getLatitude());
                mapGeocoderEntity.setStartLon(aoiItem.getAoiCenterPoint().getLongitude());
                mapGeocoderEntity.setPoiId(aoiItem.getAoiId());
                mapGeocoderEntity.setStartCityCode(regeocodeAddress.getCityCode());
                mapGeocoderEntity.setStartCity(regeocodeAddress.getCity());
                mapGeocoderEntity.setStartAdCode(regeocodeAddress.getAdCode());
                mapGeocoderEntity.setStartAddress(aoiItem.getAoiName());
                mapGeocoderEntity.setSnippet(regeocodeAddress.getProvince() + regeocodeAddress.getCity() + regeocodeAddress.getDistrict());

                mapGeocoderList.add(mapGeocoderEntity);
            }

        } else {
            //当前拖拽经纬度的点
            MapGeocoderEntity mapGeocoderEntity = new MapGeocoderEntity();
            // This entry takes the queried coordinate, and it has no
            // poiId.
            mapGeocoderEntity.setStartLat(regeocodePoint.getLatitude());
            // Both coordinates come from regeocodePoint, the point that was queried, because there
            // is no place item to take them from.
            mapGeocoderEntity.setStartLon(regeocodePoint.getLongitude());
            mapGeocoderEntity.setStartCityCode(regeocodeAddress.getCityCode());
            mapGeocoderEntity.setStartCity(regeocodeAddress.getCity());
            mapGeocoderEntity.setStartAdCode(regeocodeAddress.getAdCode());
            // The formatted full address becomes the display name when no POI or AOI was found.
            mapGeocoderEntity.setStartAddress(regeocodeAddress.getFormatAddress());
            mapGeocoderEntity.setSnippet(regeocodeAddress.getProvince() + regeocodeAddress.getCity() + regeocodeAddress.getDistrict());
            mapGeocoderList.add(mapGeocoderEntity);
        }

        // Past the null checks, the listener always gets two calls in this order: the first entry
        // as the chosen start point, then the whole list.
        if(mapGeocoderList.size()==0){
            iRegeocodeCallBack.regeocodeSearched(AmapInfoManage.getInstance().getMapGeocoderEntityFromLocation());
            iRegeocodeCallBack.regeocodeSearchedList(null);
        }else{
             //数据以回调的形式给出去    赋值起点信息
            iRegeocodeCallBack.regeocodeSearched(mapGeocoderList.get(0));
            iRegeocodeCallBack.regeocodeSearchedList(mapGeocoderList);
        }
        if (mapGeocoderList.size() > 0) {
            MapGeocoderEntity mapGeocoderEntity = mapGeocoderList.get(0);
            String mapGeocoderEntityStr = "MapGeocoderEntity  address:  " +
                    StringUtils.isEmptys(mapGeocoderEntity.getStartAddress())+"  latlng :" +
                    mapGeocoderEntity.getStartLat() + "," + mapGeocoderEntity.getStartLon()
                    + ",getPoiId=" + StringUtils.isEmptys(mapGeocoderEntity.getPoiId());

            // Only the first entry is written, through the slf4j logger named by LogUtil.SAVE_TAG.
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("setRegeocodeSearchedData() 逆地理数据 经纬度 转地址-->{}", mapGeocoderEntityStr);
        }
    }

    /**
     * Converts forward geocode matches into at most 10 entries for iRegeocodeCallBack, kept in
     * result order. Each entry carries coordinates, ad code, city, formatted address and a
     * province-city-district snippet, but no poiId and no city code. A null result or an empty
     * match list reports the device location and a null list instead, as a failed reverse lookup
     * does.
     */
    public void setGrcodeSearchData(GeocodeResult geocodeResult) {
        if(null==iRegeocodeCallBack){
            LogUtil.e("请求回调数据监听对象为null，不予以回调数据");
            return;
        }
        if (geocodeResult == null || geocodeResult.getGeocodeAddressList() == null
                || geocodeResult.getGeocodeAddressList().size() == 0) {
            iRegeocodeCallBack.regeocodeSearched(AmapInfoManage.getInstance().getMapGeocoderEntityFromLocation());
            iRegeocodeCallBack.regeocodeSearchedList(null);
        } else {
            List<MapGeocoderEntity> mapGeocoderList = new ArrayList<>();
            int geocoderCount = 10;
            // Example: 4 matches give 4 entries, and 15 matches give 10.
            if (geocoderCount > geocodeResult.getGeocodeAddressList().size()) {
                geocoderCount = geocodeResult.getGeocodeAddressList().size();
            }
            for (int i = 0; i < geocoderCount; i++) {
                MapGeocoderEntity mapGeocoderEntity = new MapGeocoderEntity();
                GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(i);

                mapGeocoderEntity.setStartLat(geocodeAddress.getLatLonPoint().getLatitude());
                mapGeocoderEntity.setStartLon(geocodeAddress.getLatLonPoint().getLongitude());
                mapGeocoderEntity.setStartAdCode(geocodeAddress.getAdcode());
                mapGeocoderEntity.setStartCity(geocodeAddress.getCity());
                mapGeocoderEntity.setStartAddress(geocodeAddress.getFormatAddress());
                mapGeocoderEntity.setSnippet(geocodeAddress.getProvince() + geocodeAddress.getCity() + geocodeAddress.getDistrict());

                mapGeocoderList.add(mapGeocoderEntity);
            }
            if(mapGeocoderList.size()==0){
                iRegeocodeCallBack.regeocodeSearched(AmapInfoManage.getInstance().getMapGeocoderEntityFromLocation());
                iRegeocodeCallBack.regeocodeSearchedList(null);
            }else{
                //数据以回调的形式给出去    赋值起点信息
                iRegeocodeCallBack.regeocodeSearched(mapGeocoderList.get(0));
                iRegeocodeCallBack.regeocodeSearchedList(mapGeocoderList);
            }
            if (mapGeocoderList.size() > 0) {
                MapGeocoderEntity mapGeocoderEntity = mapGeocoderList.get(0);
                String mapGeocoderEntityStr = "MapGeocoderEntity  address:  " +
                        StringUtils.isEmptys(mapGeocoderEntity.getStartAddress())+"  latlng :" +
                        mapGeocoderEntity.getStartLat() + "," + mapGeocoderEntity.getStartLon()
                        + ",getPoiId=" + StringUtils.isEmptys(mapGeocoderEntity.getPoiId());
                LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("setGrcodeSearchData() 地理编码 地址 转经纬度  -->{}", mapGeocoderEntityStr);
            }
        }
    }

}
