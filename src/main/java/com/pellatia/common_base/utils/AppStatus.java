/*
 * Holds two int status codes as public constants, 1 for STATUS_NORMAL and -1 for STATUS_RECYCLE.
 */
package com.pellatia.common_base.utils;

public class AppStatus {

    public final static int STATUS_NORMAL = 1;
    public final static int STATUS_RECYCLE = -1;
}
