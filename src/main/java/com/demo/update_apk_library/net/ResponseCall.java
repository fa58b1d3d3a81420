/*
 * Moves a request's outcome from a worker thread to the main thread. doSuccess and doFail wrap the
 * value in a Message with what set to 0 or 1, and the Handler routes it to onFinish or onError.
 */
package com.demo.update_apk_library.net;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class ResponseCall<T> {
    private Handler mHandler;

    public ResponseCall(Context context, final HttpCallbackModelListener listener) {
        // Bound to the context's main Looper, so listener callbacks run on the UI thread whichever
        // thread sends.
        mHandler = new Handler(context.getMainLooper()) {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    if (listener != null) {
                        listener.onFinish(msg.obj);
                    }
                } else if (msg.what == 1) {
                    if (listener != null) {
                        listener.onError((Exception) msg.obj);
                    }
                }
            }
        };
    }

    public void doSuccess(T t) {
        Message msg = Message.obtain();
        msg.obj = t;
        msg.what = 0;
        mHandler.sendMessage(msg);
    }

    public void doFail(Exception e) {
        Message msg = Message.obtain();
        msg.obj = e;
        msg.what = 1;
        mHandler.sendMessage(msg);
    }
}
