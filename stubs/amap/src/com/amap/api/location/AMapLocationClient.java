// Stand-in for the AMap location SDK (stubs/amap): not AMap's code. Reports the device position from a setting:
// the system property "amap.stub.location" ("lat,lon"), else the first place of the stub's POI
// data file. Each position carries the address of the nearest place in that file. Positions
// arrive on the main thread, after startLocation returns, then every interval of the option.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.StubPoiData;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers positions to its listeners while started.
 */
public class AMapLocationClient {
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private AMapLocation lastKnown;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locate();
            lastKnown = location;
            for (AMapLocationListener l : new ArrayList<>(listeners)) {
                l.onLocationChanged(location);
            }
            if (option.isOnceLocation()) {
                started = false;
            } else if (started) {
                handler.postDelayed(this, Math.max(1000, option.getInterval()));
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /** Starts reporting: the first position comes at once (posted), then one per interval. */
    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return lastKnown;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    /** The current position with the address of the nearest place. */
    static AMapLocation locate() {
        double[] here = StubPoiData.devicePosition();
        StubPoiData.Place p = StubPoiData.nearest(here[0], here[1]);
        AMapLocation l = new AMapLocation("stub");
        l.setLatitude(here[0]);
        l.setLongitude(here[1]);
        l.setAccuracy(10f);
        l.setTime(System.currentTimeMillis());
        l.setProvince(p.province);
        l.setCity(p.city);
        l.setCityCode(p.cityCode);
        l.setDistrict(p.district);
        l.setAdCode(p.adCode);
        l.setPoiName(p.name);
        l.setAddress(p.province + p.city + p.district + p.address + p.name);
        return l;
    }
}
