/*
 * Defines the MVP contract for downloading a PDF described by a PDFBean. The view is told only
 * whether the download completed or failed.
 */
package com.syrelio.whjc.wallet.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.wallet.bean.resp.PDFBean;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface PDFUtilContract {

    interface View extends BaseView{
        void downloadPDFComplete();
        void downloadPDFfail();
    }

    interface Model extends BaseModel {
        void downloadPDF(PDFBean pdfBean, HttpOnNextListener listeners);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes a Context, whereas the model's downloadPDF takes only the bean and an
         * HttpOnNextListener.
         */
        public abstract void downloadPDF(Context context,PDFBean pdfBean);


    }
}
