package com.amap.api.col.passenger;

/**
 * Request data of a way-point upload.
 */
public final class UploadWayPointsParam {
    public final WayPointUpload upload;

    public UploadWayPointsParam(WayPointUpload upload) {
        this.upload = upload;
    }
}
