// Stand-in for the AMap trace SDK (stubs/amap): not AMap's code. One recorded point of a trace.
package com.amap.api.trace;

/**
 * A recorded position with bearing, speed and time.
 */
public class TraceLocation {
    private double latitude;
    private double longitude;
    private float bearing;
    private float speed;
    private long time;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
