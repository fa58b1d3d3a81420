package com.syrelio.whjc.main.interfaces;

/**
 *   功能描述：应用回到前台的回调接口
 */
public interface OnActivityResumed {



    /**
     *  应用进入到前台时回调
     */
    void onActivityResumed();
}
