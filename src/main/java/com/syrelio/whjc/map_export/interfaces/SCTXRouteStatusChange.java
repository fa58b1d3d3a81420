package com.syrelio.whjc.map_export.interfaces;

/**
 * Description:路线变化
 */
public interface SCTXRouteStatusChange {
    /**
     * 路线变化监听
     */
    void onRouteStatusChange(int status, float distances, long time, float remainingDistance, long estimatedTime) ;

    /**
     * 修改终点成功回调
     */
    void onChangeEndAddressSuccess();


}
