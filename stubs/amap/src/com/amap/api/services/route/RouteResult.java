// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. A route answer's ends.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * Start and target of a route answer. Parcelable so a result can travel in a Bundle within the
 * process (the shared-route code hands results between its threads that way).
 */
public class RouteResult implements Parcelable {
    private final LatLonPoint startPos;
    private final LatLonPoint targetPos;

    RouteResult(LatLonPoint startPos, LatLonPoint targetPos) {
        this.startPos = startPos;
        this.targetPos = targetPos;
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(startPos == null ? 0 : startPos.getLatitude());
        dest.writeDouble(startPos == null ? 0 : startPos.getLongitude());
        dest.writeDouble(targetPos == null ? 0 : targetPos.getLatitude());
        dest.writeDouble(targetPos == null ? 0 : targetPos.getLongitude());
    }
}
