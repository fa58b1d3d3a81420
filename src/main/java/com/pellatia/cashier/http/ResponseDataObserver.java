/*
 * Turns each pipeline result into calls on an HttpOnNextListener, after the base subscriber's own
 * handling, which runs first in both callbacks. An HttpResponse with code 1 goes to onNext. Any
 * other code with a non-empty message goes to both onFailure overloads and may open the login
 * route or show a toast. A null result and any error are reported as failures, and results of
 * other types are only logged.
 */
package com.pellatia.cashier.http;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.ProgressLoadingSubscriber;
import com.demo.common_rx.subsciber.impl.IProgressLoader;
import com.pellatia.cashier.http.response.HttpResponse;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.ToastUtils;

/**
 * description: 收银台的请求返回数据封装
 */
public class ResponseDataObserver<T> extends ProgressLoadingSubscriber<T> {
    /**
     * Set from RequestApi by HttpManager. The toast shows only when a listener is also present.
     */
    private boolean isShowToast;

    public void setShowToast(boolean showToast) {
        isShowToast = showToast;
    }

    private HttpOnNextListener httpOnNextListener;

    public ResponseDataObserver(IProgressLoader progressLoader, HttpOnNextListener httpOnNextListener) {
        super(progressLoader);
        this.httpOnNextListener = httpOnNextListener;
    }

    @Override
    public void onSuccess(T responseBean) {
        super.onSuccess(responseBean);

        if (responseBean == null) {
            if (httpOnNextListener != null) {
                httpOnNextListener.onFailure(-999, "网络不给力，请检查网络设置！");
            }
            return;
        }
        if (responseBean instanceof HttpResponse) {
            HttpResponse response = (HttpResponse) responseBean;
            // Code 1 is the only success value. A different code with an empty message produces no
            // callback at all.
            if (response.getCode() == 1) {
                if (httpOnNextListener != null) {
                    httpOnNextListener.onNext(responseBean);
                }
            } else if (!TextUtils.isEmpty(response.getMsg())) {
                if (httpOnNextListener != null) {
                    httpOnNextListener.onFailure(response.getCode(), response.getMsg());
                    httpOnNextListener.onFailure(responseBean);
                    // Code -13 also opens the /login/msgcode route, after both failure callbacks
                    // have run.
                    if (response.getCode() == -13) {//登录状态过期
                        ARouter.getInstance().build("/login/msgcode").navigation();
                    }
                    if (isShowToast) {
                        ToastUtils.showToast(response.getMsg());
                    }
                }
            }
        } else {
            Log.d("OkHttp Response", "返回类型转换异常！！！");
        }
    }

    @Override
    public void onError(RxException error) {
        super.onError(error);
        // The error's own code is passed on, but the message is always the fixed network text.
        // With a null error the code is -999.
        if (httpOnNextListener != null && error != null) {
            httpOnNextListener.onFailure(error.getCode(), "网络不给力，请检查网络设置！");
            Log.d("OkHttp Response", "onError: "+error.getDetailMessage());
        } else if (httpOnNextListener != null) {
            httpOnNextListener.onFailure(-999, "网络不给力，请检查网络设置！");
        }
        if (error != null) {
            error.printStackTrace();
        }
    }

}
