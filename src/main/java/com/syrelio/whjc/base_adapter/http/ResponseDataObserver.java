/*
 * Converts each result of a progress-loading subscription into calls on an HttpOnNextListener. A
 * null result or a stream error becomes onFailure with a fixed network message. An HttpResponse
 * with code 1 goes to onNext, and any other code goes to both onFailure overloads, optionally with
 * a toast. A non-null result of any other type is only logged. While the listener is null, no
 * callback, route or toast happens.
 */
package com.syrelio.whjc.base_adapter.http;

import android.text.TextUtils;
import android.util.Log;

import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.ProgressLoadingSubscriber;
import com.demo.common_rx.subsciber.impl.IProgressLoader;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.ToastUtils;

public class ResponseDataObserver<T> extends ProgressLoadingSubscriber<T> {
    private HttpOnNextListener httpOnNextListener;
    /**
     * Defaults to false, so failure toasts appear only after setShowToast(true). The toast is also
     * skipped when the response message is empty.
     */
    private boolean isShowToast;

    public void setShowToast(boolean showToast) {
        isShowToast = showToast;
    }

    public ResponseDataObserver(IProgressLoader iProgressLoader, HttpOnNextListener listener) {
        super(iProgressLoader);
        this.httpOnNextListener = listener;
    }

    @Override
    public void onSuccess(T t) {
        super.onSuccess(t);
        // A null result is reported as failure code -999 with the same fixed network message that
        // onError uses.
        if (t == null) {
            if (httpOnNextListener != null) {
                httpOnNextListener.onFailure(-999, "网络不给力，请检查网络设置！");
            }

        } else {
            if (t instanceof HttpResponse) {
                HttpResponse response = (HttpResponse) t;
                // Only code 1 counts as success; every other code, including 0, goes down the
                // failure path.
                if (response.getCode() == 1) {
                    if (httpOnNextListener != null) {
                        httpOnNextListener.onNext(t);
                    }
                } else {
                    // A non-success response with an empty message still reaches both failure
                    // callbacks, but shows no toast.
                    if (!TextUtils.isEmpty(response.getMsg())) {
                        if (httpOnNextListener != null) {
                            httpOnNextListener.onFailure(response.getCode(), response.getMsg());
                            httpOnNextListener.onFailure(t);
                            // Code -13 opens the route "/login/msgcode" after both failure
                            // callbacks have run, and only while a listener is set.
                            if(response.getCode() == -13){
                                ARouterManager.startActivity("/login/msgcode");
                            }
                            if (isShowToast) {
                                ToastUtils.showToast(response.getMsg());
                            }
                        }
                    } else if (httpOnNextListener != null) {
                        httpOnNextListener.onFailure(response.getCode(), response.getMsg());
                        httpOnNextListener.onFailure(t);
                        if(response.getCode() == -13){
                            ARouterManager.startActivity("/login/msgcode");
                        }
                    }
                }
            } else {
                Log.d("OkHttp Response", "返回类型转换异常！！！");
            }
        }

    }

    @Override
    public void onError(RxException e) {
        super.onError(e);

        // The exception's code is passed on, but its detail message only goes to the log; the
        // listener gets the fixed network message in both branches.
        if (httpOnNextListener != null && e != null) {
            httpOnNextListener.onFailure(e.getCode(), "网络不给力，请检查网络设置！");
            Log.d("OkHttp Response", "onError: " + e.getDetailMessage());
        } else if (httpOnNextListener != null) {
            httpOnNextListener.onFailure(-999, "网络不给力，请检查网络设置！");
        }

        if (e != null) {
            e.printStackTrace();
        }
    }
}
