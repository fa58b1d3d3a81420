/*
 * Shows the installed version on the about screen and, when update data reports a newer build,
 * turns the version text into an update prompt and reveals a download icon. initView binds the
 * four views and writes the installed version name. initEvent then gets an update delegate through
 * ARouter, parses its JSON into apkDownInfo and calls checkVerson. That method restyles the same
 * views, so initView must have run first. onClick reuses apkDownInfo and the delegate from
 * initEvent to open the update view, and the two agreement rows open a web route with a configured
 * title.
 */
package com.syrelio.whjc.account.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.update_apk_library.config.ApkDownInfo;
import com.google.gson.Gson;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.mvp.contract.AccountAboutUsContract;
import com.syrelio.whjc.account.mvp.module.AccountAboutUsModule;
import com.syrelio.whjc.account.mvp.presenter.AccountAboutUsPresenter;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.main.export.service.IUpdateApkDelegate;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.Utils;

public class AccountAboutUsActivity extends AbsMVPActivity<AccountAboutUsModule, AccountAboutUsPresenter>
                                            implements AccountAboutUsContract.View, View.OnClickListener {

    //升级新版本
    private ImageView ivDownLoad;
    // 服务协议
    private TextView tvAgreement;
    //隐私协议
    private TextView accountPrivacy;
    //当前版本 & 下载最新版本
    private TextView aboutUsVerson;

    //升级的apk信息
    private ApkDownInfo apkDownInfo;

    private Gson gson = new Gson();

    // 升级APK信息获取委托方法
    private IUpdateApkDelegate updateApkDelegate;

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.account_set_about);

        ivDownLoad = findViewById(R.id.iv_download);
        aboutUsVerson = findViewById(R.id.about_us_verson);
        tvAgreement = findViewById(R.id.tv_agreement);
        accountPrivacy = findViewById(R.id.account_tv_privacy);

        ivDownLoad.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        aboutUsVerson.setOnClickListener(this);
        accountPrivacy.setOnClickListener(this);

        // This is the same text checkVerson writes in its no-update branch, so the screen shows
        // the installed version before the update check has run.
        aboutUsVerson.setText("V" + Utils.getVersionName(this));
    }

    @Override
    public void initEvent() {
        // 初始化升级APK信息获取委托的参数
        updateApkDelegate = (IUpdateApkDelegate) ARouter.getInstance().build("/app/updateapk").navigation();
        String updateApkJson = updateApkDelegate.getUpdateApkInfo();
        // A null or empty JSON string leaves apkDownInfo null, which checkVerson and onClick both
        // treat as no update available.
        if (!TextUtils.isEmpty(updateApkJson)) {
            apkDownInfo = gson.fromJson(updateApkJson, ApkDownInfo.class);
        }
        // checkVerson shows the upgrade icon only when the parsed version code is newer than
        // the installed one.
        checkVerson(apkDownInfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_aboutus;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_download:
            case R.id.about_us_verson:
                // This repeats checkVerson's test, so the icon and the version text only react to
                // a strictly newer version code. For example, a product code of 12 against an
                // installed 11 opens the update view, while 11 against 11 does nothing.
                if (apkDownInfo !=null && apkDownInfo.getProdVersionCode() > SystemUtils.getVersionCode(mActivity)) {
                    updateApkDelegate.showUpdateApkView();
                }
                break;
            case R.id.tv_agreement:
                // The base URL comes from LoadBalanceManager at click time, so the agreement
                // page's host follows whatever server that manager returns then.
                String requestWebUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl();
                // The fixed page path is appended directly, so the base URL must not end with a
                // slash if a double slash is to be avoided.
                String url = requestWebUrl + "/static/html/agreement-taxi.html";
                WebConfigInfo configInfo = new WebConfigInfo();
                configInfo.setWebUrl(url);
                configInfo.setTitle(getResources().getString(R.string.account_about_proctol));
                configInfo.setShowClose(false);
                ARouterManager.startWebActivityWithSerializable("/app/activity/web",configInfo);
                break;
            // Unlike the agreement row, this row uses a fixed address instead of the load-balanced
            // base, yet both pages get the same title resource.
            case R.id.account_tv_privacy:
                WebConfigInfo webInfo = new WebConfigInfo();
                String showPrivacyUrl = "https://static.example/carMobile/html/privacyService-taxi.html";
                webInfo.setWebUrl(showPrivacyUrl);
                webInfo.setTitle(getResources().getString(R.string.account_about_proctol));
                webInfo.setShowClose(false);
                ARouterManager.startWebActivityWithSerializable("/app/activity/web",webInfo);
                break;
        }
    }

    /**
     * 检查更新版本信息
     * 若有需要更新的apk,展示前往更新的图片
     * 若没有,展示当前版本号信息
     */
    public void checkVerson(ApkDownInfo apkDownInfo) {
        // Null or a version code that is not newer means no update, so the plain version is shown.
        if (apkDownInfo == null || apkDownInfo.getProdVersionCode() <= SystemUtils.getVersionCode(mActivity)) {
            ivDownLoad.setVisibility(View.GONE);
            aboutUsVerson.setTextColor(ContextCompat.getColor(this, R.color.wsres_color_66000000));
            aboutUsVerson.setText("V" + Utils.getVersionName(this));
        }else {
            // This branch only runs for a strictly newer version code. It shows the icon, switches
            // the text to the highlight colour and replaces the version number with the new
            // version name.
            ivDownLoad.setVisibility(View.VISIBLE);
            aboutUsVerson.setTextColor(ContextCompat.getColor(this, R.color.wsres_color_208cef));
            aboutUsVerson.setText("更新到"+apkDownInfo.getProdVersionName());
        }
    }

}
