package com.amap.api.col.passenger;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One call to the route service at tsapi.amap.com (or the test host): the query carries the
 * parameters with a timestamp and signature, the body the entity bytes (JSON unless encrypted),
 * and the reply text is turned into a result by the subclass.
 */
public abstract class BaseRequest {
    private static final String HOST = "https://tsapi.amap.com/";
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    protected Context context;
    protected Object requestData;
    /** The body is encrypted (sent as octet stream). */
    protected boolean encrypted;
    /** The message is meant for nobody on the other side. */
    protected boolean noReceiver;

    protected BaseRequest(Context context, Object requestData) {
        this.context = context;
        this.requestData = requestData;
    }

    /** Path below the host, e.g. "v1/push/exchange". */
    protected abstract String getApiPath();

    /** Turns the reply text into the result. */
    protected abstract Object parseResponse(String response) throws Throwable;

    /** The body. */
    public abstract byte[] getEntityBytes();

    public Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>(4);
        params.put("key", AuthUtil.getApiKey(context));
        return params;
    }

    public Map<String, String> getRequestHead() {
        Map<String, String> head = new HashMap<>(4);
        head.put("Content-Type", "application/json;charset=UTF-8");
        head.put("User-Agent", Config.userAgent);
        return head;
    }

    /**
     * Sends the request and parses the reply; a failed connection, an HTTP error or an
     * unreadable reply throws with code 1000.
     */
    public Object request() throws ApiException {
        try {
            Map<String, String> params = getRequestParams();
            String timestamp = SignUtil.getTimestamp();
            HttpUrl.Builder url = HttpUrl.get(getHost() + getApiPath()).newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
            url.addQueryParameter("ts", timestamp);
            url.addQueryParameter("scode", SignUtil.computeScode(context, timestamp, ParamSigner.buildSignContent(params)));
            Request.Builder builder = new Request.Builder().url(url.build());
            Map<String, String> head = getRequestHead();
            for (Map.Entry<String, String> entry : head.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
            String contentType = head.containsKey("Content-Type") ? head.get("Content-Type") : "application/json";
            builder.post(RequestBody.create(MediaType.parse(contentType), getEntityBytes()));
            try (Response response = CLIENT.newCall(builder.build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new ApiException(1000, "http " + response.code(), getApiPath());
                }
                // A request that names its own Accept-Encoding gets the body as sent.
                if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
                    try (GZIPInputStream in = new GZIPInputStream(response.body().byteStream())) {
                        return parseResponse(readText(in));
                    }
                }
                return parseResponse(response.body().string());
            }
        } catch (ApiException e) {
            throw e;
        } catch (Throwable e) {
            throw new ApiException(1000, String.valueOf(e.getMessage()), getApiPath());
        }
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toString("UTF-8");
    }

    private static String getHost() {
        if (Config.isTestEnv && Config.testPushUrl != null && !Config.testPushUrl.isEmpty()) {
            HttpUrl test = HttpUrl.parse(Config.testPushUrl);
            if (test != null) {
                return test.scheme() + "://" + test.host() + ":" + test.port() + "/";
            }
        }
        return HOST;
    }
}
