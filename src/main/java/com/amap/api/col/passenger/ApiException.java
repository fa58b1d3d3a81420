package com.amap.api.col.passenger;

/**
 * A failed call to the route service: its error code, message and detail.
 */
public final class ApiException extends Exception {
    private final int errorCode;
    private final String errorDetail;

    public ApiException(int errorCode, String message, String errorDetail) {
        super(message);
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
