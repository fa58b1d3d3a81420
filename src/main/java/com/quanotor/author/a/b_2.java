/*
 * Sends one HTTP POST with a string body through a shared OkHttp client and reports each stage of
 * the call to a b callback. A caller chains c(), then the setters a(String), a(MediaType) and
 * b(String), then a() to build the Request, and only then b(callback) to queue it, because
 * b(callback) sends the request that a() stored. The client is shared by every instance and has
 * 15-second connect and read timeouts. Each instance holds the state of one call.
 */
package com.quanotor.author.a;

import android.os.Handler;
import android.os.Looper;

import com.quanotor.author.a.b.b;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Builder of a POST of a string body: c() starts one, a(String) sets the URL, a(MediaType) the
 * content type, b(String) the body, a() builds the call and b(callback) sends it.
 */
public class b_2 {

    /**
     * Created on first use by client() and then reused for every call, so all instances share one
     * connection pool.
     */
    private static OkHttpClient client;

    private String url;
    /**
     * Content type used when a(MediaType) is never called.
     */
    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");
    /**
     * Starts empty rather than null so a() can always create a body; b(String) keeps this by
     * turning null into an empty string.
     */
    private String content = "";
    private Request request;

    /**
     * Starts a new POST.
     */
    public static b_2 c() {
        return new b_2();
    }

    /**
     * Synchronized so two threads calling at once cannot each build their own client.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public b_2 a(String url) {
        this.url = url;
        return this;
    }

    public b_2 a(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public b_2 b(String content) {
        this.content = content == null ? "" : content;
        return this;
    }

    /**
     * Builds the request.
     */
    public b_2 a() {
        // Copies url, mediaType and content into the request as they are now, so setters called
        // after a() do not change it.
        request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(mediaType, content))
                .build();
        return this;
    }

    /**
     * Sends the request and reports its stages to callback on the main thread.
     */
    public void b(final b callback) {
        // OkHttp runs enqueue callbacks on its own threads, so every later stage is posted to this
        // main-looper Handler.
        final Handler main = new Handler(Looper.getMainLooper());
        final int id = 0;
        // The before-send stage runs at once on the caller's thread, before the call is queued.
        callback.a(request, id);
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.a(call, e, id);
                        callback.a(id);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                String body = null;
                Exception error = null;
                try {
                    // A non-2xx status becomes an IOException, for example "HTTP 404", so the
                    // caller gets it as a failure rather than as a body.
                    if (response.isSuccessful()) {
                        // The body is read here, off the main thread, because string() blocks
                        // while it reads from the network.
                        body = response.body() == null ? "" : response.body().string();
                    } else {
                        error = new IOException("HTTP " + response.code());
                    }
                } catch (IOException e) {
                    error = e;
                } finally {
                    // Closing in finally releases the connection in every case: the body was read,
                    // the status was an error, or reading threw.
                    response.close();
                }
                final String result = body;
                final Exception failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Exactly one of failure and result is reported, and the end stage a(id)
                        // follows in both branches.
                        if (failure != null) {
                            callback.a(call, failure, id);
                        } else {
                            callback.a(result, id);
                        }
                        callback.a(id);
                    }
                });
            }
        });
    }
}
