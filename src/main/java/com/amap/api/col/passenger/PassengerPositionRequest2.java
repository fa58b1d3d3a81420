package com.amap.api.col.passenger;

import android.content.Context;

import org.json.JSONObject;

/**
 * Uploads one passenger position, over the websocket or as a direct request.
 */
public final class PassengerPositionRequest2 extends BaseRequest {
    /** True when the position goes over the websocket. */
    public boolean viaSocket;

    public PassengerPositionRequest2(Context context, PassengerPosition position) {
        super(context, position);
    }

    @Override
    protected String getApiPath() {
        return "ws/upload/passengerPosition";
    }

    /**
     * The position as JSON text, the content of a websocket message or the request body.
     */
    public String buildSocketMessage() {
        PassengerPosition position = (PassengerPosition) requestData;
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", position.getPassengerId());
            json.put("time", position.getTime());
            json.put("accuracy", position.getAccuracy());
            if (position.getPosition() != null) {
                json.put("lng", position.getPosition().longitude);
                json.put("lat", position.getPosition().latitude);
            }
            return json.toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    @Override
    public byte[] getEntityBytes() {
        try {
            return buildSocketMessage().getBytes("UTF-8");
        } catch (Exception e) {
            return new byte[0];
        }
    }

    @Override
    protected Object parseResponse(String response) throws Throwable {
        UploadHelper.verifyResult(context, response, getApiPath(), false);
        ErrorResult result = new ErrorResult();
        RouteUtils.readError(new JSONObject(response), result);
        return result;
    }
}
