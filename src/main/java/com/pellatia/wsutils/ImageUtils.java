package com.pellatia.wsutils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads network images into views with Glide.
 */
public class ImageUtils {

    /**
     * Loads url into view, showing placeholder while loading and on failure.
     */
    public static void glide(Context context, String url, ImageView view, int placeholder) {
        glide(context, url, view, placeholder, false, false);
    }

    /**
     * Loads url into view.
     *
     * @param placeholder shown while loading and on failure
     * @param isCircle    crop the image to a circle
     * @param skipCache   load from the network, bypassing the memory and disk caches
     */
    public static void glide(Context context, String url, ImageView view, int placeholder,
                             boolean isCircle, boolean skipCache) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        if (isCircle) {
            options = options.circleCrop();
        }
        if (skipCache) {
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        Glide.with(context).load(url).apply(options).into(view);
    }
}
