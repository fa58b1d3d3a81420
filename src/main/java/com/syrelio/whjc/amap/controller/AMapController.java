/*
 * Wires a map instance and a camera-change listener to a map-module delegate, and turns on only
 * the modules the caller asks for. initMapDeleagate stores the requested list in parameter and
 * starts each module on the delegate. initMap then hands the map to the delegate and registers the
 * camera listener. Because initMap reads the stored list through Arrays.asList, initMapDeleagate
 * has to have been called with a non-null array first.
 */
package com.syrelio.whjc.amap.controller;

import com.amap.api.maps.AMap;
import com.syrelio.whjc.map_export.baseview.BaseMapDelegate;
import com.syrelio.whjc.map_export.enums.MapDelegate;
import com.syrelio.whjc.map_export.service.INearCarListener;
import com.pellatia.wsutils.LogUtil;

import java.util.Arrays;

public class AMapController {
    /**
     * Every constructor except the no-argument one creates an AmapDelegate here; otherwise
     * getBaseMapDelegate fills it in lazily.
     */
    private BaseMapDelegate baseMapDelegate;
    private AMap.OnCameraChangeListener changeListener;
    /**
     * Modules requested in the last initMapDeleagate call; initMap checks it to decide whether the
     * camera listener is needed.
     */
    private MapDelegate[] parameter;
    private AMap aMap;

    public AMapController() {
    }

    public AMapController(AMap aMap) {
        this.aMap = aMap;
        this.baseMapDelegate = new AmapDelegate();
    }

    public AMapController(AMap.OnCameraChangeListener listener) {
        this.changeListener = listener;
        this.baseMapDelegate = new AmapDelegate();
    }

    public AMapController(AMap aMap, AMap.OnCameraChangeListener listener) {
        this.aMap = aMap;
        this.changeListener = listener;
        this.baseMapDelegate = new AmapDelegate();
    }


    /**
     * 获取地图模块代理对象
     */
    public BaseMapDelegate getBaseMapDelegate() {
        // Only null after the no-argument constructor, so the fallback is a plain BaseMapDelegate
        // rather than an AmapDelegate.
        if (baseMapDelegate == null) {
            baseMapDelegate = new BaseMapDelegate();
        }
        return baseMapDelegate;
    }

    public void initMap(AMap amap) {
        aMap = amap;
        if (aMap != null && getBaseMapDelegate() != null) {
            baseMapDelegate.initMap(aMap);
        }
        LogUtil.w("高德给对应服务能力赋予地图对象" +
                "  RECOMMEND_SPOT: " + Arrays.asList(parameter).contains(MapDelegate.RECOMMEND_SPOT) +
                "   MAP_UTILS: " + Arrays.asList(parameter).contains(MapDelegate.MAP_UTILS) + "NearCar: " + Arrays.asList(parameter).contains(MapDelegate.NEAR_CAR));
        // The camera listener is registered only when the map exists and at least one of
        // RECOMMEND_SPOT, NEAR_CAR or MAP_UTILS was requested; ROUTE_SEARCH, GEOCODE or SCTX alone
        // leave it unset.
        if (aMap != null && (Arrays.asList(parameter).contains(MapDelegate.RECOMMEND_SPOT)
                || Arrays.asList(parameter).contains(MapDelegate.NEAR_CAR) || Arrays.asList(parameter).contains(MapDelegate.MAP_UTILS))) {
            aMap.setOnCameraChangeListener(changeListener);
        }
    }

    /**
     * 初始化基础模块
     *
     * @param parameters 需要使用模块  MapDelegate.XXXX
     */
    public void initMapDeleagate(INearCarListener listener, MapDelegate... parameters) {
        // A null array leaves the previously stored module list untouched.
        if (parameters == null) {
            return;
        }
        parameter = parameters;
        int len = parameters.length;
        for (int i = 0; i < len; i++) {
            MapDelegate parameter = parameters[i];
            switch (parameter) {
                case ROUTE_SEARCH:
                    baseMapDelegate.initRouteSearch();
                    break;
                // NEAR_CAR is the only module that receives the caller's listener.
                case NEAR_CAR:
                    baseMapDelegate.initNearCar(true);
                    baseMapDelegate.nearCarListener(listener);
                    break;
                case GEOCODE:
                    baseMapDelegate.initGeocode();
                    break;
                case RECOMMEND_SPOT:
                    LogUtil.e("RECOMMEND_SPOT  initMapDeleagate");
                    baseMapDelegate.initRecommendSpot();
                    break;
                case MAP_UTILS:
                    baseMapDelegate.initUtils();
                    break;
                case SCTX:
                    baseMapDelegate.initSctx();
                default:
                    break;
            }
        }
    }
}
