/*
 * Describes one fence as a serializable record: id, radius, area, type, a centre Location and the
 * list of polygon vertices. The plain getters and setters store and return references as given, so
 * polygonPoints may be null and is shared with whatever list the caller passed in.
 */
package com.syrelio.whjc.map_export.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 地图多边型实体
 */
public class MapPolygonBean implements Serializable {
    /**
     * 围栏ID
     */
    private int fenceId;
    /**
     * 圆半径
     */
    private int fenceRadius;
    /**
     * 围栏面积
     */
    private int fenceArea;
    /**
     * 围栏类型
     */
    private int fenceType;
    /**
     * 围栏中心
     */
    private MapLocation.Location locationPoint;
    /**
     * 多边形顶点
     */
    private List<MapLocation.Location> polygonPoints;

    public int getFenceId() {
        return fenceId;
    }

    public void setFenceId(int fenceId) {
        this.fenceId = fenceId;
    }

    public int getFenceRadius() {
        return fenceRadius;
    }

    public void setFenceRadius(int fenceRadius) {
        this.fenceRadius = fenceRadius;
    }

    public int getFenceArea() {
        return fenceArea;
    }

    public void setFenceArea(int fenceArea) {
        this.fenceArea = fenceArea;
    }

    public int getFenceType() {
        return fenceType;
    }

    public void setFenceType(int fenceType) {
        this.fenceType = fenceType;
    }

    public MapLocation.Location getLocationPoint() {
        return locationPoint;
    }

    public void setLocationPoint(MapLocation.Location locationPoint) {
        this.locationPoint = locationPoint;
    }

    public List<MapLocation.Location> getPolygonPoints() {
        return polygonPoints;
    }

    /**
     * The list is kept as given, without copying. Each vertex is a MapLocation.Location, whose
     * lat/lon are normalised only if that Location was filled through setLat and setLon.
     */
    public void setPolygonPoints(List<MapLocation.Location> polygonPoints) {
        this.polygonPoints = polygonPoints;
    }
}
