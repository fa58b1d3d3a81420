/*
 * Defines the MVP contract that fetches a list of MyInvoiceResp entries for an invoice id and an
 * activity id. The model call reports through an HttpOnNextListener, and the presenter method
 * mirrors it without the listener. The view receives either the list or a failure string.
 */
package com.syrelio.whjc.wallet.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.wallet.bean.resp.MyInvoiceResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

import java.util.List;

public interface InvoiceProContract {
    interface View extends BaseView {
        void invoiceReqSuccess(List<MyInvoiceResp> list);

        void invoiceReqFailed(String str);
    }

    interface Model extends BaseModel {
        void invoiceRespList(Context context, String invoiceId, String activityId, HttpOnNextListener httpOnNextListener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void invoiceRespList(Context context, String invoiceId, String activityId);
    }
}
