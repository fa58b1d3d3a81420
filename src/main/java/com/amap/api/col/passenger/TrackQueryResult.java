package com.amap.api.col.passenger;

import com.amap.sctx.trace.SCTXTraceResult;

/**
 * The recorded tracks of an order.
 */
public final class TrackQueryResult {
    public SCTXTraceResult traceResult;
}
