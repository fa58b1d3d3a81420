/*
 * Adds the bottom business panel and trip recovery to the map screen. switchService shows the
 * shared buttons and switches the map background, then calls changeType. changeType gives the
 * business fragment a fresh bundle holding serviceBean and the latest geocode result, and replaces
 * R.id.main_item_home_service only when the fragment class differs from the current one.
 * travleOrder stores an order and posts a delayed message; the handler then runs recoveryTrvale,
 * which copies order type and status into CarTypeManage and opens the trip screen through
 * ARouterManager. A second message checks the app version one second after initView, and onDestroy
 * drops any pending messages.
 */
package com.syrelio.whjc.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.base.AbsBasePassengerFragment;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.interfaces.IAdvertViewHeightCallBack;
import com.syrelio.whjc.base_adapter.manager.CarTypeManage;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.taxi.mvp.ui.fragment.TaxiHomeFragment;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.wsutils.LogUtil;

public class MainServiceActivity<M extends BaseModel, P extends BasePresenter> extends MainMapActivity<M, P> implements IAdvertViewHeightCallBack {
    public static final String TAG = "MainServiceActivity";
    /**
     * Created once by getTaxiFragment and reused by later switches.
     */
    private AbsBasePassengerFragment taxiFragment;
    protected int mServiceType;
    /**
     * Order waiting for recovery; it is read when the TRAVLE_ORDER message runs.
     */
    public TravleOrderResp travleOrder;
    /**
     * Last peek height in pixels handed to mBehavior.
     */
    private int mPeekHeight;
    /**
     * Message codes handled by the handler below, one action each.
     */
    private static final int TRAVLE_ORDER = 2;
    private static final int CHECKAPP = 3;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TRAVLE_ORDER:
                    recoveryTrvale();
                    break;
                case CHECKAPP:
                    checkAppVersion();
                    break;
            }
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The version check runs 1000 ms after the view is set up.
        handler.sendEmptyMessageDelayed(CHECKAPP, 1000);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    protected void onDestroy() {
        // Removes pending TRAVLE_ORDER and CHECKAPP messages so neither runs after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * 切换业务类型  在业务初始化；以及业务切换的时候
     */
    public void switchService(boolean rb) {
        // Nothing is switched until a business entity is present; the map switch below also reads
        // it.
        if(serviceBean.getBusinessVosEntity()==null){
            return;
        }

        // 1、根据服务类型控制一键报警、客服中心按钮显示
        isVisableAlarmSos(serviceBean.getBusinessVosEntity().getBusinessCode());

        // 2 、 显示顶部阴影

        setViewTopShadowVisibility(true);

        // Both buttons are shown for every business; isVisableAlarmSos and
        // setViewTopShadowVisibility have empty bodies here.
        mSecurityCenter.setVisibility(View.VISIBLE);
        mHomeService.setVisibility(View.VISIBLE);

        // 3 切换 地图页
        switchBackgroundFragment();

        // 4 切换 页面（具体业务fragment） 子类可覆盖
        changeType(getTaxiFragment());
    }

    protected int getViewTopShadowHight(){
        return 0;
    }

    protected void isVisableAlarmSos(int code){
    }

    protected void setViewTopShadowVisibility(boolean isVisible){

    }
    /**
     *  业务 fragment，可被子类覆盖
     */
    public AbsBasePassengerFragment getTaxiFragment() {
        // Builds the TaxiHomeFragment once and hands it the map delegate, which getAMapFargment
        // sets during initView.
        if (taxiFragment == null) {
            taxiFragment = new TaxiHomeFragment();
            taxiFragment.setBaseMapDelegate(aMapBaseMapDelegate);
            taxiFragment.setiAdvertViewHeightCallBack(this);
        }
        return taxiFragment;
    }

    /**
     * 根布局切换状态 fragment
     * @param fragment 各个地图容器上的 业务 fragment
     */
    public void changeType(AbsBasePassengerFragment fragment) {
        if (fragment == null) {
            return;
        }
        // A new bundle is built on every call, so the fragment gets the current serviceBean even
        // when it is already shown.
        bundle = new Bundle();
        bundle.putSerializable("ServiceBean", serviceBean);
        fragment.setBundle(bundle);
        fragment.setMapGeocoderBean(aMapGeocoderSearchBean);

        /*判断业务类型是否相同*/
        if (currentFragment != null && TextUtils.equals(fragment.getClass().getSimpleName(), currentFragment.getClass().getSimpleName())) {
            // A class name equal to the shown fragment's means no replace and no drag update; e.g.
            // a second TaxiHomeFragment switch stops here after receiving the new bundle.
            return;
        }
        switchFragment(fragment, "changeType");
        // Updates dragging from the notice data after the swap.
        advertViewHeight();
    }

    /**
     * 获取广告信息，此处清空广告数据
     */
    public void getAdvertiseList(String city) {
        // Clears the notice data, so a later advertViewHeight call turns dragging off.
        mServiceNoticeBean = null;
    }

    /**
     * 切换底部fragment 业务 fragment
     */
    private void switchFragment(AbsBasePassengerFragment fragment, String text) {
        LogUtil.d("switchView(fragment)", " name=" + text);
        switchFragment(fragment);
    }


    private void switchFragment(AbsBasePassengerFragment fragment) {
        LogUtil.d("switchView(fragment)", " fragment=" + fragment.getClass().getSimpleName());
        // Hides the other content containers before the business panel replaces whatever occupies
        // R.id.main_item_home_service.
        mContentLayout.setVisibility(View.GONE);
        main_fl_content_web.setVisibility(View.GONE);
        // currentFragment is set before the commit, so the class check in changeType sees the new
        // fragment at once.
        currentFragment = fragment;
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.main_item_home_service, fragment);
        /* 使用 commitAllowingStateLoss 避免状态保存后提交导致 IllegalStateException 异常*/
        transaction.commitAllowingStateLoss();

    }

    /**
     * 行程中状态；进入 行程中订单页面（taxi）
     *
     * @param trvale 行程订单
     */
    public void travleOrder(TravleOrderResp trvale) {
        // Cancels any pending recovery, so several calls within 100 ms open the trip screen once,
        // using the last order.
        handler.removeMessages(TRAVLE_ORDER);
        this.travleOrder = trvale;
        handler.sendEmptyMessageDelayed(TRAVLE_ORDER, 100);
        // trvale must be non-null, because its fields are read for logging right away.
        LogUtil.d("travleOrder", "message======travleOrder====>" + this.travleOrder.getOrderType());
        LogUtil.d("行程业务转换", ServiceType.valueType(this.travleOrder.getOrderType()).getName() + "====>" + this.travleOrder.getOrderStatus());
    }

    public void recoveryTrvale() {
        // Returns when no order has been stored.
        if (travleOrder == null) return;
        LogUtil.w(TAG, "mes.sage==========>recoveryTrvale" + travleOrder.getOrderStatus());
        CarTypeManage.getInstance().orderType = travleOrder.getOrderType();
        CarTypeManage.getInstance().orderStatus = travleOrder.getOrderStatus();
        startTravleOrder(travleOrder.getOrderType(), travleOrder);
    }


    public void startTravleOrder(int orderType, TravleOrderResp translateBean) {
        // Started for result with request code 1000, with the order passed under the key
        // TravleOrderResp; startTravlechangeService runs after the request.
        ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity, "/app/taxi_activity", "TravleOrderResp", translateBean, 1000);
        startTravlechangeService(orderType);
    }

    /**
     * Empty hook, called after the trip screen has been requested.
     */
    public void startTravlechangeService(int orderType) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.w("onActivityResult", requestCode + "==============>" + resultCode);
    }

    @Override
    public void advertViewHeight(int i) {
        // The callback value becomes the peek height through setPeekHeight(int).
        setPeekHeight(i);
    }

    @Override
    public void setPeekHeight(int pxPeekHidth, int pxTopHeight) {
        mPeekHeight = pxPeekHidth;
        // Both setPeekHeight variants set the top height before the peek height.
        mBehavior.setTopHeight(pxTopHeight);
        mBehavior.setPeekHeight(mPeekHeight);
    }

    /**
     * 根据是否有广告设置是否允许拖动
     */
    public void advertViewHeight() {
        // 有广告时允许拖动
        setAllowUserDragging(mServiceNoticeBean != null &&mServiceNoticeBean.getList() != null &&  mServiceNoticeBean.getList().size()>0);
    }

    public void setPeekHeight(int pxHidth) {
        mPeekHeight = pxHidth;
        // Top height is the peek height minus the wsresx5 dimension, e.g. a 600 px peek with a 10
        // px dimension gives a 590 px top height.
        mBehavior.setTopHeight(mPeekHeight - getResources().getDimensionPixelOffset(R.dimen.wsresx5));
        mBehavior.setPeekHeight(mPeekHeight);
    }
}
