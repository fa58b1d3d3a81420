/*
 * Reads and writes the passenger's setting that forbids others from calling a car on their behalf.
 * The read posts a plain EcarRequestApi, and the write posts a SettingReplaceCallReq holding the
 * chosen value. Both go through HttpManager with progress shown and report back through the
 * caller's listener.
 */
package com.syrelio.whjc.account.mvp.module;

import android.content.Context;

import com.syrelio.whjc.account.bean.req.SettingReplaceCallReq;
import com.syrelio.whjc.account.mvp.contract.SettingReplaceCallContract;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class SettingReplaceCallModule implements SettingReplaceCallContract.Model {

    @Override
    public void selectForbidHelpCallCar(Context context, HttpOnNextListener httpOnNextListener) {
        // The read needs no fields, so the generic base request type is used instead of a
        // dedicated one.
        EcarRequestApi ecarRequestApi = new EcarRequestApi();
        ecarRequestApi.setHttpOnNextListener(httpOnNextListener);
        ecarRequestApi.setShowProgress(true);
        ecarRequestApi.setUrl("/passenger/personal/selectForbidHelpCallCar");
        HttpManager.getInstance().post(context, ecarRequestApi);
    }


    @Override
    public void updateForbidHelpCallCar(Context context, int type, HttpOnNextListener httpOnNextListener) {
        SettingReplaceCallReq settingReplaceCallReq = new SettingReplaceCallReq();
        // The int is passed unchanged as the forbid value; this method does no range checks.
        settingReplaceCallReq.setForbidHelpCallCar(type);
        settingReplaceCallReq.setHttpOnNextListener(httpOnNextListener);
        settingReplaceCallReq.setShowProgress(true);
        settingReplaceCallReq.setUrl("/passenger/personal/updateForbidHelpCallCar");
        HttpManager.getInstance().post(context, settingReplaceCallReq);
    }
    
}
