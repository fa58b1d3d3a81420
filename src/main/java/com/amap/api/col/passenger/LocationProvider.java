/*
 * Wraps one AMap locator client in a lazily built singleton: getInstance creates it on the first
 * non-null context, and start and stop switch the client on and off. Each successful fix is copied
 * into an Inner_3dMap_location and handed to every registered listener. destroy releases the
 * client and clears the singleton, after which start and stop on the old object do nothing.
 */
package com.amap.api.col.passenger;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.autonavi.amap.mapcore.Inner_3dMap_location;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The passenger's position for the shared route, from the AMap locator every 2 seconds, shared by
 * every listener of the app.
 */
public final class LocationProvider {

    /**
     * Receives each position.
     */
    public interface LocationListener {
        void onLocationChanged(Inner_3dMap_location location);
    }

    /**
     * Read and written under the class lock, in getInstance and destroy.
     */
    private static LocationProvider instance;
    /**
     * Delivery iterates a snapshot, so listeners may be added or removed, even from inside a
     * callback, while a position is being handed out.
     */
    private final List<LocationListener> listeners = new CopyOnWriteArrayList<>();
    private AMapLocationClient client;
    private final AMapLocationListener clientListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Fixes with a nonzero error code reach no listener.
            if (location == null || location.getErrorCode() != 0) {
                return;
            }
            // One object is shared by all listeners of this fix, so a listener that changes it
            // affects the ones after it.
            Inner_3dMap_location position = new Inner_3dMap_location(location.getProvider());
            position.set(location);
            for (LocationListener listener : listeners) {
                listener.onLocationChanged(position);
            }
        }
    };

    private LocationProvider(Context context) {
        // The application context is kept, so the singleton does not hold on to the caller's
        // context.
        client = new AMapLocationClient(context.getApplicationContext());
        client.setLocationOption(new AMapLocationClientOption().setInterval(2000));
        client.setLocationListener(clientListener);
    }

    public static synchronized LocationProvider getInstance(Context context) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            instance = new LocationProvider(context);
        }
        return instance;
    }

    public void addListener(LocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(LocationListener listener) {
        listeners.remove(listener);
    }

    public synchronized void start() {
        if (client != null) {
            client.startLocation();
        }
    }

    public synchronized void stop() {
        if (client != null) {
            client.stopLocation();
        }
    }

    /**
     * Stops the locator and drops the shared instance; the next getInstance builds a new one.
     */
    public void destroy() {
        synchronized (LocationProvider.class) {
            synchronized (this) {
                if (client != null) {
                    client.onDestroy();
                    client = null;
                }
            }
            listeners.clear();
            if (instance == this) {
                instance = null;
            }
        }
    }
}
