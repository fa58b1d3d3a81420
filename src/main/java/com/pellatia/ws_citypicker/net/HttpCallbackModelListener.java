package com.pellatia.ws_citypicker.net;

/**
 * Receives the outcome of {@link HttpUtils#doPost}, on the main thread.
 *
 * @param <T> the type the reply is read into
 */
public interface HttpCallbackModelListener<T> {
    /**
     * The reply, read from its JSON body.
     */
    void onFinish(T response);

    /**
     * The request failed or its reply could not be read.
     */
    void onError(Exception e);
}
