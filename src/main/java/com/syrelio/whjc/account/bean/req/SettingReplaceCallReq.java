/*
 * Request holding a single int switch for calling a car on someone else's behalf; its accepted
 * values are not defined here.
 */
package com.syrelio.whjc.account.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Description :  替他人叫车设置
 */
public class SettingReplaceCallReq extends EcarRequestApi{

    private int forbidHelpCallCar;

    public int getForbidHelpCallCar() {
        return forbidHelpCallCar;
    }

    public void setForbidHelpCallCar(int forbidHelpCallCar) {
        this.forbidHelpCallCar = forbidHelpCallCar;
    }
}
