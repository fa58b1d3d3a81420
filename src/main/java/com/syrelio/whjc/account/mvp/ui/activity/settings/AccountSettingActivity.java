/*
 * Settings screen for a signed-in account. The binding class routes taps on five rows to
 * accountSettingClick, which opens the help, about, address or account screens, or runs the exit
 * sequence. That sequence resets the load-balance configuration, wipes stored preferences and user
 * info, calls MqttManager, posts a device-reject event and closes the screen. initEvent listens on
 * the "MQTT_EVENT_KAY" channel and shows a toast for heartbeat messages. Each onResume reads the
 * safe-contact flag from DeviceManager's user info and passes it to initUI to toggle the warning
 * views.
 */
package com.syrelio.whjc.account.mvp.ui.activity.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.mvp.ui.activity.AccountAboutUsActivity;
import com.syrelio.whjc.account.mvp.ui.activity.alarm.AccountAlarmForHelpActivity;
import com.syrelio.whjc.base_adapter.bean.PicketEntity;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.manager.MqttManager;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

/**
 * 描述: 账号设置页面
 */
@Route(path = "/account/user/settings")
public class AccountSettingActivity extends AbsMVPActivity {
    @BindView(R.id.tv_noContacts)
    TextView tvnoContacts;

    @BindView(R.id.img_red)
    ImageView imgRed;

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.account_settings_title);
        findViewById(R.id.content_mqtt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public boolean isSlidrBack() {
        return true;
    }

    @Override
    public void initEvent() {
        // Observing with the activity as lifecycle owner ties the subscription to this screen.
        // Events whose tag is not the heartbeat tag are ignored.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, event -> {
            if (TextUtils.equals(event.getTag(), "/user/hearbeat")) {
                ToastUtils.showToast("nqtt连接正常");

            }
        });
    }

    @OnClick({R.id.tv_exit, R.id.tv_about_us, R.id.tv_account_security, R.id.rl_common_address, R.id.ll_help})
    public void accountSettingClick(View view) {
        // Only the five ids in the annotation reach here, and each gets its own branch below.
        int id = view.getId();
        if (id == R.id.ll_help) {
            ActivityUtil.create(this).go(AccountAlarmForHelpActivity.class).start();
        } else if (id == R.id.tv_about_us) {
            ActivityUtil.create(this).go(AccountAboutUsActivity.class).start();
        } else if (id == R.id.rl_common_address) {
            ActivityUtil.create(this).go(AccountAddressActivity.class).start();
        } else if (id == R.id.tv_account_security) {
            ActivityUtil.create(this).go(AccountActivity.class).start();
        } else if (id == R.id.tv_exit) {
            // Read each service's current project type first, so the re-initialization below keeps
            // those types unchanged.
            int projectType_ecar = LoadBalanceManager.getInstance().getEcarLoadManager().getProjectType();
            int projectType_center = LoadBalanceManager.getInstance().getUserCenterLoadManager().getProjectType();
            int projectType_im = LoadBalanceManager.getInstance().getImLoadManager().getProjectType();
            int projectType_hitch = LoadBalanceManager.getInstance().getHitchLoadManager().getProjectType();
            int projectType_otherDriver = LoadBalanceManager.getInstance().getSubDriverLoadManager().getProjectType();
            // Rebuilds the environment config from the five types just read, passing 0 for the two
            // trailing arguments.
            LoadBalanceManager.getInstance().initEnvironmentConfig(projectType_ecar, projectType_center, projectType_im, projectType_hitch, projectType_otherDriver,0 ,0 );
            // Preferences are cleared and the cached user info set to null before the MQTT call
            // and the event post, so those later steps run with no stored session.
            SharedPreferencesUtils.clear();
            DeviceManager.getInstance().setUserBaseInfo(null);
            MqttManager.getInstance().cloneConnect();
            // The reject-device event carries an empty PicketEntity on the "USER_INFO_KAY"
            // channel. finish() then closes this screen after exit.
            LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("/passenger/push/rejectDevice", new PicketEntity()));
            finish();
        }
    }

    /**
     * 加载UI
     */
    @Override
    protected void onResume() {
        // Reading the flag here rather than in initData refreshes the warning each time the screen
        // returns to the foreground, such as after coming back from a screen opened above. It
        // expects user info and its alarm info to be present.
        super.onResume();
        //安全联系人
        initUI(DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSafeContact());
    }


    /**
     * 刷新UI 未设置安全联系人提示UI
     *
     * @param isContact 是否有安全联系人
     */
    private void initUI(boolean isContact) {
        // The dot and the text share visibility: both are hidden when a safe contact exists and
        // both are shown otherwise.
        if (isContact) {
            imgRed.setVisibility(View.GONE);
            tvnoContacts.setVisibility(View.GONE);

        } else {
            imgRed.setVisibility(View.VISIBLE);
            tvnoContacts.setVisibility(View.VISIBLE);

        }
    }
}
