/*
 * Loads a page of the user's trips, and the details of one trip, for a list screen. On success
 * getTravelList gives the view a list, which may be empty; on failure it gives the error message.
 * getOrderDetails copies the driver account category from the chosen list item onto the response
 * before parsing. It then passes the parsed TravleOrderResp to the view, or null if parsing threw.
 */
package com.syrelio.whjc.account.mvp.presenter;

import android.content.Context;

import com.syrelio.whjc.account.bean.resp.MyTravleResp;
import com.syrelio.whjc.account.mvp.contract.TravelOrderListContract;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TravelOrderListPresenter extends TravelOrderListContract.Presenter {
    @Override
    public void getTravelList(Context context, int page, int pageSize, MyTravleResp resp) {
        mModel.getTravelList(context, page, pageSize, resp, new HttpOnNextListener<HttpResponse>() {

            @Override
            public void onNext(HttpResponse httpResponse) {
                // The list starts empty and is filled only from parsed data. A null response or a
                // parsing exception therefore reaches the view as an empty list rather than as a
                // failure.
                List<MyTravleResp> list = new ArrayList();
                if (httpResponse != null) {
                    try {
                        List<MyTravleResp> dataBeanList = httpResponse.getDataListBean(MyTravleResp.class);
                        // If getDataListBean returned null, calling size() would throw, the catch
                        // below would handle it, and the list would stay empty.
                        if (dataBeanList.size() > 0) {
                            list.addAll(dataBeanList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (getView() != null) {
                    getView().travleReqSuccess(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().travleReqFailed(msg);
                }

            }
        });
    }

    @Override
    public void getOrderDetails(Context context, int position, MyTravleResp myTravleResp) {
        // position is forwarded to the model, but the listener does not use it.
        mModel.getOrderDetails(context, myTravleResp, position, new HttpOnNextListener<HttpResponse>() {

            @Override
            public void onNext(HttpResponse httpResponse) {
                TravleOrderResp detailsBean = null;
                if (httpResponse != null) {
                    try {
                        // The category comes from the list item rather than from the detail
                        // response, and it is set before the detail bean is parsed.
                        httpResponse.setDriverAccountCategory(myTravleResp.getDriverAccountCategory());
                        detailsBean = httpResponse.getDataBean(TravleOrderResp.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The view is notified even when detailsBean is null, so it has to handle a
                // missing order.
                if (getView() != null) {
                    getView().orderDetailsReqSuccess(detailsBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only a toast is shown, and the view gets no callback.
                ToastUtils.showToast(msg);

            }
        });
    }
}
