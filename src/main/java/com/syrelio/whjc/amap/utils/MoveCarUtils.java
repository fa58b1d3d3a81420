/*
 * Feeds batches of driver GPS points into a TraceDistance that draws the vehicle and its path on
 * the map. The static moveCar places a marker at the batch's first point with its angle. It then
 * chains the last point of the previous batch, kept in the static latLng, to this batch's points.
 * If that path is longer than 10 m, it sends the batch as TraceLocation objects, together with the
 * path, to queryTrace. creatMoveCar owns the TraceDistance and resets latLng whenever it builds
 * one, so a new trace never links to an old batch's end.
 */
package com.syrelio.whjc.amap.utils;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.TraceLocation;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.bean.resp.NearCarResp;
import com.syrelio.whjc.amap.movecare.DriverUpLoadGps;
import com.syrelio.whjc.amap.movecare.SmoothMarker;
import com.syrelio.whjc.amap.movecare.TraceDistance;
import com.syrelio.whjc.map_export.entity.MapLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：行程车辆移动类
 */
public class MoveCarUtils {

    /**
     * Last point of the most recent batch. It is static, so all instances share it, and it joins
     * consecutive batches into one path.
     */
    private static LatLng latLng;


    private TraceDistance traceDistance;

    private AMap aMap;

    private Context mContext;

    SmoothMarker smoothMarker;

    public static void moveCar(TraceDistance traceDistance, DriverUpLoadGps response) {
        if (response!=null&&response.getGpsList()!=null){
            // An empty list returns here, before get(0) below could throw.
            if (response.getGpsList().size()==0){
                return;
            }
            traceDistance.addMark(new LatLng(response.getGpsList().get(0).getLat(),
                    response.getGpsList().get(0).getLon()),(float)response.getGpsList().get(0).getAngle());
            List<LatLng> latLngList = new ArrayList<>();
            // Null on the first batch after creatMoveCar, so that batch's path starts at its own
            // first point.
            if (latLng!=null) {
                latLngList.add(latLng);
            }
            for (MapLocation.Location bean : response.getGpsList()) {
                latLngList.add(new LatLng(bean.getLat(), bean.getLon()));
            }

            latLng = new LatLng(response.getGpsList().get(response.getGpsList().size() - 1).getLat(),
                    response.getGpsList().get(response.getGpsList().size() - 1).getLon());


            // Sums straight-line distances between neighbouring points. For example, three points
            // 4 m and 7 m apart give 11 m, which passes the 10 m check below.
            if (latLngList.size() > 0) {
                double totalDis = 0;
                LatLng latLngQ = null;
                for (LatLng item : latLngList) {
                    if (latLngQ == null) { //跳过第一个点

                    } else {
                        double dis = AMapUtils.calculateLineDistance(item, latLngQ);
                        totalDis += dis;
                    }
                    latLngQ = item;
                }

                // A path of 10 m or less ends here; only the marker placed above changes.
                if (totalDis > 10) {
                    List<TraceLocation> locationList = new ArrayList<>();
                    for (MapLocation.Location location : response.getGpsList()) {
                        TraceLocation traceLocation = new TraceLocation();
                        traceLocation.setLongitude(location.getLon());
                        traceLocation.setLatitude(location.getLat());
                        traceLocation.setBearing((float)location.getAngle());
                        traceLocation.setTime(location.getLocTime());
                        traceLocation.setSpeed((float)location.getSpeed());
                        locationList.add(traceLocation);
                    }
                    if (locationList.size() > 0) {
                        traceDistance.queryTrace(locationList, latLngList);
                    }
                }
            }
        }
    }

    /**
     *  移动车辆
     * @param nearCarResp 车辆数据
     * @param type 类型
     * @param aMap 地图
     * @param context 上下文
     */
    public void moveCar(NearCarResp nearCarResp,int type,AMap aMap,Context context){
        this.aMap = aMap;
        this.mContext = context;
        // The SmoothMarker is built once per instance and reused; later calls only reset its
        // duration and restart the move.
        if (smoothMarker==null){
            this.smoothMarker = new SmoothMarker(aMap,context);
            this.smoothMarker.setDescriptor(R.mipmap.car_taxi);
        }

        this.smoothMarker.setTotalDuration(10);
        this.smoothMarker.startSmoothMove();
    }

    /**
     * Makes sure a TraceDistance exists and shows its info window before delegating, because the
     * static moveCar dereferences it.
     */
    private void moveCar(DriverUpLoadGps response) {
        creatMoveCar(false);
        traceDistance.showInfoWindow();
        moveCar(traceDistance, response);
    }


    /**
     * With refresh, the old trace has its marks cleared and is destroyed before a replacement is
     * built; without refresh, an existing trace is kept. Both creation paths reset latLng. The
     * trace is built from mContext and aMap, which only the public moveCar assigns, so that call
     * has to come first.
     */
    public void creatMoveCar(boolean refresh) {
        if (null == traceDistance) {
            latLng = null;
            traceDistance = new TraceDistance(mContext, aMap,300);
        } else if (refresh) {
            latLng = null;
            traceDistance.clearMark();
            traceDistance.onDestroy();
            traceDistance = new TraceDistance(mContext, aMap,300);
        }
    }




}
