package com.amap.api.col.passenger;

import com.amap.pickupspot.AreaInfo;
import com.amap.pickupspot.RecommendSpotInfo;

import java.util.List;

/**
 * The answer to a spot query: spots, nearest first; adsorbed, 1 when the point lies on the
 * nearest spot (it is adsorbed); areas, the business areas around the point, if any.
 */
public final class SpotQueryResult {
    public List<RecommendSpotInfo> spots;
    public int adsorbed;
    public List<AreaInfo> areas;
}
