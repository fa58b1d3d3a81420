/*
 * Plain mutable holder for one offered route, filled field by field through its setters; each
 * field keeps its Java default (null, 0 or false) until it is set, and no setter checks its value.
 */
package com.amap.sctx;

/**
 * One route offered to the passenger for selection: id, length in metres, time in seconds, tolls,
 * traffic lights, label and whether it is the selected one.
 */
public class NaviPathInfo {
    private String routeId;
    private float distance;
    private long estimatedTime;
    private float tollCost;
    private int trafficLightCount;
    private String label;
    /**
     * Only this instance's flag: nothing here clears the flag on other routes, so keeping a single
     * selected route is up to whoever calls setSelected.
     */
    private boolean selected;

    public String getRouteId() {
        return routeId;
    }

    /**
     * Stored as given, so a null or empty id is accepted.
     */
    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public long getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(long estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public float getTollCost() {
        return tollCost;
    }

    public void setTollCost(float tollCost) {
        this.tollCost = tollCost;
    }

    public int getTrafficLightCount() {
        return trafficLightCount;
    }

    public void setTrafficLightCount(int trafficLightCount) {
        this.trafficLightCount = trafficLightCount;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
