// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. A geocoding answer.
package com.amap.api.services.geocoder;

import java.util.List;

/**
 * The query and the places whose name or address matched it.
 */
public class GeocodeResult {
    private final GeocodeQuery query;
    private final List<GeocodeAddress> addresses;

    public GeocodeResult(GeocodeQuery query, List<GeocodeAddress> addresses) {
        this.query = query;
        this.addresses = addresses;
    }

    public GeocodeQuery getGeocodeQuery() {
        return query;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
