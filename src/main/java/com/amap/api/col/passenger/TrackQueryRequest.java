/*
 * Builds the JSON body of a route query from a TrackQueryParam and reads the reply into a
 * DriverPositionResult, whose error fields come from the reply's top level and whose route result
 * comes from its data object, parsed with the order type and carpool user id.
 */
package com.amap.api.col.passenger;

import android.content.Context;

import org.json.JSONObject;

/**
 * Asks the route service for the driver's route, position and traffic of an order since the
 * given times.
 */
public final class TrackQueryRequest extends BaseRequest {

    public TrackQueryRequest(Context context, TrackQueryParam param) {
        super(context, param);
    }

    @Override
    protected String getApiPath() {
        return "v1/order/route/query";
    }

    @Override
    public byte[] getEntityBytes() {
        // The request data must be a TrackQueryParam; any other type throws ClassCastException
        // here.
        TrackQueryParam param = (TrackQueryParam) requestData;
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", param.getOrderId());
            json.put("orderType", param.getOrderType());
            json.put("orderStatus", param.getOrderState());
            json.put("routeTime", param.getRouteTime());
            json.put("trafficTime", param.getTrafficTime());
            // The trip start, held in ms, is sent in the text form of RouteUtils.formatTime.
            json.put("serveStartTime", RouteUtils.formatTime(param.getTripStartTime()));
            json.put("history", param.isQueryHistory() ? 1 : 0);
            // Left out entirely for orders without a carpool passenger.
            if (param.getUserId() != null) {
                json.put("userId", param.getUserId());
            }
            return json.toString().getBytes("UTF-8");
        } catch (Exception e) {
            // A failure while building the body sends an empty one rather than throwing.
            return new byte[0];
        }
    }

    /**
     * The reply's "data" holds the same fields as a driver-position push.
     */
    @Override
    protected Object parseResponse(String response) throws Throwable {
        TrackQueryParam param = (TrackQueryParam) requestData;
        JSONObject json = new JSONObject(response);
        DriverPositionResult result = new DriverPositionResult();
        RouteUtils.readError(json, result);
        JSONObject data = json.optJSONObject("data");
        // Without data only the error fields are set and routeResult stays null.
        if (data != null) {
            result.routeResult = RouteUtils.parseOrderData(data, param.getOrderType(), param.getUserId());
        }
        return result;
    }
}
