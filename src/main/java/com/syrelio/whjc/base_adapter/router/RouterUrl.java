package com.syrelio.whjc.base_adapter.router;

/**
 * 静态常量，在各个子模块对外暴露的ARouter地址
 */

public abstract class RouterUrl {

    /**
     *public映射类地址，用于每个模块的基础信息，多数是模块的对外接口
     */
    public static final String ROUTER_ADAPTER_PUBLICE = "/app/publice";

    /**
     * 暴露的IM相关界面的网址
     */
    public static final String ROUTER_PATH_MAIN_IM = "/app/activity/im";


}
