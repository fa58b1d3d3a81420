package com.amap.api.col.passenger;

import org.json.JSONObject;

/**
 * A "0_0" push: the order legs the driver side has processed, each stamped with the push time.
 */
public final class ProcessedOrder {
    public JSONObject first;
    public JSONObject second;
    public String firstTime;
    public String secondTime;
}
