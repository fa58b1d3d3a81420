/*
 * Two callbacks without arguments, registered through MapInfoManageInterface.setCallInfoListener.
 */
package com.syrelio.whjc.map_export.service;

/**
 * @Description: 常规接口回调
 */
public interface ICallInfoListener {
    void repeatCall();

    void requestOrder();
}
