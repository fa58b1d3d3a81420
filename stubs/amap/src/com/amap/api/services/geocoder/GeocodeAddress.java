// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. One geocoding match.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * A place matched by name: position, formatted address and administrative names and codes.
 */
public class GeocodeAddress {
    String formatAddress;
    String province;
    String city;
    String district;
    String adcode;
    LatLonPoint latLonPoint;

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
