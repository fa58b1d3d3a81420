/*
 * Defines the MVP contract for listing a customer's past invoices. Here customerId is an int,
 * while other wallet contracts pass a customer id as a long or a String. The view receives an
 * InvoiceHistoryResp list, or a code and a description on failure.
 */
package com.syrelio.whjc.wallet.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.wallet.bean.resp.InvoiceHistoryResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

import java.util.List;

public interface WalletInvoiceHistoryContract {

    interface View extends BaseView {
        void selectInvoiceList(List<InvoiceHistoryResp> desc);

        void selectInvoiceListFailed(int code, String desc);
    }

    interface Model extends BaseModel {
        void selectInvoiceList(Context context, int customerId, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void selectInvoiceList(Context context, int customerId);
    }
}
