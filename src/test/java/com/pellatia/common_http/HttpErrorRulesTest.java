/*
 * Exercises two error paths of the HTTP layer without a network. A SocketTimeoutException given to
 * ResponseDataObserver must arrive at the listener's onFailure with ExceptionHandle's timeout code
 * and never at onNext. RetryWhenNetworkException must resubscribe on RetryException up to its
 * count, and pass any other error straight through after one attempt.
 */
package com.pellatia.common_http;

import com.pellatia.common_http.exception.ExceptionHandle;
import com.pellatia.common_http.exception.RetryException;
import com.pellatia.common_http.exception.RetryWhenNetworkException;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.syrelio.whjc.base_adapter.http.ResponseDataObserver;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * Error rules every request rests on: how a failed call reaches the screen's listener (mapped by
 * the ExceptionHandle the application installs) and which failures HttpManager's retry repeats.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpErrorRulesTest {

    @Test
    public void timeoutReachesListenerWithTimeoutCode() {
        // An array, so that the anonymous listener can write the code back; it stays 0 if
        // onFailure never runs.
        final int[] code = {0};
        HttpOnNextListener<HttpResponse> listener = new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                fail("a failed request must not report a result");
            }

            @Override
            public void onFailure(int errCode, String msg) {
                code[0] = errCode;
            }
        };
        Observable.<HttpResponse>error(new SocketTimeoutException("slow server"))
                .subscribe(new ResponseDataObserver<HttpResponse>(null, listener));
        assertEquals(ExceptionHandle.ERROR.TIMEOUT_ERROR, code[0]);
    }

    @Test
    public void retriesOnlyRetryableFailuresUpToTheCount() {
        final AtomicInteger attempts = new AtomicInteger();
        // defer builds a fresh source on each subscription, so attempts counts the first try and
        // every retry.
        TestObserver<Object> retried = Observable.defer(() -> {
            attempts.incrementAndGet();
            return Observable.error(new RetryException("code < 0"));
        }).retryWhen(new RetryWhenNetworkException(2, 1)).test();
        // Waits up to 5 seconds in case the retries are delayed or run off this thread.
        retried.awaitTerminalEvent(5, TimeUnit.SECONDS);
        retried.assertError(RetryException.class);
        assertEquals(3, attempts.get());

        // Reset, so that the second case counts from 0.
        attempts.set(0);
        TestObserver<Object> notRetried = Observable.defer(() -> {
            attempts.incrementAndGet();
            // Not a RetryException, so no retry is expected: one attempt, and this same exception
            // at the observer.
            return Observable.error(new IllegalStateException("bad body"));
        }).retryWhen(new RetryWhenNetworkException(2, 1)).test();
        notRetried.awaitTerminalEvent(5, TimeUnit.SECONDS);
        notRetried.assertError(IllegalStateException.class);
        assertEquals(1, attempts.get());
    }
}
