/*
 * Downloads a URL to a file through one shared OkHttp client held by a lazily built singleton.
 * downLoadFile skips the request when the target file already exists. Otherwise it enqueues the
 * request and streams the body to disk in 2048-byte chunks. Success and failure reach the
 * DownloadCallback through mHandler, so they arrive on the looper captured when the singleton was
 * built, while onStart and onProgress run on OkHttp's callback thread. Each outcome is followed by
 * onFinish, after either onSuccess or onFailure.
 */
package com.pellatia.common_http.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description: 下载管理器
 */
public class WsDownloadManager {

    private static final String TAG = "DownloadManager";

    /**
     * One client is shared by every download; it is built once in the constructor with 600-second
     * connect, read and write timeouts.
     */
    private OkHttpClient mClient;

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile WsDownloadManager mInstance;
    /**
     * Static, but set by the constructor, which runs only once, so it stays bound to the looper of
     * the first caller.
     */
    private static Handler mHandler;

    private static final int REQUEST_TIME_OUT = 600;
    private static final int WRITE_TIME_OUT = 600;

    private WsDownloadManager() {
        mClient = new OkHttpClient().newBuilder()
                .connectTimeout(REQUEST_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .build();
        // Posts run on the looper of whichever thread first calls getInstance(), or on the main
        // looper if that thread has none.
        mHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    public static WsDownloadManager getInstance() {
        if (mInstance == null) {
            synchronized (WsDownloadManager.class) {
                if (mInstance == null) {
                    mInstance = new WsDownloadManager();
                }
            }
        }
        return mInstance;
    }

    public void downLoadFile(final String url, final String saveDir, DownloadCallback callBack) {
        downLoadFile(url, saveDir, "", callBack);
    }

    /**
     * @param url      下载连接
     * @param saveDir  储存下载文件的目录
     * @param fileName 文件名，为空时取下载连接中的文件名
     * @param callBack 下载监听
     */
    public void downLoadFile(final String url, final String saveDir, final String fileName, DownloadCallback callBack) {

        final String filename = TextUtils.isEmpty(fileName) ? url.substring(url.lastIndexOf("/"), url.length()) : fileName;
        final DownloadCallback callBack1 = callBack;
        final File file = new File(saveDir, filename);
        // An existing file counts as done: onSuccess and onFinish fire at once on the calling
        // thread and nothing is fetched.
        if (file.exists()) {
            callBack.onSuccess();
            callBack.onFinish();
            return;
        }
        Request request = new Request.Builder().url(url).build();
        mClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // Posted to mHandler, like success.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack1.onFailure();
                        callBack1.onFinish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // onStart fires here, only after a response arrives, and on OkHttp's thread rather
                // than through mHandler.
                callBack1.onStart();
                byte[] buf = new byte[2048];
                int len = 0;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    // A non-2xx status is turned into an IOException so it takes the same catch
                    // path as a stream that breaks mid-download.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = response.body().contentLength();
                    long current = 0;
                    is = response.body().byteStream();
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        current += len;
                        fos.write(buf, 0, len);
                        // Percentage of bytes so far: 1024 of 4096 gives 1024*100/4096 = 25,
                        // reported synchronously from this background thread.
                        final long progress = current * 100 / total;
                        callBack1.onProgress(progress, current, total);
                    }
                    fos.flush();

                    // 下载完成
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack1.onSuccess();
                            callBack1.onFinish();
                        }
                    });
                } catch (IOException e) {
                    // Failure during streaming is posted to mHandler, like a connection failure.
                    // The partly written file is removed.
                    file.delete();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack1.onFailure();
                            callBack1.onFinish();
                        }
                    });
                } finally {
                    // Close errors are swallowed so they cannot change an outcome that has already
                    // been posted.
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    public static abstract class DownloadCallback {
        public void onStart() {
        }

        public abstract void onSuccess();

        public abstract void onFailure();

        public abstract void onProgress(long process, long current, long total);

        public void onFinish() {
        }
    }

}
