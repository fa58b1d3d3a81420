/*
 * Drives a trip detail screen: loading the order, checking whether it can still be rated, and
 * confirming arrival. Each request goes through the model with momentsNum or the order, and
 * results come back through the view callbacks with the code and message. Missing order data, and
 * a rating status other than 0 or 1, are handled here with a fixed toast instead of a view call.
 */
package com.syrelio.whjc.account.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.syrelio.whjc.account.mvp.contract.AccountTravelDetailContract;
import com.syrelio.whjc.adapter.bean.TravelEvaluateStatusResp;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.ToastUtils;

public class AccountTravelDetailPresenter extends AccountTravelDetailContract.Presenter {

    @Override
    public void getOrderDetails(Activity mContext, String momentsNum) {
        mModel.getOrderDetails(mContext, momentsNum, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                TravleOrderResp order = response.getDataBean(TravleOrderResp.class);
                // When no order can be parsed, the user sees a toast and the view is not called.
                // As a result, the success path only ever hands the view a non-null order.
                if(order == null){
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                getView().orderDetailsComplete(order, response.getCode(), response.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().orderDetailsComplete(null, code, msg);
            }
        });
    }

    @Override
    public void getTravelEvaluateStatus(Context context, String momentsNum) {
        mModel.getTravelEvaluateStatus(context, momentsNum, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if(response == null){
                    return;
                }
                TravelEvaluateStatusResp object = response.getDataBean(TravelEvaluateStatusResp.class);
                // Statuses 0 and 1 are the only ones forwarded. For example, a status of 2 or a
                // null bean falls through to the toast branch.
                if(object != null && (object.getStatus() == 0 || object.getStatus() == 1)){
                    getView().getTravelEvaluateStatus(object, response.getCode(), response.getMsg());
                }else {
                    ToastUtils.showToast("评价已过期");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A request failure shows the same toast as an out-of-range status, so the two
                // cases look identical to the user.
                ToastUtils.showToast("评价已过期");
            }
        });
    }

    @Override
    public void confirmArrive(Context context, TravleOrderResp order) {
        mModel.confirmArrive(context, order, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The result code and message go straight to the view without any check, so the
                // view decides what the code means.
                getView().confirmArriveComplete(response.getCode(), response.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


}
