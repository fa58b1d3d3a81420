/*
 * Holds one stop: type, user, position and route index are fixed at construction, while status,
 * the passed, arrived and deleted flags and the drawing style can be changed later.
 */
package com.amap.api.col.passenger;

import com.amap.api.maps.model.LatLng;
import com.amap.sctx.WayPointStyle;

/**
 * A stop on the shared route: type 0 boarding, 1 drop-off, other values plain way points. status
 * 0 hides it; passed, arrived and deleted stops are not drawn either.
 */
public final class PassengerWayPoint {
    private final int type;
    private final String userId;
    private final LatLng position;
    private final int routeIndex;
    private int status;
    private boolean passed;
    private boolean arrived;
    private boolean deleted;
    /**
     * Style is outside equality, so restyling a stop never makes it unequal to an earlier equal
     * copy.
     */
    private WayPointStyle style;

    public PassengerWayPoint(int type, String userId, LatLng position, int routeIndex) {
        this.type = type;
        this.userId = userId;
        this.position = position;
        this.routeIndex = routeIndex;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getRouteIndex() {
        return routeIndex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isPassed() {
        return passed;
    }

    public void setPassed(boolean passed) {
        this.passed = passed;
    }

    public boolean isArrived() {
        return arrived;
    }

    public void setArrived(boolean arrived) {
        this.arrived = arrived;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public WayPointStyle getStyle() {
        return style;
    }

    public void setStyle(WayPointStyle style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PassengerWayPoint)) {
            return false;
        }
        PassengerWayPoint other = (PassengerWayPoint) o;
        // Equality also covers the mutable status and flags, but not routeIndex or style: two
        // stops differing only in route index compare equal, while marking one of them passed
        // makes them unequal.
        return type == other.type && status == other.status && passed == other.passed
                && arrived == other.arrived && deleted == other.deleted
                && (userId == null ? other.userId == null : userId.equals(other.userId))
                && (position == null ? other.position == null : position.equals(other.position));
    }

    @Override
    public int hashCode() {
        // Uses only final fields, so the hash stays fixed while status or flags change, and stops
        // equal under equals share type and position and hence the hash. Stops at one position and
        // type but with different status share a hash yet are unequal.
        return (position == null ? 0 : position.hashCode()) * 31 + type;
    }
}
