/*
 * Runs the checkout screen for an order: it reads a CashierBean from the intent, asks the
 * presenter for the payment desk (balance, channel list, amounts), and renders a balance row plus
 * a channel list. Paying goes either through the balance or through the selected external channel;
 * the card-code channel type first detours through bank-card lookup, selection and binding
 * dialogs. The presenter answers through the WalletCashierContract.View callbacks in this class,
 * and travleOrderResp is the shared request object that each step fills in (pay type, channel,
 * partner, appId, card id) before the next presenter call. Two LiveEventBus keys feed onEvent,
 * which closes the screen or moves on to a success or activity page.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.CashierBean;
import com.syrelio.whjc.adapter.bean.req.H5ParamsReq;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.enums.PayEnum;
import com.syrelio.whjc.adapter.manager.TalkingDataManage;
import com.syrelio.whjc.adapter.utils.FileUtils;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.base_adapter.bean.PicketEntity;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.enums.UserStateEnum;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.CarTypeManage;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.wallet.adapter.BindBankListAdpter;
import com.syrelio.whjc.wallet.adapter.PayTypeListAdpter;
import com.syrelio.whjc.wallet.bean.req.CashierInfo;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.syrelio.whjc.wallet.bean.resp.BalancePayResp;
import com.syrelio.whjc.wallet.bean.resp.BindBankListBean;
import com.syrelio.whjc.wallet.bean.resp.PayOpenNoPasswordBean;
import com.syrelio.whjc.wallet.bean.resp.PayTypeBean;
import com.syrelio.whjc.wallet.bean.resp.PayTypeListBean;
import com.syrelio.whjc.wallet.mvp.contract.WalletCashierContract;
import com.syrelio.whjc.wallet.mvp.module.WalletCashierModel;
import com.syrelio.whjc.wallet.mvp.presenter.WalletCashierPresenter;
import com.syrelio.whjc.wallet.utils.DialogFeatureUtil;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.pay.WXAPIUtil;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP view whose presenter is created by the base class and reaches this activity through getView;
 * each presenter result comes back through one of the overridden callbacks below.
 */
public class WalletCashierActivity extends AbsMVPActivity<WalletCashierModel, WalletCashierPresenter> implements WalletCashierContract.View {


    /**
     * Used only for the bind-card log in onActivityResult.
     */
    private static final String TAG = WalletCashierActivity.class.getCanonicalName();

    @BindView(R.id.txt_payment_amount)
    TextView txt_payment_amount;//合计支付金额

    @BindView(R.id.rb_pay_balance)
    CheckBox rb_pay_balance;//使用余额

    //混合支付时 用余额支付部分
    @BindView(R.id.txt_pay_balance)
    TextView txt_pay_balance;//用余额支付

    //混合支付时 余额支付部分
    @BindView(R.id.txt_pay_available_balance)
    TextView txt_pay_available_balance;//您还有121元可用

    @BindView(R.id.ll_pay_balance)
    LinearLayout ll_pay_balance;//余额  v  容器

    @BindView(R.id.txt_pay_discount)
    TextView txt_pay_discount;//活动增加金额

    @BindView(R.id.txt_pay_recharge)
    TextView txt_pay_recharge;//充值

    @BindView(R.id.txt_pay)
    TextView txt_pay;//支付

    /**
     * Taken from the CashierBean, or created empty when it has none. Each pay path mutates it and
     * then hands it to the presenter, so the last values written here are what the server
     * receives.
     */
    private TravleOrderResp travleOrderResp;//订单实体类

    /**
     * Null until getCashierDeskComplete runs; the click handlers check it for null before
     * comparing balance with order money.
     */
    private PayTypeBean payTypeBean;//收银台接口参数
    /**
     * Rows the adapter displays. Its contents are replaced in place with clear/addAll, so the
     * adapter keeps the same list reference.
     */
    private List<PayTypeListBean> payTypeListBeanList = new ArrayList<>();
    private List<BindBankListBean> bindBankListBeanList = new ArrayList<>();
    /**
     * Full channel list from the desk response, kept so selectMorePay can show the channels cut
     * off after the first four.
     */
    private List<PayTypeListBean> payTypeList = new ArrayList<>();
    /**
     * Text handed to the bind-card success screen; findChannelBankCompleteFaile switches it when
     * the user is sent to bind a card first.
     */
    private String paySuccessInfo = "支付成功";

    private PayTypeListAdpter payTypeListAdpter;
    private BindBankListAdpter bindBankListAdpter;//选择银行卡数据
    /**
     * Card ids the server reported as short of funds (error -3). getBankListComplete uses them to
     * flag cards; nothing here removes entries.
     */
    private List<String> notEnoughBankList = new ArrayList<>();

    private AlertDialog bankSelectAndPayDialog;
    /**
     * Created in getBankListComplete; the bank item click dismisses it, so that click can only
     * happen while this dialog exists.
     */
    private AlertDialog bindBankListBeanListDialog;
    private CashierBean cashierBean;


    /**
     * Last pay response. startConsumptionActity reads it to choose the activity page or the
     * success page, then clears it.
     */
    private BalancePayResp balancePayResp;

    @BindView(R.id.rv_pay_type)
    RecyclerView rv_pay_type;

    /**
     * Builds the list adapters and resolves the three text colours that getCashierDeskComplete
     * applies, so it has to run before the desk data arrives.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.wallet_payment_title);
        yellowTextColor = ContextCompat.getColor(mActivity, R.color.wsres_user_theme);
        grayTextColor = ContextCompat.getColor(mActivity, R.color.wsres_color_999999);
        blackTextColor = ContextCompat.getColor(mActivity, R.color.wsres_color_333333);

        payTypeListAdpter = new PayTypeListAdpter(mActivity, payTypeListBeanList);
        rv_pay_type.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // 8 dp spacing is passed as the first SpaceItemDecoration argument, with the other four
        // values at 0.
        rv_pay_type.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(mActivity, 8), 0, 0, 0, 0));
        rv_pay_type.setAdapter(payTypeListAdpter);
        payTypeListAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The placeholder row added in getCashierDeskComplete has no appId, so tapping it
                // falls into selectMorePay. Any real channel toggles as a single-choice selection.
                PayTypeListBean payTypeListBean = payTypeListBeanList.get(position);
                if (TextUtils.equals(payTypeListBean.getPayTypeName(), "更多支付方式") || TextUtils.isEmpty(payTypeListBean.getAppId())) {
                    selectMorePay();
                } else {
                    //如果是选中
                    boolean select = !payTypeListBean.isSelect();
                    //把所有都选中去掉
                    for (PayTypeListBean typeListBean : payTypeListBeanList) {
                        typeListBean.setSelect(false);
                    }
                    payTypeListBean.setSelect(select);
                    payTypeListAdpter.notifyDataSetChanged();

                    // When the balance alone covers the order, picking a channel unchecks the
                    // balance box so only one source pays. Example: balance 5000, order 3000, a
                    // channel selected, so the box is unchecked. When the balance is short, the
                    // box stays as it was for mixed payment.
                    if (payTypeBean != null && payTypeBean.getBalanceMoney() >= payTypeBean.getOrderMoney() && select) {
                        rb_pay_balance.setChecked(false);
                    }
                    // Updates the free-payment guide and the pay button text for the tapped row.
                    setGuideOpenFreePay(payTypeListBean);
                }

            }
        });


        bindBankListAdpter = new BindBankListAdpter(bindBankListBeanList);
        bindBankListAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bindBankListBeanListDialog.dismiss();
                BindBankListBean bindBankListBean = bindBankListBeanList.get(position);
                // The card id is stored on the order first, because the later orderBalancePay call
                // reads it from travleOrderResp.
                if (travleOrderResp != null) {
                    travleOrderResp.setBankCardId(bindBankListBean.getBankCardId());
                    checkBankPay(bindBankListBean);
                }
            }
        });
    }

    /**
     * Looks up the chosen card on the card-code channel. It reads partner and appId from payBean,
     * the channel stored by the last pay click, and fixes the channel to 4 and the pay type to
     * CLOUD_BLEND_CODE_PAY. The result arrives in findChannelBankComplete or
     * findChannelBankCompleteFaile.
     */
    private void checkBankPay(BindBankListBean bindBankListBean) {
        FindBindBankInfo findBindBankInfo = new FindBindBankInfo();
        findBindBankInfo.setMchId(payBean.getPartnerNo());
        findBindBankInfo.setAppId(payBean.getAppId());
        findBindBankInfo.setPayChannel(4);
        travleOrderResp.setPayType(PayEnum.CLOUD_BLEND_CODE_PAY.getValue());
        mPresenter.findChannelBank(mActivity, bindBankListBean.getBankCardIdLong(), findBindBankInfo);
    }

    @Override
    public void initData() {
        // The extra key must match the one used by the screen that opens this activity.
        cashierBean = (CashierBean) getIntent().getSerializableExtra("CashierBean");
        if (cashierBean != null) {
            long orderMoney = cashierBean.getOrderMoney();
            travleOrderResp = cashierBean.getTravleOrderResp();
            if (travleOrderResp == null) {
                travleOrderResp = new TravleOrderResp();
            }
            travleOrderResp.setPaySceneType(cashierBean.getPaySceneType());
            // orderMoney is a long but is narrowed to int when stored on the order.
            travleOrderResp.setOrderPrice((int) orderMoney);

            // The desk request carries scene type, city, amount, scan version and order id; its
            // answer comes back through getCashierDeskComplete.
            CashierInfo cashierInfo = new CashierInfo(travleOrderResp.getPaySceneType(), cashierBean.getCityCode(), orderMoney);
            cashierInfo.setScanPayVersion(cashierBean.getScanPayVersion());
            cashierInfo.setOrderId(travleOrderResp.getOrderId());
            if (mPresenter != null) mPresenter.getCashierDeskList(mActivity, cashierInfo);
        }
        // Shows a provisional amount before the desk answers: the still-needed price for a
        // non-refund order with a non-zero remainder, otherwise the full order price.
        // getCashierDeskComplete overwrites this text.
        if (travleOrderResp != null && !travleOrderResp.isRefund() && travleOrderResp.getStillNeedPrice() != 0) {
            txt_payment_amount.setText(StandardDataUtils.standardPrice(1, travleOrderResp.getStillNeedPrice()));
        } else {
            txt_payment_amount.setText(StandardDataUtils.standardPrice(1, travleOrderResp.getOrderPrice()));
        }
    }

    @Override
    public void initEvent() {
        // Both keys feed the same onEvent handler. Observing with this activity as the lifecycle
        // owner ties the subscriptions to the screen's lifecycle.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg message) {
                onEvent(message);
            }
        });
    }

    /**
     * Routes by tag string. The payment-success tags finish prepay orders and otherwise go on to
     * the activity or success page. Recharge, gift-card and reward tags just close the screen. A
     * bank-bind success closes the web page, reads the new card from the message payload and pays
     * with it at once.
     */
    public void onEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            case "/carOrder/passenger/paySuccess":
            case "PAY_SUCCESS":
            case "/carOrder/passenger/prePaySuccess":
            case "FREE_STATE":
                if (travleOrderResp.isPrePay()) {
                    finish();
                } else {
                    startConsumptionActity();
                }
                break;

            case "/passenger/wallet/recharge/pay":
            case "/activity/payGiftCard":
            case "/carOrder/passenger/rewardPaySuccess"://打赏成功
                finish();
                break;
            case "/passenger/bankCard/bind/success":
                ARouterManager.finishActivity("/app/activity/web");
                BindBankListBean bindBankListBean = ((PicketEntity) msg.getObject()).getDataBean(BindBankListBean.class);
                travleOrderResp.setBankCardId(bindBankListBean.getBankCardId());
                mPresenter.orderBalancePay(mActivity, cashierBean, travleOrderResp);
                break;
        }
    }

    @OnClick(value = {R.id.txt_pay_no_password_server,
            R.id.rb_pay_balance,
            R.id.txt_pay,
            R.id.txt_pay_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_pay_balance://使用余额
                selectBalancePay();
                break;
            case R.id.txt_pay://确认支付
                // Drops a second tap that comes within 1000 ms of the last one.
                if (!Utils.enableClick(1000))
                    return;
                // Saved in the field because checkBankPay later reads partner and appId from it.
                payBean = getSelectPayTypeListBean();

                // A selected row with an appId pays through its channel. With no selection, or a
                // row without an appId, the balance path is used, and it only proceeds when the
                // balance box is checked.
                if (payBean != null && !TextUtils.isEmpty(payBean.getAppId())) {
                    otherPay(payBean);
                } else {
                    balancePay();
                }
                break;
            case R.id.txt_pay_recharge://充值
                // Recharge needs a located area code; when that is empty only a toast is shown.
                // The analytics event is logged either way.
                String areaCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
                if (TextUtils.isEmpty(areaCode)) {
                    ToastUtils.showToast("未开启定位无法充值");
                } else {
                    ARouterManager.startActivity("/wallet/user/mywallet");
                }
                TalkingDataManage.getInstace().setEvent("c_umoney_recharge", "点击余额不足请充值");
                break;
            case R.id.txt_pay_no_password_server:
                WebConfigInfo configInfo = new WebConfigInfo();
                // The agreement page URL is the load-balanced web base plus a fixed static path.
                configInfo.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/static/html/scorePayArgeement.html");
                configInfo.setTitle("委托扣款授权书");
                ARouterManager.startWebActivityWithSerializable("/app/activity/web", configInfo);
                break;
        }

    }

    /**
     * Applies the desk data: it sets the available-balance text, works out the total to show,
     * enables or disables the balance row, and fills the channel list. Returns early on null,
     * which leaves the provisional amount from initData on screen.
     */
    @Override
    public void getCashierDeskComplete(PayTypeBean data) {
        payTypeBean = data;

        if (payTypeBean == null) {
            return;
        }
        txt_pay_available_balance.setText("(" + StandardDataUtils.standardPrice(1, payTypeBean.getBalanceMoney()) + "元可用)");

        int amount;//支付总额

        //不支持混合支付
        boolean notMixedPay = payTypeBean.getMixedPay() == 0;
        //余额不足
        boolean balanceNotEnough = payTypeBean.getBalanceMoney() < payTypeBean.getOrderMoney();
        //有支付渠道
        boolean hasPayChannel = payTypeBean.getPayChannelList() != null && payTypeBean.getPayChannelList().size() != 0;

        // Both of the first two branches render the same state: the balance greyed out, its
        // checkbox hidden and recharge shown. A zero balance also lands here. Example: mixedPay 0,
        // balance 1000, order 3000 with channels present skips the first condition but matches the
        // second.
        if ((notMixedPay && balanceNotEnough && !hasPayChannel) || payTypeBean.getBalanceMoney() == 0) {
            amount = payTypeBean.getChannelPayMoney();

            //显示不可操作余额   显示充值按钮  隐藏余额操作
            txt_pay_available_balance.setTextColor(grayTextColor);
            txt_pay_balance.setTextColor(grayTextColor);
            rb_pay_balance.setVisibility(View.GONE);
            txt_pay_recharge.setVisibility(View.VISIBLE);
        } else if (notMixedPay && balanceNotEnough) {
            amount = payTypeBean.getChannelPayMoney();

            //显示不可操作余额   显示充值按钮  隐藏余额操作
            txt_pay_available_balance.setTextColor(grayTextColor);
            txt_pay_balance.setTextColor(grayTextColor);
            rb_pay_balance.setVisibility(View.GONE);
            txt_pay_recharge.setVisibility(View.VISIBLE);
        } else {
            amount = payTypeBean.getOrderMoney();
            //显示可操作余额   隐藏充值按钮  显示余额操作

            txt_pay_available_balance.setTextColor(yellowTextColor);
            txt_pay_balance.setTextColor(blackTextColor);
            rb_pay_balance.setVisibility(View.VISIBLE);
            txt_pay_recharge.setVisibility(View.GONE);

            ll_pay_balance.setVisibility(View.VISIBLE);
        }
        // Falls back to the order money when the channel amount is zero. Example: channelPayMoney
        // 0 and orderMoney 2500 shows 2500 formatted.
        if (amount == 0 && payTypeBean.getOrderMoney() != 0) amount = payTypeBean.getOrderMoney();

        txt_payment_amount.setText(StandardDataUtils.standardPrice(1, amount));

        // This runs after the branches above, so balancePay 0 hides the balance row even where the
        // else branch made it visible. Any other value shows the row and pre-checks the balance
        // box while it is shown.
        if (payTypeBean.getBalancePay() == 0) {
            ll_pay_balance.setVisibility(View.GONE);
        } else {
            ll_pay_balance.setVisibility(View.VISIBLE);
            // The box is only pre-checked when the branches above left it visible; when it is
            // hidden it is set unchecked.
            rb_pay_balance.setChecked(rb_pay_balance.getVisibility() == View.VISIBLE);
        }
        // When there is no discount, the discount text keeps whatever it already shows.
        if (payTypeBean.getDiscountMoney() > 0) {
            txt_pay_discount.setText(payTypeBean.getDiscountMoneyText(mActivity));
        }
        List<PayTypeListBean> tempPayTypeListBeanList = payTypeBean.getPayChannelList();
        if (tempPayTypeListBeanList != null && tempPayTypeListBeanList.size() > 0) {
            // Preselects the first channel when the balance cannot cover the order or balance pay
            // is off, so the pay button has a default channel.
            if (payTypeBean.getBalanceMoney() < payTypeBean.getOrderMoney() || payTypeBean.getBalancePay() == 0) {
                tempPayTypeListBeanList.get(0).setSelect(true);
                setGuideOpenFreePay(tempPayTypeListBeanList.get(0));
            }
            // The untrimmed list is stored before trimming so "more" can restore every row.
            this.payTypeList = tempPayTypeListBeanList;

            // More than four channels are cut to the first four plus an empty placeholder row.
            // subList is copied into a new list so the stored full list stays intact. Example: 6
            // channels show 5 rows, and tapping the last row restores all 6.
            if (tempPayTypeListBeanList.size() > 4) {
                tempPayTypeListBeanList = new ArrayList<>(tempPayTypeListBeanList.subList(0, 4));
                PayTypeListBean payTypeListBean = new PayTypeListBean();
                tempPayTypeListBeanList.add(payTypeListBean);
            }
            payTypeListBeanList.clear();
            payTypeListBeanList.addAll(tempPayTypeListBeanList);
            payTypeListAdpter.notifyDataSetChanged();
        }
    }

    //支付时引导开启免密支付
    private void setGuideOpenFreePay(PayTypeListBean payTypeListBean) {
        if (payTypeListBean.getGuideOpenFreePay()) {
            if (payTypeListBean.isSelect()) {
                agreementPayAndOpenNoPassword.setVisibility(View.VISIBLE);
                txt_pay.setText(rb_agreement_pay.isChecked() ? "支付并开通免密支付" : "确认支付");
            } else {
                agreementPayAndOpenNoPassword.setVisibility(View.GONE);
                txt_pay.setText("确认支付");
            }
        } else {
            agreementPayAndOpenNoPassword.setVisibility(View.GONE);
            txt_pay.setText("确认支付");
        }
    }

    /**
     * Swaps the placeholder view for the full list. The rows are the same objects, so any
     * selection carries over.
     */
    private void selectMorePay() {
        payTypeListBeanList.clear();
        payTypeListBeanList.addAll(payTypeList);
        payTypeListAdpter.notifyDataSetChanged();
    }

    /**
     * Returns the last selected row in display order, or null when none is selected.
     */
    private PayTypeListBean getSelectPayTypeListBean() {
        PayTypeListBean payTypeListBeanTemp = null;
        for (PayTypeListBean typeListBean : payTypeListBeanList) {
            if (typeListBean.isSelect()) payTypeListBeanTemp = typeListBean;
        }
        return payTypeListBeanTemp;
    }

    @BindView(R.id.rb_agreement_pay)
    CheckBox rb_agreement_pay;//是否同意免密支付协议

    /**
     * Keeps the pay button text in step with the free-payment agreement box.
     */
    @OnCheckedChanged(R.id.rb_agreement_pay)
    void onCheckedChanged(CompoundButton view, boolean checked) {
        switch (view.getId()) {
            case R.id.rb_agreement_pay:
                txt_pay.setText(checked ? "支付并开通免密支付" : "确认支付");
                break;
        }

    }

    @BindView(R.id.ll_agreement_pay_and_open_noPassword)
    LinearLayout agreementPayAndOpenNoPassword;//引导开启免密支付

    private PayTypeListBean payBean;

    /**
     * Runs on every tap of the balance box, checked or not. It hides the free-payment guide, and
     * clears the channel selection only when the balance covers the order.
     */
    private void selectBalancePay() {

        agreementPayAndOpenNoPassword.setVisibility(View.GONE);
        txt_pay.setText("确认支付");

        if (payTypeBean != null && payTypeBean.getBalanceMoney() >= payTypeBean.getOrderMoney()) {
            for (PayTypeListBean typeListBean : payTypeListBeanList) {
                typeListBean.setSelect(false);
            }
            payTypeListAdpter.notifyDataSetChanged();
        }
    }

    //其它支付
    private void otherPay(PayTypeListBean payBean) {
        travleOrderResp.setPartnerNo(payBean.getPartnerNo());
        travleOrderResp.setAppId(payBean.getAppId());
        if (payBean.getGuideOpenFreePay()) {
            travleOrderResp.setGuideOpenFreePay(rb_agreement_pay.isChecked());
        }
        travleOrderResp.setPayChannel(String.valueOf(payBean.getPayChannel()));
        travleOrderResp.setPayType(payBean.getPayChannel(), payBean.getPayMethod(), isMixedPay(), rb_pay_balance.isChecked());

        if (travleOrderResp.getPayType() == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()) {
            speedBankPay(payBean);
        } else orderPay();

    }

    /*
     * 是否为混合支付
     */
    private boolean isMixedPay() {
        return payTypeBean != null && payTypeBean.getMixedPay() == 1;
    }

    /**
     * Same lookup as checkBankPay, but passes 0L as the card id because no card has been picked
     * yet.
     */
    private void speedBankPay(PayTypeListBean payBean) {
        FindBindBankInfo findBindBankInfo = new FindBindBankInfo();
        findBindBankInfo.setMchId(payBean.getPartnerNo());
        findBindBankInfo.setAppId(payBean.getAppId());
        findBindBankInfo.setPayChannel(4);
        travleOrderResp.setPayType(PayEnum.CLOUD_BLEND_CODE_PAY.getValue());
        mPresenter.findChannelBank(mActivity, 0L, findBindBankInfo);
    }

    //余额支付
    private void balancePay() {
        if (rb_pay_balance.isChecked()) {
            travleOrderResp.setPayType(PayEnum.BALANCE_PAY.getValue());
            travleOrderResp.setPayChannel(String.valueOf(3));
            orderPay();
        } else {
            ToastUtils.showToast("请选择支付方式！");
        }
    }

    //支付
    private void orderPay() {
        if (travleOrderResp.getPaySceneType() == 3
                || travleOrderResp.getPaySceneType() == 2
                || travleOrderResp.getPaySceneType() == 5
                || travleOrderResp.getPaySceneType() == 6
                || travleOrderResp.getPaySceneType() == 7
                || travleOrderResp.getPaySceneType() == 10
                || travleOrderResp.getPaySceneType() == 11
                || travleOrderResp.getPaySceneType() == 12
                || travleOrderResp.getPaySceneType() == 13
                || travleOrderResp.getPaySceneType() == 14
                || travleOrderResp.getPaySceneType() == 15
                || travleOrderResp.getPaySceneType() == 8)
            mPresenter.orderBalancePay(mActivity, cashierBean, travleOrderResp);
        if (travleOrderResp.getPaySceneType() == 1) {
            mPresenter.rechargePay(mActivity, cashierBean, travleOrderResp);
        } else if (travleOrderResp.getPaySceneType() == 16) {
            mPresenter.payThanksFee(mActivity, cashierBean, travleOrderResp);
        }
    }


    /**
     * Only logs when data is non-null and the result code is 10086, the same number used as the
     * request code when the bind-card screen is opened.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (10086 == resultCode) {//绑卡成功
            LogUtil.e(TAG, "RESULT_CODE_BIND_BANK绑卡成功");
        }
    }

    /*
     * 余额支付返回
     * @param data
     */
    @Override
    public void orderBalancePayComplete(BalancePayResp data) {

        if (data == null) return;
        balancePayResp = data;

        //data.getPayResult()/null支付成功
        if (TextUtils.isEmpty(data.getPayResult()) && travleOrderResp.getPayType() == PayEnum.BALANCE_PAY.getValue()) {
            ToastUtils.showToast("付款成功！");

            // Broadcasts on PAY_CASHIER_KAY with the activity info. onEvent here has no case for
            // this tag, so this activity ignores its own post.
            LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("BALANCE_PAY_SUCCESS", data.getPassengerPayActivityVo()));

            // Prepay orders and scene 8 close here and skip the cloud-type handling below.
            if (travleOrderResp.isPrePay() || travleOrderResp.getPaySceneType() == 8) {
                finish();
                return;
            } else {
                startConsumptionActity();
            }
        }

        int type = travleOrderResp.getPayType();
        if (type == PayEnum.CLOUD_PAY.getValue()
                ||
                type == PayEnum.CLOUD_BLEND_PAY.getValue()
                ||
                type == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()
        ) {
            String payResultStr = data.getPayResult();

            // A JSON null value can come back from optString as the text "null", which is why the
            // check below also treats "null" as no tn.
            String tn = TextUtils.isEmpty(payResultStr) ? "" : FileUtils.getJsonObject(payResultStr.getBytes()).optString("tn");

            if (type == PayEnum.CLOUD_BLEND_CODE_PAY.getValue() && (TextUtils.isEmpty(tn) || TextUtils.equals(tn, "null"))) {
                ToastUtils.showToast("付款成功！");
                Intent intent = new Intent(mActivity, WalletBindBankSuccessActivity.class);
                intent.putExtra("paySuccess", "支付成功");
                intent.putExtra("paySuccessInfo", paySuccessInfo);
                startActivity(intent);
                finish();
            }
        }
    }


    /*
     * 余额支付失败返回
     * @param errcode  交易密码错误-31
     * @param msg
     */
    @Override
    public void orderBalancePayFaile(int errcode, String msg) {

        int payType = travleOrderResp.getPayType();
        if (errcode == -17031) {
            LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("BALANCE_PAY_SUCCESS"));
        } else if (errcode == -1) {// SpeedBank code -1，获取银行列表
            if (payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue() && mPresenter != null)
                mPresenter.getBankList(mActivity);
        } else if (errcode == 17018) {
            ToastUtils.showToast(msg);
        } else if (errcode == -3) {// SpeedBank  code -3，获取银行列表
            if (payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()) {
                setBankNotEnoughList(travleOrderResp.getBankCardId());
                mPresenter.getBankList(mActivity);
            }
        } else if (errcode != -31) {
            LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("PAY_FAILED", errcode, travleOrderResp));
        }

    }

    /**
     * With a single card: if it is marked short, the user is prompted to bind another card;
     * otherwise a toast asks them to add cards. With several cards: short ones are flagged, the
     * list dialog opens, and if every card is flagged a bind prompt appears on top.
     */
    @Override
    public void getBankListComplete(List<BindBankListBean> data) {
        if (data == null || data.size() == 0) return;

        if (data.size() == 1) {
            if (notEnoughBankList.contains(data.get(0).getBankCardId())) {
                DialogCommon.Builder(mActivity)
                        .setMsg(data.get(0).getTextBankCard() + "盈余不足，请绑定其他卡完成支付？")
                        .setCancelText("取消")
                        .setConfirmClickListener("去绑卡", (dialog, view) -> {
                            dialog.dismiss();
                            startActivityForResult(new Intent(mActivity, WalletBindBankActivity.class), 10086);
                        }).show();
            } else
                ToastUtils.showToast("请在卡包中添加更多银行卡");

            return;
        }

        //判断哪些卡包是余额不足
        for (BindBankListBean bindBankListBean : data) {
            if (notEnoughBankList.contains(bindBankListBean.getBankCardId())) {
                bindBankListBean.setNotEnough(true);
            }
        }

        bindBankListBeanList.clear();
        bindBankListBeanList.addAll(data);
        bindBankListAdpter.notifyDataSetChanged();

        bindBankListBeanListDialog = DialogFeatureUtil.showBindBankListView(mActivity, bindBankListAdpter);

        //所有银行卡都盈余不足
        boolean allNotEnough = true;
        for (BindBankListBean bindBankListBean : bindBankListBeanList) {
            if (!bindBankListBean.isNotEnough()) allNotEnough = false;
        }
        if (allNotEnough) {
            DialogCommon.Builder(mActivity)
                    .setMsg("余额不足，请绑定其他卡完成支付？")
                    .setCancelText("取消")
                    .setConfirmClickListener("去绑卡", (dialog, view) -> {
                        dialog.dismiss();
                        startActivityForResult(new Intent(mActivity, WalletBindBankActivity.class), 10086);
                    }).show();
        }
    }

    /**
     * A non-empty bindUrl means the card needs phone verification, so the web page opens and
     * payment stops there. Otherwise the amounts are copied from the currently selected channel
     * row and a confirm dialog opens. Its first action reloads the card list; its second,
     * debounced, submits the payment.
     */
    @Override
    public void findChannelBankComplete(BindBankListBean bindBankListBean) {
        if (bindBankListBean == null) return;
        travleOrderResp.setBankCardId(bindBankListBean.getBankCardId());
        if (!TextUtils.isEmpty(bindBankListBean.getBindUrl())) {
            WebConfigInfo configInfo = new WebConfigInfo().setTitle("手机号验证").setShowClose(false).setWebUrl(bindBankListBean.getBindUrl());
            ARouterManager.startActivityWithSerializable("/app/activity/web", "WebConfigInfo", configInfo);
            return;
        }
        PayTypeListBean payTypeListBean = getSelectPayTypeListBean();
        bindBankListBean.setRealPayMoney(payTypeListBean.getRealPayMoney());
        bindBankListBean.setPayDiscountMoney(payTypeListBean.getPayDiscountMoney());
        bankSelectAndPayDialog = DialogFeatureUtil.showBankSelectAndPay(mActivity, bindBankListBean
                , (view) -> mPresenter.getBankList(mActivity)
                , (view) -> {
                    if (!Utils.enableClick(1000))
                        return;//处理多次点击响应
                    mPresenter.orderBalancePay(mActivity, cashierBean, travleOrderResp);
                });

    }

    /*
     * SpeedBank 查询绑卡信息返回
     * @param bindBankListBean
     */
    @Override
    public void checkChannelBankComplete(BindBankListBean bindBankListBean) {
        if (bindBankListBean == null) return;
        travleOrderResp.setBankCardId(bindBankListBean.getBankCardId());
        if (!TextUtils.isEmpty(bindBankListBean.getBindUrl())) {
            WebConfigInfo configInfo = new WebConfigInfo().setTitle("手机号验证").setShowClose(false).setWebUrl(bindBankListBean.getBindUrl());
            ARouterManager.startActivityWithSerializable("/app/activity/web", "WebConfigInfo", configInfo);
            return;
        }
        mPresenter.orderBalancePay(mActivity, cashierBean, travleOrderResp);
    }

    /*
     * -4019 时去绑银行卡页面
     */
    @Override
    public void findChannelBankCompleteFaile(int errcode, String msg) {
        // Opens the bind-card screen with request code 10086 and changes the success text to the
        // bound-and-paid wording shown later.
        if (-4019 == errcode) {
            paySuccessInfo = "已绑定并支付成功";
            ActivityUtil.create(this).go(WalletBindBankActivity.class).startForResult(10086);
        } else ToastUtils.showToast(msg);
    }

    /**
     * Called from the -3 failure path; the same card id can be added more than once.
     */
    @Override
    public void setBankNotEnoughList(String bankcardId) {
        notEnoughBankList.add(bankcardId);
    }

    /**
     * On success it shows the result and closes; otherwise it sends the returned query through the
     * WX API helper.
     */
    @Override
    public void openNoPasswordComplete(PayOpenNoPasswordBean data) {
        if (data == null) return;
        if (data.isSuccess()) {
            startSuccess();
            finish();
        } else {
            WXAPIUtil.getInstance().sendReq(data.getQuery());
        }
    }

    /**
     * Scenes 12 to 15 just close. Every other scene goes through startConsumptionActity, which
     * also finishes, so finish can run twice from openNoPasswordComplete.
     */
    private void startSuccess() {
        if (travleOrderResp.getPaySceneType() == 13
                || travleOrderResp.getPaySceneType() == 14
                || travleOrderResp.getPaySceneType() == 15
                || travleOrderResp.getPaySceneType() == 12) {
            finish();
        } else {
            startConsumptionActity();
        }
    }

    /**
     * Finishes without navigating when there is no pay response, no order, or a BUS order type.
     * Otherwise it opens the activity page when the response reports an activity, or the success
     * page when it does not. Clearing balancePayResp means a later success event only closes the
     * screen.
     */
    public void startConsumptionActity() {
        if (balancePayResp == null
                || travleOrderResp == null
                || ServiceType.valueType(travleOrderResp.getOrderType()) == ServiceType.BUS) {
            finish();
            return;
        }

        // Logs the two null checks and the order status for tracing the event path.
        LogUtil.i("MQTT==" + (balancePayResp == null) + (travleOrderResp == null) + travleOrderResp.getOrderStatus());
        if (balancePayResp.getPassengerPayActivityVo() != null && balancePayResp.getPassengerPayActivityVo().isHasActivity()) {
            consumptionActity(balancePayResp.getPassengerPayActivityVo(), travleOrderResp);
        } else {
            startPaySuccess(travleOrderResp, "CashierPresenter startConsumptionActity");
        }
        balancePayResp = null;
        finish();
    }

    /**
     * Prepay orders get no activity page. The query string carries user, order and activity
     * fields, and the page opens on the red-packet web route with the success title.
     */
    public void consumptionActity(BalancePayResp.PassengerPayActivityVoEntity mActivityBean, TravleOrderResp travleOrderResp) {
        if (travleOrderResp != null && travleOrderResp.isPrePay()) return;
        H5ParamsReq req = H5ParamsReq.create(true);
        req.append("recommendUserId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.append("orderNo", travleOrderResp.getOrderId());
        req.append("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.append("areaCode", mActivityBean.getActivityAreaCode());
        req.append("businessType", CarTypeManage.getInstance().serviceType);
        req.append("payMoney", mActivityBean.getActivityMoney());
        req.append("orderType", mActivityBean.getOrderActivityType());
        req.append("payDate", mActivityBean.getPayDate());
        req.append("orderEndDate", mActivityBean.getOrderEndDate());
        req.append("sendGift", mActivityBean.isHasActivity() + "");
        req.append("activeChannel", travleOrderResp.getChannel().intValue());
        WebConfigInfo configInfo = new WebConfigInfo();
        configInfo.setTitle("支付成功");
        configInfo.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/single-consume?" + req.build());
        ARouterManager.startActivityWithSerializable("/app/activity/redpacket", "WebConfigInfo", configInfo);
    }

    /**
     * Prepay orders whose status is still below TRAVELING just close. Otherwise the success screen
     * starts in a new task; this method does not finish, and its caller startConsumptionActity
     * does.
     */
    public void startPaySuccess(TravleOrderResp travleOrderResp, String s) {
        LogUtil.i("startPaySuccess==" + s);
        if (travleOrderResp == null ||
                (travleOrderResp != null && travleOrderResp.isPrePay() && travleOrderResp.getOrderStatus() < UserStateEnum.TRAVELING.getValue())) {
            finish();
        } else {
            Intent intent = new Intent(mActivity, PaySuccessActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TravleOrderResp", travleOrderResp);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_cashier;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * Resolved in initView and used when getCashierDeskComplete styles the balance row.
     */
    int yellowTextColor, grayTextColor, blackTextColor;
}
