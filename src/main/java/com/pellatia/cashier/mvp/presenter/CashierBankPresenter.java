/*
 * Handles the bank contract's two requests: it asks the model for the bound card list or the
 * channel-bound card and passes the parsed results to the view. Responses are parsed with the
 * HttpResponse helpers into BindBankListBean objects. The view must be attached while responses
 * arrive, since each callback reaches it through getView() without a null check.
 */
package com.pellatia.cashier.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.cashier.bean.BindBankListBean;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.cashier.http.response.HttpResponse;
import com.pellatia.cashier.mvp.contract.CashierBankContract;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class CashierBankPresenter extends CashierBankContract.Presenter {


    @Override
    public void getBankList(Context context) {
        // Empty data and request failure both reach the view as a null list, so the view cannot
        // tell them apart.
        mModel.getBankList(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())){
                    // The data field is parsed as a list of BindBankListBean items.
                    List<BindBankListBean> mList = httpResponse.getDataListBean(BindBankListBean.class);
                    getView().getBankListComplete(mList);
                }else {
                    getView().getBankListComplete(null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().getBankListComplete(null);
            }
        });
    }

    @Override
    public void findChannelBank(Context context, long mBankCardId, FindBindBankInfo bean) {
        // A non-success response only shows its message as a toast and returns, so in that case no
        // view callback runs at all.
        mModel.findChannelBank(context, mBankCardId, bean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                if (!result.isSuccess()){
                    ToastUtils.showToast(result.getMsg());
                    return;
                }
                BindBankListBean dataBean = result.getDataBean(BindBankListBean.class);
                getView().checkChannelBankComplete(dataBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only failures of the request itself reach the view, with their code and message.
                getView().findChannelBankCompleteFaile(code, msg);
            }
        });
    }
}
