/*
 * Declares the MVP contract behind the main screen's background data: city lists and city
 * business, service types, config and map config, notices, IM and user load balancing, launcher
 * image, reservation time limit, app version, SOS order, search history, message events and
 * running order hints. Most Model methods take the Activity, an EcarRequestApi and an
 * HttpOnNextListener, while Presenter methods take only plain arguments such as a city code, order
 * number or notice type. The View receives parsed response objects, and a few callbacks carry no
 * data or only a flag.
 */
package com.syrelio.whjc.main.mvp.contract;

import android.app.Activity;

import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.bean.NoticeContent;
import com.syrelio.whjc.base_adapter.bean.resp.OrderHintResp;
import com.syrelio.whjc.base_adapter.bean.resp.ServiceTypeResp;
import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;
import com.syrelio.whjc.main.bean.AlarmSosOrderBean;
import com.syrelio.whjc.main.bean.NoticeResp;
import com.syrelio.whjc.main.bean.plugin.AppModuleResp;
import com.syrelio.whjc.main.bean.resp.UpdataApkResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface MainContract {

    /**
     * Each Model method starts one HTTP call and reports through the listener it is given;
     * getCityList, imLoadBalanc and userLoadBalanc take no Activity at all.
     */
    interface Model extends BaseModel {
        void getCityList(HttpOnNextListener Listener);
        void getCityBusiness(Activity activity, HttpOnNextListener Listener);
        void getOrderDetails(Activity context,String orderNo,HttpOnNextListener Listener);
        void getServiceType(Activity activity,  EcarRequestApi request, HttpOnNextListener Listener);
        void getConfigInfo(Activity activity, EcarRequestApi request, HttpOnNextListener Listener);
        void getMapConfigInfo(Activity activity, EcarRequestApi request, HttpOnNextListener Listener);
        void getNotice(Activity activity, EcarRequestApi request, HttpOnNextListener Listener);
        void imLoadBalanc(HttpOnNextListener Listener);
        void userLoadBalanc(HttpOnNextListener Listener);
        void getReserveTimeLimit(Activity activity, EcarRequestApi request, HttpOnNextListener Listener);
        void checkLauncherImg(Activity activity, EcarRequestApi request, HttpOnNextListener Listener);
        void checkAppVersion(Activity activity, EcarRequestApi request, HttpOnNextListener Listener);
        void sosOrder(Activity context, HttpOnNextListener Listener);
        void searchHistory(Activity context, int mapType, HttpOnNextListener Listener);
        void getMessageEventList(Activity context, int noticeType, HttpOnNextListener Listener);
        void runningOrderHint(Activity activity, EcarRequestApi request, HttpOnNextListener Listener);
    }

    interface View extends BaseView{
        void checkModuleVersionResult(AppModuleResp result);
        void setNotice(NoticeResp noticeResp);
        void setNoticeContent(NoticeContent noticeResp);
        /**
         * Order details come with an errorCode and msg alongside the response, so the View handles
         * both success and failure in this one callback.
         */
        void orderDetailsComplete(TravleOrderResp orderResp, int errorCode, String msg);
        void serviceTypeComplete(ServiceTypeResp serviceTypeResp ,String servicesCode);
        /**
         * Signals only that user load balancing finished; no response object is passed.
         */
        void userLoadBalanceComplete();
        void showMessageRedHot(boolean isOpen);
        void setSosOrder(AlarmSosOrderBean resp);
        void setOrderHint(OrderHintResp resp);
        void checkAppComplete(UpdataApkResp resp);
    }

    /**
     * Most Presenter methods share a name with a Model method, but initTcIm and userLogin have no
     * Model method of their own in this contract.
     */
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getMapConfigInfo(Activity activity);
        public abstract void getNotice(Activity activity);
        public abstract void getCityList();
        public abstract void orderDetials(Activity activity, String orderNo);
        public abstract void getServiceType(Activity activity, String cityCode);
        public abstract void getConfigInfo(Activity activity);
        public abstract void getCityBusiness(Activity activity);
        public abstract void imLoadBalanc();
        public abstract void initTcIm();
        public abstract void userLoadBalanc();
        public abstract void checkLauncherImg(Activity activity);
        public abstract void getReserveTimeLimit(Activity activity);
        public abstract void checkAppVersion(Activity activity);
        public abstract void userLogin();
        public abstract void sosOrder(Activity activity);
        public abstract void searchHistory(Activity activity);
        public abstract void runningOrderHint(Activity activity);
        public abstract void getMessageEventList(Activity activity, int noticeType);
    }
}
