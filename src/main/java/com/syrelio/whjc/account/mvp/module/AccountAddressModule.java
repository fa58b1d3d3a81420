/*
 * Builds the requests that save and fetch the user's common addresses and posts them through
 * HttpManager, passing results back through the caller's listener. Both methods use
 * AddressInfoReq; saving fills it from an AddressInfo, while fetching sends it with only the url,
 * listener and progress flag set. Neither method keeps state between calls.
 */
package com.syrelio.whjc.account.mvp.module;

import android.content.Context;

import com.syrelio.whjc.account.bean.req.AddressInfoReq;
import com.syrelio.whjc.account.bean.resp.AddressInfo;
import com.syrelio.whjc.account.mvp.contract.AccountAddressContract;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class AccountAddressModule implements AccountAddressContract.Model {

    /**
     * Copies name, type, area code, POI id, location name and the point into the request, then
     * posts to the add endpoint.
     */
    @Override
    public void addressReq(Context context, AddressInfo addressInfo, HttpOnNextListener httpOnNextListener){
        AddressInfoReq addressInfoReq = new AddressInfoReq();
        addressInfoReq.setAddressName(addressInfo.getAddressName());
        addressInfoReq.setType(addressInfo.getType());
        // The point is read straight from the public field, not through a getter, so a null point
        // is passed through as null.
        addressInfoReq.setPointEntity(addressInfo.point);
        addressInfoReq.setAreaCode(addressInfo.getAreaCode());
        addressInfoReq.setPoiId(addressInfo.getPoiId());
        addressInfoReq.setLocationName(addressInfo.getLocationName());
        addressInfoReq.setHttpOnNextListener(httpOnNextListener);
        addressInfoReq.setUrl("/passenger/personal/addCommonAddress");
        addressInfoReq.setShowProgress(true);
        HttpManager.getInstance().post(context, addressInfoReq);
    }

    /**
     * Fetches the saved addresses; the request carries no address data at all.
     */
    @Override
    public void getAddressReq(Context context, HttpOnNextListener httpOnNextListener){
        AddressInfoReq addressInfoReq = new AddressInfoReq();
        addressInfoReq.setHttpOnNextListener(httpOnNextListener);
        addressInfoReq.setUrl("/passenger/personal/commonAddress");
        addressInfoReq.setShowProgress(true);
        HttpManager.getInstance().post(context, addressInfoReq);
    }
}
