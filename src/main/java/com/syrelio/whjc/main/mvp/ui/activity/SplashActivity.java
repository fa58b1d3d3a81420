/*
 * Runs the app's start-up path. It drops a relaunch that only brought the task to the front,
 * restores the saved map provider into DeviceManager and marks the user as logged out. On the
 * first launch a LimitsDialog must be clicked through before loginToken runs; later launches call
 * loginToken directly. loginToken either shows a stored launcher advert fragment over the splash
 * or opens MainHomeActivity and finishes.
 */
package com.syrelio.whjc.main.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.enums.MapEnum;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.main.export.bean.LauncherConfigResp;
import com.syrelio.whjc.main.mvp.ui.fragment.LauncherImgFragment;
import com.syrelio.whjc.main.widget.LimitsDialog;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_base.utils.AppStatusManager;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class SplashActivity extends AbsMVPActivity {
    private static String TAG = "SplashActivity";
    public FragmentActivity mActivitys;
    boolean isFirstGuild;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The app status is set before super.onCreate, so it is already in place while the base
        // class creates the screen.
        AppStatusManager.getInstance().setAppStatus(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_splash;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    private final int SETTINGS_REQUESTCODE = 200;
    private String[] wsjcPermission = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A launch flagged FLAG_ACTIVITY_BROUGHT_TO_FRONT only brought an existing task forward,
        // so this extra splash closes at once instead of running start-up again.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        int mapType = SharedPreferencesUtils.getPersistenceInt("MAP_TYPE");
        LogUtil.w(isFinishing() + "loadAllApk==========getMapType==============>" + mapType);
        // Only the two known provider values are accepted from storage; anything else, including a
        // value never saved, falls back to 2.
        if (mapType == MapEnum.AMAP.getValue() || mapType == MapEnum.TENCENT.getValue()) {
            DeviceManager.getInstance().setMapEnum(mapType);
        } else {
            DeviceManager.getInstance().setMapEnum(2);
        }
        // Every pass through start-up clears the login flag on the shared user info.
        DeviceManager.getInstance().getUserBaseInfo().setLogin(false);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        Intent intent = getIntent();
        // Repeats the brought-to-front check so this method also does nothing for such a launch,
        // whatever initView did.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // The flag defaults to true, so a fresh install shows the dialog; only the dialog's click
        // handler ever writes it false.
        isFirstGuild = SharedPreferencesUtils.getPersistenceBoolean("FIRST_GUILD", true);
        if (!isFirstGuild) {
            loginToken();
            return;
        }
        final LimitsDialog limitsDialog = new LimitsDialog(mActivity);
        limitsDialog.show();
        limitsDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This click is the only way forward from the dialog, and it stores false first so
                // later launches skip the dialog.
                SharedPreferencesUtils.savePersistence("FIRST_GUILD", false);
                loginToken();
            }
        });
    }

    private void loginToken() {
        LogUtil.e(TAG, "loadAllApk   suss  " + isFirstGuild);
        // A launcher advert the home screen stored on an earlier start shows first while it runs;
        // its fragment opens the home screen when it ends or is skipped.
        LauncherConfigResp launcherConfig = (LauncherConfigResp) SharedPreferencesUtils.getPersistenceObject("SP_LAUNCHER_CONFIG");
        // A stored config that is missing or reports itself invalid skips the advert and goes
        // straight to the home screen.
        if (launcherConfig != null && !launcherConfig.isInvalid()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("LauncherConfigResp", launcherConfig);
            LauncherImgFragment launcherImgFragment = new LauncherImgFragment();
            launcherImgFragment.setArguments(bundle);
            // commitAllowingStateLoss lets the swap proceed even after the activity state was
            // saved, where commit would throw; the splash stays open under the advert rather than
            // finishing.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_launcher, launcherImgFragment).commitAllowingStateLoss();
            return;
        }
        startActivity(new Intent(mActivity, MainHomeActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);
    }
}
