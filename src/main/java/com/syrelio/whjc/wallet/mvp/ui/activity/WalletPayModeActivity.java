/*
 * Lists the user's payment methods and lets each one be set as preferred, closed, or opened for
 * password-free payment. initData builds the adapter and asks the presenter for the list, and the
 * presenter answers through the *Complete callbacks, each of which reloads the list, shows a toast
 * or continues the flow. Tapping an opened item shows a selection dialog whose buttons return to
 * onClick, while tapping an unopened one confirms and opens at once for channel 3 or first queries
 * status for other channels. payModeBean holds the item being acted on and is shared by the
 * dialogs and callbacks, and an event on MQTT_EVENT_KAY reports an opening that has finished.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.manager.TalkingDataManage;
import com.syrelio.whjc.adapter.utils.FileUtils;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.base_adapter.bean.PicketEntity;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.wallet.adapter.PayModeListAdpter;
import com.syrelio.whjc.wallet.bean.resp.PayOpenNoPasswordBean;
import com.syrelio.whjc.wallet.bean.resp.PayTypeSelectBean;
import com.syrelio.whjc.wallet.bean.resp.WalletBalanceResp;
import com.syrelio.whjc.wallet.mvp.contract.WalletPayWayContract;
import com.syrelio.whjc.wallet.mvp.module.WalletPayWaysMode;
import com.syrelio.whjc.wallet.mvp.presenter.WalletPayWaysPresenter;
import com.syrelio.whjc.wallet.utils.DialogFeatureUtil;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.pay.WXAPIUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WalletPayModeActivity extends AbsMVPActivity<WalletPayWaysMode, WalletPayWaysPresenter> implements WalletPayWayContract.View, View.OnClickListener {

    @BindView(R.id.txt_pay_mode_info)
    TextView txt_pay_mode_info;

    @BindView(R.id.rv_pay_mode)
    RecyclerView rv_pay_mode;

    private PayModeListAdpter payModeListAdpter;
    /**
     * Read from the launching intent and used only to pass on to the recharge screen; it stays
     * null if the extra is absent.
     */
    private WalletBalanceResp balanceResp;
    /**
     * Assigned each time an opened item is tapped; the dialog button cases in onClick dismiss it,
     * so they assume that tap came first.
     */
    private AlertDialog payModeSelectDialog;
    //用类成员变量对象去引用当前选中的支付方式
    PayTypeSelectBean payModeBean;
    //支付方式列表数据
    private List<PayTypeSelectBean> payTypeListBeanList = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("支付方式");
        txt_pay_mode_info.setOnClickListener(this);
    }

    /**
     * Relies on payModeListAdpter, which initData creates; if initData has not run first, setting
     * the item listener throws NullPointerException.
     */
    @Override
    public void initEvent() {
        // The observer is tied to this activity's lifecycle, so bus events reach onEvent only
        // while the screen is alive.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
        // 点击条目：已开通的弹出支付方式选择对话框，未开通的走开通流程
        payModeListAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saves the tapped item so later callbacks can read its channel to pick their
                // toast text or make the next presenter call.
                payModeBean = payTypeListBeanList.get(position);
                // A status of 1 is treated as already opened and gets the selection dialog; any
                // other status enters the opening flow.
                if (payModeBean.getStatus() == 1) {
                    //会弹出一  个支付方式选择的对话框   由listener进行各个点击事件的处理
                    payModeSelectDialog = DialogFeatureUtil.showPayModeSelect(mActivity, payModeBean, WalletPayModeActivity.this, WalletPayModeActivity.this, WalletPayModeActivity.this);
                } else {
                    int payChannel = payModeBean.getPayChannel();
                    if (payChannel == 3) {//余额免密支付直接确认开通，不查询状态
                        DialogCommon.Builder(mActivity)
                                .setMsg("是否开通余额免密支付")
                                .setCancelText("不开通")
                                .setConfirmText("开通")
                                .setConfirmClickListener(new OnDialogClickListener() {
                                    @Override
                                    public void onClick(AlertDialog dialog, View view) {
                                        mPresenter.openNoPassword(mActivity, payModeBean.getPayChannel());
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        // For channels other than 3, the presenter first queries status, and
                        // statusNoPasswordComplete decides whether to ask the user before opening.
                        mPresenter.statusNoPassword(mActivity, payModeBean.getPayChannel());
                    }

                }
            }
        });
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // The cast assumes the caller put a WalletBalanceResp under the balanceResp key; a
            // missing extra gives null.
            balanceResp = (WalletBalanceResp) getIntent().getSerializableExtra("balanceResp");
        }
        payModeListAdpter = new PayModeListAdpter(mActivity, payTypeListBeanList);
        rv_pay_mode.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rv_pay_mode.setAdapter(payModeListAdpter);

        // Skipped when no presenter exists, which leaves the list empty.
        if (mPresenter != null) {
            mPresenter.getPayTypeSelectList(mActivity);
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_paymodel;
    }

    @Override
    protected BaseView getView() {
        return this;
    }


    @Override
    public void getPayTypeSelectListComplete(List<PayTypeSelectBean> list) {
        // A null or empty reply keeps the entries already shown instead of clearing the screen.
        if (null == list || list.size() == 0) {
            return;
        }
        // Refills the same list instance the adapter was given, so notifyDataSetChanged is enough
        // to redraw it.
        payTypeListBeanList.clear();
        payTypeListBeanList.addAll(list);
        payModeListAdpter.notifyDataSetChanged();
    }

    @Override
    public void setPayTypePrioritizeComplete() {
        // Reloads the list so the newly preferred method is shown.
        mPresenter.getPayTypeSelectList(mActivity);
    }

    @Override
    public void closeNoPasswordComplete() {
        mPresenter.getPayTypeSelectList(mActivity);
        // Reads payModeBean, which the close dialog set from the clicked view's tag; channels 2
        // and 3 get their own message, and any other channel gets the generic one.
        int payChannel = payModeBean.getPayChannel();
        String s = "关闭成功！";
        if (payChannel == 2) {
            s = "微信先享后付已关闭";
        } else if (payChannel == 3) {
            s = "余额免密支付已关闭";
        }
        ToastUtils.showToast(s);
    }

    @Override
    public void openNoPasswordComplete(PayOpenNoPasswordBean payOpenNoPasswordBean) {
        if (null == payOpenNoPasswordBean) {
            return;
        }

        // On success the list is reloaded and a toast names the channel; for example, channel 3
        // shows the balance password-free message.
        if (payOpenNoPasswordBean.isSuccess()) {
            mPresenter.getPayTypeSelectList(mActivity);
            //当前操作的支付方式类型
            int payChannel = payModeBean.getPayChannel();
            String s = "开通成功！";
            if (payChannel == 2) {
                s = "微信先享后付开通成功";
            } else if (payChannel == 3) {
                s = "余额免密支付开通成功";

            }
            ToastUtils.showToast(s);
        } else {
            // Without success, the opening continues through WXAPIUtil.sendReq with the returned
            // query string; an empty query stops here.
            if (TextUtils.isEmpty(payOpenNoPasswordBean.getQuery())) {
                return;
            }
            WXAPIUtil.getInstance().sendReq(payOpenNoPasswordBean.getQuery());
        }
    }

    @Override
    public void statusNoPasswordComplete(PayOpenNoPasswordBean payOpenNoPasswordBean) {
        if (null == payOpenNoPasswordBean) {
            return;
        }
        // A successful status check first asks the user to confirm opening WeChat pay-later, and
        // an unsuccessful one calls openNoPassword straight away, with no dialog.
        if (payOpenNoPasswordBean.isSuccess()) {
            DialogCommon.Builder(mActivity)
                    .setMsg("是否开通微信先享后付")
                    .setCancelText("不开通")
                    .setConfirmText("开通")
                    .setConfirmClickListener(new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View view) {
                            mPresenter.openNoPassword(mActivity, payModeBean.getPayChannel());
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            mPresenter.openNoPassword(mActivity, payModeBean.getPayChannel());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_pay_mode_info:
                WebConfigInfo info = new WebConfigInfo();
                // The explanation page's URL is the load balancer's current web base followed by a
                // fixed path.
                info.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/static/html/payExplain.html");
                info.setTitle("免密支付说明");
                ARouterManager.startWebActivityWithSerializable("/app/activity/web",info);
                break;
            // Each dialog button case dismisses payModeSelectDialog, which is set only when an
            // opened item was tapped.
            case R.id.dialog_txt_first_pay://设置首选支付方式
                payModeSelectDialog.dismiss();
                //view 的 tag 中存放对话框对应的支付方式
                payModeBean = (PayTypeSelectBean) v.getTag();
                mPresenter.setPayTypePrioritize(mActivity, payModeBean.getPayChannel());
                break;
            case R.id.dialog_txt_go_recharge://去充值
                payModeSelectDialog.dismiss();
                TalkingDataManage.getInstace().setEvent("c_recharge", "点击充值");
                Intent intent = new Intent(this, WalletRechargesActivity.class);
                // Forwards the balance received at launch, which may be null.
                intent.putExtra("balanceResp", balanceResp);
                startActivity(intent);
                break;
            case R.id.dialog_txt_close_pay://关闭免密支付
                payModeSelectDialog.dismiss();
                payModeBean = (PayTypeSelectBean) v.getTag();
                // Here cancel is labelled close and runs the close action, while confirm is
                // labelled keep-open and only dismisses, the reverse of the open dialogs.
                DialogCommon.Builder(mActivity)
                        .setMsg("是否关闭免密支付")
                        .setCancelText("关闭")
                        .setCancelClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View view) {
                                mPresenter.closeNoPassword(mActivity, payModeBean.getPayChannel());
                                dialog.dismiss();
                            }
                        })
                        .setConfirmText("不关闭")
                        .show();
                break;
        }
    }

    /**
     * Only the open-success tag is acted on; any other tag leaves c at its starting value and the
     * method returns without doing anything.
     */
    public void onEvent(EventBusMsg eventMsg) {
        PicketEntity picketEntity;
        String tag = eventMsg.getTag();
        // c marks the match: 65535 means no match and 0 means the open-success tag, and the case
        // still compares the full string because different strings can share a hash code.
        char c = 65535;
        switch (tag.hashCode()) {
            case 949345608:
                if (tag.equals("/passenger/feeePay/open/success")) {
                    c= 0;
                    break;
                }
            default:
                break;
        }

        if (c == 0) {//免密支付开通成功
            // Casts the payload to PicketEntity; only when it reports success is the list reloaded
            // and a toast shown.
            picketEntity = (PicketEntity) eventMsg.getObject();
            if (picketEntity.isSuccess()) {
                mPresenter.getPayTypeSelectList(mActivity);
                // The event's data string is parsed as JSON; a null result returns after the
                // reload but before any toast.
                JSONObject jsonObject = FileUtils.getJsonObject(picketEntity.getData().getBytes());
                if (null == jsonObject) {
                    return;
                }
                // optInt gives 0 when payChannel is absent, which falls through to the generic
                // success text.
                int payChannel = jsonObject.optInt("payChannel");
                String s = "开通成功！";
                if (payChannel == 2) {
                    s = "微信先享后付开通成功";
                } else if (payChannel == 3) {
                    s = "余额免密支付开通成功";
                }
                ToastUtils.showToast(s);
                LogUtil.e("PayModeActivity", picketEntity.getUrl() + "微信支付分开通成功=payChannel=" + payChannel);

            }
            return;
        }
    }
}
