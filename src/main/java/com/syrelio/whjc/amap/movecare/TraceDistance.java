/*
 * Animates a car marker along a driver's route on an AMap map. queryTrace piles up raw
 * TraceLocation points and, once three or more are pending, asks LBSTraceClient to correct them,
 * with this object as listener. onFinished passes the corrected points, and onRequestFailed the
 * raw LatLng list, to prepareData. prepareData chains the batch onto the previous one and calls
 * carMove for a five-second SmoothMarker move and a camera pan. onDestroy releases the marker, the
 * client and the map.
 */
package com.syrelio.whjc.amap.movecare;

import android.content.Context;
import android.util.Pair;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;
import com.syrelio.whjc.R;

import java.util.ArrayList;
import java.util.List;

public class TraceDistance implements TraceListener {
    private static final String                 TAG                = "TraceDistance";
    private              AMap                   map                = null;

    private List<LatLng> latLngList;
    /**
     * Last point of the previous animated batch, prepended to the next batch so the motion
     * continues from where the marker stopped.
     */
    private              LatLng                 lastLat;
    /**
     * First point of the latest raw list; carMove centers the camera on it.
     */
    private              LatLng                 lastLatLng;
    private TraceLocation traceLocation;
    private              LBSTraceClient         lbsTraceClient     = null;
    private              List<TraceLocation>    traceLocationList  = null;
    private              int                    orderType          = 0;
    public               SmoothMarker           smoothMarker       = null;
    public               List<LatLng>           linepoints         = null; //轨迹列表
    private              Context                mContext           = null;

    public TraceDistance(Context context, AMap map, int orderType) {
        this.mContext = context;
        lbsTraceClient = new LBSTraceClient(context);
        this.map = map;
        this.orderType = orderType;
    }

    /**
     * Locations are appended to those still pending, so calls below the three-point threshold add
     * up until a correction request is sent.
     */
    public void queryTrace(List<TraceLocation> aList_lat_locaion, List<LatLng> latLngList) {

        this.latLngList = latLngList;
        if (aList_lat_locaion != null && aList_lat_locaion.size() > 0) {
            if (traceLocationList == null) {
                traceLocationList = new ArrayList<TraceLocation>();
            }
            traceLocationList.addAll(aList_lat_locaion);
        }
        if (smoothMarker == null) {
            smoothMarker = new SmoothMarker(map, mContext);
            smoothMarker.setDescriptor(R.mipmap.car_taxi);
        }
        if (latLngList!=null && latLngList.size()>0){
            lastLatLng=latLngList.get(0);
        }

        if (lbsTraceClient != null && traceLocationList != null && traceLocationList.size() >= 3) {
            lbsTraceClient.queryProcessedTrace(0, traceLocationList, 1, this);
        }
    }

    @Override
    public void onRequestFailed(int i, String s) {
        // On failure, the uncorrected points from the last queryTrace call are animated instead.
        prepareData(latLngList);
    }

    @Override
    public void onTraceProcessing(int i, int i1, List<LatLng> list) {
    }

    @Override
    public void onFinished(int linePointer, List<LatLng> list, int distance, int watingTime) {
        prepareData(list);
    }

    public void prepareData(List<LatLng> list) {
        if (list == null || list.size() <= 0) {

            return;
        } else {
            linepoints = list;
            if (traceLocationList != null && traceLocationList.size() > 0) {
                // Only the newest location is kept as the seed of the next request, so consecutive
                // correction batches overlap by one point.
                traceLocation = traceLocationList.get(traceLocationList.size() - 1);
            }
            traceLocationList.clear();
            if (traceLocation != null) {
                traceLocationList.add(traceLocation);
            }
            if (list != null && list.size() > 0&& lastLat!=null) {
                // Prepending the previous batch's end point makes the new animation start where
                // the last one finished. For example, a batch [B,C] after one ending at A animates
                // A→B→C.
                list.add(0, lastLat);
            }
            carMove(list, null, 5 * 1000);
            if (list!=null && list.size()>0){
                lastLat=list.get(list.size()-1);
            }

        }

    }

    public void onDestroy() {
        clearMark();

        // After this, map is null, so carMove returns at once and queryTrace sends no further
        // requests.
        lbsTraceClient = null;
        if (map != null) {
            map.clear();
            map=null;
        }
    }

    public void carMove(List<LatLng> currentLatLng, LatLng lastLatLng, long aAnimationTime) {
        if (map == null) {
            return;
        }

        // Works on a copy, so the changes below leave the caller's list untouched; prepareData
        // also holds that list in linepoints.
        List<LatLng> list_currentLatLngs = new ArrayList<>();
        list_currentLatLngs.addAll(currentLatLng);
        LatLng localLatlng=list_currentLatLngs.get(0);
        // Finds the track position for the first point. That point replaces the entry at the found
        // index, and the list is cut to start there, so earlier points are not animated.
        Pair<Integer, LatLng> pair=PointsUtil.calShortestDistancePoint(list_currentLatLngs, localLatlng);
        list_currentLatLngs.set(pair.first,localLatlng);
        list_currentLatLngs=list_currentLatLngs.subList(pair.first, list_currentLatLngs.size());


        if (smoothMarker == null) {
            smoothMarker = new SmoothMarker(map, mContext);
            smoothMarker.setDescriptor(R.mipmap.car_taxi);
        }
        smoothMarker.setPoints(list_currentLatLngs, 0);
        smoothMarker.setTotalDuration(aAnimationTime);
        smoothMarker.startSmoothMove();


        smoothMarker.showMark();

        if (this.lastLatLng == null) {
            return;
        }
        // The camera keeps its current zoom, resets tilt and bearing to zero, and centers on the
        // first raw point of the latest queryTrace call, not on the animated points.
        CameraPosition cameraPosition = new CameraPosition(this.lastLatLng, map.getCameraPosition().zoom, 0, 0);
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(cameraPosition);
        // Above zoom 17 the camera pans in 500 ms, otherwise in 3000 ms.
        if (map.getCameraPosition().zoom > 17) {
            map.animateCamera(update, 500, null);
        } else {
            map.animateCamera(update, 3 * 1000, null);
        }
    }

    /**
     * 删除标记marker
     */
    public void clearMark() {
        if (smoothMarker != null) {
            smoothMarker.clearMark();
            smoothMarker.destroy();
        }
        smoothMarker=null;
    }

    public void addMark(LatLng latLng, float bearing) {
        // A null point, or a latitude or longitude of zero or below, is ignored, so only positive
        // coordinates place a marker.
        if (latLng == null || latLng.latitude <= 0 || latLng.longitude <= 0) {

            return;
        }

        if (smoothMarker == null) {
            smoothMarker = new SmoothMarker(map, mContext);
        }
        smoothMarker.setDescriptor(R.mipmap.car_taxi);
        smoothMarker.addMark(latLng, bearing);
    }

    /**
     * 变换车辆坐标方向
     */
    public void setPointCar(LatLonPoint latLonPoint, float bearing) {
        if (latLonPoint == null || latLonPoint.getLatitude() <= 0 || latLonPoint.getLongitude() <= 0) {
            return;
        }
        List<LatLng> points = new ArrayList<>();

        points.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
        if (smoothMarker == null) {
            smoothMarker = new SmoothMarker(map, mContext);
            smoothMarker.setDescriptor(R.mipmap.car_taxi);
        }
        // A one-point list places the marker at the location, turned to the given bearing, and the
        // marker is then made visible.
        smoothMarker.setPoints(points, bearing);
        showInfoWindow();
    }


    /**
     * 显示marker
     *
     */
    public void showInfoWindow() {

        if (smoothMarker != null) {
            smoothMarker.showMark();
        }
    }

    public void hintInfoWindow() {
        if (smoothMarker != null) {
            smoothMarker.hintMark();
        }
    }

}
