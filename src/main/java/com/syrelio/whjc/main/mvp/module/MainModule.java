/*
 * Implements the main screen's Model: each method sets an endpoint on a request, attaches the
 * caller's HttpOnNextListener and posts it through the HttpManager singleton, so results arrive
 * only through that listener. Some methods build their own request and fill it from DeviceManager
 * state such as the user id or the current area code, which has to be loaded before they are
 * called. Methods differ in whether they pass a context to post, whether they turn toasts off, and
 * whether they use the request the caller supplies.
 */
package com.syrelio.whjc.main.mvp.module;

import android.app.Activity;

import com.syrelio.whjc.adapter.bean.req.AreaCodeReq;
import com.syrelio.whjc.adapter.bean.req.OrderIdReq;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.main.bean.req.MessageReq;
import com.syrelio.whjc.main.bean.req.SearchHistoryReq;
import com.syrelio.whjc.main.mvp.contract.MainContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class MainModule implements MainContract.Model {
    @Override
    public void imLoadBalanc(HttpOnNextListener Listener) {
        EcarRequestApi request = new EcarRequestApi();
        request.setUrl("/im/loadBalance");
        // Both load-balance calls set retry strategy 1, post with no context and turn toasts off;
        // no other call in this class sets a retry strategy.
        request.setRetryStrategy(1);// 设置重试策略
        request.setHttpOnNextListener(Listener);
        request.setShowToast(false);
        HttpManager.getInstance().post(null,request);
    }

    @Override
    public void userLoadBalanc(HttpOnNextListener Listener) {
        EcarRequestApi request = new EcarRequestApi();
        request.setUrl("/user/loadBalance");
        request.setRetryStrategy(1);// 设置重试策略
        request.setHttpOnNextListener(Listener);
        request.setShowToast(false);
        HttpManager.getInstance().post(null,request);
    }

    @Override
    public void sosOrder(Activity context, HttpOnNextListener Listener) {
        EcarRequestApi sosReq = new EcarRequestApi();
        sosReq.setUrl("/safeCenter/order/sosOrder");
        sosReq.setHttpOnNextListener(Listener);
        sosReq.setShowToast(false);
        HttpManager.getInstance().post(context,sosReq);
    }

    @Override
    public void searchHistory(Activity context, int mapType, HttpOnNextListener Listener) {
        SearchHistoryReq request = new SearchHistoryReq();
        // The passenger id comes from DeviceManager's user info, so that info has to be present
        // before this runs.
        request.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        request.setMapType(mapType);
        request.setUrl("/passenger/history/getSearchHistory");
        request.setHttpOnNextListener(Listener);
        request.setShowToast(false);
        HttpManager.getInstance().post(context,request);
    }

    @Override
    public void getMessageEventList(Activity context, int noticeType, HttpOnNextListener Listener) {
        MessageReq request = new MessageReq();
        // Only the first page, sized to a single item, is requested.
        request.setCurrentPage(1);
        request.setNoticeType(noticeType);
        request.setPageSize(1);
        int areCode;
        // The area code is read as a string but sent as an int; any exception while walking the
        // location chain or parsing falls back to 0, so "1234" is sent as 1234 and "abc" as 0.
        try {
            areCode =  Integer.parseInt(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        }catch (Exception e){
            areCode = 0;
            e.printStackTrace();
        }
        request.setAreaCode(areCode);
        request.setUrl("/message/passenger/notificationList");
        request.setHttpOnNextListener(Listener);
        request.setShowToast(false);
        HttpManager.getInstance().post(context,request);
    }

    @Override
    public void getCityBusiness(Activity context, HttpOnNextListener Listener) {
        AreaCodeReq areaCodeReq = new AreaCodeReq();
        // Here the area code string is sent as read, with no parsing and no fallback, unlike
        // getMessageEventList.
        areaCodeReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        areaCodeReq.setUrl("/passenger/cityBusiness/selectBusiness");
        areaCodeReq.setHttpOnNextListener(Listener);
        areaCodeReq.setShowToast(false);
        HttpManager.getInstance().post(context,areaCodeReq);
    }

    @Override
    public void getCityList(HttpOnNextListener Listener) {
        EcarRequestApi request = new EcarRequestApi();
        request.setUrl("/mapService/address/selectAllCity");
        request.setHttpOnNextListener(Listener);
        request.setShowToast(false);
        // Posted with a null context, like the load-balance calls.
        HttpManager.getInstance().post(null,request);
    }

    @Override
    public void getOrderDetails(Activity context, String orderNo, HttpOnNextListener Listener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderNo);
        orderIdReq.setUrl("/carOrder/passenger/orderDetail");
        orderIdReq.setHttpOnNextListener(Listener);
        // Toasts are left at their default here, unlike most calls in this class.
        HttpManager.getInstance().post(context,orderIdReq);
    }

    @Override
    public void getServiceType(Activity activity, EcarRequestApi request, HttpOnNextListener Listener) {
        // Uses the request the caller built, so its parameters must be set on it beforehand.
        request.setUrl("/passenger/cityConiguration/select");
        request.setHttpOnNextListener(Listener);
        request.setShowToast(false);
       HttpManager.getInstance().post(activity,request);
    }

    @Override
    public void getConfigInfo(Activity activity, EcarRequestApi request, HttpOnNextListener Listener) {
        // The argument is replaced by a fresh request, so nothing the caller put on it is sent;
        // getReserveTimeLimit, checkAppVersion and runningOrderHint do the same.
        request = new EcarRequestApi();
        request.setUrl("/passenger/config/configInfo");
        request.setHttpOnNextListener(Listener);
        request.setShowToast(false);
        HttpManager.getInstance().post(activity,request);
    }

    @Override
    public void getMapConfigInfo(Activity activity, EcarRequestApi request, HttpOnNextListener Listener) {
        // Map config, notice and launcher image calls keep the caller's request and only add the
        // endpoint and listener.
        request.setUrl("/mapService/mapType/query");
        request.setHttpOnNextListener(Listener);
        request.setShowToast(false);
        HttpManager.getInstance().post(activity,request);
    }

    @Override
    public void getNotice(Activity activity, EcarRequestApi request, HttpOnNextListener Listener) {
        request.setUrl("/passenger/notice/list");
        request.setHttpOnNextListener(Listener);
        // No setShowToast call, so the request keeps whatever toast setting it already has.
        HttpManager.getInstance().post(activity,request);
    }

    @Override
    public void getReserveTimeLimit(Activity activity, EcarRequestApi request, HttpOnNextListener Listener) {
        request = new EcarRequestApi();
        request.setUrl("/carOrder/passenger/reserveTimeLimit");
        request.setHttpOnNextListener(Listener);
        request.setShowToast(false);
        HttpManager.getInstance().post(activity,request);
    }

    @Override
    public void checkLauncherImg(Activity activity, EcarRequestApi request, HttpOnNextListener Listener) {
        request.setUrl("/passenger/welcomepage/advertisement");
        request.setHttpOnNextListener(Listener);
        request.setShowToast(false);
        HttpManager.getInstance().post(activity,request);
    }

    @Override
    public void checkAppVersion(Activity activity, EcarRequestApi request, HttpOnNextListener Listener) {
        request = new EcarRequestApi();
        request.setUrl("/passenger/version/check");
        request.setHttpOnNextListener(Listener);
        HttpManager.getInstance().post(activity,request);
    }

    @Override
    public void runningOrderHint(Activity activity, EcarRequestApi request, HttpOnNextListener Listener) {
        request = new EcarRequestApi();
        request.setUrl("/carOrder/passenger/runningOrderHint");
        request.setHttpOnNextListener(Listener);
        request.setShowToast(false);
        HttpManager.getInstance().post(activity,request);
    }
}
