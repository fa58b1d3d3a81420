/*
 * Defines the MVP pieces for one past trip's detail: loading the order and driver info, checking
 * evaluation status, and confirming arrival for a replace-call order. Each View callback carries
 * an httpCode and a message beside any result.
 */
package com.syrelio.whjc.account.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.syrelio.whjc.adapter.bean.TravelEvaluateStatusResp;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 *历史行程详情
 */

public interface AccountTravelDetailContract {

    interface View extends BaseView{

        /**获取行程详情及司机信息*/
        void orderDetailsComplete(TravleOrderResp travleOrderResp, int httpCode, String msg);
        /**是否是今日待评估订单*/
        void getTravelEvaluateStatus(TravelEvaluateStatusResp travelEvaluateStatusResp, int httpCode, String msg);
        /**代叫车服务进度确认*/
        void confirmArriveComplete(int httpCode, String msg);

    }

    abstract class Presenter extends BasePresenter<View,Model>{
        /**
         * getOrderDetails needs an Activity while the others accept any Context, and both lookups
         * take the order id as a plain string.
         */
        public abstract void getOrderDetails(Activity context, String order_id);
        public abstract void getTravelEvaluateStatus(Context context, String orderId);
        //代叫车服务进度确认
        public abstract void confirmArrive(Context context, TravleOrderResp travleOrderResp);
    }


    /**
     * confirmArrive passes the whole TravleOrderResp rather than an id, so the caller must already
     * hold a loaded detail.
     */
    interface Model extends BaseModel {
        void getOrderDetails(Activity context, String orderId, HttpOnNextListener callBack);
        void getTravelEvaluateStatus(Context context, String orderId, HttpOnNextListener callBack);
        //代叫车服务进度确认
        void confirmArrive(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener callBack);
    }
}
