/*
 * Requests a fare estimate for a planned route and then places the order, passing each server
 * reply to the view. estimatePrice hands the view an EstimateResp on both success and failure.
 * That object carries the route entity, pickup location, result code, success flag and current
 * distance, so the view can show the result and later pass the same object to callOrder. A
 * successful estimate also copies the enterprise-binding flag into the shared user info held by
 * DeviceManager.
 */
package com.syrelio.whjc.taxi.mvp.presenter;

import android.app.Activity;

import com.syrelio.whjc.adapter.bean.EstimateResp;
import com.syrelio.whjc.adapter.bean.OrderLocation;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.map_export.entity.MapRouteMsgEntity;
import com.syrelio.whjc.taxi.mvp.contract.TaxiCallContract;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.ToastUtils;

public class TaxiCallPresenter extends TaxiCallContract.Presenter {
    /**
     * Holds the most recent estimate built by either callback and is replaced on each reply.
     */
    private EstimateResp estimateResp;

    @Override
    public void estimatePrice(Activity activity, MapRouteMsgEntity msgEntity, OrderLocation orderLocation) {
        mModel.estimatePrice(activity, msgEntity, orderLocation, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                estimateResp = o.getDataBean(EstimateResp.class);
                // A reply with an empty data body still yields an object, so the view never
                // receives null on the success path.
                if (estimateResp == null) {
                    estimateResp = new EstimateResp();
                }
                estimateResp.setMsgEntity(msgEntity);
                estimateResp.setOrderLocation(orderLocation);
                estimateResp.setCode(o.getCode());
                estimateResp.setRequestSuccessful(true);
                estimateResp.setCurrentDistance(msgEntity.getCurrentDistance());
                // Writes to the shared user info, so the enterprise-binding flag outlives this
                // presenter and this request.
                DeviceManager.getInstance().getUserBaseInfo().setBindEnterprise(estimateResp.getBindEnterprise());
                getView().estimatePriceComplete(estimateResp, o.getCode(), o.getMsg());
            }

            @Override
            public void onFailure(int resultCode, String message) {
                // Codes 404 and -17005 reach the view without a toast; every other failure shows
                // the server message first.
                if (resultCode != 404 && resultCode != -17005) {
                    ToastUtils.showToast(message);
                }
                // A fresh object is built here rather than reusing the previous estimate, and
                // requestSuccessful is false so the view can tell the two paths apart.
                estimateResp = new EstimateResp();
                estimateResp.setMsgEntity(msgEntity);
                estimateResp.setOrderLocation(orderLocation);
                estimateResp.setCode(resultCode);
                estimateResp.setRequestSuccessful(false);
                estimateResp.setCurrentDistance(msgEntity.getCurrentDistance());
                getView().estimatePriceComplete(estimateResp, resultCode, message);
            }
        });
    }

    @Override
    public void callOrder(Activity activity, EstimateResp resp) {
        mModel.callOrder(activity, resp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                TravleOrderResp orderDetailsResp = o.getDataBean(TravleOrderResp.class);
                getView().callOrderComplete(orderDetailsResp, o.getUrl(), o.getCode(), o.getMsg());
            }

            @Override
            public void onFailure(int resultCode, String message) {

            }

            // This overload also carries the request URL; the view gets a null order together with
            // the failure's code and message.
            @Override
            public void onFailure(HttpResponse failure) {
                super.onFailure(failure);
                getView().callOrderComplete(null, failure.getUrl(), failure.getCode(), failure.getMsg());
            }
        });
    }
}
