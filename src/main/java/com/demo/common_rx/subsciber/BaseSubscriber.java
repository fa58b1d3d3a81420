package com.demo.common_rx.subsciber;

import com.demo.common_rx.RxApplication;
import com.demo.common_rx.exception.RxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a request: each result goes to {@link #onSuccess}, and an error, mapped by
 * {@link RxApplication#handleException}, to {@link #onError(RxException)}.
 */
public abstract class BaseSubscriber<T> implements Observer<T> {

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(RxApplication.getInstance().handleException(e));
    }

    @Override
    public void onComplete() {
    }

    /**
     * Stops the request; no further callbacks arrive.
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onError(RxException e);
}
