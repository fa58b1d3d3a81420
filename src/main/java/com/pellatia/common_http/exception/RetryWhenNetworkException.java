package com.pellatia.common_http.exception;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

/**
 * retryWhen handler: a request that fails to connect, times out or throws {@link RetryException}
 * is tried again up to count times, after a delay that doubles each time (delay, 2 x delay,
 * 4 x delay...). Any other error, or the error after the last retry, ends the request.
 */
public class RetryWhenNetworkException implements Function<Observable<? extends Throwable>, Observable<?>> {

    private final int count;
    private final long delay;

    /**
     * Three retries, the first after one second.
     */
    public RetryWhenNetworkException() {
        this(3);
    }

    /**
     * @param count retries, the first after one second
     */
    public RetryWhenNetworkException(int count) {
        this(count, 1000);
    }

    /**
     * @param count retries
     * @param delay milliseconds before the first retry
     */
    public RetryWhenNetworkException(int count, long delay) {
        this.count = count;
        this.delay = delay;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> errors) {
        return errors.zipWith(Observable.range(1, count + 1), new BiFunction<Throwable, Integer, Wrapper>() {
            @Override
            public Wrapper apply(Throwable throwable, Integer attempt) {
                return new Wrapper(throwable, attempt);
            }
        }).flatMap(new Function<Wrapper, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Wrapper wrapper) {
                Throwable e = wrapper.throwable;
                boolean retryable = e instanceof ConnectException || e instanceof SocketTimeoutException
                        || e instanceof TimeoutException || e instanceof RetryException;
                if (retryable && wrapper.attempt <= count) {
                    return Observable.timer(delay << (wrapper.attempt - 1), TimeUnit.MILLISECONDS);
                }
                return Observable.error(e);
            }
        });
    }

    private static class Wrapper {
        private final Throwable throwable;
        private final int attempt;

        Wrapper(Throwable throwable, int attempt) {
            this.throwable = throwable;
            this.attempt = attempt;
        }
    }
}
