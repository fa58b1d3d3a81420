// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. A geocoding (name) query.
package com.amap.api.services.geocoder;

/**
 * A place name or address and the city to look in (name, city code or adcode; may be empty).
 */
public class GeocodeQuery {
    private String locationName;
    private String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}
