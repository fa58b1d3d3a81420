/*
 * Singleton that runs downloads and keeps one live subscriber per URL in the running map. Both the
 * caller's thread and the subscriber's end callbacks touch that map, so every access to it is
 * synchronized. startDown cancels any earlier subscriber for the URL and registers a new one that
 * removes itself on completion or error. It then builds a client whose interceptor counts the
 * body's bytes for that subscriber. The body is written on an io thread, the task is marked FINISH
 * and stored, and the subscriber gets the result on the main thread.
 */
package com.pellatia.common_http.download;

import android.os.Handler;
import android.os.Looper;

import com.pellatia.common_http.DownService;
import com.pellatia.common_http.exception.RetryWhenNetworkException;
import com.pellatia.common_http.listener.DownloadProgressListener;
import com.pellatia.common_http.subscriber.ProgressDownSubscriber;
import com.pellatia.common_http.utils.DbDownUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Downloads files to their save path, going on from the bytes already read (HTTP Range). The
 * task's listener hears start, progress (on the main thread), the finished task and the end; the
 * finished state is stored through {@link DbDownUtil}. A task asked for again while its URL is
 * downloading replaces the running one, whose file its caller may have removed meanwhile.
 */
public class HttpDownManager {

    private static volatile HttpDownManager instance;

    private final Map<String, ProgressDownSubscriber> running = new HashMap<>();

    /**
     * Main-looper handler given to each subscriber, which uses it for progress delivered on the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private HttpDownManager() {
    }

    public static HttpDownManager getInstance() {
        if (instance == null) {
            synchronized (HttpDownManager.class) {
                if (instance == null) {
                    instance = new HttpDownManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts downloading info's URL into its save path.
     */
    @SuppressWarnings("unchecked")
    public void startDown(final DownInfo info) {
        // A null task or URL returns without telling any listener.
        if (info == null || info.getUrl() == null) {
            return;
        }
        synchronized (running) {
            // Removing and disposing the earlier subscriber for the same URL cancels its request,
            // so only the newest download for a URL stays registered.
            ProgressDownSubscriber old = running.remove(info.getUrl());
            if (old != null && old.getDisposable() != null) {
                old.getDisposable().dispose();
            }
        }
        // Each end callback drops the map entry before handing on to the base subscriber.
        final ProgressDownSubscriber<DownInfo> subscriber = new ProgressDownSubscriber<DownInfo>(info, handler) {
            @Override
            public void onError(Throwable e) {
                remove(info);
                super.onError(e);
            }

            @Override
            public void onComplete() {
                remove(info);
                super.onComplete();
            }
        };
        synchronized (running) {
            running.put(info.getUrl(), subscriber);
        }
        // A client is built per call because its interceptor is tied to this task's subscriber.
        // Connect timeout is 15 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new ProgressInterceptor(subscriber))
                .build();
        HttpUrl url = HttpUrl.get(info.getUrl());
        DownService service = new Retrofit.Builder()
                .baseUrl(url.scheme() + "://" + url.host() + ":" + url.port() + "/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownService.class);
        // The Range value asks for everything from readLength to the end. For readLength 0 that is
        // "bytes=0-", the whole file.
        service.download("bytes=" + info.getReadLength() + "-", info.getUrl())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .retryWhen(new RetryWhenNetworkException())
                .map(new Function<ResponseBody, DownInfo>() {
                    @Override
                    public DownInfo apply(ResponseBody body) throws IOException {
                        // Runs on an io thread, since map sits after subscribeOn and before
                        // observeOn.
                        writeFile(body, info);
                        // If the subscriber was disposed, for example replaced by a newer
                        // startDown, the task is returned without being marked FINISH or stored.
                        if (subscriber.getDisposable() != null && subscriber.getDisposable().isDisposed()) {
                            return info;
                        }
                        info.setState(DownState.FINISH);
                        DbDownUtil.getInstance().update(info);
                        return info;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private void remove(DownInfo info) {
        synchronized (running) {
            running.remove(info.getUrl());
        }
    }

    /**
     * Writes the body into the save path at the offset already read.
     */
    private static void writeFile(ResponseBody body, DownInfo info) throws IOException {
        RandomAccessFile out = null;
        try {
            File file = new File(info.getSavePath());
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // Mode "rw" keeps the bytes already there, so a resumed download adds to the existing
            // file instead of recreating it.
            out = new RandomAccessFile(file, "rw");
            InputStream in = body.byteStream();
            out.seek(info.getReadLength());
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Cuts off any older bytes past the last written position, e.g. a longer stale file of
            // the same name.
            out.setLength(out.getFilePointer());
        } finally {
            // Runs on success and failure, so the connection body and the file are always closed.
            body.close();
            if (out != null) {
                out.close();
            }
        }
    }

    /**
     * Wraps each response body so that reading it reports progress.
     */
    private static class ProgressInterceptor implements Interceptor {
        private final DownloadProgressListener listener;

        ProgressInterceptor(DownloadProgressListener listener) {
            this.listener = listener;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            // Swaps in a counting body, so the bytes writeFile reads are what drive progress.
            return response.newBuilder().body(new ProgressBody(response.body(), listener)).build();
        }
    }

    private static class ProgressBody extends ResponseBody {
        private final ResponseBody delegate;
        private final DownloadProgressListener listener;
        private BufferedSource source;

        ProgressBody(ResponseBody delegate, DownloadProgressListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            return delegate.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and reused, so the running count lives in a single wrapper for the whole
            // body.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(delegate.source()) {
                    private long read;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        // At end of stream n is -1 and adds nothing to the count.
                        read += n != -1 ? n : 0;
                        // The total is this response's length, which for a ranged request is only
                        // the remaining part. Resuming at 2048 with a 8000-byte response reports
                        // up to 8000/8000, not 10048. It is -1 when the length is unknown. The
                        // last argument is true only on the final, empty read.
                        listener.update(read, delegate.contentLength(), n == -1);
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
