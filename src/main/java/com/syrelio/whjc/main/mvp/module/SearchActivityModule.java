/*
 * Implements the search screen's Model by posting requests through HttpManager, with results
 * returned only through the given listener. Adding a common address and adding a history entry
 * reuse the caller's request object, while loading addresses and clearing history build their own.
 * Clearing history also depends on the token and user id stored in DeviceManager.
 */
package com.syrelio.whjc.main.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.main.bean.req.AddressReq;
import com.syrelio.whjc.main.bean.req.ClearSearchHistoryReq;
import com.syrelio.whjc.main.bean.req.SearchHistoryEntity;
import com.syrelio.whjc.main.mvp.contract.SearchActivityContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class SearchActivityModule implements SearchActivityContract.Model {

    @Override
    public void setAddressReq(Context context, AddressReq request, HttpOnNextListener Listener) {
        request.setUrl("/passenger/personal/addCommonAddress");
        request.setHttpOnNextListener(Listener);
        HttpManager.getInstance().post(context,request);
    }

    @Override
    public void getAddressReq(Context context, HttpOnNextListener Listener) {
        // A fresh request with no body fields; only the endpoint and listener are set.
        EcarRequestApi request = new EcarRequestApi();
        request.setUrl("/passenger/personal/commonAddress");
        request.setHttpOnNextListener(Listener);
        HttpManager.getInstance().post(context,request);
    }

    @Override
    public void setAddressHistory(SearchHistoryEntity request, HttpOnNextListener Listener) {
        request.setUrl("/passenger/history/addSearchHistory");
        request.setHttpOnNextListener(Listener);
        // Posted with a null context because this Model method receives none.
        HttpManager.getInstance().post(null,request);
    }

    @Override
    public void clearSearchHistory(Context context, HttpOnNextListener Listener) {
        String token = DeviceManager.getInstance().getUserBaseInfo().getToken();
        // With no token the method returns without posting, so the listener is never called and
        // the caller gets no reply.
        if (!TextUtils.isEmpty(token) ){
            ClearSearchHistoryReq request = new ClearSearchHistoryReq();
            request.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
            request.setUrl("/passenger/history/deleteSearchHistory");
            request.setHttpOnNextListener(Listener);
            // Posted with a null context even though a context was passed in.
            HttpManager.getInstance().post(null,request);
        }
    }
}
