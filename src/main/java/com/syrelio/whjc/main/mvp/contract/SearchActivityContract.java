/*
 * Declares the MVP contract for the address search screen: saving and loading common addresses,
 * recording a chosen search result in history, and clearing that history. The Presenter's history
 * method takes a SearchBean with an int type, while the Model's takes an already built
 * SearchHistoryEntity, so the bean has to be turned into an entity before the Model is called.
 */
package com.syrelio.whjc.main.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.adapter.bean.SearchBean;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.main.bean.req.AddressReq;
import com.syrelio.whjc.main.bean.req.SearchHistoryEntity;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface SearchActivityContract {

    interface Model extends BaseModel {
        void setAddressReq(Context context, AddressReq request, HttpOnNextListener Listener);
        void getAddressReq(Context context, HttpOnNextListener Listener);
        /**
         * Takes no Context, unlike the other Model methods in this contract.
         */
        void setAddressHistory(SearchHistoryEntity searchHistoryEntity, HttpOnNextListener Listener);
        /**
         * No View callback is declared for the outcome of clearing history.
         */
        void clearSearchHistory(Context context, HttpOnNextListener Listener);
    }

    interface View extends BaseView{
        void addressReqComplete(HttpResponse response, int errorCode, String msg);
        void getAddressComplete(HttpResponse response, int errorCode, String msg);
        void setAddressHistory();
    }

    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void setAddressReq(Context activity, AddressReq type);
        public abstract void getAddressReq(Context activity);
        public abstract void setAddressHistory(SearchBean poiItem, int type);
        public abstract void clearSearchHistory(Context activity);
    }


}
