/*
 * Sends a JSON POST on a shared cached thread pool and hands the outcome to ResponseCall, which
 * delivers it on the main thread. doPost returns at once. Its worker task opens and configures the
 * connection through obtainConnection, writes the body, reads a 200 response line by line and
 * parses it with Gson into cls as a success. A non-200 status is always reported as a failure, and
 * a thrown exception (including a Gson parse error) is reported when a listener was given. The
 * connection is disconnected in every case.
 */
package com.demo.update_apk_library.net;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.text.TextUtils;

import com.demo.update_apk_library.uitls.LogUtils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {
    /**
     * Cached pool: idle threads are reused and new ones are created when all are busy, so
     * concurrent posts do not wait for each other.
     */
    private static ExecutorService threadPool = Executors.newCachedThreadPool();

    public static <T> void doPost(final Context context, final String urlString, final Map<String, Object> headers, final String params, final Class<T> cls, final HttpCallbackModelListener listener) {
        threadPool.execute(new Runnable() {
            public void run() {
                HttpURLConnection conn = null;
                try {
                    URL url = new URL(urlString);
                    conn = obtainConnection(url, params,headers);
                    // getResponseCode sends the request and reads the status line. Only 200 counts
                    // as success, so a 201 or 204 goes to the failure branch.
                    int responseCode = conn.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        StringBuffer result = new StringBuffer();
                        InputStream is = conn.getInputStream();
                        // Lines are decoded as UTF-8 and appended without their line terminators.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                        String inputLine = null;
                        while ((inputLine = reader.readLine()) != null) {
                            result.append(inputLine);
                        }
                        reader.close();
                        is.close();
                        LogUtils.log(result.toString());
                        ResponseCall<T> responseCall = new ResponseCall<T>(context, listener);
                        // Gson maps the JSON onto cls. A malformed body throws here and ends up in
                        // the catch block as a failure.
                        responseCall.doSuccess(new Gson().fromJson(result.toString(),cls));

                    } else {
                        ResponseCall<T> responseCall = new ResponseCall<T>(context, listener);
                        // A non-200 code becomes a NetworkErrorException that carries the code,
                        // for example "response err code:404".
                        responseCall.doFail(new NetworkErrorException("response err code:" + conn.getResponseCode()));
                    }
                } catch (Exception e) {
                    // ResponseCall also skips a null listener when it dispatches on the main
                    // thread.
                    if(listener!=null) {
                        ResponseCall<T> responseCall = new ResponseCall<T>(context, listener);
                        responseCall.doFail(e);
                    }
                } finally {
                    // Runs after success, failure or exception alike.
                    if (conn != null)
                        conn.disconnect();
                }
            }
        });
    }

    /**
     * Any exception while opening or writing the body is printed and then thrown to the caller.
     */
    private static HttpURLConnection obtainConnection(URL url, String params, Map<String, Object> headers) throws IOException {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            // The body is always declared as JSON. A header map entry with the same key, set just
            // below, replaces this value.
            conn.setRequestProperty("Content-type", "application/json");

            if (headers != null) {
                for (Map.Entry<String, Object> header : headers.entrySet()) {
                    // Values are converted with toString, so every value in the map must be
                    // non-null.
                    conn.setRequestProperty(header.getKey(), header.getValue().toString());
                }
            }

            // Each limit is 30 seconds, one for connecting and one for each read. A timeout ends
            // in doPost's catch block as a failure.
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // Set before the body is written: the connection is open after that.
            conn.setRequestMethod("POST");
            // A null or empty params sends no body, and the request goes out when doPost asks for
            // the response code.
            if (!TextUtils.isEmpty(params)) {
                PrintWriter out = new PrintWriter(conn.getOutputStream());
                out.write(params);
                out.flush();
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // IOExceptions pass through unchanged and anything else is wrapped, so callers only
            // ever see IOException.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        return conn;
    }

}
