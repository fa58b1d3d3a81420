/*
 * Recharge screen: the user picks an amount from a grid of preset values or types a custom one,
 * the screen looks up any reward for it, and then hands the amount to the cashier screen. Balance
 * data comes from a serialized intent extra or, when that is missing, from getAccountMsg, whose
 * reply arrives in respAccountMsg. Both routes go through checkState, which either shows a
 * not-open tip or runs init to fill the grid. rechagePrice is the shared amount: grid clicks, the
 * text watcher and setRechargePrice write it, while the debounced subscriber, the reward lookups
 * and the next button read it. isCustomPrice switches between grid mode and custom-input mode, and
 * setOrderRecharge flips it together with the layout.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.CashierBean;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.wallet.export.router.WalletRouterUrl;
import com.syrelio.whjc.wallet.adapter.RechargeAdpter;
import com.syrelio.whjc.wallet.bean.resp.PayResultResp;
import com.syrelio.whjc.wallet.bean.resp.RewardMoneyResp;
import com.syrelio.whjc.wallet.bean.resp.WalletBalanceResp;
import com.syrelio.whjc.wallet.mvp.contract.WalletRechargesContract;
import com.syrelio.whjc.wallet.mvp.module.WalletRechargesModule;
import com.syrelio.whjc.wallet.mvp.presenter.WalletRechargesPresenter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.NetworkLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @desc 充值页面
 */
@Route(path = WalletRouterUrl.ROUTER_PATH_WALLET_USER_RECHARGES)
public class WalletRechargesActivity extends AbsMVPActivity<WalletRechargesModule, WalletRechargesPresenter> implements WalletRechargesContract.View {
    @BindView(R.id.rg_recharge)
    GridView rgRecharge;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.networkLayout)
    NetworkLayout mNetwork;//网络异常布局
    @BindView(R.id.edit_price)
    EditText editPrice;//自定义充值金额
    @BindView(R.id.tv_next)
    TextView tvNext;//下一步按钮
    @BindView(R.id.tv_activity_tip)
    TextView tvActivityTip;//活动提示
    @BindView(R.id.tv_discount_tip)
    TextView tvDiscount;//优惠提示
    @BindView(R.id.ll_rg_recharge)
    LinearLayout ll_rg_recharge;
    @BindView(R.id.txt_recharge_phone)
    TextView txt_recharge_phone;
    @BindView(R.id.rl_other_price)
    RelativeLayout rlOtherPrice;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.ll_discount_tip)
    LinearLayout ll_discount_tip;
    /**
     * Fallback amounts used when the balance reply has no group list; setDefaultData fills it, and
     * grid clicks index into it by position.
     */
    private List<String> defaultDatas = new ArrayList();
    private RechargeAdpter rechargeAdpter;
    /**
     * Currently chosen amount as a whole number: either a grid entry parsed as it stands or the
     * custom text times 100 rounded half up. A value of 0 means no valid amount.
     */
    private long rechagePrice;
    /**
     * Raw string of the chosen grid entry; parsing it is how the click handler tells the
     * non-numeric other entry apart from real amounts.
     */
    private String selectPrice;
    private WalletBalanceResp balanceResp;
    private PayResultResp payResultResp;
    /**
     * True while the custom amount field is shown instead of the grid; the next button and the
     * back key branch on it.
     */
    private boolean isCustomPrice = false;
    /**
     * Last reward lookup result; its activity id is attached to the cashier order and used when
     * the activity is cancelled.
     */
    private RewardMoneyResp moneyResp;
    private String recommendDriverId;//推荐驾驶员id
    /**
     * Subscription to debounced text changes; it is disposed before init subscribes again and in
     * onDestroy, so no callback outlives the views.
     */
    private Disposable textChangesDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_recharge;
    }


    @Override
    public void initView(Bundle bundle) {
        mToolbar.setTitle(R.string.wallet_recharge_title);
    }


    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super keeps the debounced subscriber from calling the presenter after
        // teardown.
        if (textChangesDisposable != null) textChangesDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void initData() {
        try {
            if (getIntent() != null) {
                balanceResp = (WalletBalanceResp) getIntent().getSerializableExtra("balanceResp");
                recommendDriverId = getIntent().getStringExtra("DRIVER_ID");
                if (balanceResp != null) {
                    checkState();
                } else {
                    mPresenter.getAccountMsg(mActivity, DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo()
                                                                     .getLocation()
                                                                     .getAreaCode());
                }
            } else {
                checkState();
            }
        } catch (Exception e) {
            e.printStackTrace();
            checkState();
        }
        // Reconnect repeats the account request; its reply re-enters checkState through
        // respAccountMsg.
        mNetwork.setOnReconnect(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getAccountMsg(mActivity, DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo()
                                                                 .getLocation()
                                                                 .getAreaCode());
            }
        });
    }

    //根据当前城市是否开通充值展示UI
    private void checkState() {
        // Only an explicit not-open flag blocks the page; a null balance still runs init.
        if (balanceResp != null && !balanceResp.isOpenCity()) {
            // The reconnect button is hidden because retrying cannot open the city.
            mNetwork.getTvReconnect().setVisibility(View.GONE);
            mNetwork.showNoDataTip("当前城市暂未开通充值，敬请期待");
        } else {
            init();
        }
    }


    private void init() {
        mNetwork.dismissTip();
        // Number input with decimals allowed, so an amount like 12.3 can be typed in custom mode.
        editPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (null != balanceResp) {
            // Fills the grid and picks the first amount before the activity tip is set.
            reqRechargeList();
            //活动提示
            if (balanceResp.isHasActivity()) {
                tvActivityTip.setVisibility(View.VISIBLE);
                tvActivityTip.setText(balanceResp.getActivityMsg());
            } else {
                tvActivityTip.setVisibility(View.GONE);
            }
        }
        rgRecharge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                rechargeAdpter.setSeclection(position);
                rechargeAdpter.notifyDataSetChanged();
                // Uses the same source the adapter was built from: the reply's group list when it
                // is non-empty, otherwise the fallback list. This way the position maps to the
                // cell that is shown.
                if (balanceResp != null && null != balanceResp.getGroupMoney() && balanceResp.getGroupMoney().size() > 0) {
                    selectPrice = balanceResp.getGroupMoney().get(position);
                } else {
                    selectPrice = defaultDatas.get(position);
                }
                try {
                    // The other entry is not numeric, so this parse throws and the catch below
                    // switches into custom mode. For example, picking "10000" gives 10000 and
                    // stays in grid mode.
                    rechagePrice = Integer.parseInt(selectPrice);
                    isCustomPrice = false;
                    if (balanceResp != null && balanceResp.isHasActivity()) {
                        // The reward lookup runs only when the balance reports an activity; its
                        // reply enables the next button again in rewardMoneyComplete.
                        mPresenter.findRewardMoney(mActivity, String.valueOf(rechagePrice));
                    }
                } catch (Exception ex) {
                    // Custom mode starts empty: the price is cleared and next stays disabled until
                    // editTextChanged sees a positive value.
                    rechagePrice = 0;
                    //自定义充值
                    tvNext.setEnabled(false);
                    editPrice.setText("");
                    tvDiscount.setVisibility(View.GONE);
                    setOrderRecharge(true, "取消", "其他充值");
                }
            }
        });

        try {
            if (textChangesDisposable != null) textChangesDisposable.dispose();
            // Waits for one second without typing, then asks for the reward on the amount that
            // editTextChanged already stored. The watcher updates rechagePrice at once, so the
            // debounced read sees the latest value.
            textChangesDisposable = RxTextView.textChanges(editPrice).debounce(1, TimeUnit.SECONDS).subscribe(new Consumer<CharSequence>() {
                @Override
                public void accept(CharSequence s) throws Exception {
                    LogUtil.w("控件操作时间间隔===========>" + s.toString());
                    if (balanceResp != null && balanceResp.isHasActivity() && rechagePrice > 0)
                        mPresenter.findRewardMoney(WalletRechargesActivity.this, String.valueOf(rechagePrice));
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void initEvent() {
        // Both bus channels feed the same onEvent, and observing with this activity as owner ties
        // them to its lifecycle.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
    }

    public void onEvent(EventBusMsg msg) {
        // A cancel error cancels the reward activity. A pay success starts polling on the held pay
        // result. The recharge pay path opens the wallet page and closes this one.
        switch (msg.getTag()) {
            case "CANCLE_ERROR":
                cancleActivity();
                break;
            case "PAY_SUCCESS":
                // Polling is skipped when no pay result is held.
                if (null != payResultResp)
                    mPresenter.interval(this, payResultResp);
                break;
            case "/passenger/wallet/recharge/pay":
                startActivity(new Intent(mActivity, WallerActivity.class));
                finish();
                break;
        }

    }

    @Override
    public void rewardMoneyComplete(HttpResponse httpResponse, String name, int index) {
        // Next is enabled whatever the reply is, including a null one.
        tvNext.setEnabled(true);
        if (null != httpResponse) {
            moneyResp = httpResponse.getDataBean(RewardMoneyResp.class);
            if (null != moneyResp) {
                tvActivityTip.setVisibility(moneyResp.isHasActivity() ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(moneyResp.getRechargeMsg())) {
                    tvDiscount.setText(moneyResp.getRechargeMsg());
                    tvDiscount.setVisibility(View.VISIBLE);
                } else {
                    tvDiscount.setVisibility(View.GONE);
                }
            }
        } else {
            // A null reply drops the previous reward, so its activity id is not sent to the
            // cashier.
            moneyResp = null;
            tvDiscount.setVisibility(View.GONE);
        }
    }

    @Override
    public void rewardMoneyFaileComplete(int failCode, String failMsg) {
        ToastUtils.showToast(failMsg);
    }

    /**
     * 获取钱包账户信息
     */
    @Override
    public void respAccountMsg(HttpResponse httpResponse, int tag, String name) {
        // Stores the reply and reruns checkState, as when the balance came in the intent; a null
        // reply leaves the page unchanged.
        if (null != httpResponse) {
            balanceResp = (WalletBalanceResp) httpResponse.getDataBean(WalletBalanceResp.class);
            checkState();
        }
    }

    /**
     * 取消
     */
    public void cancleActivity() {
        // Needs a reward result to supply the activity id; the passenger id comes from the current
        // user info.
        if (null != moneyResp) {
            String passenger_id = DeviceManager.getInstance().getUserBaseInfo().getUserId();
            //活动id 乘客id
            mPresenter.cancleActivity(mActivity, moneyResp.getActivityId(), passenger_id);
        }
    }


    /**
     * 请求金额list
     */
    public void reqRechargeList() {
        if (balanceResp != null && null != balanceResp.getGroupMoney() && balanceResp.getGroupMoney().size() > 0) {
            // The first entry becomes the default amount. When the reply's flag is 1, the other
            // entry is appended after the amounts, so it shows as the last grid cell.
            rechagePrice = Long.parseLong(balanceResp.getGroupMoney().get(0));
            if (balanceResp.getHasOtherMoney() == 1)
                balanceResp.getGroupMoney().add("其他");
            rechargeAdpter = new RechargeAdpter(this, balanceResp.getGroupMoney());
            rgRecharge.setAdapter(rechargeAdpter);
            // Next is enabled right away because a default amount is already chosen.
            tvNext.setEnabled(true);
            // Reads the same first entry again and requests its reward.
            setRechargePrice();
        } else {
            setDefaultData();
        }
        ll_rg_recharge.setVisibility(View.VISIBLE);
        // Shows the logged-in user's phone as the account being recharged.
        txt_recharge_phone.setText(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        tvNext.setVisibility(View.VISIBLE);
    }

    /**
     * 没有充值金额data时使用默认金额
     */
    public void setDefaultData() {
        // The fallback list ends with the non-numeric other entry, so clicking it makes the parse
        // throw and opens custom mode.
        defaultDatas.add("10000");
        defaultDatas.add("20000");
        defaultDatas.add("30000");
        defaultDatas.add("50000");
        defaultDatas.add("100000");
        defaultDatas.add("其他");
        // Called before the adapter is set; it reads only index 0 of defaultDatas.
        setRechargePrice();
        rechargeAdpter = new RechargeAdpter(this, defaultDatas);
        rgRecharge.setAdapter(rechargeAdpter);
    }

    /**
     * 设置充值金额
     */
    public void setRechargePrice() {
        // Picks its source the same way as the click handler: the fallback list when the reply has
        // no group amounts, otherwise the reply's first entry.
        if (balanceResp == null || null == balanceResp.getGroupMoney() || balanceResp.getGroupMoney().size() == 0) {
            selectPrice = defaultDatas.get(0);
        } else {
            selectPrice = balanceResp.getGroupMoney().get(0);
        }
        rechagePrice = Integer.parseInt(selectPrice);
        // The presenter null check guards calls made before the presenter is attached; a zero
        // amount makes no request.
        if (rechagePrice > 0 && mPresenter != null) {
            mPresenter.findRewardMoney(mActivity, String.valueOf(rechagePrice));
        }
    }


    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // No adapter means the grid was never filled, so the tap is ignored.
                if (null == rechargeAdpter) return;
                if (rechargeAdpter.getSeclection() < 0) {
                    ToastUtils.showToast("请先选择金额");
                    return;
                }
                // In custom mode the amount is computed again from the field. For example, "12.3"
                // gives 1230. Empty or zero input is rejected with a toast.
                if (isCustomPrice) {
                    if (!TextUtils.isEmpty(editPrice.getText().toString()) && Double.parseDouble(editPrice.getText()
                                                                                                          .toString()) * 100.0 != 0.0) {
                        rechagePrice = new BigDecimal(Double.parseDouble(editPrice.getText().toString()) * 100)
                                .setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
                    } else {
                        ToastUtils.showToast("请正确输入金额");
                        return;
                    }
                }
                Intent intent = new Intent(mActivity, WalletCashierActivity.class);
                //1个人端充值
                CashierBean cashierBean = new CashierBean(1, DeviceManager.getInstance()
                                                                          .getMapBaseInfo()
                                                                          .getGeocoderSearchBean()
                                                                          .getAreaCodeInt(), Long
                        .valueOf(rechagePrice));
                cashierBean.setRecommendDriverId(recommendDriverId);
                if (null != moneyResp) cashierBean.setActivityId(moneyResp.getActivityId());
                intent.putExtra("CashierBean", cashierBean);
                startActivity(intent);
                break;
        }
    }

    /**
     * Leaves custom mode: restores the first amount and its reward lookup, reselects cell 0, and
     * brings back the grid layout and title.
     */
    private void setDefaultTitle() {
        setRechargePrice();
        rechargeAdpter.setSeclection(0);
        rechargeAdpter.notifyDataSetChanged();
        setOrderRecharge(false, "", "余额充值");
        tvNext.setEnabled(true);
    }


    @Override
    public void onBackPressed() {
        // In custom mode, back returns to the grid instead of closing the page.
        if (isCustomPrice) {
            setDefaultTitle();
        } else {
            super.onBackPressed();
        }
    }

    @OnTextChanged(value = R.id.edit_price, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void editTextChanged(CharSequence s, int start, int before, int count) {
        StringUtils.checkMoney(editPrice, s, 5, 2);
        // Empty text, a lone dot or a non-positive value sets the amount to 0 and disables next.
        // Any other value is scaled by 100 and rounded half up; for example, "5.5" gives 550.
        if (TextUtils.isEmpty(s.toString()) || TextUtils.equals(".", s.toString()) || Double.parseDouble(s.toString()) <= 0) {
            rechagePrice = 0;
            tvDiscount.setVisibility(View.GONE);
            tvNext.setEnabled(false);
        } else {
            rechagePrice = new BigDecimal(Double.parseDouble(s.toString()) * 100).setScale(0, BigDecimal.ROUND_HALF_UP)
                                                                                 .longValue();
            tvNext.setEnabled(true);
        }
        if (TextUtils.isEmpty(s.toString())) {
            tvDiscount.setVisibility(View.GONE);
        }
    }


    /**
     * Switches the page between grid mode (isTrue false) and custom mode (isTrue true), keeping
     * the layout, toolbar, focus and keyboard in step.
     */
    public void setOrderRecharge(boolean isTrue, String leftText, String title) {
        isCustomPrice = isTrue;
        ll_rg_recharge.setVisibility(isTrue ? View.GONE : View.VISIBLE);
        rlOtherPrice.setVisibility(isTrue ? View.VISIBLE : View.GONE);
        view_line.setVisibility(isTrue ? View.VISIBLE : View.GONE);
        //优惠提示layout
        ll_discount_tip.setVisibility(isTrue ? View.VISIBLE : View.GONE);
        //奖励金额气泡
        if (null != moneyResp) {
            // When a reward is known, the activity tip follows it. In grid mode, its message shows
            // the discount tip and hides the divider line.
            tvActivityTip.setVisibility(moneyResp.isHasActivity() ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(moneyResp.getRechargeMsg()) && !isTrue) {
                tvDiscount.setText(moneyResp.getRechargeMsg());
                tvDiscount.setVisibility(View.VISIBLE);
                //优惠提示layout
                ll_discount_tip.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.GONE);
            }
        }
        mToolbar.setBackVisibility(!isTrue);
        mToolbar.setTitle(title);
        mToolbar.setLeftText(leftText);
        // A left text turns the toolbar's left label into a way back to the grid, the same as the
        // back key; without one, the handler is cleared.
        if (!TextUtils.isEmpty(leftText)) {
            mToolbar.setLeftTextVisibility(true);
            mToolbar.setLeftTextClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setDefaultTitle();
                }
            });
        } else {
            mToolbar.setLeftTextClick(null);
            mToolbar.setLeftTextVisibility(false);
        }
        // Focus is allowed only in custom mode, so the field cannot be edited while the grid
        // shows.
        editPrice.setFocusable(isTrue);
        editPrice.setFocusableInTouchMode(isTrue);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is forced open on entering custom mode and hidden through the window token
        // on leaving it.
        if (isTrue) {
            editPrice.requestFocus();
            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        } else {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

}
