package com.demo.common_rx.exception;

/**
 * Turns any error a request ends with into an {@link RxException}. The app sets one on
 * {@link com.demo.common_rx.RxApplication}.
 */
public interface IExceptionHandler {

    /**
     * @param e the error the request ended with
     * @return the failure the subscriber gets
     */
    RxException handleException(Throwable e);
}
