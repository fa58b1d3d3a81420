/*
 * Bridges an RxJava download stream to a DownInfo record and its HttpDownOnNextListener. Lifecycle
 * events are forwarded to the listener and mirrored into DownInfo's state as START, ERROR or
 * FINISH. update() receives byte counts, stores them in DownInfo and posts handlerProgress to the
 * given Handler. That runnable reports progress unless the download is paused or stopped.
 */
package com.pellatia.common_http.subscriber;

import android.os.Handler;

import com.pellatia.common_http.download.DownInfo;
import com.pellatia.common_http.download.DownState;
import com.pellatia.common_http.listener.DownloadProgressListener;
import com.pellatia.common_http.listener.HttpDownOnNextListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 处理进度条的Subscriber
 */
public class ProgressDownSubscriber<T> implements Observer<T>, DownloadProgressListener {

    private HttpDownOnNextListener mSubscriberOnNextListener;

    private DownInfo downInfo;

    private Handler handler;

    /**
     * Reads the counts from downInfo when it runs, not when it was posted, and marks the state
     * DOWN before reporting them.
     */
    private Runnable handlerProgress = new Runnable() {
        @Override
        public void run() {
            if (downInfo.getState() == DownState.PAUSE || downInfo.getState() == DownState.STOP) {
                return;
            }
            downInfo.setState(DownState.DOWN);
            mSubscriberOnNextListener.updateProgress(downInfo.getReadLength(),
                    downInfo.getCountLength());
        }
    };

    private Disposable disposable;

    public ProgressDownSubscriber(DownInfo downInfo, Handler handler) {
        this.handler = handler;
        this.mSubscriberOnNextListener = downInfo.getListener();
        this.downInfo = downInfo;
    }

    /**
     * Rebinds to another DownInfo and takes its listener too, so later events and progress go to
     * the new record.
     */
    public void setDownInfo(DownInfo downInfo) {
        this.mSubscriberOnNextListener = downInfo.getListener();
        this.downInfo = downInfo;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onStart();
        }
        downInfo.setState(DownState.START);
    }

    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onError(e);
        }
        downInfo.setState(DownState.ERROR);
    }

    @Override
    public void onComplete() {
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onComplete();
        }
        downInfo.setState(DownState.FINISH);
    }

    public Disposable getDisposable() {
        return disposable;
    }

    /**
     * 进度更新
     *
     * @param read
     * @param count
     * @param done
     */
    @Override
    public void update(long read, long count, boolean done) {
        // A stored total larger than the reported count means the response covers only the rest of
        // the file, so read is shifted by the bytes already held: stored 1000, count 600, read 100
        // gives 500.
        if (downInfo.getCountLength() > count) {
            read += downInfo.getCountLength() - count;
        } else {
            downInfo.setCountLength(count);
        }
        downInfo.setReadLength(read);
        // Posting is skipped when there is no listener or when downInfo has progress updates
        // turned off.
        if (mSubscriberOnNextListener != null && downInfo.isUpdateProgress()) {
            handler.post(handlerProgress);
        }
    }
}
