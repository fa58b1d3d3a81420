// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. Makes marker images.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Marker images from resources, bitmaps and views (a view is measured and drawn once).
 */
public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0F;
    public static final float HUE_ORANGE = 30.0F;
    public static final float HUE_YELLOW = 60.0F;
    public static final float HUE_GREEN = 120.0F;
    public static final float HUE_AZURE = 210.0F;
    public static final float HUE_BLUE = 240.0F;

    /** Context for reading resources; set by the first map view. */
    static Context context;

    private BitmapDescriptorFactory() {
    }

    static void init(Context c) {
        if (context == null && c != null) {
            context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        }
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }

    /** An image from the app's assets; null when it can't be read. */
    public static BitmapDescriptor fromAsset(String name) {
        if (context == null) {
            return null;
        }
        try (java.io.InputStream in = context.getAssets().open(name)) {
            return fromBitmap(android.graphics.BitmapFactory.decodeStream(in));
        } catch (java.io.IOException e) {
            return null;
        }
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromView(View view) {
        if (view == null) {
            return null;
        }
        init(view.getContext());
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }

    /** The default marker: no image, drawn as a plain pin shape. */
    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor((Bitmap) null);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return defaultMarker();
    }
}
