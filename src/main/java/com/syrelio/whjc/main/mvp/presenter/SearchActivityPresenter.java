/*
 * Forwards search-screen requests to the model and hands each result back to the view. Address
 * save and load callbacks pass the response, or null plus the failure code and message, to the
 * matching view method, and skip the view when getView() is null. Saving a chosen result to
 * history runs only when the user info holds a non-empty token. It builds a history entity and
 * sends it without a listener. Clearing history wipes two persisted local history keys once the
 * server call succeeds.
 */
package com.syrelio.whjc.main.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.adapter.bean.SearchBean;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.main.bean.req.AddressReq;
import com.syrelio.whjc.main.bean.req.SearchHistoryEntity;
import com.syrelio.whjc.main.mvp.contract.SearchActivityContract;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class SearchActivityPresenter extends SearchActivityContract.Presenter {

    @Override
    public void setAddressReq(Context mContext, AddressReq addressReq) {
        // Success and failure both end in addressReqComplete, so the view tells them apart by a
        // null response and by the code and message.
        mModel.setAddressReq(mContext, addressReq, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Callbacks arrive asynchronously, so the view may already be gone; a null view
                // means the result is dropped.
                if (getView() != null) {
                    getView().addressReqComplete(response, response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().addressReqComplete(null, code, msg);
                }
            }
        });
    }

    @Override
    public void getAddressReq(Context mContext) {
        mModel.getAddressReq(mContext, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The flag is saved before the view check, so it is recorded even when no view is
                // attached.
                SharedPreferencesUtils.save("isgetAddress", true);
                if (getView() != null) {
                    getView().getAddressComplete(response, response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getAddressComplete(null, code, msg);
                }
            }
        });
    }

    /**
     * @param searchBean 搜索选中结果
     * @param mapType 地图类型
     */
    @Override
    public void setAddressHistory(SearchBean searchBean, int mapType) {
        // TextUtils.isEmpty treats null and "" alike, so without a token nothing is built or sent.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            SearchHistoryEntity searchHistoryEntity = new SearchHistoryEntity();
            searchHistoryEntity.setAddress(searchBean.getAddress());
            searchHistoryEntity.setDestination(searchBean.getName());
            searchHistoryEntity.setAreaCode(searchBean.getAdCode());
            searchHistoryEntity.setCityName(searchBean.getCity());
            // The passenger id comes from the current user info, not from the search result.
            searchHistoryEntity.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
            searchHistoryEntity.setLat(searchBean.getLat());
            searchHistoryEntity.setLon(searchBean.getLon());
            searchHistoryEntity.setMapType(mapType);
            // A null listener means the outcome of this upload is not handled here.
            mModel.setAddressHistory(searchHistoryEntity,null);
        }
    }


    @Override
    public void clearSearchHistory(Context mContext) {
        mModel.clearSearchHistory(mContext, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Both local history keys are cleared only on success; the view gets no callback
                // on this path.
                SharedPreferencesUtils.savePersistence("SEARCH_AMAP_HISTORY", null);
                SharedPreferencesUtils.savePersistence("SEARCH_TCMAP_HISTORY", null);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getAddressComplete(null, code, msg);
                }
            }
        });
    }
}
