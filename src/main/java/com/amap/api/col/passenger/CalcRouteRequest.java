/*
 * Sends the order id and, when set, the boarding point and destination as UTF-8 JSON to the
 * route-calculation path. It then turns the reply into a CalcRouteResponse holding the error
 * fields and, when the reply's data carries a routes array, one parsed route per element in reply
 * order.
 */
package com.amap.api.col.passenger;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Asks the route service for the routes between boarding point and destination before the trip.
 */
public final class CalcRouteRequest extends BaseRequest {

    public CalcRouteRequest(Context context, PassengerPositionRequest request) {
        super(context, request);
    }

    @Override
    protected String getApiPath() {
        return "v1/order/route/calc";
    }

    @Override
    public byte[] getEntityBytes() {
        // The cast sits outside the try, so requestData of another type throws instead of yielding
        // an empty body.
        PassengerPositionRequest request = (PassengerPositionRequest) requestData;
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", request.getOrderId());
            // A null point is left out of the JSON rather than sent as null.
            if (request.startPoint != null) {
                json.put("origin", RouteUtils.toPointText(request.startPoint));
            }
            if (request.endPoint != null) {
                json.put("destination", RouteUtils.toPointText(request.endPoint));
            }
            // Any JSON or encoding failure gives an empty body.
            return json.toString().getBytes("UTF-8");
        } catch (Exception e) {
            return new byte[0];
        }
    }

    @Override
    protected Object parseResponse(String response) throws Throwable {
        JSONObject json = new JSONObject(response);
        CalcRouteResponse result = new CalcRouteResponse();
        RouteUtils.readError(json, result);
        JSONObject data = json.optJSONObject("data");
        JSONArray routes = data == null ? null : data.optJSONArray("routes");
        // Without data or routes, result stays null; an empty array gives an empty list.
        if (routes != null) {
            result.result = new SelectRouteResult();
            result.result.routes = new ArrayList<>();
            for (int i = 0; i < routes.length(); i++) {
                result.result.routes.add(RouteUtils.parseRouteInfo(routes.getJSONObject(i)));
            }
        }
        return result;
    }
}
