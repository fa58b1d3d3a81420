/*
 * Customer service screen, reachable at route /account/user/service. It shows the contact phone
 * from the cached user info and offers either a phone call or an in-app chat. initData asks a
 * delegate found through ARouter to set up the chat with this activity. Clicks on both rows reach
 * onViewClicked through AccountCusServiceActivity_ViewBinding. That method re-reads the user info
 * on every click and does nothing when none is cached. A call needs the CALL_PHONE permission and
 * a confirmation in a dialog, while chat needs a non-empty token.
 */
package com.syrelio.whjc.account.mvp.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.export.iprovider.IQiInitYuDelegate;
import com.syrelio.whjc.account.service.CusServiceManage;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.base_adapter.bean.UserBaseInfo;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsutils.TDeviceData;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.CommonLayout;

@Route(path = "/account/user/service")
public class AccountCusServiceActivity extends AbsMVPActivity {

    /**
     * Filled by AccountCusServiceActivity_ViewBinding, so the layout must contain this id or
     * binding fails.
     */
    @BindView(R.id.cl_cusphone)
    CommonLayout cl_cusphone;

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        initQiYu();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.account_cusservice_title);
        UserBaseInfo userBaseInfo = DeviceManager.getInstance().getUserBaseInfo();
        // Starting empty means a missing user, or a null or empty phone, leaves the layout's own
        // right-hand text unchanged.
        String contactPhone = "";
        if (userBaseInfo != null){
            contactPhone = userBaseInfo.getContactPhone();
        }
        if (!TextUtils.isEmpty(contactPhone)){
            cl_cusphone.setRightText(contactPhone);
        }
    }

    private void initQiYu(){
        // Any exception from routing or from the delegate is caught and printed, so a failed chat
        // setup does not stop the screen from opening. A null delegate is simply skipped.
        try {
            IQiInitYuDelegate qiInitYuDelegate = (IQiInitYuDelegate) ARouter.getInstance().build("/account/user/initqiyu").navigation();
            if (null != qiInitYuDelegate){
                qiInitYuDelegate.initQiYu(this);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_cus_service;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @OnClick({R.id.cl_cusphone, R.id.cl_cusservice})
    public void onViewClicked(View view) {
        // Read at click time instead of being cached, so a login or logout since the screen opened
        // is picked up. With no user info, neither row reacts.
        final UserBaseInfo userBaseInfo = DeviceManager.getInstance().getUserBaseInfo();
        if (userBaseInfo == null){
            return;
        }
        switch (view.getId()) {
            case R.id.cl_cusphone:
                // The permission result is observed with this activity as the lifecycle owner, and
                // the dialog is built inside that callback rather than right after the request.
                WSPermissionUtil.get(AccountCusServiceActivity.this).request(Manifest.permission.CALL_PHONE)
                        .observe(AccountCusServiceActivity.this, new Observer<PermissionResults>() {
                            @Override
                            public void onChanged(PermissionResults permissionResults) {
                                if (permissionResults.isGrant()) {
                                    // Even with the permission granted, an empty phone number ends
                                    // here silently without showing the dialog.
                                    if (TextUtils.isEmpty(userBaseInfo.getContactPhone())) {
                                        return;
                                    }
                                    DialogCommon.Builder(mActivity)
                                            .setMsg(userBaseInfo.getContactPhone())
                                            .setConfirmClickListener(getString(R.string.adapter_cusservice_call_hint), new OnDialogClickListener() {
                                                @Override
                                                public void onClick(AlertDialog alertDialog, View view) {
                                                    alertDialog.dismiss();
                                                    // The dialog is dismissed first, then the number is
                                                    // read again from the user info captured when the
                                                    // row was clicked.
                                                    TDeviceData.callPhone(mActivity, userBaseInfo.getContactPhone());
                                                }
                                            })
                                            .setCancelText(getString(R.string.adapter_dialog_cancle))
                                            .show();
                                } else {
                                    ToastUtils.showToast("当前应用缺少必要权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限");
                                }
                            }
                        });
                break;
            case R.id.cl_cusservice:
                // A non-empty token is taken to mean the user is logged in. Only then does the
                // chat open with the user's id and avatar URL.
                if (!TextUtils.isEmpty(userBaseInfo.getToken())) {
                    CusServiceManage.getInstance().entryChat(this, userBaseInfo.getUserId(), userBaseInfo.getHeadUrl());
                } else {
                    ToastUtils.showToast(R.string.adapter_have_no_login);
                }
                break;
        }
    }
}
