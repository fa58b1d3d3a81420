// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. Keyword search over the stub's
// POI data file (stubs/amap/.../services/core/pois.tsv); results arrive on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StubPoiData;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the places whose name or address holds the query's keyword. Places in the query's city
 * come first (only those, with city limit on); with distance sort on, nearer places to the device
 * position come first.
 */
public class PoiSearch {

    /** Receives search results. */
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** A keyword query. */
    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean distanceSort;
        private boolean cityLimit;
        private boolean requireSubPois;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void requireSubPois(boolean requireSubPois) {
            this.requireSubPois = requireSubPois;
        }
    }

    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Runs the query now and returns its page. */
    public PoiResult searchPOI() {
        final Query q = query;
        List<StubPoiData.Place> found = StubPoiData.search(q.queryString);
        LatLonPoint from = null;
        if (q.distanceSort) {
            double[] here = StubPoiData.devicePosition();
            from = new LatLonPoint(here[0], here[1]);
            StubPoiData.sortByDistance(found, here[0], here[1]);
        }
        List<StubPoiData.Place> inCity = new ArrayList<>();
        List<StubPoiData.Place> elsewhere = new ArrayList<>();
        for (StubPoiData.Place p : found) {
            (p.inCity(q.city) ? inCity : elsewhere).add(p);
        }
        if (!q.cityLimit || q.city == null || q.city.trim().isEmpty()) {
            inCity.addAll(elsewhere);
        }
        int size = Math.max(1, q.pageSize);
        int start = (Math.max(1, q.pageNum) - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = start; i < inCity.size() && i < start + size; i++) {
            page.add(inCity.get(i).toPoiItem(from));
        }
        return new PoiResult(q, page, (inCity.size() + size - 1) / size);
    }

    /** Runs the query and hands its page to the listener on the main thread. */
    public void searchPOIAsyn() {
        final PoiResult result = searchPOI();
        final OnPoiSearchListener l = listener;
        StubPoiData.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onPoiSearched(result, 1000);
                }
            }
        });
    }
}
