/*
 * Defines the MVP contract for a customer's invoice information. It adds new details, updates
 * existing ones and loads the current details as an InvoiceHistoryDetailsResp. Add and update both
 * take an InvoiceInfo, yet the view has only addInfoSucc and addInfoFail and no callbacks specific
 * to update.
 */
package com.syrelio.whjc.wallet.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.wallet.bean.resp.InvoiceHistoryDetailsResp;
import com.syrelio.whjc.wallet.bean.resp.InvoiceInfo;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface WalletInvoiceInfoContract {

    interface View extends BaseView {
        void addInfoSucc();

        void addInfoFail(String msg);

        void getInvoiceUpdateInfo(InvoiceHistoryDetailsResp resp);
    }

    interface Model extends BaseModel {
        void addInvoiceInfo(Context context, InvoiceInfo invoiceInfo, HttpOnNextListener listener);

        void updateInvoiceInfo(Context context, InvoiceInfo invoiceInfo, HttpOnNextListener listener);

        /**
         * Takes no identifier besides the Context, so which record comes back is decided outside
         * this contract.
         */
        void getInvoiceUpdateInfo(Context context, HttpOnNextListener listener);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void addInvoiceInfo(Context context, InvoiceInfo invoiceInfo);

        public abstract void updateInvoiceInfo(Context context, InvoiceInfo invoiceInfo);

        public abstract void getInvoiceUpdateInfo(Context context);
    }
}
