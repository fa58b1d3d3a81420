package com.demo.common_rx;

import com.demo.common_rx.exception.IExceptionHandler;
import com.demo.common_rx.exception.RxException;

/**
 * Process-wide settings of the Rx layer: the handler that maps request errors to
 * {@link RxException}.
 */
public class RxApplication {

    /**
     * Code given to an error when no handler is set.
     */
    public static final int UNKNOWN_ERROR = 1000;

    private static final RxApplication INSTANCE = new RxApplication();

    private IExceptionHandler exceptionHandler;

    private RxApplication() {
    }

    public static RxApplication getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the handler that maps request errors; the last one set is used.
     */
    public RxApplication setExceptionHandler(IExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
        return this;
    }

    public IExceptionHandler getExceptionHandler() {
        return exceptionHandler;
    }

    /**
     * Maps an error through the handler; an RxException passes unchanged, and without a handler
     * the error gets {@link #UNKNOWN_ERROR} and its own message.
     */
    public RxException handleException(Throwable e) {
        if (e instanceof RxException) {
            return (RxException) e;
        }
        if (exceptionHandler != null) {
            return exceptionHandler.handleException(e);
        }
        return new RxException(e, UNKNOWN_ERROR, e.getMessage());
    }
}
