package com.amap.api.col.passenger;

/**
 * The outcome of uploading way points, boarding point or destination.
 */
public final class UploadWayPointsResponse extends ErrorResult {
}
