package com.demo.common_rx.subsciber;

import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.impl.IProgressLoader;
import com.demo.common_rx.subsciber.impl.OnProgressCancelListener;

import io.reactivex.disposables.Disposable;

/**
 * Subscriber that shows a progress loader from subscription until the result, the error or the
 * end, when showing is on (the default). Cancelling the loader stops the request.
 */
public abstract class ProgressLoadingSubscriber<T> extends BaseSubscriber<T> implements OnProgressCancelListener {

    private final IProgressLoader progressLoader;

    private boolean isShowProgress = true;

    /**
     * @param progressLoader the loader to show, or null for none
     */
    public ProgressLoadingSubscriber(IProgressLoader progressLoader) {
        this.progressLoader = progressLoader;
        if (progressLoader != null) {
            progressLoader.setOnProgressCancelListener(this);
        }
    }

    /**
     * Turns the loader on or off for this request; set before subscribing.
     */
    public void setIsShowProgress(boolean isShowProgress) {
        this.isShowProgress = isShowProgress;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        if (isShowProgress && progressLoader != null && !progressLoader.isLoading()) {
            progressLoader.showLoading();
        }
    }

    @Override
    public void onSuccess(T t) {
        dismissLoading();
    }

    @Override
    public void onError(RxException e) {
        dismissLoading();
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    public void onCancelProgress() {
        dispose();
    }

    private void dismissLoading() {
        if (progressLoader != null && progressLoader.isLoading()) {
            progressLoader.dismissLoading();
        }
    }
}
