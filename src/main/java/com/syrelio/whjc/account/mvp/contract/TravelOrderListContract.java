/*
 * Defines the MVP pieces for the paged travel history list and for opening one order's detail. The
 * View gets a list of MyTravleResp, a failure message, or the TravleOrderResp.
 */
package com.syrelio.whjc.account.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.account.bean.resp.MyTravleResp;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

import java.util.List;

/**
 *历史行程
 */

public interface TravelOrderListContract {

    interface View extends BaseView{

        void travleReqSuccess(List<MyTravleResp> items);
        void travleReqFailed(String errMsg);

        /**获取订单详情*/
        void orderDetailsReqSuccess(TravleOrderResp travleOrderResp);

    }

    abstract class Presenter extends BasePresenter<View,Model>{

        /**
         * Paging uses pageNum and pageSize, with a MyTravleResp passed along beside them.
         */
        public abstract void getTravelList(Context context, int pageNum, int pageSize, MyTravleResp travleResp);
        /**获取订单详情*/
        public abstract void getOrderDetails(Context context, int type , MyTravleResp travleResp);
    }


    /**
     * The Model's getOrderDetails takes travleResp before type, the reverse of the Presenter's
     * order, so forwarding must swap them.
     */
    interface Model extends BaseModel {
        void getTravelList(Context context, int pageNum, int pageSize, MyTravleResp travleResp, HttpOnNextListener callBack);
        /**获取订单详情*/
        void getOrderDetails(Context context, MyTravleResp travleResp, int type, HttpOnNextListener callBack);
    }
}
