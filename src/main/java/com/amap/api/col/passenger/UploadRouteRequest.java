/*
 * Sends the order id, the chosen route id and the order state as a JSON body, and reads only the
 * error fields of the reply into an ErrorResult.
 */
package com.amap.api.col.passenger;

import android.content.Context;

import org.json.JSONObject;

/**
 * Tells the route service which route the passenger selected before the trip.
 */
public final class UploadRouteRequest extends BaseRequest {

    public UploadRouteRequest(Context context, SelectRouteRequest request) {
        super(context, request);
    }

    @Override
    protected String getApiPath() {
        return "v1/order/route/select";
    }

    @Override
    public byte[] getEntityBytes() {
        // The request data must be a SelectRouteRequest, else this cast throws.
        SelectRouteRequest request = (SelectRouteRequest) requestData;
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", request.getOrderId());
            json.put("routeId", request.getRouteId());
            json.put("orderStatus", request.getOrderState());
            return json.toString().getBytes("UTF-8");
        } catch (Exception e) {
            // An empty body is sent when building the JSON fails.
            return new byte[0];
        }
    }

    @Override
    protected Object parseResponse(String response) throws Throwable {
        ErrorResult result = new ErrorResult();
        // Invalid JSON throws here and reaches the caller of parseResponse.
        RouteUtils.readError(new JSONObject(response), result);
        return result;
    }
}
