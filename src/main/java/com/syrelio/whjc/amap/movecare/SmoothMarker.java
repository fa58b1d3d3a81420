package com.syrelio.whjc.amap.movecare;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A car marker that moves smoothly along a list of points: setPoints places it on the first point,
 * startSmoothMove carries it to the last at an even speed over the total duration, turning it to
 * each leg's heading.
 */
public class SmoothMarker {
    private final AMap aMap;
    private final Context context;
    private BitmapDescriptor descriptor;
    private Marker marker;
    private final List<LatLng> points = new ArrayList<>();
    private long totalDuration = 1000;
    private ValueAnimator animator;

    public SmoothMarker(AMap aMap, Context context) {
        this.aMap = aMap;
        this.context = context;
    }

    /**
     * Sets the marker's image from a drawable or mipmap resource.
     */
    public void setDescriptor(int resId) {
        descriptor = BitmapDescriptorFactory.fromResource(resId);
        if (marker != null) {
            marker.setIcon(descriptor);
        }
    }

    /**
     * Sets the points to move along and puts the marker on the first one, turned to bearing.
     */
    public void setPoints(List<LatLng> newPoints, float bearing) {
        stopMove();
        points.clear();
        if (newPoints != null) {
            points.addAll(newPoints);
        }
        if (!points.isEmpty()) {
            addMark(points.get(0), bearing);
        }
    }

    /**
     * Puts the marker at a point, turned to bearing, creating it when needed.
     */
    public void addMark(LatLng latLng, float bearing) {
        if (aMap == null || latLng == null) {
            return;
        }
        if (marker == null || marker.isRemoved()) {
            MarkerOptions options = new MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
                    .rotateAngle(bearing).setFlat(true);
            if (descriptor != null) {
                options.icon(descriptor);
            }
            marker = aMap.addMarker(options);
        } else {
            marker.setPosition(latLng);
            marker.setRotateAngle(bearing);
        }
    }

    /**
     * Total time of one move along all the points, in milliseconds.
     */
    public void setTotalDuration(long totalDuration) {
        this.totalDuration = Math.max(0, totalDuration);
    }

    /**
     * Moves the marker from the first point to the last; does nothing with fewer than two points.
     */
    public void startSmoothMove() {
        stopMove();
        if (points.size() < 2 || marker == null) {
            return;
        }
        final List<LatLng> path = new ArrayList<>(points);
        final float[] cumulative = new float[path.size()];
        for (int i = 1; i < path.size(); i++) {
            cumulative[i] = cumulative[i - 1] + AMapUtils.calculateLineDistance(path.get(i - 1), path.get(i));
        }
        final float total = cumulative[cumulative.length - 1];
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(totalDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float travelled = total * (Float) animation.getAnimatedValue();
                int leg = 1;
                while (leg < cumulative.length - 1 && cumulative[leg] < travelled) {
                    leg++;
                }
                LatLng a = path.get(leg - 1), b = path.get(leg);
                float legLength = cumulative[leg] - cumulative[leg - 1];
                float f = legLength <= 0 ? 1f : Math.min(1f, (travelled - cumulative[leg - 1]) / legLength);
                if (marker != null) {
                    marker.setPosition(new LatLng(a.latitude + (b.latitude - a.latitude) * f,
                            a.longitude + (b.longitude - a.longitude) * f));
                    if (!a.equals(b)) {
                        marker.setRotateAngle(bearing(a, b));
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * Shows the marker.
     */
    public void showMark() {
        if (marker != null) {
            marker.setVisible(true);
        }
    }

    /**
     * Hides the marker.
     */
    public void hintMark() {
        if (marker != null) {
            marker.setVisible(false);
        }
    }

    /**
     * Stops moving and takes the marker off the map.
     */
    public void clearMark() {
        stopMove();
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }

    /**
     * Clears the marker and forgets the points.
     */
    public void destroy() {
        clearMark();
        points.clear();
    }

    private void stopMove() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /** Map rotation angle (counter-clockwise degrees from north) of the leg a -> b. */
    private static float bearing(LatLng a, LatLng b) {
        double angle = Math.toDegrees(Math.atan2(b.longitude - a.longitude, b.latitude - a.latitude));
        return (float) ((360 - angle) % 360);
    }
}
