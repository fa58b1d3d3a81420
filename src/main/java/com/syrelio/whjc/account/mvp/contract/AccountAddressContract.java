/*
 * Defines the MVP pieces for common addresses: saving one AddressInfo and fetching the list.
 * Presenter methods mirror Model methods, which add an HttpOnNextListener for the outcome, and the
 * View gets one completion call per request.
 */
package com.syrelio.whjc.account.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.account.bean.resp.AddressInfo;
import com.syrelio.whjc.account.bean.resp.AddressResp;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 * 常用地址数据请求
 */

public interface AccountAddressContract {

    interface View extends BaseView{
        /**
         * Each completion carries the response with an int type and a message, so the View can
         * tell outcomes apart instead of seeing only success.
         */
        void addressReqComplete(HttpResponse response, int type, String msg);
        void getAddressComplete(AddressResp response, int type, String msg);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void addressReq(Context context, AddressInfo addressInfo);
        public abstract void getAddressReq(Context context);
    }
    interface Model extends BaseModel {
        void addressReq(Context context, AddressInfo addressInfo, HttpOnNextListener callBack);
        void getAddressReq(Context context,  HttpOnNextListener callBack);
    }
}
