// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. Gives the model classes the app context.
package com.amap.api.maps.model;

import android.content.Context;

/**
 * Hands the first map view's context to the image factory (for reading resources).
 */
public final class StubContext {
    private StubContext() {
    }

    /** Records the context if none is known yet. */
    public static void init(Context context) {
        BitmapDescriptorFactory.init(context);
    }
}
