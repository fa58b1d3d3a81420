package com.pellatia.common_http.listener;

/**
 * Subclasses must implement only the four abstract callbacks. onStop, onError and onPuase default
 * to no-ops.
 */
public abstract class HttpDownOnNextListener<T> {
    /**
     * 成功后的回调方法
     *
     * @param t
     */
    public abstract void onNext(T t);

    /**
     * 开始下载
     */
    public abstract void onStart();

    /**
     * 完成下载
     */
    public abstract void onComplete();

    /**
     * 下载进度更新
     *
     * @param readLength
     * @param countLength
     */
    public abstract void updateProgress(long readLength, long countLength);

    /**
     * 停止下载
     */
    public void onStop() {

    }

    /**
     * 下载出错
     *
     * @param e
     */
    public void onError(Throwable e) {

    }

    /**
     * 暂停下载
     */
    public void onPuase() {

    }
}
