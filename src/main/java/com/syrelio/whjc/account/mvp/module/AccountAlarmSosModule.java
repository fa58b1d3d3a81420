/*
 * Raises an SOS by posting the device's current location to the safety-center generate path. The
 * location comes from the DeviceManager singleton and is written twice: as flat address and city
 * fields on AlarmSosReq, and as a nested AssistancePointBean with address, area code, coordinates
 * and speed. The result goes to the caller's listener.
 */
package com.syrelio.whjc.account.mvp.module;

import android.app.Activity;

import com.syrelio.whjc.account.bean.req.AlarmSosReq;
import com.syrelio.whjc.account.mvp.contract.AccountAlarmSosContract;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.map_export.entity.MapLocation;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class AccountAlarmSosModule implements AccountAlarmSosContract.Model {

    @Override
    public void generate(Activity activity, HttpOnNextListener httpOnNextListener) {
        AlarmSosReq sosReq = new AlarmSosReq();
        // The location chain is read with no null checks, so this method needs DeviceManager to
        // already hold a location.
        MapLocation.Location location = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        sosReq.setAssistanceAddr(location.getAddress());
        sosReq.setSosArea(location.getAreaCity());
        // The nested point repeats the address and adds area code, latitude, longitude and speed;
        // the top-level fields hold only address and city.
        AlarmSosReq.AssistancePointBean assistancePointBean = new AlarmSosReq.AssistancePointBean();
        assistancePointBean.setAddress(location.getAddress());
        assistancePointBean.setAreaCode(location.getAreaCode());
        assistancePointBean.setLat(location.getLat());
        assistancePointBean.setLon(location.getLon());
        assistancePointBean.setSpeed(location.getSpeed());
        sosReq.setAssistancePoint(assistancePointBean);
        sosReq.setUrl("/safeCenter/order/generate");
        sosReq.setHttpOnNextListener(httpOnNextListener);
        sosReq.setShowProgress(true);
        HttpManager.getInstance().post(activity, sosReq);
    }

}
