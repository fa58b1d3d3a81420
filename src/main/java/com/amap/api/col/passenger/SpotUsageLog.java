package com.amap.api.col.passenger;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

/**
 * Usage records of the pick-up spot feature, written to the log under the session id in sessionId.
 */
public final class SpotUsageLog {
    /** Id of the current spot session. */
    public static volatile String sessionId = "";

    private SpotUsageLog() {
    }

    /**
     * A session starts (0) or ends (1).
     */
    public static void logSession(Context context, int event) {
        RouteLog.info(false, sessionId, event == 0 ? "spot session start" : "spot session end");
    }

    /**
     * A spot was attached for target: its title and position, the distance in the attach mode's
     * unit, and how (0 adsorbed, 1 nearest, 2 address offered instead).
     */
    public static void logAttach(Context context, LatLng target, String title, LatLng location, double distance,
                         int distanceMode, int type) {
        RouteLog.info(false, sessionId, "attach " + type + ": " + title + " " + location + " for " + target
                + ", distance " + distance + (distanceMode == 1 ? " m" : " px"));
    }
}
