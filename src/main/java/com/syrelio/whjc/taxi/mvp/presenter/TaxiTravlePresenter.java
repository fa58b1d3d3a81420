/*
 * Backs the in-trip and post-trip screen: cancelling, refunds, order details, evaluation status,
 * calling the driver and paying. Each method issues one request through mModel or PayManage and
 * forwards the parsed body, code and message to the view, passing null data on failure.
 * getVirtualPhone ends by dialling a number on both paths, falling back to the phone stored on the
 * order. enterprisePayment has no @Override and builds its payment request from the order's own
 * fields before handing it to PayManage.
 */
package com.syrelio.whjc.taxi.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.adapter.bean.TravelEvaluateStatusResp;
import com.syrelio.whjc.adapter.bean.req.OrderBalancePayReq;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.manager.PayManage;
import com.syrelio.whjc.adapter.utils.FileUtils;
import com.syrelio.whjc.adapter.utils.SettingUtils;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.taxi.mvp.contract.TaxiTravleContract;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.ToastUtils;

import org.json.JSONObject;

public class TaxiTravlePresenter extends TaxiTravleContract.Presenter {
    @Override
    public void cancelOrder(Context c, TravleOrderResp resp) {
        // Without a context nothing is sent and the view is not told.
        if (c == null) return;
        mModel.cancelOrder(c, resp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                getView().cancelOrderComplete();
            }

            @Override
            public void onFailure(int resultCode, String message) {
                // As on the waiting screen, only -17001 and -17004 are treated as a completed
                // cancel; other failures produce no callback.
                if (resultCode == -17001) {
                    getView().cancelOrderComplete();
                } else if (resultCode == -17004) {
                    getView().cancelOrderComplete();
                }
            }
        });

    }

    @Override
    public void confirmArrive(Context context, TravleOrderResp resp) {
    }

    @Override
    public void orderRefund(Context context, TravleOrderResp orderResp) {
        // With no login token no request is made and the view receives no callback.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            return;
        }
        mModel.orderRefund(context, orderResp.getOrderId(), new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                // The refund reply is parsed into the cashier's pay-activity entity, and the view
                // receives whatever this parse yields.
                BalancePayResp.PassengerPayActivityVoEntity payActivityVoEntity = o.getDataBean(BalancePayResp.PassengerPayActivityVoEntity.class);
                getView().orderRefundComplete(payActivityVoEntity, o.getCode(), o.getMsg());
            }

            @Override
            public void onFailure(int resultCode, String message) {
                getView().orderRefundComplete(null, resultCode, message);
            }
        });
    }

    @Override
    public void getOrderDetails(Context context, String orderId) {
        mModel.getOrderDetails(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                TravleOrderResp orderDetailsResp = o.getDataBean(TravleOrderResp.class);
                if (orderDetailsResp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                getView().orderDetailsComplete(orderDetailsResp, o.getCode(), o.getMsg());
            }

            @Override
            public void onFailure(int resultCode, String message) {
                getView().orderDetailsComplete(null, resultCode, message);
            }
        });
    }

    @Override
    public void getTravelEvaluateStatus(Context context, String orderId) {
        mModel.getTravelEvaluateStatus(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                if (o == null) return;
                TravelEvaluateStatusResp resp = o.getDataBean(TravelEvaluateStatusResp.class);
                // Only statuses 0 and 1 reach the view. A null body or any other status shows the
                // same toast as a failed request.
                if (resp != null && (resp.getStatus() == 0 || resp.getStatus() == 1)) {
                    getView().getTravelEvaluateStatus(resp, o.getCode(), o.getMsg());
                } else {
                    ToastUtils.showToast("评价已过期");
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtils.showToast("评价已过期");
            }
        });
    }

    @Override
    public void getVirtualPhone(Context context, TravleOrderResp orderResp) {
        // The real driver number is captured before the request so both callbacks can fall back to
        // it.
        String dtP = orderResp.getDriverPhone();
        mModel.getVirtualPhone(context, orderResp, new HttpOnNextListener<HttpResponse>() {

            @Override
            public void onNext(HttpResponse o) {
                // The data string is turned back into bytes and parsed as JSON. A missing "phone"
                // key gives an empty string from optString, which triggers the fallback below.
                byte[] data = o.getData().getBytes();
                JSONObject mqJn = FileUtils.getJsonObject(data);
                String driverPhone = mqJn.optString("phone");
                // fall back to the driver's real number when no virtual number is returned
                driverPhone = TextUtils.isEmpty(driverPhone) ? dtP : driverPhone;
                SettingUtils.callPhone((Activity) context, driverPhone);
            }

            @Override
            public void onFailure(int resultCode, String message) {
                // The view is told which number is being used, and the real number is dialled
                // regardless of the failure.
                getView().getVirtualPhone(dtP, resultCode, message);
                SettingUtils.callPhone((Activity) context, dtP);
            }
        });
    }

    /**
     * Copies the payment fields of the order onto the request. payType is also passed separately
     * to PayManage as its own argument.
     */
    public void enterprisePayment(Context context, TravleOrderResp orderDetailsResp) {
        OrderBalancePayReq orderBalancePayReq = new OrderBalancePayReq();
        orderBalancePayReq.setOrderId(orderDetailsResp.getOrderId());
        orderBalancePayReq.setPayType(orderDetailsResp.getPayType());
        orderBalancePayReq.setAppId(orderDetailsResp.getAppId());
        orderBalancePayReq.setPartnerNo(orderDetailsResp.getPartnerNo());
        orderBalancePayReq.setMchId(orderDetailsResp.getPartnerNo());
        orderBalancePayReq.setPrePay(orderDetailsResp.isPrePay());
        orderBalancePayReq.setOrderType(orderDetailsResp.getOrderType());
        // The prepay amount is set only for prepaid orders and is narrowed to int by the cast.
        if (orderDetailsResp.isPrePay()) {
            orderBalancePayReq.setPrepayPrice((int) orderDetailsResp.getPrePayPrice());
        }
        // A prepaid order always posts to /carOrder/passenger/prePay, whatever its type. Otherwise
        // BUS orders use buscarPay and every other type uses pay. For example, a non-prepaid BUS
        // order posts to /carOrder/passenger/buscarPay.
        String url = ServiceType.valueType(orderDetailsResp.getOrderType()) == ServiceType.BUS ? "/carOrder/passenger/buscarPay" : "/carOrder/passenger/pay";
        orderBalancePayReq.setUrl(orderDetailsResp.isPrePay() ? "/carOrder/passenger/prePay" : url);
        PayManage.getInstance().pay(context, orderBalancePayReq, orderDetailsResp.getPayType(), new PayManage.OnPayListener() {
            @Override
            public void onSuccess(HttpResponse o) {
                BalancePayResp balancePayResp = o.getDataBean(BalancePayResp.class);
                getView().enterprisePaymentComplete(balancePayResp, o.getCode(), o.getMsg());
                // onSuccess can still carry a reply that is not a success. The view is told first,
                // and then the server message is shown as a toast.
                if (!o.isSuccess()) {
                    ToastUtils.showToast(o.getMsg());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // A payment failure hands the view a null BalancePayResp together with the failure
                // code and message.
                getView().enterprisePaymentComplete(null, code, msg);
            }
        });
    }
}
