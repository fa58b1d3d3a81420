/*
 * Contract for a routed provider that keeps a set of module listeners and tells each registered
 * listener whether user login succeeded.
 */
package com.syrelio.whjc.base_adapter.router.impl;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syrelio.whjc.base_adapter.interfaces.IPubliceListener;

public interface  IPublicDelegate extends IProvider {

    /**
     * 注册各个组建的逻辑，各个组建从这里获取对应的操作函数
     * @param listener
     */
    void registModule(IPubliceListener listener);

    /**
     * 解绑各个组建的操作
     * @param listener
     */
    void unRegistModule(IPubliceListener listener);

    /**
     * 用户登录是否成功
     * @param ifSuccess
     */
    void userLoginComplete(boolean ifSuccess);
}
