/*
 * Posts the caller's MessageReq to the notification list endpoint after stamping it with the
 * current area code from DeviceManager; paging and notice type stay as the caller set them.
 */
package com.syrelio.whjc.main.mvp.module;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.main.bean.req.MessageReq;
import com.syrelio.whjc.main.mvp.contract.MessageEventContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class MessageEventModel implements MessageEventContract.Model {
    @Override
    public void getMessageEventList(Context context, MessageReq req, HttpOnNextListener Listener) {
        int areCode;
        try {
            // Any failure reading or parsing the area code, such as the string "abc", sends 0
            // instead.
            areCode =  Integer.parseInt(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        }catch (Exception e){
            areCode = 0;
            e.printStackTrace();
        }
        req.setAreaCode(areCode);
        req.setUrl("/message/passenger/notificationList");
        req.setHttpOnNextListener(Listener);
        req.setShowToast(false);
        HttpManager.getInstance().post(context,req);
    }
}
