package com.amap.pickupspot;

import com.amap.api.maps.model.LatLng;

/**
 * One recommended pick-up spot: its name, position and distance in metres from the point it was
 * found for. Two infos are equal when name and position are.
 */
public class RecommendSpotInfo {
    private final String title;
    public final LatLng location;
    public double distance;

    public RecommendSpotInfo(String title, LatLng location, double distance) {
        this.title = title;
        this.location = location;
        this.distance = distance;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RecommendSpotInfo)) {
            return false;
        }
        RecommendSpotInfo other = (RecommendSpotInfo) o;
        return (title == null ? other.title == null : title.equals(other.title))
                && (location == null ? other.location == null : location.equals(other.location));
    }

    @Override
    public int hashCode() {
        return (title == null ? 0 : title.hashCode()) * 31 + (location == null ? 0 : location.hashCode());
    }
}
