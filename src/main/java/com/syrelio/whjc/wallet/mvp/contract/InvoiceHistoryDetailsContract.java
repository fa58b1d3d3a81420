/*
 * Defines the MVP contract for a single past invoice: loading its details by invoice number,
 * revoking it, and requesting an electronic invoice for an order. Each model call reports through
 * an HttpOnNextListener, and each presenter method takes the same arguments without one. The view
 * has separate success and failure callbacks for revoke and for the electronic invoice, and only
 * the revoke failure carries a text.
 */
package com.syrelio.whjc.wallet.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.wallet.bean.resp.InvoiceHistoryDetailsResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface InvoiceHistoryDetailsContract {

    interface View extends BaseView {
        void selectInvoiceDetails(InvoiceHistoryDetailsResp result);

        void revokeInvoiceSucc();

        void revokeInvoiceFail(String desc);

        void electronicInvoiceSucc();

        void electronicInvoiceFail();

    }

    interface Model extends BaseModel {
        void selectInvoiceDetails(Context context, String invoiceNo, HttpOnNextListener listener);

        void revokeInvoice(Context context, String invoiceNo, HttpOnNextListener listener);

        /**
         * isCompany is a boxed Integer and so can be null, unlike customerId, which is a primitive
         * long.
         */
        void electronicInvoice(Context context, long customerId, String orderId, Integer isCompany, HttpOnNextListener listener);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void selectInvoiceDetails(Context context, String invoiceNo);

        public abstract void revokeInvoice(Context context, String invoiceNo);

        public abstract void electronicInvoice(Context context, long customerId, String orderId, Integer isCompany);
    }
}
