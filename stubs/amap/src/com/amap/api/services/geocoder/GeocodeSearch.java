// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. Geocoding and reverse geocoding
// over the stub's POI data file; answers arrive on the main thread, after the call returns.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StubPoiData;

import java.util.ArrayList;
import java.util.List;

/**
 * Reverse geocoding gives the nearest place's address, city, city code and adcode and lists the
 * places within the query's radius; geocoding lists the places whose name or address holds the
 * query (those in the query's city when it names one that has matches).
 */
public class GeocodeSearch {
    /** AMap (GCJ-02) coordinates. */
    public static final String AMAP = "autonavi";
    /** GPS (WGS-84) coordinates. */
    public static final String GPS = "gps";

    /** Receives geocoding answers. */
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The address of the query's point. */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        StubPoiData.Place nearest = StubPoiData.nearest(point.getLatitude(), point.getLongitude());
        RegeocodeAddress address = new RegeocodeAddress();
        address.province = nearest.province;
        address.city = nearest.city;
        address.cityCode = nearest.cityCode;
        address.district = nearest.district;
        address.adCode = nearest.adCode;
        address.formatAddress = nearest.province + nearest.city + nearest.district + nearest.address + nearest.name;
        for (StubPoiData.Place p : StubPoiData.within(point.getLatitude(), point.getLongitude(), query.getRadius())) {
            address.pois.add(p.toPoiItem(point));
        }
        return address;
    }

    /** The places matching the query's name. */
    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) {
        List<StubPoiData.Place> found = StubPoiData.search(query.getLocationName());
        List<StubPoiData.Place> inCity = new ArrayList<>();
        for (StubPoiData.Place p : found) {
            if (p.inCity(query.getCity())) {
                inCity.add(p);
            }
        }
        List<GeocodeAddress> list = new ArrayList<>();
        for (StubPoiData.Place p : inCity.isEmpty() ? found : inCity) {
            GeocodeAddress a = new GeocodeAddress();
            a.formatAddress = p.province + p.city + p.district + p.address + p.name;
            a.province = p.province;
            a.city = p.city;
            a.district = p.district;
            a.adcode = p.adCode;
            a.latLonPoint = new LatLonPoint(p.lat, p.lon);
            list.add(a);
        }
        return list;
    }

    /** Reverse-geocodes and hands the answer to the listener on the main thread. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeResult result = new RegeocodeResult(query, getFromLocation(query));
        final OnGeocodeSearchListener l = listener;
        StubPoiData.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onRegeocodeSearched(result, 1000);
                }
            }
        });
    }

    /** Geocodes and hands the answer to the listener on the main thread. */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final GeocodeResult result = new GeocodeResult(query, getFromLocationName(query));
        final OnGeocodeSearchListener l = listener;
        StubPoiData.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onGeocodeSearched(result, 1000);
                }
            }
        });
    }
}
