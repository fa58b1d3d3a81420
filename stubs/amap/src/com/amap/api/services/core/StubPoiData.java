// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. Loads the stub's POI data file
// (pois.tsv beside this class) and answers the keyword, nearest-place and radius queries that the
// search, geocoding and location stand-ins are built on. Callbacks go to the main looper.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The places of the stub's data file and the queries over them.
 */
public final class StubPoiData {

    /** One place of the data file. */
    public static final class Place {
        public String id, name, address, province, city, cityCode, district, adCode;
        public double lat, lon;

        /** A search item for this place, with its distance in metres from a point (or -1). */
        public PoiItem toPoiItem(LatLonPoint from) {
            PoiItem item = new PoiItem(id, new LatLonPoint(lat, lon), name, address);
            item.setProvinceName(province);
            item.setCityName(city);
            item.setCityCode(cityCode);
            item.setAdName(district);
            item.setAdCode(adCode);
            item.setDistance(from == null ? -1
                    : (int) Math.round(distance(from.getLatitude(), from.getLongitude(), lat, lon)));
            return item;
        }

        /** True when the given city name, city code or adcode names this place's city. */
        public boolean inCity(String c) {
            if (c == null || c.trim().isEmpty()) {
                return false;
            }
            c = c.trim();
            return c.equals(cityCode) || c.equals(adCode)
                    || (c.length() == 6 && adCode.startsWith(c.substring(0, 4)))
                    || city.startsWith(c) || c.startsWith(city.replace("市", ""));
        }
    }

    private static List<Place> places;
    private static Handler mainHandler;

    private StubPoiData() {
    }

    /** All places of the data file, loaded once. */
    public static synchronized List<Place> places() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = StubPoiData.class.getResourceAsStream("pois.tsv")) {
                if (in == null) {
                    throw new IllegalStateException("pois.tsv is not on the class path");
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("#") || line.trim().isEmpty()) {
                        continue;
                    }
                    String[] f = line.split("\t");
                    Place p = new Place();
                    p.id = f[0];
                    p.name = f[1];
                    p.address = f[2];
                    p.province = f[3];
                    p.city = f[4];
                    p.cityCode = f[5];
                    p.district = f[6];
                    p.adCode = f[7];
                    p.lat = Double.parseDouble(f[8]);
                    p.lon = Double.parseDouble(f[9]);
                    list.add(p);
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** The place nearest to a point. */
    public static Place nearest(double lat, double lon) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : places()) {
            double d = distance(lat, lon, p.lat, p.lon);
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }

    /** The places within radius metres of a point, nearest first. */
    public static List<Place> within(final double lat, final double lon, double radius) {
        List<Place> list = new ArrayList<>();
        for (Place p : places()) {
            if (distance(lat, lon, p.lat, p.lon) <= radius) {
                list.add(p);
            }
        }
        sortByDistance(list, lat, lon);
        return list;
    }

    /** The places whose name or address holds the keyword (ignoring case). */
    public static List<Place> search(String keyword) {
        List<Place> list = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return list;
        }
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        for (Place p : places()) {
            if (p.name.toLowerCase(Locale.ROOT).contains(k) || p.address.toLowerCase(Locale.ROOT).contains(k)) {
                list.add(p);
            }
        }
        return list;
    }

    /** Sorts places by their distance from a point, nearest first. */
    public static void sortByDistance(List<Place> list, final double lat, final double lon) {
        Collections.sort(list, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(distance(lat, lon, a.lat, a.lon), distance(lat, lon, b.lat, b.lon));
            }
        });
    }

    /** Great-circle distance in metres between two points. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371008.8;
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * The device position the stand-ins report: the system property "amap.stub.location"
     * ("lat,lon"), else the first place of the data file.
     */
    public static double[] devicePosition() {
        String setting = System.getProperty("amap.stub.location");
        if (setting != null && setting.contains(",")) {
            String[] f = setting.split(",");
            try {
                return new double[]{Double.parseDouble(f[0].trim()), Double.parseDouble(f[1].trim())};
            } catch (NumberFormatException ignored) {
                // falls back to the data file
            }
        }
        Place first = places().get(0);
        return new double[]{first.lat, first.lon};
    }

    /** Runs a callback on the main thread, after the current call returns. */
    public static synchronized void post(Runnable callback) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(callback);
    }
}
