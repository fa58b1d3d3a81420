package com.amap.api.col.passenger;

import com.amap.pickupspot.AreaInfo;
import com.amap.pickupspot.RecommendSpotInfo;

import java.util.List;

/**
 * The answer to a spot query: c the spots, nearest first; d 1 when the point lies on the
 * nearest spot (it is adsorbed); e the business areas around the point, if any.
 */
public final class SpotQueryResult {
    public List<RecommendSpotInfo> c;
    public int d;
    public List<AreaInfo> e;
}
