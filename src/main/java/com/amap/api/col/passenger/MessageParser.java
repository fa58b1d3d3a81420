/*
 * Turns a raw push message into a PushMessage. The content is parsed as JSON, fillCommonFields
 * copies tm, msgType, msgId and app, and the JSON text held in arg is parsed again to find
 * dataType and its data object. For type "0", each known dataType fills one typed payload on the
 * message; any other type only recognizes the data type "0_2". Empty content and any parse
 * failure, including a missing tm, give a null result.
 */
package com.amap.api.col.passenger;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.sctx.OrderProperty;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageParser {
    /**
     * orderProperty is read only for dataType 0_1 and mode only for dt_selectpath. A null
     * orderProperty on the 0_1 path throws, and the method then returns null.
     */
    public static PushMessage parseResponse(String type, String content, OrderProperty orderProperty, int mode) {
        if (TextUtils.isEmpty(content))
            return null;
        try {
            JSONObject root = new JSONObject(content);
            PushMessage pushMessage = new PushMessage();
            if ("0".equals(type)) {
                fillCommonFields(pushMessage, root);
                // arg holds JSON encoded as a string, so it is parsed a second time; a missing or
                // non-JSON arg throws and the method returns null.
                JSONObject json = new JSONObject(root.optString("arg"));
                String dataType = json.optString("dataType");
                json = json.optJSONObject("data");
                // Without a data object the message keeps only its common fields and gets no
                // dataType at all.
                if (json != null) {
                    pushMessage.setDataType(dataType);
                    if ("0_0".equals(dataType)) {
                        pushMessage.setDataType("0_0");
                        ProcessedOrder processedOrder = RouteUtils.parseProcessedOrder(json);
                        // Each leg that is present is stamped with the push time from tm, as a
                        // decimal string.
                        if (processedOrder.second != null)
                            processedOrder.secondTime = String.valueOf(pushMessage.getTimestamp());
                        if (processedOrder.first != null)
                            processedOrder.firstTime = String.valueOf(pushMessage.getTimestamp());
                        pushMessage.setProcessedOrder(processedOrder);
                    } else if ("0_1".equals(dataType)) {
                        pushMessage.setDataType("0_1");
                        int orderType = orderProperty.getOrderType();
                        String userId = null;
                        // A user id is passed to the parser only for orderType 1 with user info
                        // present; every other case passes null.
                        if (orderType == 1 && orderProperty.getUserInfo() != null) {
                            userId = orderProperty.getUserInfo().getUserId();
                            pushMessage.setOrderData(RouteUtils.parseOrderData(json, orderType, userId));
                        } else {
                            pushMessage.setOrderData(RouteUtils.parseOrderData(json, orderType, userId));
                        }
                    } else if ("dt_selectpath".equals(dataType)) {
                        pushMessage.setDataType("dt_selectpath");
                        if (json != null) {
                            String routeId = json.optString("selectRouteId");
                            int errorCode = json.optInt("errcode");
                            String errorDetail = json.optString("errdetail");
                            SelectPathInfo selectPathInfo = new SelectPathInfo();
                            selectPathInfo.setRouteId(routeId);
                            selectPathInfo.setErrorCode(errorCode);
                            selectPathInfo.setErrorDetail(errorDetail);
                            // A route id that is empty or "0" leaves mode at -1 and leaves the
                            // timestamp and location unset, so only the error fields are carried.
                            if (!TextUtils.isEmpty(routeId) && !"0".equals(routeId)) {
                                selectPathInfo.setMode(mode);
                                // In mode 0 the passenger position is kept only when both
                                // coordinates are non-zero and RouteUtils accepts them; for
                                // example, lat 39.9 with lng 0.0 is dropped.
                                if (mode == 0) {
                                    double lat = json.optDouble("passengerLat", 0.0D);
                                    double lng = json.optDouble("passengerLng", 0.0D);
                                    if (0.0D != lat && 0.0D != lng) {
                                        LatLng latLng = new LatLng(lat, lng);
                                        if (RouteUtils.isValidLatLng(latLng))
                                            selectPathInfo.setPassengerLocation(latLng);
                                    }
                                }
                                // This is the local receive time in milliseconds, not the
                                // message's tm.
                                selectPathInfo.setTimestamp(String.valueOf(System.currentTimeMillis()));
                            }
                            pushMessage.setSelectPathInfo(selectPathInfo);
                        }
                    } else if ("dt_alert".equals(dataType)) {
                        // dataType was already set to the raw value above, so dt_alert and 0_3
                        // need no further setDataType call.
                        if (json != null) {
                            int errorCode = json.optInt("errcode");
                            String errorDetail = json.optString("errdetail");
                            AlertInfo alertInfo = new AlertInfo();
                            alertInfo.setErrorCode(errorCode);
                            alertInfo.setErrorDetail(errorDetail);
                            pushMessage.setAlertInfo(alertInfo);
                        }
                    } else if ("0_3".equals(dataType)) {
                        pushMessage.setExtraData(RouteUtils.parseExtraData(json));
                    }
                }
            } else {
                fillCommonFields(pushMessage, root);
                // For types other than "0" the data object is ignored, and dataType is set only
                // when it is 0_2; any other value leaves it unset.
                if ("0_2".equals((new JSONObject(root.optString("arg"))).optString("dataType")))
                    pushMessage.setDataType("0_2");
            }
            return pushMessage;
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    private static void fillCommonFields(PushMessage pushMessage, JSONObject json) throws JSONException {
        // getLong makes tm mandatory: a missing or non-numeric tm throws JSONException and the
        // whole message is rejected, while the other three fields default to empty strings.
        pushMessage.setTimestamp(json.getLong("tm"));
        pushMessage.setMsgType(json.optString("msgType"));
        pushMessage.setMsgId(json.optString("msgId"));
        pushMessage.setApp(json.optString("app"));
    }
}
