/*
 * Posts an order's changed way points and/or boarding point and destination as JSON, each list
 * turned into text by RouteUtils.toPointsText, and reads the error fields of the reply into an
 * UploadWayPointsResponse.
 */
package com.amap.api.col.passenger;

import android.content.Context;

import org.json.JSONObject;

/**
 * Sends the passenger's new way points, boarding point or destination to the driver side.
 */
public final class UploadWayPointsRequest extends BaseRequest {

    public UploadWayPointsRequest(Context context, UploadWayPointsParam param) {
        super(context, param);
    }

    @Override
    protected String getApiPath() {
        return "v1/order/waypoints/upload";
    }

    @Override
    public byte[] getEntityBytes() {
        WayPointUpload upload = ((UploadWayPointsParam) requestData).upload;
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", upload.orderId);
            json.put("type", upload.type);
            // A null list is omitted from the body, so that part stays unchanged on the driver
            // side.
            if (upload.wayPoints != null) {
                json.put("wayPoints", RouteUtils.toPointsText(upload.wayPoints));
            }
            if (upload.endPoints != null) {
                json.put("endPoints", RouteUtils.toPointsText(upload.endPoints));
            }
            return json.toString().getBytes("UTF-8");
        } catch (Exception e) {
            // Building failures give an empty body instead of an exception.
            return new byte[0];
        }
    }

    @Override
    protected Object parseResponse(String response) throws Throwable {
        UploadWayPointsResponse result = new UploadWayPointsResponse();
        // Only the error fields are read; invalid JSON throws to the caller.
        RouteUtils.readError(new JSONObject(response), result);
        return result;
    }
}
