/*
 * Static helpers that each build an ObjectAnimator on one view property, start it immediately and
 * return it, so the caller can cancel it or attach listeners. Two overloads slide a view
 * vertically between given translationY values, one with a fixed 300 ms and one with a duration
 * chosen by the caller. One helper makes a view hop 30 pixels up and back in 600 ms. A pair
 * rotates a view from 0 to 180 degrees and back in 500 ms.
 */
package com.syrelio.whjc.map_export.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Description:动画效果工具
 */
public class AnimationUtil {

    /**
     * 司机信息隐藏动画
     *
     * @param sizeAfter
     */
    public static ObjectAnimator hiddenOrShowDriverInfo(View view, float sizeBefore, float sizeAfter) {
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(view, "translationY", sizeBefore, sizeAfter).setDuration(300);
        mAnimator.start();

        return mAnimator;
    }

    /**
     * 司机信息隐藏动画
     *
     * @param sizeAfter
     */
    public static ObjectAnimator hiddenOrShowDriverInfo(View view, float sizeBefore, float sizeAfter, int time) {
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(view, "translationY", sizeBefore, sizeAfter).setDuration(time);
        mAnimator.start();

        return mAnimator;
    }

    /**
     * 点点
     *
     * @param view
     */
    public static ObjectAnimator beatingPoint(View view) {
        // Three keyframes give a single up-and-back hop; no repeat count is set, so it plays once
        // per call.
        ObjectAnimator cellAlphaAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, -30f, 0f).setDuration(600);
        cellAlphaAnimator.start();
        return cellAlphaAnimator;
    }

    /**
     * 角度变化向上
     *
     * @param view
     */
    public static ObjectAnimator rotationUp(View view) {
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f).setDuration(500);
        rotationAnimator.start();
        return rotationAnimator;
    }

    /**
     * 角度变化向下
     *
     * @param view
     */
    public static ObjectAnimator rotationDown(View view) {
        // The rotation always starts from 180, so a view not left at 180 by rotationUp jumps there
        // before turning.
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", 180f, 0f).setDuration(500);
        rotationAnimator.start();
        return rotationAnimator;
    }
}
