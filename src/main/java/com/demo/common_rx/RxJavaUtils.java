package com.demo.common_rx;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Small RxJava helpers.
 */
public class RxJavaUtils {

    /**
     * Calls onNext on the main thread with the tick count 0, 1, 2... first after initialDelay and
     * then every period, until the returned Disposable is disposed.
     */
    public static Disposable polling(long initialDelay, long period, TimeUnit unit,
                                     Consumer<Long> onNext, Consumer<Throwable> onError) {
        return Observable.interval(initialDelay, period, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }
}
