/*
 * Builds the encrypted request for the push exchange endpoint. The constructor marks the request
 * encrypted and sets noReceiver when the data has receiver 0. getRequestParams and getRequestHead
 * supply the query keys and headers. getEntityBytes turns the wrapped ExchangeData into a JSON
 * body and encrypts it with RouteUtils, and parseResponse maps the reply onto an ExchangeResult.
 */
package com.amap.api.col.passenger;

import android.content.Context;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class ExchangeRequest extends BaseRequest {
    @Override
    protected final String getApiPath() {
        return "v1/push/exchange";
    }

    @Override
    public final Map<String, String> getRequestParams() {
        Map<String, String> map = new HashMap<>(8);
        map.put("key", AuthUtil.getApiKey(this.context));
        map.put("cipher", "1");
        return map;
    }

    @Override
    public final Map<String, String> getRequestHead() {
        Map<String, String> map = new HashMap<>(8);
        map.put("Content-Type", "application/octet-stream");
        map.put("Accept-Encoding", "gzip");
        map.put("User-Agent", Config.userAgent);
        map.put("platinfo", String.format(Locale.US, "platform=Android&sdkversion=%s&product=%s", new Object[] { "3.8.0", "sctx" }));
        map.put("logversion", "2.1");
        return map;
    }

    @Override
    public final byte[] getEntityBytes() {
        String body = "";
        try {
            ExchangeData exchangeData = ((ExchangeRequestWrapper)this.requestData).getData();
            // The body is assembled by hand. The string fields are quoted, while userType,
            // msgType, reliable, receiver and data go in unquoted, so data must already be valid
            // JSON text for the result to parse.
            body = "{\"appName\":\"" + exchangeData.appName + "\",\"userId\":\"" + exchangeData.userId + "\",\"orderId\":\"" + exchangeData.orderId + "\",\"sdkType\":\"" + exchangeData.sdkType + "\",\"userType\":" + exchangeData.userType + ",\"msgType\":" + exchangeData.msgType + ",\"reliable\":" + exchangeData.reliable + ",\"receiver\":" + exchangeData.receiver + ",\"data\":" + exchangeData.data + "}";
            return RouteUtils.encrypt(body.getBytes("utf-8"));
        } catch (Throwable throwable) {
            ErrorReporter.logException(throwable, getClass().getSimpleName(), "getEntityBytes");
            return RouteUtils.encrypt(body.getBytes());
        }
    }

    @Override
    protected final Object parseResponse(String response) throws Throwable {
        // When the reply has no errcode key, errorCode stays -1 and the message and detail stay
        // empty, so callers can tell a missing code from an explicit 0.
        int errorCode = -1;
        JSONObject json = new JSONObject(response);
        String errorMessage = "";
        String errorDetail = "";
        if (json.has("errcode")) {
            errorCode = json.optInt("errcode");
            errorMessage = json.optString("errmsg");
            errorDetail = json.optString("errdetail");
        }
        ExchangeResult exchangeResult = new ExchangeResult();
        exchangeResult.errorCode = errorCode;
        exchangeResult.errorMessage = errorMessage;
        exchangeResult.errorDetail = errorDetail;
        return exchangeResult;
    }

    public ExchangeRequest(Context context, ExchangeRequestWrapper requestWrapper) {
        super(context, requestWrapper);
        this.encrypted = true;
        // A receiver of 0 sets noReceiver, while a null data object leaves it at its default.
        if (requestWrapper.getData() != null && (requestWrapper.getData()).receiver == 0)
            this.noReceiver = true;
    }
}
