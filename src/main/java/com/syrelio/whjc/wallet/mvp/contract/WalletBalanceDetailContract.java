/*
 * Defines the MVP contract for loading wallet balance entries for a month, which is passed as a
 * string. The view receives a BalanceDetaileResp list on success, or a code and a message on
 * failure. The presenter mirrors the model call without its HttpOnNextListener.
 */
package com.syrelio.whjc.wallet.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.wallet.bean.resp.BalanceDetaileResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

import java.util.List;

public interface WalletBalanceDetailContract {
    interface View extends BaseView {
        void reqBalanceComplete(List<BalanceDetaileResp> balanceList);

        void balanceDetaileFailed(int code, String msg);
    }

    interface Model extends BaseModel {
        void getBalanceInfo(Context context,String month, HttpOnNextListener listeners);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBalanceInfo(Context context,String month);
    }
}
