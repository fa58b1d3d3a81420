/*
 * Account cancellation screen. initData shows the stored avatar and a message containing the
 * masked phone number. Tapping the unbind button opens a confirmation dialog whose confirm action
 * asks the presenter to unbind. The presenter reports back through UnBindComplete. On status 1
 * that method cancels all notifications, clears stored data, removes the token from the cached
 * user info, and navigates to the home route before finishing.
 */
package com.syrelio.whjc.account.mvp.ui.activity.settings;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.mvp.contract.AccountUnBindContract;
import com.syrelio.whjc.account.mvp.module.AccountUnBindModule;
import com.syrelio.whjc.account.mvp.presenter.AccountUnBindPresenter;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.base_adapter.bean.UserBaseInfo;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wswidget.CircleImageView;

/**
 * 描述: 账号注销解绑定页面
 */

public class AccountUnBindActivity extends AbsMVPActivity<AccountUnBindModule, AccountUnBindPresenter> implements AccountUnBindContract.View {

    @BindView(R.id.head_portrait)
    CircleImageView headPortrait;
    @BindView(R.id.tv_phone_msg)
    TextView tvPhoneMsg;
    /**
     * Formatted tips text, set only when an 11-character phone number is available.
     */
    private String phoneMsg;

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_unbind;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.account_destory_user);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // The empty defaults cover missing user info. In that case no phone message is set and an
        // empty image URL is passed to the loader.
        String phone = "";
        String imageUrl = "";
        UserBaseInfo userBaseInfo = DeviceManager.getInstance().getUserBaseInfo();
        if (userBaseInfo != null) {
            imageUrl = userBaseInfo.getHeadUrl();
            phone = userBaseInfo.getPhone();
        }
        // Masks only an 11-character number made of digits: "12345678901" becomes "123****8901". A
        // number of another length keeps the layout's default text. An 11-character one containing
        // non-digits is formatted unchanged, because the regex does not match it.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            String phone_xx = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            phoneMsg = String.format(mActivity.getString(R.string.account_dstory_account_tips), phone_xx);
            tvPhoneMsg.setText(phoneMsg);
        }
        ImageUtils.glide(this, imageUrl, headPortrait, R.mipmap.adapter_ic_touxiang);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @OnClick(R.id.tv_unbind_phone)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_unbind_phone) {
            DialogCommon.Builder(mActivity).setCancelable(true)
                    .setCanceledOnTouchOutside(true).setMsg(getString(R.string.account_destory_user_msg))
                    .setConfirmClickListener(getString(R.string.account_destory_user),
                            new OnDialogClickListener() {
                                @Override
                                public void onClick(final AlertDialog dialog, View v) {
                                    // The outcome is reported through UnBindComplete. The dialog
                                    // is dismissed after the request call returns.
                                    mPresenter.unBindPhone(mActivity);
                                    dialog.dismiss();
                                }
                            }).show();
        }

    }

    @Override
    public void UnBindComplete(HttpResponse httpResponse, String msg, int status) {
        // Any status other than 1 leaves the screen open with nothing changed.
        if (status == 1) {
            //取消所有通知
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
            //注销并清除用户缓存信息
            SharedPreferencesUtils.savePersistence("USER_PHONE", "");
            SharedPreferencesUtils.clear();
            // The cached user info object is kept and only its token is set to null, so this path
            // expects user info to exist.
            UserBaseInfo userInfoBean = DeviceManager.getInstance().getUserBaseInfo();
            userInfoBean.setToken(null);
            DeviceManager.getInstance().setUserBaseInfo(userInfoBean);
            // Home is opened before this screen finishes.
            ARouter.getInstance().build("/app/activity/home").navigation();
            finish();
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
