package com.pellatia.common_http.listener;

public abstract class HttpOnNextListener<T> {
    /**
     * 成功后的回调方法
     *
     * @param resulte
     */
    public abstract void onNext(T resulte);

    /**
     * 失败时的回调方法
     *
     * @param result
     */
    public void onFailure(T result) {

    }

    /**
     * This is the only failure callback subclasses must implement. onFailure(T) and onError
     * default to no-ops.
     */
    public abstract void onFailure(int code, String msg);

    /**
     * 失败后的回调方法
     *
     * @param error
     */
    public void onError(Throwable error) {

    }

    /**
     * 取消回调
     */
    public void onCancel() {

    }
}
