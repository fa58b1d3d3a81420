package com.pellatia.common_http;

/**
 * Implementations show a loading indicator with the given text and hide it again.
 */
public interface IProgressDialog {

    /**
     * 显示加载框
     * @param text
     */
     void showLoading(String text);

    /**
     * 隐藏加载框
     */
     void hideLoading();

}
