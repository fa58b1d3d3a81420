package com.demo.update_apk_library.net;

/**
 * Result of one HttpUtils request, delivered on the main thread.
 */
public interface HttpCallbackModelListener {
    /**
     * The parsed response.
     */
    void onFinish(Object response);

    /**
     * The request or its parsing failed.
     */
    void onError(Exception e);
}
