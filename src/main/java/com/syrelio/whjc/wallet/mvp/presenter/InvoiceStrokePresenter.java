/*
 * Fetches invoiceable trips for an area code and a start and end date, and hands the view a list
 * that is never null, either filled or empty. A reply whose code is not 1 is rerouted into the
 * listener's own onFailure, so in that case the view gets addInfoFail with the server's message.
 */
package com.syrelio.whjc.wallet.mvp.presenter;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.wallet.bean.resp.MyInvoiceResp;
import com.syrelio.whjc.wallet.mvp.contract.InvoiceStrokeContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class InvoiceStrokePresenter extends InvoiceStrokeContract.Presenter {

    @Override
    public void getInvoiceStroke(Context context, long areaCode, String startDate, String endDate) {
        mModel.getInvoiceStroke(context, areaCode, startDate, endDate, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // Starting empty means a null response or a caught exception still ends in
                // addInfoSucc with zero items rather than null.
                List<MyInvoiceResp> beans = new ArrayList<>();
                if (resp != null) {
                    try {
                        if (resp.getCode() == 1) {
                            List<MyInvoiceResp> invioceBeans = resp.getDataListBean(MyInvoiceResp.class);
                            // A null list would throw at size() and be caught below, leaving beans
                            // empty.
                            if (invioceBeans.size() > 0) {
                                beans.addAll(invioceBeans);
                            }
                        } else {
                            // The return is needed: without it the code would go on to addInfoSucc
                            // after addInfoFail, and the view would get both callbacks.
                            onFailure(resp.getCode(), resp.getMsg());
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (getView() != null) {
                    getView().addInfoSucc(beans);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().addInfoFail(msg);
                }
            }
        });
    }
}
