/*
 * Defines the MVP contract for a recharge screen that loads account details, cancels an activity
 * and looks up reward money. The view callbacks receive the raw HttpResponse with a code rather
 * than a parsed bean. The presenter's getAccountMsg and cancleActivity take the same parameters as
 * the model's reqAccountMsg and cancelActivity, without the listener. The model's intervalOrder,
 * which takes a PayResultResp, has no presenter method.
 */
package com.syrelio.whjc.wallet.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.wallet.bean.resp.PayResultResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface WalletRechargesContract {
    interface View extends BaseView {
        void respAccountMsg(HttpResponse httpResponse,int code, String desc);

        /**
         * Adds a type string to the response and the code.
         */
        void rewardMoneyComplete(HttpResponse httpResponse,String type, int code);

        /**
         * Has no response object, only the code and a description.
         */
        void rewardMoneyFaileComplete(int code, String desc);
    }

    interface Model extends BaseModel {
        void reqAccountMsg(Context context, String customerId, HttpOnNextListener listeners);

        void intervalOrder(Context context, PayResultResp payResultResp, HttpOnNextListener listeners);

        void cancelActivity(Context context, String activityId, String desc, HttpOnNextListener listeners);
        /**
         * Looks up rewards by customer name rather than by the customer id that reqAccountMsg
         * uses.
         */
        void findRewardMoney(Context context, String customerName, HttpOnNextListener listeners);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAccountMsg(Context context, String customerId);

        public abstract void cancleActivity(Context context, String activityId, String desc);
        public abstract  void findRewardMoney(Context context, String customerName);
    }
}
