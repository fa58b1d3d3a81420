package com.amap.api.col.passenger;

import com.amap.pickupspot.AreaInfo;
import com.amap.pickupspot.RecommendSpot;
import com.amap.pickupspot.RecommendSpotInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the pick-up spot code.
 */
public final class SpotUtils {
    private SpotUtils() {
    }

    public static SdkInfo sdkInfo() {
        return new SdkInfo("pickupspot", "1.0.0");
    }

    /** The drawn spot showing this info, or null. */
    public static RecommendSpot findSpot(List<RecommendSpot> spots, RecommendSpotInfo info) {
        for (RecommendSpot spot : spots) {
            if (spot != null && info.equals(spot.getRecommendSpotInfo())) {
                return spot;
            }
        }
        return null;
    }

    /** The spots without null entries; an empty list for null. */
    public static List<RecommendSpotInfo> nonNullSpots(List<RecommendSpotInfo> spots) {
        List<RecommendSpotInfo> result = new ArrayList<>();
        if (spots != null) {
            for (RecommendSpotInfo spot : spots) {
                if (spot != null) {
                    result.add(spot);
                }
            }
        }
        return result;
    }

    /** The areas without null entries; an empty list for null. */
    public static List<AreaInfo> nonNullAreas(List<AreaInfo> areas) {
        List<AreaInfo> result = new ArrayList<>();
        if (areas != null) {
            for (AreaInfo area : areas) {
                if (area != null) {
                    result.add(area);
                }
            }
        }
        return result;
    }
}
