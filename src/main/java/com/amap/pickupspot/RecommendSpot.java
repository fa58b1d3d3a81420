package com.amap.pickupspot;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.autonavi.base.amap.mapcore.Rectangle;

/**
 * One recommended spot on the map: a dot at the spot, its name as a label to the right or the
 * left of the dot, and a ripple around the dot while it waits to be chosen. The screen rectangle
 * of dot and label lets the manager hide spots that overlap.
 */
public class RecommendSpot implements MapStatusChangeListener {
    private static final double RIPPLE_RADIUS_METRES = 15D;
    private static final long RIPPLE_PERIOD_MS = 1500L;

    private final Context context;
    private final AMap aMap;
    private final RecommendSpotInfo info;
    private final RecommendSpotOptions options;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Marker dotMarker;
    private Marker labelMarker;
    private Circle ripple;
    private ValueAnimator rippleAnimator;
    private boolean showRight = true;
    private boolean visible = true;
    private boolean attached;
    private int labelWidth;
    private int labelHeight;
    private final Rectangle rectangle = new Rectangle();

    public RecommendSpot(Context context, AMap aMap, RecommendSpotInfo info, RecommendSpotOptions options) {
        this.context = context;
        this.aMap = aMap;
        this.info = info;
        this.options = options == null ? new RecommendSpotOptions() : options;
        BitmapDescriptor dot = this.options.getSpotIcon() != null ? this.options.getSpotIcon()
                : BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE);
        dotMarker = aMap.addMarker(new MarkerOptions().position(info.location).icon(dot)
                .anchor(0.5F, 0.5F).zIndex(11).title(info.getTitle()));
        labelMarker = aMap.addMarker(new MarkerOptions().position(info.location).icon(labelIcon())
                .anchor(0F, 0.5F).zIndex(12).title(info.getTitle()));
    }

    public RecommendSpotInfo getRecommendSpotInfo() {
        return info;
    }

    public LatLng getPosition() {
        return info.location;
    }

    /**
     * The label goes right of the dot when set, else left.
     */
    public void setShowRight(boolean showRight) {
        this.showRight = showRight;
        if (labelMarker != null) {
            labelMarker.setAnchor(showRight ? 0F : 1F, 0.5F);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (dotMarker != null) {
            dotMarker.setVisible(visible);
        }
        if (labelMarker != null) {
            labelMarker.setVisible(visible);
        }
        if (ripple != null) {
            ripple.setVisible(visible);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Shows or hides only the dot, leaving the label as it is.
     */
    public void setCenterVisible(boolean visible) {
        if (dotMarker != null) {
            dotMarker.setVisible(visible);
        }
    }

    /**
     * Recomputes the screen rectangle of dot and label for the current camera.
     */
    public void updateRectangle() {
        Point point = aMap.getProjection().toScreenLocation(info.location);
        float dotHalf = labelHeight / 2F;
        rectangle.top = point.y - dotHalf;
        rectangle.bottom = point.y + dotHalf;
        if (showRight) {
            rectangle.left = point.x - dotHalf;
            rectangle.right = point.x + labelWidth;
        } else {
            rectangle.left = point.x - labelWidth;
            rectangle.right = point.x + dotHalf;
        }
    }

    public Rectangle getRectangle() {
        return rectangle;
    }

    /**
     * Moves the camera onto the spot. padding is the business area's edge padding, -1 without an
     * area; the spot is centred either way.
     */
    public void moveToCenter(float padding) {
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(info.location));
    }

    /**
     * Marks the spot as the chosen one: its label takes the attached colour and its ripple stops.
     */
    public void startAttachAnim() {
        attached = true;
        stopRippleAnimation();
        if (labelMarker != null) {
            labelMarker.setIcon(labelIcon());
        }
    }

    /**
     * A circle around the dot that grows and fades, repeating, until stopped.
     */
    public void startRippleAnimation() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (dotMarker == null || rippleAnimator != null) {
                    return;
                }
                attached = false;
                if (labelMarker != null) {
                    labelMarker.setIcon(labelIcon());
                }
                final int color = options.getRippleColor();
                ripple = aMap.addCircle(new CircleOptions().center(info.location).radius(0).fillColor(color)
                        .strokeWidth(0).visible(visible));
                rippleAnimator = ValueAnimator.ofFloat(0F, 1F);
                rippleAnimator.setDuration(RIPPLE_PERIOD_MS);
                rippleAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rippleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (ripple != null) {
                            ripple.setRadius(RIPPLE_RADIUS_METRES * (Float) animation.getAnimatedValue());
                        }
                    }
                });
                rippleAnimator.start();
            }
        });
    }

    public void stopRippleAnimation() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (rippleAnimator != null) {
                    rippleAnimator.cancel();
                    rippleAnimator = null;
                }
                if (ripple != null) {
                    ripple.remove();
                    ripple = null;
                }
            }
        });
    }

    public void destroy() {
        stopRippleAnimation();
        if (dotMarker != null) {
            dotMarker.remove();
            dotMarker = null;
        }
        if (labelMarker != null) {
            labelMarker.remove();
            labelMarker = null;
        }
    }

    @Override
    public void onCameraChange() {
    }

    @Override
    public void onCameraChangeFinish() {
        updateRectangle();
    }

    /**
     * A marker id (String) equals the spot when it is the id of its dot or label; any other
     * object only when it is this spot.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof String) {
            return (dotMarker != null && o.equals(dotMarker.getId()))
                    || (labelMarker != null && o.equals(labelMarker.getId()));
        }
        return this == o;
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    private BitmapDescriptor labelIcon() {
        TextView label = new TextView(context);
        label.setText(info.getTitle());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.getTextSize());
        label.setTextColor(attached ? options.getAttachedTextColor() : options.getTextColor());
        label.setShadowLayer(2F, 0F, 0F, Color.WHITE);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        label.setPadding(padding, 0, padding, 0);
        BitmapDescriptor icon = BitmapDescriptorFactory.fromView(label);
        labelWidth = icon == null ? 0 : icon.getWidth();
        labelHeight = icon == null ? 0 : icon.getHeight();
        return icon;
    }
}
