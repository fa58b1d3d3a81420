/*
 * Gathers recommended spots around a point on a single worker thread and hands each answer to
 * listeners on the main thread. requestSpots asks the app's provider on a separate pool, bounded
 * by providerTimeout, and, unless displayMode is 1, adds the points of interest of a reverse
 * geocode that lie within the radius. The merged list is sorted by distance, cut to the wanted
 * count and flagged as adsorbed when its nearest spot is within 5 metres. requestAddress runs the
 * same reverse geocode for one point and reports it under the caller's tag. destroy stops both
 * pools and clears the listeners, so answers still in flight are dropped.
 */
package com.amap.api.col.passenger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.pickupspot.IRecommendSpotProvider;
import com.amap.pickupspot.RecommendSpotInfo;
import com.amap.pickupspot.RequestRecommendSpotListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Finds recommended spots around a point on a worker thread: the places of the AMap search near
 * the point and/or the app's own spots (display mode), nearest first. Answers are handed over on
 * the main thread.
 */
public final class SpotFinder {
    /** Only the app's own spots. */
    private static final int MODE_ONLY_CUSTOM = 1;
    /** A point this close to the nearest spot lies on it. */
    private static final double ADSORB_METRES = 5D;

    /** Receives the answer to a spot query. */
    public interface ResultListener {
        void onResult(SpotQueryResult result);
    }

    /** Receives the address of a point where no spot was attached, with the request's tag. */
    public interface FenceListener {
        void onFencePoint(int hash, FencePoint fencePoint);
    }

    private final Context context;
    /**
     * Every answer is posted through this handler, so listeners are only called on the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One thread runs requests one at a time in submission order; destroy sets it to null, which
     * makes later requests return at once.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Runs only the app's provider calls, so the worker can stop waiting for a slow provider while
     * that call goes on by itself.
     */
    private final ExecutorService providerExecutor = Executors.newCachedThreadPool();
    private ResultListener resultListener;
    private FenceListener fenceListener;
    private IRecommendSpotProvider provider;
    private RequestRecommendSpotListener requestListener;
    /**
     * Default 2 merges the app's spots with the search's.
     */
    private int displayMode = 2;
    private long providerTimeout = 2000L;

    public SpotFinder(Context context) {
        this.context = context;
    }

    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    public void setFenceListener(FenceListener listener) {
        this.fenceListener = listener;
    }

    public void setProvider(IRecommendSpotProvider provider) {
        this.provider = provider;
    }

    /** The app's spot provider, or null. */
    public IRecommendSpotProvider getProvider() {
        return provider;
    }

    public void setRequestListener(RequestRecommendSpotListener listener) {
        this.requestListener = listener;
    }

    /** 1 only the app's spots, 2 the app's and the search's. */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /** How long the app's provider may take, in ms. */
    public void setProviderTimeout(long timeout) {
        this.providerTimeout = timeout;
    }

    /** Queries spots around the query's point. */
    public void requestSpots(final SpotQuery query) {
        // Reading the field once means the null check and execute use the same executor, even if
        // destroy runs meanwhile.
        final ExecutorService worker = executor;
        if (worker == null || query == null || query.center == null) {
            return;
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                final SpotQueryResult result = new SpotQueryResult();
                // Copied because customSpots may return the immutable empty list, which addAll
                // would reject.
                List<RecommendSpotInfo> spots = new ArrayList<>(customSpots(query));
                if (displayMode != MODE_ONLY_CUSTOM) {
                    spots.addAll(searchSpots(query));
                }
                Collections.sort(spots, new Comparator<RecommendSpotInfo>() {
                    @Override
                    public int compare(RecommendSpotInfo x, RecommendSpotInfo y) {
                        // Ascending by distance; Collections.sort is stable, so on equal distances
                        // the app's spots, added first, stay ahead of the search's.
                        return Double.compare(x.distance, y.distance);
                    }
                });
                // Example: 7 spots and count 5 keep the nearest 5; the sublist is copied so the
                // result holds no view of the longer list.
                result.spots = spots.size() > query.count ? new ArrayList<>(spots.subList(0, query.count)) : spots;
                // Example: nearest spot at 3.2 m or exactly 5.0 m gives 1; at 5.1 m, or with no
                // spots, gives 0.
                result.adsorbed = !result.spots.isEmpty() && result.spots.get(0).distance <= ADSORB_METRES ? 1 : 0;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Listeners are read when the post runs, so after destroy has cleared them
                        // the answer is silently dropped.
                        if (resultListener != null) {
                            resultListener.onResult(result);
                        }
                        if (requestListener != null) {
                            requestListener.onRecommendSpotRequested(query.center, result.spots);
                        }
                    }
                });
            }
        });
    }

    /** Looks up the address of target and hands it over tagged with hash. */
    public void requestAddress(final int hash, final LatLng target, final int radius) {
        final ExecutorService worker = executor;
        if (worker == null || target == null) {
            return;
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                // Null when the lookup failed; the fence listener then receives a FencePoint with
                // a null address.
                final RegeocodeAddress address = regeocode(target, radius);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (fenceListener != null) {
                            fenceListener.onFencePoint(hash, new FencePoint(target, address));
                        }
                    }
                });
            }
        });
    }

    /** Stops the workers; later answers are dropped. */
    public void destroy() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        providerExecutor.shutdownNow();
        resultListener = null;
        fenceListener = null;
        requestListener = null;
    }

    private List<RecommendSpotInfo> customSpots(final SpotQuery query) {
        // Read once so a concurrent setProvider cannot change which provider is called and used
        // below.
        final IRecommendSpotProvider current = provider;
        if (current == null) {
            return Collections.emptyList();
        }
        try {
            Future<List<RecommendSpotInfo>> answer = providerExecutor.submit(new Callable<List<RecommendSpotInfo>>() {
                @Override
                public List<RecommendSpotInfo> call() {
                    return current.getRecommendSpots(query.center, query.radius, query.count);
                }
            });
            // Waits at most providerTimeout ms; nonNullSpots also gives a fresh mutable list,
            // empty when the provider answered null.
            List<RecommendSpotInfo> spots = SpotUtils.nonNullSpots(answer.get(providerTimeout, TimeUnit.MILLISECONDS));
            for (RecommendSpotInfo spot : spots) {
                if (spot.location != null) {
                    // Straight-line metres from the centre, written into the spot itself; spots
                    // without a location keep the distance they already carried.
                    spot.distance = AMapUtils.calculateLineDistance(query.center, spot.location);
                }
            }
            return spots;
        } catch (Exception e) {
            SpotErrorReporter.report(e, "SpotFinder", "customSpots");
            return Collections.emptyList();
        }
    }

    private List<RecommendSpotInfo> searchSpots(SpotQuery query) {
        List<RecommendSpotInfo> spots = new ArrayList<>();
        // The radius bounds the geocoder's search, and the loop below checks it again with the
        // straight-line distance.
        RegeocodeAddress address = regeocode(query.center, query.radius);
        if (address == null || address.getPois() == null) {
            return spots;
        }
        for (PoiItem poi : address.getPois()) {
            LatLonPoint point = poi.getLatLonPoint();
            if (point == null) {
                continue;
            }
            LatLng location = new LatLng(point.getLatitude(), point.getLongitude());
            double distance = AMapUtils.calculateLineDistance(query.center, location);
            // Example: with radius 100, a point of interest 120 m away is dropped and one 80 m
            // away kept.
            if (distance <= query.radius) {
                spots.add(new RecommendSpotInfo(poi.getTitle(), location, distance));
            }
        }
        return spots;
    }

    private RegeocodeAddress regeocode(LatLng point, int radius) {
        try {
            // A blocking call on the worker thread; coordinates are passed as the AMap system.
            return new GeocodeSearch(context).getFromLocation(new RegeocodeQuery(
                    new LatLonPoint(point.latitude, point.longitude), radius, GeocodeSearch.AMAP));
        } catch (Throwable e) {
            SpotErrorReporter.report(e, "SpotFinder", "regeocode");
            return null;
        }
    }
}
