/*
 * Defines the MVP contract that loads invoice entries for a customer from order ids and service
 * provider group ids, both passed as strings. The presenter method mirrors the model call without
 * its HttpOnNextListener. The view receives either a MyInvoiceResp list or a failure message.
 */
package com.syrelio.whjc.wallet.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.wallet.bean.resp.MyInvoiceResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

import java.util.List;

public interface InvoiceStrokeContract {
    interface View extends BaseView {
        void addInfoSucc(List<MyInvoiceResp> list);

        void addInfoFail(String str);
    }

    interface Model extends BaseModel {
        void getInvoiceStroke(Context context, long customerId, String orderIds, String serviceProviderGroupIds, HttpOnNextListener httpOnNextListener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getInvoiceStroke(Context context, long customerId, String orderIds, String serviceProviderGroupIds);
    }
}
