/*
 * Receives location updates as the listener registered with AmapInfoManage and always stores the
 * latest point in the inherited LocationBaseInfo. When a user token exists and an SOS alarm is
 * active, it also posts that point to the passenger GPS upload endpoint.
 */
package com.syrelio.whjc.base_adapter.bean;

import android.text.TextUtils;

import com.syrelio.whjc.WHJCApplication;
import com.syrelio.whjc.amap.manage.AmapInfoManage;
import com.syrelio.whjc.base_adapter.bean.resp.UpLoadGpsResp;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.map_export.entity.MapLocation;
import com.syrelio.whjc.map_export.service.ILocationInfoListener;

import java.util.ArrayList;
import java.util.List;

public class AmapBaseInfo extends MapBaseInfo implements ILocationInfoListener {

    private UpLoadGpsResp upLoadGpsResp;
    private List<MapLocation.Location> travelGpsList = new ArrayList<>();

    public AmapBaseInfo() {
        AmapInfoManage.getInstance().setLocationListener(this);
        upLoadGpsResp = new UpLoadGpsResp();
    }


    @Override
    public void locationInfo(MapLocation.Location location, boolean isChangeLocal) {
        // The location is stored before the checks, so it is kept even when logged out or when no
        // SOS is active.
        getLocationBaseInfo().setLocation(location);
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        // Uploads happen only during an active SOS, read from the user's AlarmInfo.
        if (!DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSosIng()) {
            return;
        }
        // The list is cleared after each post, so each upload carries exactly the one point that
        // just arrived.
        travelGpsList.add(location);
        upLoadGpsResp.setGpsList(travelGpsList);
        upLoadGpsResp.setUrl("/mapService/passenger/uploadGps");
        HttpManager.getInstance().post(WHJCApplication.mContext, upLoadGpsResp);
        travelGpsList.clear();
    }

    @Override
    public void locationInfoList(List<MapLocation.Location> mapLocationList) {

    }

}
