/*
 * Shows the one-tap SOS screen, with a shadowed SOS button, a bold security-center label and an
 * alarm banner whose visibility follows the rescue title stored in DeviceManager's user info.
 * Tapping SOS without a token routes to login. With a token it opens a dialog showing the
 * customer-service phone, and confirming both asks the presenter to generate an SOS record and
 * dials that number. The presenter's answer arrives in generate, which writes the rescue title and
 * safe-contact flag back into the shared alarm info and posts a refresh on the user-info bus. Bus
 * events then change the banner text when the network changes, or hide the banner when SOS is
 * shut.
 */
package com.syrelio.whjc.account.mvp.ui.activity.alarm;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.bean.resp.AlarmSosResq;
import com.syrelio.whjc.account.mvp.contract.AccountAlarmSosContract;
import com.syrelio.whjc.account.mvp.module.AccountAlarmSosModule;
import com.syrelio.whjc.account.mvp.presenter.AccountAlarmSosPresenter;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.utils.SettingUtils;
import com.syrelio.whjc.adapter.widget.AlarmTitleView;
import com.syrelio.whjc.adapter.widget.ShadowDrawable;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.NetWorkUtils;

/**
 * @describe 紧急求援
 */
@Route(path = "/app/system/AlarmSos")
public class AccountAlarmSosActivity extends AbsMVPActivity<AccountAlarmSosModule, AccountAlarmSosPresenter> implements AccountAlarmSosContract.View {
    /**
     * Banner shown only while a non-empty rescue title exists; the shutSos event hides it again.
     */
    @BindView(R.id.account_sos_alarmtitleview)
    AlarmTitleView alarmtitleview;
    /**
     * SOS button; its clicks reach onViewClicked.
     */
    @BindView(R.id.account_sos_txt_sos)
    TextView txt_sos;
    @BindView(R.id.account_sos_txt_securitycenter)
    TextView txt_securitycenter;

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_alarmsos;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("一键求救");
        // This only ever turns the banner on, so an empty title leaves whatever visibility the
        // layout gives it.
        if(!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().getRescueTitel())){
            alarmtitleview.setVisibility(View.VISIBLE);
        }
        txt_securitycenter.getPaint().setFakeBoldText(true);
        // Gives the SOS button a shadowed background built from the theme colour and a translucent
        // shade colour, with a 10 dp size converted to pixels for this screen's density.
        ShadowDrawable.setShadowDrawable(txt_sos, 2, ContextCompat.getColor(mActivity, R.color.wsres_user_theme),
                0, ContextCompat.getColor(mActivity, R.color.wsres_color_66E60012), DensityUtil.dp2px(mActivity, 10.0F), 0, 0);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.account_sos_txt_sos})
    public void onViewClicked() {
        // Without a token the user is sent to the login route and no dialog is shown.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            //跳转登录
            ARouterManager.startActivity("/login/msgcode");
            return;
        }
        DialogCommon.Builder(mActivity)
                .setMsg("救援专线"+DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().getCustomerServicePhone())
                .setConfirmClickListener("确认", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        // The presenter request is started before the dialer opens; its answer
                        // comes back through generate, not here.
                        mPresenter.generate(mActivity);
                        // The phone is read from the shared alarm info again at confirm time, so a
                        // number changed after the dialog opened is the one dialled.
                        SettingUtils.callPhone(mActivity, DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().getCustomerServicePhone());
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void generate(AlarmSosResq alarmSosResq, int code, String msg) {
        // A null response leaves the stored alarm info and the banner unchanged, whatever code and
        // msg say.
        if (alarmSosResq != null) {
            DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().setRescueTitel(alarmSosResq.getRescueTitel());
            DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().setSafeContact(alarmSosResq.isIsSafeContact());
            if(!TextUtils.isEmpty(alarmSosResq.getRescueTitel())){
                alarmtitleview.setVisibility(View.VISIBLE);
            }
            // Reaches every observer of USER_INFO_KAY, including this activity's own onEvent,
            // which ignores this tag through its default branch.
            LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("EXP_SOS_REFRESHSOS"));
        }
    }

    @Override
    public void initEvent() {
        //将该activity注册监听MQTT,用户信息
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg o) {
                onEvent(o);
            }
        });
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg o) {
                onEvent(o);
            }
        });
    }

    public void onEvent(EventBusMsg call) {
        // Dispatches on the message tag; any tag other than the two handled here has no effect.
        switch (call.getTag()) {
            case "NETWORK_CHANGE":
                // With no rescue title stored, network changes leave the banner alone.
                if(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().getRescueTitel())){
                    return;
                }
                // For example, when online the banner shows the stored rescue title, and when
                // offline it shows the SOS error string instead.
                if (NetWorkUtils.isNetWorkEnable(this)){
                    alarmtitleview.setMsg(DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().getRescueTitel());
                }else {
                    alarmtitleview.setMsg(getResources().getString(R.string.account_alarm_sos_error));
                }
                break;
            // Shutting SOS hides the banner and clears the title and safe-contact flag, so later
            // NETWORK_CHANGE events return early until generate stores a new title.
            case "/safeCenter/shutSos":
                alarmtitleview.setVisibility(View.GONE);
                DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().setSafeContact(false);
                DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().setRescueTitel("");
                break;
            default:
                break;
        }
    }
}
