// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. A marker image.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * An image for a marker: a bitmap, or a drawable resource read when first needed.
 */
public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.resourceId = 0;
    }

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The image, or null when it can't be read. */
    public Bitmap getBitmap() {
        if (bitmap == null && resourceId != 0) {
            Context context = BitmapDescriptorFactory.context;
            if (context != null) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
                if (bitmap == null) {
                    // an XML drawable (shape): drawn at its own size, or 32 px
                    android.graphics.drawable.Drawable d = context.getResources().getDrawable(resourceId, null);
                    int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : 32;
                    int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : 32;
                    bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    d.setBounds(0, 0, w, h);
                    d.draw(new android.graphics.Canvas(bitmap));
                }
            }
        }
        return bitmap;
    }

    public int getWidth() {
        Bitmap b = getBitmap();
        return b == null ? 0 : b.getWidth();
    }

    public int getHeight() {
        Bitmap b = getBitmap();
        return b == null ? 0 : b.getHeight();
    }

    public void recycle() {
        bitmap = null;
    }
}
