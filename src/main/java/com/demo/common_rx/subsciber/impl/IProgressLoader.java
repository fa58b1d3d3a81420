package com.demo.common_rx.subsciber.impl;

/**
 * A loading indicator shown while a request runs.
 */
public interface IProgressLoader {

    boolean isLoading();

    void updateMessage(String message);

    void showLoading();

    void dismissLoading();

    void setCancelable(boolean cancelable);

    void setOnProgressCancelListener(OnProgressCancelListener listener);
}
