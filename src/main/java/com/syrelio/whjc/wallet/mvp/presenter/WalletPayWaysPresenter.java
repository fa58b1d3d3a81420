/*
 * Manages payment-method settings. It loads the selectable pay types, sets the preferred type, and
 * opens, closes or queries password-free payment for a bank card. The list query reports null on
 * empty data or failure. Every other call notifies the view only when the response code is 1, and
 * ignores failures without calling the view.
 */
package com.syrelio.whjc.wallet.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.wallet.bean.resp.PayOpenNoPasswordBean;
import com.syrelio.whjc.wallet.bean.resp.PayTypeSelectBean;
import com.syrelio.whjc.wallet.mvp.contract.WalletPayWayContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

import java.util.List;

public class WalletPayWaysPresenter extends WalletPayWayContract.Presenter {


    @Override
    public void getPayTypeSelectList(Context mContext) {
        mModel.getPayTypeSelectList(mContext, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // A null response or an empty data string gives the view null, the same as a
                // failed request.
                if (response != null && !TextUtils.isEmpty(response.getData())) {
                    List<PayTypeSelectBean> travelOrderBeans = response.getDataListBean(PayTypeSelectBean.class);
                    if (getView() != null) getView().getPayTypeSelectListComplete(travelOrderBeans);
                } else {
                    if (getView() != null) getView().getPayTypeSelectListComplete(null);
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                if (getView() != null) getView().getPayTypeSelectListComplete(null);
            }
        });
    }

    @Override
    public void setPayTypePrioritize(Context mContext, int payPrioritizeType) {
        mModel.setPayTypePrioritize(mContext, payPrioritizeType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response != null) {
                    // Only code 1 triggers the completion callback. Other codes and failures leave
                    // the view without any notice.
                    if (response.getCode() == 1) {
                        if (getView() != null) getView().setPayTypePrioritizeComplete();
                    }
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {

            }
        });
    }

    @Override
    public void closeNoPassword(Context mContext, int bankCardId) {
        mModel.closeNoPassword(mContext, bankCardId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The close call carries no data back, so the view is only told that it completed.
                if (response != null && response.getCode() == 1 && getView() != null) getView().closeNoPasswordComplete();
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {

            }
        });
    }

    @Override
    public void openNoPassword(Context mContext, int bankCardId) {
        mModel.openNoPassword(mContext, bankCardId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Unlike the cashier presenter's openNoPassword, this one requires code 1 before
                // it parses and forwards the result.
                if (response != null && response.getCode() == 1) {
                    PayOpenNoPasswordBean openNoPasswordBean = response.getDataBean(PayOpenNoPasswordBean.class);
                    if (getView() != null) getView().openNoPasswordComplete(openNoPasswordBean);
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {

            }
        });
    }

    @Override
    public void statusNoPassword(Context mContext, int bankCardId) {
        mModel.statusNoPassword(mContext, bankCardId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Status reuses PayOpenNoPasswordBean for its result and has the same code-1 rule
                // as opening.
                if (response != null && response.getCode() == 1) {
                    PayOpenNoPasswordBean openNoPasswordBean = response.getDataBean(PayOpenNoPasswordBean.class);
                    if (getView() != null) getView().statusNoPasswordComplete(openNoPasswordBean);
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {

            }
        });
    }


}
