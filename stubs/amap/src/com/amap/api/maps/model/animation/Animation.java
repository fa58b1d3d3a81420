// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. A marker animation.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.BasePointOverlay;

/**
 * An animation of a marker, with a duration, an interpolator and a listener told of its start
 * and end.
 */
public abstract class Animation {

    /** Told when an animation starts and ends. */
    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    long duration = 250;
    Interpolator interpolator;
    AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /** Runs the animation on a marker (called by the marker's startAnimation). */
    public abstract void start(BasePointOverlay overlay);
}
