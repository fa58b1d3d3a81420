/*
 * Interface holding only two int constants, 0 and 1, and no methods.
 */
package com.pellatia.common_http.exception;

public interface RetryStrategy {
    public static final int NONE_RETRY = 0;
    public static final int EXPONENT_RETRY = 1;
}
