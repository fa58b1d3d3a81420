/*
 * Runs a checkout screen for the order passed in the "CashierBean" intent extra. It asks the
 * presenter for the available payment channels, then lets the user pay by wallet balance, by a
 * listed channel, or by choosing a bank card. The presenter callbacks update the views and publish
 * outcomes on the "PAY_CASHIER_KAY" LiveEventBus key, and most success paths finish the activity.
 * The callbacks share cashierBean, which has its pay type, channel and card id written before each
 * pay request, and payTypeBean, the latest desk response. The handler created in initData must
 * exist before openNoPasswordComplete schedules its ten-second timeout.
 */
package com.pellatia.cashier.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.R;
import com.pellatia.cashier.adapter.PayTypeListAdpter;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.BindBankListBean;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.CashierInfo;
import com.pellatia.cashier.bean.EventBusMsg;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.bean.PayOpenNoPasswordBean;
import com.pellatia.cashier.bean.PayTypeBean;
import com.pellatia.cashier.bean.PayTypeListBean;
import com.pellatia.cashier.bean.TravelOrderBean;
import com.pellatia.cashier.constant.PayEnum;
import com.pellatia.cashier.interfaces.BankSelectListenser;
import com.pellatia.cashier.mvp.contract.CashierContract;
import com.pellatia.cashier.mvp.module.CashierModel;
import com.pellatia.cashier.mvp.presenter.CashierPresenter;
import com.pellatia.cashier.mvp.ui.fragment.CashierBankFragment;
import com.pellatia.cashier.service.ICashierStartActivityDelegate;
import com.pellatia.cashier.util.DialogCashierUtil;
import com.pellatia.cashier.util.ProgressDialog;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.pay.WXAPIUtil;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cashier/pay")
public class CashierActivity extends AbsMVPActivity<CashierModel, CashierPresenter> implements CashierContract.View, BankSelectListenser, View.OnClickListener {

    private static final String TAG = CashierActivity.class.getName();
    private Handler handler;
    /**
     * Message code for the handler once the no-password wait runs out; handleMessage hides the
     * progress dialog and then shows the refresh dialog.
     */
    private static final int DIS_DIALOG_MSG = 1;
    private ProgressDialog progressDialogLoader;
    private CashierBean cashierBean;
    private CashierBankFragment cashierBankFragment;
    private PayTypeListAdpter payTypeListAdpter;
    /**
     * Rows shown in the RecyclerView. The adapter holds this same list instance, so it is cleared
     * and refilled, never reassigned.
     */
    private List<PayTypeListBean> payTypeListBeanList = new ArrayList<>();
    /**
     * Full channel list from the last desk response, kept so selectMorePay can replace the
     * truncated rows with it.
     */
    private List<PayTypeListBean> payTypeList = new ArrayList<>();
    TextView txt_payment_amount;

    TextView txt_pay_discount;

    LinearLayout ll_pay_balance;

    TextView txt_pay_balance;

    TextView txt_pay_available_balance;

    CheckBox rb_pay_balance;

    TextView txt_pay_recharge;

    RecyclerView rv_pay_type;

    LinearLayout agreementPayAndOpenNoPassword;

    ImageView img_wx_payment;

    TextView txt_balance_payment;

    TextView txt_pay;
    /**
     * Latest desk response, null until getCashierDeskComplete runs; selectPay, selectBalancePay
     * and isMixedPay check for null before reading money fields.
     */
    private PayTypeBean payTypeBean;
    int yellowTextColor, grayTextColor, blackTextColor;
    /**
     * Row chosen at the last pay tap; checkBankPay reads its partner number and app id, so this
     * must be set before that method runs.
     */
    private PayTypeListBean payBean;
    /**
     * Refresh-result dialog, built once and only reshown on later timeouts.
     */
    private AlertDialog aDialog;
    /**
     * Text attached to each pay response; findChannelBankCompleteFaile replaces it when a card
     * must be bound first, so the later success screen mentions the binding.
     */
    private String paySuccessInfo = "支付成功";

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashier;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        txt_payment_amount = findViewById(R.id.txt_payment_amount);
        txt_payment_amount.getPaint().setFakeBoldText(true);
        txt_pay_discount = findViewById(R.id.txt_pay_discount);
        ll_pay_balance = findViewById(R.id.ll_pay_balance);
        txt_pay_balance = findViewById(R.id.txt_pay_balance);
        txt_pay_available_balance = findViewById(R.id.txt_pay_available_balance);
        rb_pay_balance = findViewById(R.id.rb_pay_balance);
        txt_pay_recharge = findViewById(R.id.txt_pay_recharge);
        rv_pay_type = findViewById(R.id.rv_pay_type);
        agreementPayAndOpenNoPassword = findViewById(R.id.ll_agreement_pay_and_open_noPassword);
        img_wx_payment = findViewById(R.id.img_wx_payment);
        txt_balance_payment = findViewById(R.id.txt_balance_payment);
        txt_balance_payment.getPaint().setFakeBoldText(true);
        txt_pay = findViewById(R.id.txt_pay);
        txt_pay.getPaint().setFakeBoldText(true);
        // All five clickable views share onClick, which dispatches on the view id.
        txt_pay.setOnClickListener(this);
        txt_pay_recharge.setOnClickListener(this);
        rb_pay_balance.setOnClickListener(this);
        txt_balance_payment.setOnClickListener(this);
        img_wx_payment.setOnClickListener(this);

        mToolbar.setTitle(R.string.wallet_payment_title);
        yellowTextColor = ContextCompat.getColor(mActivity, R.color.wsres_user_theme);
        grayTextColor = ContextCompat.getColor(mActivity, R.color.wsres_color_999999);
        blackTextColor = ContextCompat.getColor(mActivity, R.color.wsres_color_333333);
        payTypeListAdpter = new PayTypeListAdpter(mActivity, payTypeListBeanList);
        rv_pay_type.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rv_pay_type.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(mActivity, 8), 0, 0, 0, 0));
        rv_pay_type.setAdapter(payTypeListAdpter);
        // Position i indexes payTypeListBeanList, the same list the adapter renders, so the tapped
        // row and the bean always match.
        payTypeListAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                PayTypeListBean item = payTypeListBeanList.get(i);
                selectPay(item);
            }
        });
    }

    @Override
    public void initData() {
        // Returning here leaves handler unset, so no desk request is made and the no-password
        // timeout cannot be scheduled.
        cashierBean = (CashierBean) getIntent().getSerializableExtra("CashierBean");
        if (cashierBean == null) return;
        // The desk query combines scene type, city code and order money with the scan-pay version,
        // order id and driver id; the answer arrives in getCashierDeskComplete.
        CashierInfo cashierInfo = new CashierInfo(cashierBean.getPaySceneType(), cashierBean.getCityCode(), cashierBean.getOrderMoney());
        cashierInfo.setScanPayVersion(cashierBean.getScanPayVersion());
        cashierInfo.setOrderId(cashierBean.getOrderId());
        cashierInfo.setDriverId(cashierBean.getDriverId());
        if (mPresenter != null) {
            mPresenter.getCashierDeskList(mActivity, cashierInfo);
        }
        // openNoPasswordComplete posts DIS_DIALOG_MSG here with a 10000 ms delay, and onDestroy
        // removes any pending message.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case DIS_DIALOG_MSG:
                        if (progressDialogLoader != null && progressDialogLoader.isShowing()) {
                            progressDialogLoader.dismiss();
                        }
                        showDialog();
                        break;
                }
            }
        };
    }


    /**
     * Shown when the no-password result has not arrived or the order is not yet paid; its refresh
     * button queries order details, and orderDetailsComplete either closes the screen or calls
     * back here.
     */
    public void showDialog() {
        if (mActivity == null) return;
        // The first call builds and shows the dialog; later calls only reshow it when hidden, so
        // repeated timeouts do not stack dialogs.
        if (aDialog == null) {
            aDialog = DialogCashierUtil.showDialog(mActivity, "暂未获取先乘后付结果", "请点击刷新结果，或关闭弹框选择直接支付", "刷新结果", null, "关闭", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.getOrderDetails(mActivity, cashierBean.getOrderId());
                }
            });
        } else if (!aDialog.isShowing()) {
            aDialog.show();
        }
    }

    @Override
    public void initEvent() {
        // The observer is tied to this activity's lifecycle, so events are routed to onEvent only
        // while the screen exists.
        LiveEventBus.get("MQTT_EVENT_KAY_CASHIER", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg msg) {
                onEvent(msg);
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rb_pay_balance) {//余额支付
            selectBalancePay();
        } else if (id == R.id.txt_pay) {
            // A false result from Utils.enableClick(1000) drops the tap, so a second pay request
            // is not sent.
            if (!Utils.enableClick(1000)) return;
            payBean = getSelectPayTypeListBean();
            // In result-pay mode nothing is charged here; the chosen method is posted as
            // "PAY_Result_Data" for the listener to handle. With no row selected, a blank bean
            // typed BALANCE_PAY is posted instead.
            if (cashierBean.isResultPay()) {
                if (payBean == null) {
                    payBean = new PayTypeListBean();
                    payBean.setPayType(PayEnum.BALANCE_PAY.getValue());
                } else {
                    // Pay type is derived from the row's channel and method, the mixed-pay flag
                    // and the balance checkbox, then copied onto the posted bean.
                    cashierBean.setPayType(payBean.getPayChannel(), payBean.getPayMethod(), isMixedPay(), rb_pay_balance.isChecked());
                    payBean.setPayType(cashierBean.getPayType());
                }
                LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("PAY_Result_Data", payBean));
            } else {
                // A selection without an app id falls back to balance pay, which still refuses
                // unless the balance checkbox is ticked.
                if (payBean == null || TextUtils.isEmpty(payBean.getAppId())) {
                    balancePay();
                } else {
                    otherPay(payBean);
                }
            }
        } else if (id == R.id.txt_pay_recharge) {
            // Recharge needs a stored area code; the wallet route opens only when one exists.
            if (TextUtils.isEmpty(CashierManage.getInstance().getDataBase().getAreaCode())) {
                ToastUtils.showToast("未开启定位无法充值");
            } else {
                ARouter.getInstance().build("/wallet/user/mywallet").navigation();
            }
        } else if (id == R.id.txt_balance_payment) {//免密余额
            // The channel is stored on cashierBean before the request, so later callbacks see
            // which no-password option was chosen.
            cashierBean.setPayChannel(3);
            mPresenter.openNoPassword(mActivity, 3, cashierBean.getOrderId(), cashierBean.getPaySceneType());
        } else if (id == R.id.img_wx_payment) {//免密微信
            cashierBean.setPayChannel(2);
            mPresenter.openNoPassword(mActivity, 2, cashierBean.getOrderId(), cashierBean.getPaySceneType());
        }

    }

    private void selectPay(PayTypeListBean item) {
        // The blank bean that showCashierList appends has no app id, so tapping it, or a row with
        // that title, expands the list instead of selecting it.
        if (TextUtils.equals(item.getPayTypeName(), "更多支付方式") || TextUtils.isEmpty(item.getAppId())) {
            selectMorePay();
            return;
        }
        // All rows are cleared first, so tapping the selected row deselects it and tapping another
        // row moves the single selection there.
        boolean isSelect = !item.isSelect();
        for (PayTypeListBean bean : payTypeListBeanList) {
            bean.setSelect(false);
        }
        item.setSelect(isSelect);
        payTypeListAdpter.notifyDataSetChanged();
        // When balance alone covers the order, choosing a channel unticks balance. For example, a
        // balance of 5000 against an order of 3000 with a new selection leaves only the channel.
        if (payTypeBean != null && payTypeBean.getBalanceMoney() >= payTypeBean.getOrderMoney() && isSelect) {
            rb_pay_balance.setChecked(false);
        }
        // The agreement area follows the tapped row's channel and guide flag even when the tap
        // deselected it.
        setGuideOpenFreePay(item.getPayChannel(), item.getGuideOpenFreePay());
    }


    @Override
    public void getCashierDeskComplete(PayTypeBean payTypeBean) {
        this.payTypeBean = payTypeBean;
        if (payTypeBean == null) {
            txt_payment_amount.setText(StandardDataUtils.standardPrice(1, cashierBean.getOrderMoney()));
            return;
        }
        int payMoney;
        // Without mixed pay, a short balance cannot be used: the balance text is greyed, the
        // checkbox hidden, recharge shown, and the channel amount displayed. For example, balance
        // 20, order 50 and mixedPay 0 take this branch.
        if (payTypeBean.getMixedPay() == 0 && payTypeBean.getBalanceMoney() < payTypeBean.getOrderMoney()) {
            payMoney = payTypeBean.getChannelPayMoney();
            txt_pay_available_balance.setTextColor(grayTextColor);
            txt_pay_balance.setTextColor(grayTextColor);
            rb_pay_balance.setVisibility(View.GONE);
            txt_pay_recharge.setVisibility(View.VISIBLE);
        } else {
            payMoney = payTypeBean.getOrderMoney();
            txt_pay_available_balance.setTextColor(yellowTextColor);
            txt_pay_balance.setTextColor(blackTextColor);
            rb_pay_balance.setVisibility(View.VISIBLE);
            txt_pay_recharge.setVisibility(View.GONE);
            ll_pay_balance.setVisibility(View.VISIBLE);
        }
        // A zero amount falls back to the order money unless the order itself is zero;
        // channelPayMoney 0 with orderMoney 1500 displays 1500.
        if (payMoney == 0 && payTypeBean.getOrderMoney() != 0) {
            payMoney = payTypeBean.getOrderMoney();
        }
        txt_pay_available_balance.setText("(" + StandardDataUtils.standardPrice(1, payTypeBean.getBalanceMoney()) + "元可用)");
        txt_payment_amount.setText(StandardDataUtils.standardPrice(1, payMoney));

        // balancePay 0 hides the balance row even if the branch above showed it. Otherwise balance
        // is checked by default while its checkbox is shown.
        if (payTypeBean.getBalancePay() == 0) {
            ll_pay_balance.setVisibility(View.GONE);
        } else {
            ll_pay_balance.setVisibility(View.VISIBLE);
            rb_pay_balance.setChecked(rb_pay_balance.getVisibility() == View.VISIBLE);
            setGuideOpenFreePay(3, payTypeBean.isGuideOpenBalanceFreePay() && rb_pay_balance.getVisibility() == View.VISIBLE);
        }

        // Discount text is only written when the discount is positive; otherwise the layout's text
        // stays.
        if (payTypeBean.getDiscountMoney() > 0) {
            txt_pay_discount.setText(payTypeBean.getDiscountMoneyText(mActivity));
        }

        showCashierList();
    }

    /**
     * The first channel is preselected when balance cannot be the default, because it is short or
     * balance pay is off. Its guide flag then sets the button style.
     */
    private void showCashierList() {
        List<PayTypeListBean> list = payTypeBean.getPayChannelList();
        if (list != null && list.size() > 0) {
            if (payTypeBean.getBalanceMoney() < payTypeBean.getOrderMoney() || payTypeBean.getBalancePay() == 0) {
                PayTypeListBean bean = list.get(0);
                if (bean != null) {
                    bean.setSelect(true);
                    setGuideOpenFreePay(bean.getPayChannel(), bean.getGuideOpenFreePay());
                }
            }
            // The preselected bean is the same object in both lists, so its selected flag survives
            // selectMorePay.
            payTypeList = list;
            // With 6 channels, rows 0 to 3 plus one blank entry are shown, 5 rows in all, while
            // payTypeList keeps all 6.
            if (list.size() > 4) {
                // copy so the "more" entry is not written into the full list
                list = new ArrayList<>(list.subList(0, 4));
                list.add(new PayTypeListBean());
            }
            payTypeListBeanList.clear();
            payTypeListBeanList.addAll(list);
            payTypeListAdpter.notifyDataSetChanged();
        }
    }

    /**
     * Switches the pay button between the plain style and a direct-pay style that appears
     * alongside the offer to open no-password pay. Channel 2 shows the image button, channel 3 the
     * balance button, and any other channel leaves both as they were.
     */
    private void setGuideOpenFreePay(int payType, boolean isProtocolShow) {
        if (!isProtocolShow) {
            agreementPayAndOpenNoPassword.setVisibility(View.GONE);
            txt_pay.setText("立即支付");
            txt_pay.setBackgroundResource(R.drawable.cashier_theme_btm_bg);
            txt_pay.setTextColor(ContextCompat.getColor(mActivity, R.color.wsres_color_ffffff));
            return;
        }
        // The button embeds the amount currently displayed, so txt_payment_amount must be set
        // first; getCashierDeskComplete sets it before calling this.
        txt_pay.setText("直接支付" + txt_payment_amount.getText().toString() + "元");
        txt_pay.setBackgroundResource(R.drawable.cashier_white_btm_bg);
        txt_pay.setTextColor(ContextCompat.getColor(mActivity, R.color.wsres_color_666666));
        agreementPayAndOpenNoPassword.setVisibility(View.VISIBLE);
        if (payType == 2) {
            //微信支付
            img_wx_payment.setVisibility(View.VISIBLE);
            txt_balance_payment.setVisibility(View.GONE);
        } else if (payType == 3) {
            //余额支付
            txt_balance_payment.setVisibility(View.VISIBLE);
            img_wx_payment.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the shown rows with the full list, which also drops the blank placeholder;
     * selection flags carry over because the bean objects are reused.
     */
    private void selectMorePay() {
        payTypeListBeanList.clear();
        payTypeListBeanList.addAll(payTypeList);
        payTypeListAdpter.notifyDataSetChanged();
    }

    /**
     * Scans only the displayed rows and returns the last selected one in display order, or null
     * when none is selected.
     */
    private PayTypeListBean getSelectPayTypeListBean() {
        PayTypeListBean payTypeListBean = null;
        for (PayTypeListBean bean : payTypeListBeanList) {
            if (bean.isSelect()) {
                payTypeListBean = bean;
            }
        }
        return payTypeListBean;
    }

    /**
     * Runs on both ticking and unticking. When balance covers the order, channel selections are
     * cleared so that only one method stays active.
     */
    private void selectBalancePay() {
        agreementPayAndOpenNoPassword.setVisibility(View.GONE);
        txt_pay.setText("确认支付");
        if (payTypeBean != null) {
            if (payTypeBean.getBalanceMoney() >= payTypeBean.getOrderMoney()) {
                for (PayTypeListBean bean : payTypeListBeanList) {
                    bean.setSelect(false);
                }
                payTypeListAdpter.notifyDataSetChanged();
            }
            setGuideOpenFreePay(3, payTypeBean.isGuideOpenBalanceFreePay());
        }
    }

    /**
     * The partner number is used as both partner number and mch id. The cloud blend code type
     * needs a bank card first, so it goes through checkBankPay instead of paying directly.
     */
    private void otherPay(PayTypeListBean bean) {
        cashierBean.setPartnerNo(bean.getPartnerNo());
        cashierBean.setMchId(bean.getPartnerNo());
        cashierBean.setAppId(bean.getAppId());
        cashierBean.setPayChannel(bean.getPayChannel());
        cashierBean.setPayType(bean.getPayChannel(), bean.getPayMethod(), isMixedPay(), rb_pay_balance.isChecked());
        if (cashierBean.getPayType() == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()) {
            checkBankPay();
        } else {
            mPresenter.orderBalancePay(mActivity, cashierBean);
        }
    }

    private boolean isMixedPay() {
        // Only a mixedPay value of 1 counts as mixed; a missing desk response counts as not mixed.
        return payTypeBean != null && (payTypeBean.getMixedPay() == 1);
    }

    /**
     * Pure balance payment on channel 3; an unticked checkbox stops it with a toast and sends no
     * request.
     */
    private void balancePay() {
        if (!rb_pay_balance.isChecked()) {
            ToastUtils.showToast("请选择支付方式！");
            return;
        }
        cashierBean.setPayType(PayEnum.BALANCE_PAY.getValue());
        cashierBean.setPayChannel(3);
        mPresenter.orderBalancePay(mActivity, cashierBean);
    }

    @Override
    public void orderBalancePayComplete(BalancePayResp resp) {
        if (resp == null) return;
        int payType = cashierBean.getPayType();
        resp.setOrderId(cashierBean.getOrderId());
        resp.setPayType(payType);
        resp.setPaySuccessInfo(paySuccessInfo);
        if (payType == PayEnum.BALANCE_PAY.getValue() || payType == 0) {
            ToastUtils.showToast("付款成功！");
            LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("BALANCE_PAY_SUCCESS", resp));
            finish();
        } else if (payType == PayEnum.CLOUD_PAY.getValue() || payType == PayEnum.CLOUD_BLEND_PAY.getValue() || payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()) {
            // tn is read from the payResult JSON; an empty payResult gives "", and the literal
            // string "null" is treated as missing.
            String tn = TextUtils.isEmpty(resp.getPayResult()) ? "" : Utils.getJsonObject(resp.getPayResult().getBytes()).optString("tn");
            if (payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue() && (TextUtils.isEmpty(tn) || TextUtils.equals(tn, "null"))) {
                ToastUtils.showToast("付款成功！");
                LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("BALANCE_PAY_SUCCESS", resp));
                Bundle bundle = new Bundle();
                bundle.putString("paySuccess", "支付成功");
                bundle.putString("paySuccessInfo", resp.getPaySuccessInfo());
                //绑定银行卡
                ARouter.getInstance().build("/wallet/user/bind_car_info").withBundle("BIND_CAR_INFO", bundle).navigation();
                finish();
            } else {
                LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("OTHER_PAY", resp));
            }
        } else {
            LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("OTHER_PAY", resp));
        }
    }

    @Override
    public void orderBalancePayFaile(int errorCode, String errMsg) {
        int payType = cashierBean.getPayType();
        // Error -17031 is handled like a success: BALANCE_PAY_SUCCESS is posted without data, the
        // screen closes, and PAY_FAILED is not sent.
        if (errorCode == -17031) {
            LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("BALANCE_PAY_SUCCESS"));
            finish();
            return;
        }
        // Every other failure is published first. After that, -1 and -3 on the blend-code type
        // reopen the card picker, and 17018 shows the server message.
        LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("PAY_FAILED", errorCode, errMsg));
        if (errorCode == -1) {
            if (payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()) {
                showCashierBankFragment(null);
            }
        } else if (errorCode == -3) {
            if (payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()) {
                //云闪付银行卡余额不足
                if (cashierBankFragment != null) {
                    // The current card is marked before the picker is shown again; this only
                    // happens when the fragment already exists.
                    cashierBankFragment.setBankNotEnoughList(cashierBean.getBankCardId());
                }
                showCashierBankFragment(null);
            }
        } else if (errorCode == 17018) {
            //云闪付需要协议
            ToastUtils.showToast(errMsg);
        }
    }

    @Override
    public void findChannelBankComplete(BindBankListBean bean) {
        if (bean == null) return;
        // A bind URL means verification must come first, so a web page opens instead of the card
        // list. Otherwise the list is filled from the selected row's pay money, discount, partner
        // number and app id.
        if (!TextUtils.isEmpty(bean.getBindUrl())) {
            ((ICashierStartActivityDelegate) ARouter.getInstance().build("/wallet/user/cashierWebView").navigation()).
                    startWebActivity(mActivity, "手机号验证", false, bean.getBindUrl(), false);
            return;
        }
        PayTypeListBean payTypeListBean = getSelectPayTypeListBean();
        bean.setRealPayMoney(payTypeListBean.getRealPayMoney());
        bean.setPayDiscountMoney(payTypeListBean.getPayDiscountMoney());
        bean.setMchId(payTypeListBean.getPartnerNo());
        bean.setAppId(payTypeListBean.getAppId());
        showCashierBankFragment(bean);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * The card fragment is created in cashier_ll_bank on first use and later reused with a new
     * bundle. A null bean gives an empty bundle, and commitAllowingStateLoss lets the transaction
     * run after state is saved.
     */
    public void showCashierBankFragment(BindBankListBean bean) {
        Bundle bundle = new Bundle();
        if (bean != null) {
            bundle.putSerializable("BindBankListBean", bean);
        }

        if (cashierBankFragment == null) {
            cashierBankFragment = new CashierBankFragment();
            cashierBankFragment.setArguments(bundle);
            cashierBankFragment.setBankSelectListenser(this);
            getSupportFragmentManager().beginTransaction().add(R.id.cashier_ll_bank, cashierBankFragment).commitAllowingStateLoss();
        } else {
            cashierBankFragment.setBundle(bundle);
            cashierBankFragment.setBankSelectListenser(this);
            getSupportFragmentManager().beginTransaction().show(cashierBankFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void select(String bankCardID) {
        cashierBankFragment.setBankSelectListenser(null);
        getSupportFragmentManager().beginTransaction().hide(cashierBankFragment).commitAllowingStateLoss();
        if (!TextUtils.isEmpty(bankCardID)) {
            cashierBean.setBankCardId(bankCardID);
            cashierBean.setPayType(PayEnum.CLOUD_BLEND_CODE_PAY.getValue());
            mPresenter.orderBalancePay(mActivity, cashierBean);
        }
    }

    /**
     * Looks up bound cards for channel 4 using the tapped row's partner number and app id. The
     * type is set now so the failure handlers recognise the blend-code path; results arrive in
     * findChannelBankComplete or findChannelBankCompleteFaile.
     */
    private void checkBankPay() {
        FindBindBankInfo bindBankInfo = new FindBindBankInfo();
        bindBankInfo.setMchId(payBean.getPartnerNo());
        bindBankInfo.setAppId(payBean.getAppId());
        bindBankInfo.setPayChannel(4);
        cashierBean.setPayType(PayEnum.CLOUD_BLEND_CODE_PAY.getValue());
        mPresenter.findChannelBank(mActivity, 0L, bindBankInfo);
    }

    @Override
    public void findChannelBankCompleteFaile(int errorCode, String errMsg) {
        // Error -4019 opens the bind-card route with request code 10086. Payment continues when
        // the bind-success event reaches onEvent, not through onActivityResult.
        if (errorCode == -4019) {
            //云闪付未绑定银行卡
            paySuccessInfo = "已绑定并支付成功";
            ARouter.getInstance().build("/wallet/user/bind_car").navigation(mActivity, 10086);
        } else {
            ToastUtils.showToast(errMsg);
        }
    }


    @Override
    public void openNoPasswordComplete(PayOpenNoPasswordBean resp) {
        if (resp == null) return;
        if (resp.getPassengerPayActivityVo() != null) {
            BalancePayResp balancePayResp = new BalancePayResp();
            balancePayResp.setPassengerPayActivityVo(resp.getPassengerPayActivityVo());
            LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("FEEEPAY_OPEN_SUCCESS_PAY", balancePayResp));
        }
        if (resp.isSuccess()) {
            ToastUtils.showToast("开通成功");
            finish();
        } else {
            WXAPIUtil.getInstance().sendReq(resp.getQuery());
            // The progress dialog is created once and reused across attempts.
            if (progressDialogLoader == null) {
                progressDialogLoader = new ProgressDialog(mActivity);
                progressDialogLoader.setMessage("获取支付结果中");
            }
            progressDialogLoader.show();
            handler.sendEmptyMessageDelayed(DIS_DIALOG_MSG, 10000L);
        }
    }

    @Override
    public void statusNoPasswordComplete(PayOpenNoPasswordBean dataBean) {

    }


    @Override
    public void orderDetailsComplete(TravelOrderBean bean, int flag, String msg) {
        // The order counts as paid only when its id matches this order and its status is at least
        // 60; anything else shows the refresh dialog again.
        if (bean != null && TextUtils.equals(bean.getOrderId(), cashierBean.getOrderId()) && bean.getOrderStatus() >= 60) {
            LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("/carOrder/passenger/paySuccess"));
            finish();
        } else {
            showDialog();
        }
    }

    public void onEvent(EventBusMsg event) {
        // The paySuccess case has no break, so after dismissing both dialogs it falls into the
        // finish() shared with the other success tags. The bind-success case hides the picker and
        // pays with the new card id.
        switch (event.getTag()) {
            case "/carOrder/passenger/paySuccess":
                //先乘后付支付成功，关闭加载框和结果弹框，然后继续关闭页面
                if (progressDialogLoader != null) {
                    progressDialogLoader.dismiss();
                }
                if (aDialog != null) {
                    aDialog.dismiss();
                }
            case "PAY_SUCCESS":
            case "/carOrder/passenger/prePaySuccess":
            case "/carOrder/charteredbus/prePaySuccess":
            case "/passenger/wallet/recharge/pay":
            case "/activity/payGiftCard":
            case "/carOrder/passenger/rewardPaySuccess"://奖励支付成功
                finish();
                break;
            case "/passenger/bankCard/bind/success"://绑定云闪付成功
                if (cashierBankFragment != null) {
                    cashierBankFragment.setBankSelectListenser(null);
                    getSupportFragmentManager().beginTransaction().hide(cashierBankFragment).commitAllowingStateLoss();
                }
                // The event object must be an MqttBean whose data parses into a BindBankListBean
                // carrying the bound card id.
                MqttBean mqttBean = (MqttBean) event.getObject();
                BindBankListBean bankListBean = mqttBean.getDataBean(BindBankListBean.class);
                cashierBean.setBankCardId(bankListBean.getBankCardId());
                cashierBean.setPayType(PayEnum.CLOUD_BLEND_CODE_PAY.getValue());
                mPresenter.orderBalancePay(mActivity, cashierBean);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates; the result of request 10086 is not read here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (progressDialogLoader != null) {
            progressDialogLoader.dismiss();
            progressDialogLoader = null;
        }
        if (aDialog != null) {
            aDialog.dismiss();
            aDialog = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }
}
