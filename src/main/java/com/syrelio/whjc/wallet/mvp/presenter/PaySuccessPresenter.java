/*
 * Fetches a paid trip order's details and its evaluation status through mModel, passing results to
 * the view and showing toasts when data is missing. Order details go to the view with the response
 * code and message; a failed call passes null with the failure code and message. The evaluation
 * check calls the view only when the status is 0 or 1.
 */
package com.syrelio.whjc.wallet.mvp.presenter;

import android.app.Activity;

import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.wallet.bean.resp.TravelEvaluateStatusResp;
import com.syrelio.whjc.wallet.mvp.contract.PaySuccessContract;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.ToastUtils;

public class PaySuccessPresenter extends PaySuccessContract.Presenter {
    @Override
    public void getOrderDetails(Activity context, String orderId) {
        mModel.getOrderDetails(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // A null bean shows a toast and returns without calling the view.
                TravleOrderResp resp = httpResponse.getDataBean(TravleOrderResp.class);
                if (resp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                // The code and message travel with the parsed bean so the view can act on them
                // too.
                if (getView() != null) getView().orderDetailsComplete(resp, httpResponse.getCode(), httpResponse.getMsg());
            }

            @Override
            public void onFailure(int i, String s) {
                if (getView() != null) getView().orderDetailsComplete(null, i, s);
            }
        });
    }

    @Override
    public void getTravelEvaluateStatus(Activity context, String orderId) {
        mModel.getTravelEvaluateStatus(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                TravelEvaluateStatusResp resp = httpResponse.getDataBean(TravelEvaluateStatusResp.class);
                // A missing bean or any status other than 0 or 1 shows the same toast as a failed
                // call; for example, status 2 ends here and the view is not told.
                if (resp == null || !(resp.getStatus() == 0 || resp.getStatus() == 1)) {
                    ToastUtils.showToast("评价已过期");
                    return;
                }
                if (getView() != null) getView().travelEvaluateStatusComplete();
            }

            @Override
            public void onFailure(int i, String s) {
                // Failure shows the toast only; the view gets no callback.
                ToastUtils.showToast("评价已过期");
            }
        });
    }
}
