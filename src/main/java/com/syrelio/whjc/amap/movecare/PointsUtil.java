/*
 * Finds where a located point falls on a polyline track. The LatLng entry point copies each track
 * point into a DPoint (latitude as x, longitude as y). The DPoint overload then walks every
 * consecutive segment, asks pointToSegDist for the closest point on it and keeps the nearest one.
 * Distances are plain Euclidean in degree units, not ground distance.
 */
package com.syrelio.whjc.amap.movecare;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：点相关的工具
 */

public class PointsUtil{
    /**
     * A plain mutable coordinate pair. It does not override equals, so equals comparisons on it
     * match only the same instance.
     */
    public static class DPoint{
        public DPoint() {}

        public DPoint(double x, double y) {
            this.x = x;
            this.y = y;
        }
        public double x;
        public double y;
    }

    /**
     * 计算轨迹中离定位点最近的轨迹点
     * @param trackLatLng 轨迹点集合
     * @param localLatLng 定位的点
     * @return 返回轨迹首点索引，离定位点最近的轨迹点
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> trackLatLng, LatLng localLatLng){
        List<DPoint> dPoints=new ArrayList<>();
        int i=0;
        for (LatLng point : trackLatLng) {
            dPoints.add(new DPoint(point.latitude, point.longitude));
            // Returns as soon as a track point equals the located point, giving that point's index
            // and skipping the segment search.
            if (point.equals(localLatLng)){
                return new Pair<>(i, localLatLng);
            }
            i++;
        }
        Pair<Integer, DPoint> pair = calShortestDistancePoint(dPoints, new DPoint(localLatLng.latitude, localLatLng.longitude));
        if (pair!= null){
            return new Pair<>(pair.first, new LatLng(pair.second.x, pair.second.y));
        }
        return null;
    }

    /**
     * 计算轨迹中离定位点最近的轨迹点
     * @param trackLatLng 轨迹点集合
     * @param localDPoint 定位的点
     * @return 返回轨迹首点索引，离定位点最近的轨迹点
     */
    public static Pair<Integer, DPoint> calShortestDistancePoint(List<DPoint> trackLatLng, DPoint localDPoint){
        // A single point or an empty list forms no segment, so null is returned.
        if (trackLatLng.size()<2){
            return null;
        }
        double minDistance=0;
        DPoint startDPoint=null;
        Pair<Integer, DPoint> pair=null;
        for (int i=0;i<trackLatLng.size()-1;i++){
            if (i==0){
                startDPoint=trackLatLng.get(i);
                if (startDPoint.equals(localDPoint)){
                    return new Pair<>(i, localDPoint);
                }
            }
            DPoint endDPoint=trackLatLng.get(i+1);
            if (endDPoint.equals(localDPoint)){
                return new Pair<>(i+1, localDPoint);
            }
            Pair<Double, DPoint> tmp=pointToSegDist(localDPoint.x, localDPoint.y, startDPoint.x, startDPoint.y, endDPoint.x, endDPoint.y);
            if (pair==null){
                minDistance=tmp.first;
                pair=new Pair<>(i, tmp.second);
            }else if (minDistance>tmp.first){
                minDistance=tmp.first;
                pair=new Pair<>(i, tmp.second);
            }
            startDPoint=endDPoint;
        }
        return pair;
    }

    /**
     * 计算点到线段的最短距离
     * @param x 点的横坐标
     * @param y 点的纵坐标
     * @param x1 线段点1横坐标
     * @param y1 线段点1纵坐标
     * @param x2 线段点2横坐标
     * @param y2 线段点2纵坐标
     * @return first代表最小距离，second代表线段上和x，y距离最小的点  垂线和直线的交点
     */
    private static Pair<Double, DPoint> pointToSegDist(double x, double y, double x1, double y1, double x2, double y2) {
        // cross is the dot product of (P-A) and (B-A). Zero or less means the foot of the
        // perpendicular lies at or before A, so A itself is nearest; this also covers a
        // zero-length segment.
        double cross = (x2 - x1) * (x - x1) + (y2 - y1) * (y - y1);
        if (cross <= 0) return new Pair<>(Math.sqrt((x - x1) * (x - x1) + (y - y1) * (y - y1)),new DPoint(x1,y1));

        double d2 = (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1);
        if (cross >= d2) return new Pair<>(Math.sqrt((x - x2) * (x - x2) + (y - y2) * (y - y2)),new DPoint(x2,y2));

        // r is the fraction along the segment. For A(0,0), B(2,0) and P(1,1), cross is 2 and d2 is
        // 4, so r is 0.5, the foot is (1,0) and the distance is 1.
        double r = cross / d2;
        double px = x1   + (x2 - x1) * r;
        double py = y1 + (y2 - y1) * r;
        return new Pair<>(Math.sqrt((x - px) * (x - px) + (py - y) * (py - y)),new DPoint(px,py));
    }
}
