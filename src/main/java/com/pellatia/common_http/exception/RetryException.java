/*
 * Checked exception carrying a message and, optionally, the Throwable that caused it.
 */
package com.pellatia.common_http.exception;

public class RetryException extends Exception {
    public RetryException(String msg) {
        super(msg);
    }

    public RetryException(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
