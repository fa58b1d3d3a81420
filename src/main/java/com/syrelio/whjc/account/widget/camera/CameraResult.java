/*
 * Callback contract for a photo capture: onSuccess receives the result as a URI string, and onFail
 * receives an error message.
 */
package com.syrelio.whjc.account.widget.camera;

/**
 * 拍照工具返回结果
 *
 */

public interface CameraResult {

    void onSuccess(String uri);

    void onFail(String error);
}
