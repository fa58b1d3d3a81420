// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. Moves a marker to a position.
package com.amap.api.maps.model.animation;

import android.animation.ValueAnimator;

import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.LatLng;

/**
 * Moves a marker in a straight line to the target over the duration.
 */
public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    @Override
    public void start(final BasePointOverlay overlay) {
        final LatLng from = overlay.getPosition();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                float f = (Float) a.getAnimatedValue();
                if (from == null || f >= 1f) {
                    overlay.setPosition(target);
                } else {
                    overlay.setPosition(new LatLng(from.latitude + (target.latitude - from.latitude) * f,
                            from.longitude + (target.longitude - from.longitude) * f));
                }
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(android.animation.Animator a) {
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        animator.start();
    }
}
