/*
 * Fetches the passenger's trip list and single-order details through HttpManager, with results
 * going to the caller's listener. The list request can be paged: passing the last loaded item adds
 * its create time and order id, and a null item leaves both unset. Negative type values are left
 * out of the list request. For details, comeFromType decides the endpoint: 0 uses the car-order
 * detail path with id, time and status, and any other value uses the driving-order path with the
 * id alone.
 */
package com.syrelio.whjc.account.mvp.module;

import android.content.Context;

import com.syrelio.whjc.account.bean.req.TraveOrderReq;
import com.syrelio.whjc.account.bean.resp.MyTravleResp;
import com.syrelio.whjc.account.mvp.contract.TravelOrderListContract;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.pellatia.common_http.listener.HttpOnNextListener;

/** TravelOrderListModule */
public class TravelOrderListModule implements TravelOrderListContract.Model {

    @Override
    public void getTravelList(Context context,int comeFromType, int type, MyTravleResp myTravleResp, HttpOnNextListener httpOnNextListener) {
        TraveOrderReq traveOrderReq = new TraveOrderReq();
        // When the last item shown is passed in, its time and id act as the paging cursor; null
        // asks for the list with no cursor.
        if (myTravleResp!=null){
            traveOrderReq.setCreateTime(myTravleResp.getCreateTime());
            traveOrderReq.setOrderId(myTravleResp.getOrderId());
        }
        // A negative type means no filter: -1 leaves orderType unset, while 2 sends "2"; the same
        // rule applies to comeFromType and queryType.
        if (type >= 0) {
            traveOrderReq.setOrderType(String.valueOf(type));
        }
        if (comeFromType>=0){
            traveOrderReq.setQueryType(String.valueOf(comeFromType));
        }
        traveOrderReq.setHttpOnNextListener(httpOnNextListener);
        traveOrderReq.setUrl("/carOrder/passenger/orderList");
        HttpManager.getInstance().post(context, traveOrderReq);
    }

    @Override
    public void getOrderDetails(Context context, MyTravleResp resp,int comeFromType, HttpOnNextListener httpOnNextListener) {
        TraveOrderReq traveOrderReq = new TraveOrderReq();
        // Only 0 selects the car-order path; 1, 5 or -1 all fall through to the driving-order
        // path.
        if (comeFromType==0){
            if (resp!=null){
                traveOrderReq.setOrderId(resp.getOrderId());
                traveOrderReq.setCreateTime(resp.getCreateTime());
                // The numeric status is sent as text, for example 3 becomes "3".
                traveOrderReq.setOrderStatus(String.valueOf(resp.getStatus()));
            }
            traveOrderReq.setUrl("/carOrder/passenger/orderDetail");
        }else {
            if (resp!=null) {
                traveOrderReq.setOrderId(resp.getOrderId());
            }
            traveOrderReq.setUrl("/driving/order/getDrivingOrderDetail");
        }
        // Neither method in this class sets the progress flag, so these posts rely on the default
        // shown by HttpManager.
        traveOrderReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, traveOrderReq);
    }
}
