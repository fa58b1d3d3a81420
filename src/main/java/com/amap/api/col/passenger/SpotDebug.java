package com.amap.api.col.passenger;

/**
 * Debug switch of the pick-up spot code.
 */
public final class SpotDebug {
    public static volatile boolean enabled = false;

    private SpotDebug() {
    }
}
