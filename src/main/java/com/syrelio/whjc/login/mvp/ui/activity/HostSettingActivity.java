/*
 * Provides a developer screen for choosing the backend environment and the map provider. A map
 * choice is saved to persistent preferences under MAP_TYPE as soon as its button is tapped. The
 * environment choice is applied only when OK is tapped: the first checked option in a fixed order
 * either selects a set of seven values for LoadBalanceManager or builds a custom host from typed
 * text. Tapping OK closes the screen afterwards.
 */
package com.syrelio.whjc.login.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.enums.MapEnum;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

@Route(path = "/login/host_setting_activity")
public class HostSettingActivity extends AbsMVPActivity implements View.OnClickListener {

    /**
     * These view fields are bound in initView and stay null until it runs.
     */
    RadioButton rb_local, rb_dev, rb_custom, rb_amap, rb_tencent, rb_dev1,
            rb_sandbox, rb_prer, rb_release;
    private RadioButton rb_test, rb_test1, rb_test2, rb_test3;
    EditText etHost;
    TextView tvOk;

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {


        mToolbar.setTitle(R.string.login_host_settings);
        rb_local = findViewById(R.id.rb_local);
        rb_test = findViewById(R.id.rb_test);
        rb_test1 = findViewById(R.id.rb_test1);
        rb_test2 = findViewById(R.id.rb_test2);
        rb_test3 = findViewById(R.id.rb_test3);
        rb_dev = findViewById(R.id.rb_dev);
        rb_custom = findViewById(R.id.rb_custom);
        rb_amap = findViewById(R.id.rb_amap);
        rb_tencent = findViewById(R.id.rb_tencent);
        rb_dev1 = findViewById(R.id.rb_dev1);
        rb_sandbox = findViewById(R.id.rb_sandbox);
        etHost = findViewById(R.id.et_host);
        tvOk = findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(this);

        rb_prer = findViewById(R.id.rb_pre);
        rb_release = findViewById(R.id.rb_release);
        // The pre and release buttons share this activity's onClick, which ignores every id except
        // tv_ok, so tapping them only changes which option is checked.
        rb_prer.setOnClickListener(this);
        rb_release.setOnClickListener(this);
        rb_amap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.i("切换地图  高德地图");
                // The map choice is saved immediately, without waiting for OK, and it persists
                // even if the user leaves without confirming.
                SharedPreferencesUtils.savePersistence("MAP_TYPE", MapEnum.AMAP.getValue());
            }
        });
        rb_tencent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.i("切换地图  腾讯地图");
                SharedPreferencesUtils.savePersistence("MAP_TYPE", MapEnum.TENCENT.getValue());
            }
        });
    }

    @Override
    public void initEvent() {
       
    }

    /**
     * No MVP view is supplied because the screen calls LoadBalanceManager and preferences
     * directly.
     */
    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_host_setting;
    }

    @Override
    public void onClick(View view) {
        // Options are tested in a fixed order and the first checked one wins; if none is checked,
        // nothing changes but the screen still closes.
        if (view.getId() == R.id.tv_ok) {
            if (rb_test.isChecked()) {
                // The four test options differ only in the first value (10030 to 10033), and the
                // two dev options likewise differ only in their first value.
                LoadBalanceManager.getInstance().initEnvironmentConfig(10030, 10110, 10210, 20020, 20130, 30020, 40020);
            } else if (rb_test1.isChecked()) {
                LoadBalanceManager.getInstance().initEnvironmentConfig(10031, 10110, 10210, 20020, 20130, 30020, 40020);
            } else if (rb_test2.isChecked()) {
                LoadBalanceManager.getInstance().initEnvironmentConfig(10032, 10110, 10210, 20020, 20130, 30020, 40020);
            } else if (rb_test3.isChecked()) {
                LoadBalanceManager.getInstance().initEnvironmentConfig(10033, 10110, 10210, 20020, 20130, 30020, 40020);
            } else if (rb_dev.isChecked()) {
                LoadBalanceManager.getInstance().initEnvironmentConfig(10040, 10110, 10210, 20030, 20140, 30040, 40030);
            } else if (rb_dev1.isChecked()) {
                LoadBalanceManager.getInstance().initEnvironmentConfig(10041, 10110, 10210, 20030, 20140, 30040, 40030);
            } else if (rb_sandbox.isChecked()) {
                LoadBalanceManager.getInstance().initEnvironmentConfig(10020, 10110, 10210, 20010, 20130, 30010, 40010);
            } else if (rb_prer.isChecked()) {
                LoadBalanceManager.getInstance().initEnvironmentConfig(10010, 10110, 10210, 20010, 20110, 30010, 40010);
            } else if (rb_release.isChecked()) {
                LoadBalanceManager.getInstance().initEnvironmentConfig(10000, 10100, 10200, 20000, 20100, 30000, 40000);
            } else if (rb_custom.isChecked()) {

                // The typed text goes unchanged between the https scheme and port 8601, so it must
                // be a bare host name; an empty field still yields a host string.
                String host = "https://" + etHost.getText().toString() + ":8601";
                LoadBalanceManager.getInstance().setCustomHost(host);
            }
            // The activity closes after any OK tap, whether or not a setting was applied.
            finish();
        }
    }
}
