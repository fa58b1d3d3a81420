/*
 * Hosts a QR code scan screen that only creates its scan fragment once camera and storage
 * permissions are held. initFragment gives the fragment a serialized ZxingConfig and registers
 * this activity as its result callback. A decoded string then comes back through
 * callBackScanerResult, which returns it to the caller and closes the screen. The
 * scanerQrcodeFragment field is shared by the album button and onActivityResult, and both skip
 * their work while it is still null.
 */
package com.syrelio.whjc.main.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrelio.whjc.R;
import com.syrelio.whjc.main.mvp.ui.fragment.ScanerQrcodeFragment;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.qrcode.bean.ZxingConfig;
import com.pellatia.qrcode.interf.IScanResultInterf;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsutils.ToastUtils;

/**
 * Registered with ARouter under this path, so other modules can open the scanner by route rather
 * than by class.
 */
@Route(path = "/app/activity/ScanerQrcode")
public class ScanerQrcodeActivity extends AbsMVPActivity implements IScanResultInterf {

    /**
     * Stays null until initFragment runs after permissions are confirmed; readers outside
     * initFragment check for null first.
     */
    private ScanerQrcodeFragment scanerQrcodeFragment = null;
    protected String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    public int getLayoutId() {
        return R.layout.main_activity_scaner;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("扫一扫");
        mToolbar.setRightTextClick("相册", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before permissions are granted the fragment does not exist, so tapping the album
                // button then does nothing.
                if (null != scanerQrcodeFragment) {
                    scanerQrcodeFragment.openLocalImage();
                }
            }
        });
        //动态申请权限
        WSPermissionUtil permissionUtils = WSPermissionUtil.get(this);
        // When the check fails, the result arrives later through LiveData observed with this
        // activity as lifecycle owner, so the callback stops once the activity is destroyed.
        if (!permissionUtils.checkPermissions(permissions)) {
            permissionUtils.request(permissions).observe(this, new Observer<PermissionResults>() {
                @Override
                public void onChanged(PermissionResults permissionResults) {
                    // A refusal ends the screen with a toast instead of showing a scanner that
                    // cannot open the camera.
                    if (!permissionResults.isGrant()) {
                        ToastUtils.showToast("获取权限失败，请在设置中开启拍照权限");
                        finish();
                    } else {
                        initFragment();
                    }
                }
            });
        } else {
            initFragment();
        }
    }

    private void initFragment() {
        scanerQrcodeFragment = new ScanerQrcodeFragment();
        ZxingConfig config = new ZxingConfig();
        config.setNeedImage(false);
        config.setDrawLineRes(R.drawable.scan_line);
        config.setScanerHintRes(R.string.main_scaner_hint);
        Bundle mBundle = new Bundle();
        // The config travels in the fragment arguments under the key zxingConfig, so it is kept
        // with the fragment if the fragment is recreated.
        mBundle.putSerializable("zxingConfig", config);
        scanerQrcodeFragment.setArguments(mBundle);
        scanerQrcodeFragment.setIScanerResult(this);
        addFragment(R.id.container, scanerQrcodeFragment);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    private void addFragment(int replaceid, ScanerQrcodeFragment targetFragmet) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace swaps out any fragment already in the container, so a repeated call leaves one
        // fresh fragment instead of stacking them.
        transaction.replace(replaceid, targetFragmet);
        transaction.commit();
    }

    @Override
    public void callBackScanerResult(String result) {
        // The decoded text is returned under the extra scanerResult with RESULT_OK, where a caller
        // started for result reads it.
        Intent intent = new Intent();
        intent.putExtra("scanerResult", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that reach the activity are passed on to the scan fragment, when it exists, so
        // it can act on them too.
        if (scanerQrcodeFragment != null)
            scanerQrcodeFragment.onActivityResult(requestCode, resultCode, data);
    }
}
