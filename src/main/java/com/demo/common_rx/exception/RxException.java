package com.demo.common_rx.exception;

/**
 * A failed request as the subscribers see it: a code, a message fit to show the user and the
 * original cause's own message for the log.
 */
public class RxException extends Exception {

    /**
     * Code of the failure (see the codes of the exception handler that made it).
     */
    public int code;

    /**
     * Message fit to show the user.
     */
    public String message;

    public RxException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public RxException(Throwable cause, int code, String message) {
        this(cause, code);
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return the cause's own message, or the user message when there is no cause
     */
    public String getDetailMessage() {
        Throwable cause = getCause();
        return cause != null && cause.getMessage() != null ? cause.getMessage() : message;
    }
}
