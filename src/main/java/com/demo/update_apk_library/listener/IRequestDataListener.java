/*
 * Callback contract for a data request: it reports completion with parsed update info, a raw
 * successful response, or an exception.
 */
package com.demo.update_apk_library.listener;

import com.demo.update_apk_library.config.ApkDownInfo;

public interface IRequestDataListener {
    /**
     * 请求数据完成
     */
    void requestComplete(ApkDownInfo apkDownInfo);

    /**
     * 请求数据成功
     */
    void requestSuc(Object response);

    /**
     * 请求数据异常
     */
    void requestError(Exception ex);

}
