/*
 * Shows the wallet balance, coupon count and recharge entry, and routes each wallet menu tap to a
 * web page or another screen. onStart asks the presenter for account data on every start, and the
 * presenter answers through respAccountMsg because getView returns this activity. That callback
 * stores the response in balanceResp, which the pay-mode and recharge taps pass on. Web pages open
 * through ARouterManager with a WebConfigInfo whose URL is the load-balanced web base plus a path
 * and a query built by H5ParamsReq.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.req.H5ParamsReq;
import com.syrelio.whjc.adapter.manager.TalkingDataManage;
import com.syrelio.whjc.base_adapter.bean.LocationBaseInfo;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.wallet.export.router.WalletRouterUrl;
import com.syrelio.whjc.wallet.bean.resp.WalletBalanceResp;
import com.syrelio.whjc.wallet.mvp.contract.WalletManagerContract;
import com.syrelio.whjc.wallet.mvp.module.WalletManagerModule;
import com.syrelio.whjc.wallet.mvp.presenter.WalletManagerPresenter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.CommonLayout;

@Route(path = WalletRouterUrl.ROUTER_PATH_WALLET_USER_MYWALLET)
public class WallerActivity extends AbsMVPActivity<WalletManagerModule, WalletManagerPresenter> implements WalletManagerContract.View {
    @BindView(R.id.ll_coupon)
    CommonLayout ll_coupon;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    private WalletBalanceResp balanceResp;
    private H5ParamsReq h5ParamsReq;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_manager;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.wallet_main_title);
        mToolbar.setRightText(R.string.wallet_blance_detaile);
        // The toolbar's right text opens the balance detail list.
        mToolbar.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.create(WallerActivity.this)
                        .go(WalletBalanceDetailActivity.class)
                        .start();
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.ll_coupon, R.id.ll_invoice, R.id.ll_redeemcode, R.id.ll_gift_card, R.id.ll_car_bag, R.id.ll_pay_mode, R.id.tv_recharge})
    void onClick(View view) {
        // Location is read once per tap before dispatch, but only the redeem-code and gift-card
        // branches use it.
        LocationBaseInfo locationBaseInfo = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo();
        // The coupon page needs no location check and carries the user id as uId; redeem code
        // sends the same id as passengerId instead.
        if (view.getId() == R.id.ll_coupon) {
            h5ParamsReq = H5ParamsReq.create(true);
            h5ParamsReq.append("uId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
            String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/benefit?" + h5ParamsReq.build();
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setTitle("我的优惠券");
            webConfigInfo.setWebUrl(url);
            ARouterManager.startWebActivityWithSerializable("/app/activity/web", webConfigInfo);

        } else if (view.getId() == R.id.ll_redeemcode) {
            // An empty area code or the literal "0" counts as no location, so the redeem page is
            // not opened and a location-failure toast is shown.
            if (!TextUtils.isEmpty(locationBaseInfo.getLocation().getAreaCode()) && !TextUtils.equals(locationBaseInfo.getLocation().getAreaCode(), "0")) {
                h5ParamsReq = H5ParamsReq.create(false);
                h5ParamsReq.append("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
                h5ParamsReq.append("platform", "1");
                WebConfigInfo webConfigInfo = new WebConfigInfo();
                webConfigInfo.setTitle("优惠兑换");
                webConfigInfo.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/redeem?" + h5ParamsReq.build());
                ARouterManager.startWebActivityWithSerializable("/app/activity/web", webConfigInfo);
            } else {
                ToastUtils.showToast("定位失败，请确保开启定位或网络");
            }
        } else if (view.getId() == R.id.ll_invoice) {
            ARouterManager.startActivity("/wallet/user/invoce");
        } else if (view.getId() == R.id.ll_gift_card) {
            if (!TextUtils.isEmpty(locationBaseInfo.getLocation().getAreaCode()) && !TextUtils.equals(locationBaseInfo.getLocation().getAreaCode(), "0")) {
                h5ParamsReq = H5ParamsReq.create(false);
                h5ParamsReq.append("platform", "1");
                WebConfigInfo webConfigInfo = new WebConfigInfo();
                // Unlike the other pages, the gift page opens through the giftweb route with a
                // path URL set and the title bottom status bar turned off.
                webConfigInfo.setPathUrl("/gift");
                webConfigInfo.setShowTitleBottomStatusbar(false);
                webConfigInfo.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/gift?" + h5ParamsReq.build());
                ARouterManager.startWebActivityWithSerializable("/app/activity/giftweb", webConfigInfo);
            } else {
                ToastUtils.showToast("定位失败，请确保开启定位或网络");
            }
        } else if (view.getId() == R.id.ll_car_bag) {
            ActivityUtil.create(this)
                    .go(WalletCarBagActivity.class)
                    .start();
        } else if (view.getId() == R.id.ll_pay_mode) {
            // Pay mode is reachable only after respAccountMsg has delivered a non-null balance;
            // until then the tap does nothing.
            if (balanceResp != null) {
                ActivityUtil.create(this)
                        .go(WalletPayModeActivity.class)
                        .put("balanceResp", balanceResp)
                        .start();
            }
        } else if (view.getId() == R.id.tv_recharge) {
            TalkingDataManage.getInstace().setEvent("c_recharge", "点击充值");
            // Recharge starts even before any response has arrived, in which case the balanceResp
            // extra is null.
            Intent intent = new Intent(WallerActivity.this, WalletRechargesActivity.class);
            intent.putExtra("balanceResp", balanceResp);
            startActivity(intent);
        }
    }

    @Override
    public void respAccountMsg(WalletBalanceResp balanceResp, int state, String message) {
        // A null response leaves the last shown balance and the stored balanceResp in place; state
        // and message are not read here.
        if (balanceResp != null) {
            this.balanceResp = balanceResp;
            tvBalance.setText(StandardDataUtils.standardPrice(2, balanceResp.getBalance()));
            ll_coupon.setRightText(balanceResp.getTravelCount() + "张");
            // The recharge entry is shown only when isOpenCity is true, so otherwise the
            // tv_recharge branch of onClick cannot be reached.
            tvRecharge.setVisibility(balanceResp.isOpenCity() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Requesting in onStart re-fetches the account each time the screen becomes visible again,
     * such as after returning from recharge or pay mode. The request uses the current location's
     * area code.
     */
    @Override
    protected void onStart() {
        /**
         * 更新数据
         */
        super.onStart();
        //获取账户消息
        mPresenter.reqAccountMsg(mActivity, DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("WallerActivity  onDestroy");
    }
}
