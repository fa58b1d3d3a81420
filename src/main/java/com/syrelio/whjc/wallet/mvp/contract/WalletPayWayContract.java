/*
 * Defines the MVP contract for payment method settings. It covers opening, checking and closing
 * password-free payment, listing the selectable payment types, and setting which type has
 * priority. Every model call takes an HttpOnNextListener, and its presenter counterpart takes the
 * same arguments without one. All calls except the list call also pass an int backup2 through
 * unchanged.
 */
package com.syrelio.whjc.wallet.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.wallet.bean.resp.PayOpenNoPasswordBean;
import com.syrelio.whjc.wallet.bean.resp.PayTypeSelectBean;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

import java.util.List;

public interface WalletPayWayContract {
    interface View extends BaseView {
        void openNoPasswordComplete(PayOpenNoPasswordBean passwordBean);

        /**
         * Delivers the same PayOpenNoPasswordBean type as openNoPasswordComplete, so the view
         * reads the opened state and the queried state from one bean shape.
         */
        void statusNoPasswordComplete(PayOpenNoPasswordBean passwordBean);

        /**
         * Carries no data, as does setPayTypePrioritizeComplete, so the view learns only that the
         * call finished.
         */
        void closeNoPasswordComplete();

        /**
         * Receives the selectable types as a PayTypeSelectBean list, the only list this contract
         * returns.
         */
        void getPayTypeSelectListComplete(List<PayTypeSelectBean> payTypeListBean);

        void setPayTypePrioritizeComplete();

    }

    interface Model extends BaseModel {
         void openNoPassword(Context context,int backup2, HttpOnNextListener listeners);

         void statusNoPassword(Context context, int backup2, HttpOnNextListener listeners);

         void closeNoPassword(Context context, int backup2, HttpOnNextListener listeners);

        void getPayTypeSelectList(Context context, HttpOnNextListener listeners);

        void setPayTypePrioritize(Context context, int backup2, HttpOnNextListener listeners);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void openNoPassword(Context context,int backup2);

        public abstract void statusNoPassword(Context context, int backup2);

        public abstract void closeNoPassword(Context context, int backup2);

        public abstract void getPayTypeSelectList(Context context);

        public abstract void setPayTypePrioritize(Context context, int backup2);
    }
}
