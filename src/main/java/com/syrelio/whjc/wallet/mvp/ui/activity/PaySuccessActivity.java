/*
 * Screen shown after a trip payment succeeds. It reads the order passed in the launch intent,
 * draws the amount paid, discounts and thanks-envelope button from it, and then asks the presenter
 * for fresh order details, which redraw the same views through orderDetailsComplete. A
 * reward-payment event from either of two event-bus keys records the thanks amount. Once that
 * amount is positive, the envelope button shows a notice instead of opening the thanks-fee screen.
 * Other buttons open fare-detail or evaluation web pages, place calls, or go back home.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.req.H5ParamsReq;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.manager.TalkingDataManage;
import com.syrelio.whjc.adapter.utils.FileUtils;
import com.syrelio.whjc.adapter.utils.SettingUtils;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.adapter.widget.travel.TravelHeadView;
import com.syrelio.whjc.base_adapter.bean.PicketEntity;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.wallet.mvp.contract.PaySuccessContract;
import com.syrelio.whjc.wallet.mvp.module.PaySuccessModule;
import com.syrelio.whjc.wallet.mvp.presenter.PaySuccessPresenter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;

@Route(path = "/wallet/user/paysuccess")
public class PaySuccessActivity extends AbsMVPActivity<PaySuccessModule, PaySuccessPresenter> implements PaySuccessContract.View {

    @BindView(R.id.wallet_pay_success_pay_success_travel_head)
    TravelHeadView pay_success_travel_head;

    @BindView(R.id.wallet_pay_success_txt_trip_money)
    TextView txt_trip_money;

    @BindView(R.id.wallet_pay_success_tv_discount_price)
    TextView tvDiscountPrice;

    @BindView(R.id.wallet_pay_success_tv_envelopes)
    TextView tvEnvelopes;

    /**
     * Starts as the order from the intent and is replaced by the one from the detail response. A
     * null order leaves the views as laid out, skips the detail request, and the click paths that
     * read it depend on it being set.
     */
    private TravleOrderResp travleOrderResp;

    /**
     * Thanks amount from the last reward-payment event; zero until such an event arrives, which
     * leaves the envelope button opening ThanksFeeActivity.
     */
    private long thanksPrice;


    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_pay_success;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("支付成功");
        // Both the toolbar back button and the system back key route to the home screen, so this
        // screen is never left for the payment flow behind it.
        mToolbar.setOnBackClickListener(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterManager.startActivity("/app/activity/home");
            }
        });
        // getExtras() must be non-null, so the screen relies on being started with extras; a
        // missing "TravleOrderResp" entry just leaves the order null.
        travleOrderResp = (TravleOrderResp) getIntent().getExtras().getSerializable("TravleOrderResp");
        setTravleView();
    }

    @Override
    public void onBackPressed() {
        ARouterManager.startActivity("/app/activity/home");
        // Home is started first, then the default back handling closes this screen.
        super.onBackPressed();
    }

    private void setTravleView() {
        if (travleOrderResp == null) {
            return;
        }
        pay_success_travel_head.setTravleOrderResp(travleOrderResp);
        // Uses the concession amount when it is non-zero and otherwise falls back to the full
        // order price, so a zero concession shows the full price.
        long payMoney = travleOrderResp.getConcessionarAmount();
        if (payMoney == 0) {
            payMoney = travleOrderResp.getOrderPrice();
        }
        // Made visible up front so each text branch needs no visibility call; only the branch with
        // neither discount hides it again.
        tvDiscountPrice.setVisibility(View.VISIBLE);
        // Four cases from the two amounts: both positive lists platform discount and driver waiver
        // together, one positive lists just that one, and neither positive hides the line.
        if (travleOrderResp.getDiscountMoney() > 0 && travleOrderResp.getDerateMoney() > 0) {
            tvDiscountPrice.setText("(平台优惠" + StandardDataUtils.standardPrice(1, travleOrderResp.getDiscountMoney()) + "元，" +
                    "司机减免" + StandardDataUtils.standardPrice(1, travleOrderResp.getDerateMoney()) + "元)");
        } else if (travleOrderResp.getDiscountMoney() > 0 && travleOrderResp.getDerateMoney() <= 0) {
            tvDiscountPrice.setText("(平台优惠" + StandardDataUtils.standardPrice(1, travleOrderResp.getDiscountMoney()) + "元)");
        } else if (travleOrderResp.getDiscountMoney() <= 0 && travleOrderResp.getDerateMoney() > 0) {
            tvDiscountPrice.setText("(司机减免" + StandardDataUtils.standardPrice(1, travleOrderResp.getDerateMoney()) + "元)");
        }else
        {
            tvDiscountPrice.setVisibility(View.GONE);
        }

        // The envelope button is shown only when the order allows a reward above zero.
        if (travleOrderResp.getMaxRewardMoney() <= 0) {
            tvEnvelopes.setVisibility(View.GONE);
        } else {
            tvEnvelopes.setVisibility(View.VISIBLE);
        }
        txt_trip_money.setText(StandardDataUtils.standardPrice(1, payMoney));

    }

    @Override
    public void initData() {
        if (travleOrderResp == null) {
            return;
        }
        // The response comes back through orderDetailsComplete, which redraws with the fresher
        // order.
        mPresenter.getOrderDetails(mActivity, travleOrderResp.getOrderId());
    }

    @Override
    public void initEvent() {
        // Both keys feed the same handler, so a reward-payment message on either bus key updates
        // the envelope text.
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });

        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
    }

    @OnClick({R.id.wallet_pay_success_tv_detailed, R.id.wallet_pay_success_txt_evaluate,
            R.id.wallet_pay_success_txt_call, R.id.wallet_pay_success_tv_envelopes,
            R.id.wallet_pay_success_txt_back, R.id.wallet_pay_success_txt_call_driver})
    void onClick(View view) {
        if (view.getId() == R.id.wallet_pay_success_tv_detailed)//费用明细
        {
            WebConfigInfo configInfo = new WebConfigInfo();
            configInfo.setWebUrl(getWebutl());
            configInfo.setTitle("费用明细");
            ARouterManager.startWebActivityWithSerializable("/app/activity/web", configInfo);
        } else if (view.getId() == R.id.wallet_pay_success_txt_evaluate)//评价
        {
            mPresenter.getTravelEvaluateStatus(mActivity, travleOrderResp.getOrderId());
        } else if (view.getId() == R.id.wallet_pay_success_txt_call)//呼叫客服
        {
            SettingUtils.callPhone(this, DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
        } else if (view.getId() == R.id.wallet_pay_success_tv_envelopes)//打开感谢红包
        {
            // After a thanks payment, a second tap shows how much was already sent and returns
            // before the thanks-fee screen can open again.
            if (thanksPrice > 0) {
                DialogCommon.Builder(mActivity)
                        .setTitle("温馨提示")
                        .setMsg("您已给司机感谢红包" + StandardDataUtils.standardPrice(2, thanksPrice) + "元，期待再次为您服务")
                        .setConfirmText("我知道了").show();
                return;
            }
            ActivityUtil.create(mActivity)
                    .go(ThanksFeeActivity.class)
                    .put("TravleOrderResp", travleOrderResp).start();
        } else if (view.getId() == R.id.wallet_pay_success_txt_back)//返回
        {
            ARouterManager.startActivity("/app/activity/home");
        } else if (view.getId() == R.id.wallet_pay_success_txt_call_driver)//拨打司机电话
        {
            SettingUtils.callPhoneVirtual(mActivity, travleOrderResp);
        }
    }

    public void onEvent(EventBusMsg event) {
        // Only the reward-payment tag is acted on; any other tag falls through without effect.
        switch (event.getTag()) {
            case "/carOrder/passenger/rewardPaySuccess":
                PicketEntity picketEntity = (PicketEntity) event.getObject();
                // The event's data string is parsed as JSON and "money" is read with optLong. A
                // missing key gives 0, which keeps the plain label and leaves the button opening
                // the thanks-fee screen.
                thanksPrice = FileUtils.getJsonObject(picketEntity.getData().getBytes()).optLong("money");
                if (thanksPrice > 0) {
                    tvEnvelopes.setText("感谢红包" + StandardDataUtils.standardPrice(2, thanksPrice) + "元");
                } else {
                    tvEnvelopes.setText("感谢红包");
                }
                break;
        }
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp resp, int code, String msg) {
        // A null response keeps the order and views from the intent.
        if (resp != null) {
            travleOrderResp = resp;
            setTravleView();
        }
    }

    @Override
    public void travelEvaluateStatusComplete() {
        TalkingDataManage.getInstace().setEvent("c_evaluate", "评价");
        H5ParamsReq paramsReq = H5ParamsReq.create(true);
        paramsReq.append("orderId", travleOrderResp.getOrderId());
        paramsReq.append("type", "passenger");

        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/evaluation?" + paramsReq.build();
        WebConfigInfo configInfo = new WebConfigInfo();
        configInfo.setWebUrl(url);
        configInfo.setTitle("评价本次行程");
        ARouterManager.startWebActivityWithSerializable("/app/activity/web", configInfo);
    }

    /**
     * Builds the fare-detail page URL from the current order. It includes the order id, creation
     * time, order type, a category derived from the order type through ServiceType, and the start
     * area code from the device's map info, all added to the load-balanced web base URL.
     */
    public String getWebutl() {
        H5ParamsReq paramsReq = H5ParamsReq.create(true);
        paramsReq.append("role", 1);
        paramsReq.append("orderId", travleOrderResp.getOrderId());
        paramsReq.append("createTime", travleOrderResp.getCreateTime());
        String taxiLogo = String.valueOf(ServiceType.valueType(travleOrderResp.getOrderType()).getValue());
        paramsReq.append("accountCategory", taxiLogo);
        paramsReq.append("orderType", travleOrderResp.getOrderType());
        paramsReq.append("areaCode", DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode());

        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()
                + "/static/html/CarFareDetail.html?" + paramsReq.build();
        LogUtil.w("getUrl", url);
        return url;
    }

}
