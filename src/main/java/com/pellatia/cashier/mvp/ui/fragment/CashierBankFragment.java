/*
 * Shows the bank-card choice step of the cashier in one of two modes, picked by setBundle from the
 * "BindBankListBean" argument. With a bean, it shows that card's payable amount, discount and
 * label; without one, it asks the presenter for the bound cards and lists them. The presenter
 * calls back into this view: setBankNotEnoughList records card ids to flag, getBankListComplete
 * fills the list, and checkChannelBankComplete either opens a phone-verification web page or
 * reports the chosen card id through BankSelectListenser. Ids recorded through
 * setBankNotEnoughList only affect lists delivered after them.
 */
package com.pellatia.cashier.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.cashier.R;
import com.pellatia.cashier.adapter.BindBankListAdpter;
import com.pellatia.cashier.bean.BindBankListBean;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.cashier.interfaces.BankSelectListenser;
import com.pellatia.cashier.mvp.contract.CashierBankContract;
import com.pellatia.cashier.mvp.module.CashierBankModule;
import com.pellatia.cashier.mvp.presenter.CashierBankPresenter;
import com.pellatia.cashier.service.ICashierStartActivityDelegate;
import com.pellatia.cashier.util.DialogCashierUtil;
import com.pellatia.common_base.mvp.AbsMVPFragment;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择银行卡
 */
public class CashierBankFragment extends AbsMVPFragment<CashierBankModule, CashierBankPresenter> implements CashierBankContract.View, View.OnClickListener {

    LinearLayout ll_car_bank_select;
    TextView txt_car_bank_pay;
    TextView txt_payment_amount;
    TextView txt_discount;
    LinearLayout ll_bank_list;
    RecyclerView recyclerView;

    Bundle bundle;
    /**
     * Card passed in the arguments, and null in list mode. When it is null, checkBankPay looks the
     * tapped card up in bindBankListBeanList instead.
     */
    BindBankListBean bindBankListBean;
    private BindBankListAdpter bindBankListAdpter;
    /**
     * This same list instance is handed to the adapter, so getBankListComplete refills it in place
     * with clear and addAll and then notifies. Assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<BindBankListBean> bindBankListBeanList = new ArrayList<>();
    BankSelectListenser bankSelectListenser;
    /**
     * Card ids the presenter reported through setBankNotEnoughList. It only grows and is checked
     * with contains, so a duplicate id has no extra effect.
     */
    private List<String> notEnoughBankList = new ArrayList<>();

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Views are looked up from rootView, which the base fragment provides, not from the view
        // parameter.
        ll_car_bank_select = rootView.findViewById(R.id.cashier_ll_car_bank_select);
        txt_car_bank_pay = rootView.findViewById(R.id.dialog_txt_car_bank_pay);
        txt_payment_amount = rootView.findViewById(R.id.dialog_txt_payment_amount);
        txt_discount = rootView.findViewById(R.id.dialog_txt_discount);
        ll_bank_list = rootView.findViewById(R.id.cashier_ll_bank_list);
        recyclerView = rootView.findViewById(R.id.cashier_bindbank_recyclerView);

        rootView.findViewById(R.id.dialog_txt_car_pay).setOnClickListener(this);
        rootView.findViewById(R.id.dialog_txt_car_bank_pay).setOnClickListener(this);

        bindBankListAdpter = new BindBankListAdpter(bindBankListBeanList);
        bindBankListAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's own list, which is this field.
                BindBankListBean bindBankListBean = bindBankListBeanList.get(position);
                checkBankPay(bindBankListBean.getBankCardId());

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(bindBankListAdpter);

        rootView.findViewById(R.id.cashier_ll_car_bank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bankSelectListenser != null) {
                    // Tapping this row reports an empty card id to the listener, with no channel
                    // check.
                    bankSelectListenser.select("");
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cashier_bank;
    }

    @Override
    public void initData() {
        // setBundle reads views and the presenter, so it must run after initView has bound them.
        // getArguments() must be non-null, because setBundle calls getSerializable on it.
        setBundle(getArguments());

    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
        BindBankListBean bean = (BindBankListBean) bundle.getSerializable("BindBankListBean");
        if (bean == null) {
            ll_car_bank_select.setVisibility(View.GONE);
            ll_bank_list.setVisibility(View.VISIBLE);
            // List mode shows the list before any data arrives; getBankListComplete fills it
            // later.
            mPresenter.getBankList(mContext);
        } else {
            this.bindBankListBean = bean;
            // A zero amount leaves the text the layout already holds.
            if (bindBankListBean.getRealPayMoney() != 0) {
                txt_payment_amount.setText(StandardDataUtils.standardPrice(1, bindBankListBean.getRealPayMoney()));
            }
            if (bindBankListBean.getPayDiscountMoney() != 0) {
                txt_discount.setText("已优惠" + StandardDataUtils.standardPrice(1, bindBankListBean.getPayDiscountMoney()) + "元");
            }
            txt_car_bank_pay.setText(bindBankListBean.getTextBankCard());
            ll_bank_list.setVisibility(View.GONE);
            ll_car_bank_select.setVisibility(View.VISIBLE);
        }
    }

    public void setBankSelectListenser(BankSelectListenser bankSelectListenser) {
        this.bankSelectListenser = bankSelectListenser;
    }

    /**
     * The mch and app ids come from the bean passed in the bundle, or in list mode from the
     * listed card with this id. cardId must parse as a long.
     */
    private void checkBankPay(String cardId) {
        // When a bean came in the arguments, it supplies the ids whatever card was tapped. In list
        // mode with cards "11" and "12", tapping "12" copies the ids from the "12" bean.
        BindBankListBean source = bindBankListBean;
        if (source == null) {
            for (BindBankListBean bean : bindBankListBeanList) {
                if (TextUtils.equals(cardId, bean.getBankCardId())) {
                    source = bean;
                    break;
                }
            }
        }
        // An id not found in the list ends here without calling the presenter.
        if (source == null) return;
        FindBindBankInfo findBindBankInfo = new FindBindBankInfo();
        findBindBankInfo.setMchId(source.getMchId());
        findBindBankInfo.setAppId(source.getAppId());
        findBindBankInfo.setPayChannel(4);
        mPresenter.findChannelBank(mContext, Long.parseLong(cardId), findBindBankInfo);
    }

    @Override
    public void getBankListComplete(List<BindBankListBean> bindBankListBeans) {
        // A null or empty result changes nothing on screen.
        if (bindBankListBeans == null || bindBankListBeans.size() == 0) return;

        // With a single card there is nothing to switch to, so the list is not shown. If that card
        // was reported short, the user is asked to bind another card; otherwise the user is told
        // to add cards.
        if (bindBankListBeans.size() == 1) {
            if (notEnoughBankList.contains(bindBankListBeans.get(0).getBankCardId())) {
                // mContext must be an Activity for the cast in the listener. DialogCashierUtil
                // runs this listener when the 去绑卡 button is tapped, after dismissing the dialog.
                DialogCashierUtil.showDialog(mContext, "", bindBankListBeans.get(0).getTextBankCard() + "盈余不足，请绑定其他卡完成支付？", "去绑卡", null, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/wallet/user/bind_car").navigation((Activity) mContext, 10086);
                    }
                });
            } else {
                ToastUtils.showToast("请在卡包中添加更多银行卡");
            }
        } else {
            ll_bank_list.setVisibility(View.VISIBLE);
            ll_car_bank_select.setVisibility(View.GONE);
            // Flags are set on the incoming beans before they are copied into the adapter's list,
            // so the first draw already shows them.
            for (BindBankListBean bean : bindBankListBeans) {
                if (notEnoughBankList.contains(bean.getBankCardId())) {
                    bean.setNotEnough(true);
                }
            }

            bindBankListBeanList.clear();
            bindBankListBeanList.addAll(bindBankListBeans);
            bindBankListAdpter.notifyDataSetChanged();
            // This stays true only if every listed card is flagged. For cards A and B with only A
            // reported short, B clears it and no dialog appears.
            boolean suprice = true;
            for (BindBankListBean bean : bindBankListBeanList) {
                if (!bean.isNotEnough()) {
                    suprice = false;
                }
            }
            if (suprice) {
                DialogCashierUtil.showDialog(mContext, "", "余额不足，请绑定其他卡完成支付？", "去绑卡", null, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/wallet/user/bind_car").navigation((Activity) mContext, 10086);
                    }
                });
            }
        }
    }

    @Override
    public void checkChannelBankComplete(BindBankListBean bindBankListBean) {
        // A non-empty bind URL sends the user to the verification web page, and in that case the
        // listener is not told of a selection here.
        if (!TextUtils.isEmpty(bindBankListBean.getBindUrl())) {
            ((ICashierStartActivityDelegate) ARouter.getInstance()
                    .build("/wallet/user/cashierWebView")
                    .navigation())
                    .startWebActivity(mContext, "手机号验证", false, bindBankListBean.getBindUrl(), false);
        } else {
            if (bankSelectListenser != null) {
                bankSelectListenser.select(bindBankListBean.getBankCardId());
            }
        }
    }

    @Override
    public void findChannelBankCompleteFaile(int code, String msg) {
    }

    @Override
    public void setBankNotEnoughList(String cardId) {
        notEnoughBankList.add(cardId);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dialog_txt_car_bank_pay) {
            // Reloads the bound cards; the view switches to the list only if more than one card
            // comes back.
            mPresenter.getBankList(mContext);
        } else if (id == R.id.dialog_txt_car_pay) {
            if (bankSelectListenser != null) {
                // Reports the card that came in the arguments, with no channel check.
                bankSelectListenser.select(bindBankListBean.getBankCardId());
            }
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void initEvent() {

    }
}
