/*
 * Opens the screen for a tapped message. startForMessage branches on the message's redirect type.
 * Type 1 opens its activity URL in a web activity, type 2 passes the Android target to
 * startActivity, and any other value opens the message-detail web page. startActivity maps both
 * old class-name strings and router paths onto one router path and routes there, or shows a toast
 * when nothing matches.
 */
package com.syrelio.whjc.main.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syrelio.whjc.adapter.bean.MessageBean;
import com.syrelio.whjc.adapter.bean.req.H5ParamsReq;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.GiftCardWebActivity;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.MainWebActivity;
import com.pellatia.wsutils.ToastUtils;

public class MainIntentUtils {

    /**
     * The web activity is chosen before the branch, but only types 1 and default start it; type 2
     * navigates through the router instead.
     */
    public static void startForMessage(Context context, MessageBean messageBean) {
        if (messageBean == null) {
            return;
        }
        if (messageBean == null) {
            return;
        }
        Intent intent;
        // A redirect URL containing "/gift" opens GiftCardWebActivity; anything else, including an
        // empty URL, opens MainWebActivity.
        if (!TextUtils.isEmpty(messageBean.getRedirectTypeUrl()) && messageBean.getRedirectTypeUrl().contains("/gift")) {
            intent = new Intent(context, GiftCardWebActivity.class);
        } else {
            intent = new Intent(context, MainWebActivity.class);
        }
        WebConfigInfo configInfo = new WebConfigInfo();
        configInfo.setTitle("消息详情");
        // Redirect type 1 adds passengerId from the logged-in user and platform 1 to the activity
        // URL and hides the close button.
        if (messageBean.getRedirectType() == 1) {//跳转h5 活动
            H5ParamsReq params = H5ParamsReq.create(false);
            params.append("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId());

            params.append("platform", "1");
            configInfo.setShowClose(false);
            String url = messageBean.getRedirectTypeUrl();
            // Parameters are appended only when the URL has no query yet. For example "/act/page"
            // becomes "/act/page?" plus the built parameters, while "/act/page?id=3" is kept
            // unchanged.
            if (!messageBean.getRedirectTypeUrl().contains("?")) {
                url += "?" + params.build();
            }
            configInfo.setWebUrl(url);
            intent.putExtra("WebConfigInfo", configInfo);
            context.startActivity(intent);
        } else if (messageBean.getRedirectType() == 2 && messageBean.getJumpUrl() != null) {
            if (TextUtils.isEmpty(messageBean.getJumpUrl().getAndroidUrl())){
                return;
            }
            startActivity(messageBean.getJumpUrl().getAndroidUrl(),"");
        } else {
            // Any other redirect type opens the detail page, with roleClient 1 and the message's
            // noticeId as query parameters.
            H5ParamsReq params = H5ParamsReq.create(true);
            //添加统一参数
            params.append("roleClient", 1);
            params.append("noticeId", messageBean.getNoticeId().intValue());
            // The base comes from the load-balancer's current web URL, giving base +
            // "/messageDetail?" + parameters.
            configInfo.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/messageDetail" + "?" + params.build());

            intent.putExtra("WebConfigInfo", configInfo);
            context.startActivity(intent);
        }
    }
    private static final int SCAN_QRCODE = 6;
    /**
     * Matches by exact string equality, so each supported target must appear literally in one of
     * the branches.
     */
    private static void startActivity(String page, String orderUuid) {
        String activity = "";
        // For example "feature.ui.acivity.wallet.BalanceActivity", the class-name form and
        // "/wallet/user/mywallet" all lead to the wallet route.
        if (TextUtils.equals(page, "feature.ui.acivity.wallet.WalletActivity")
                || TextUtils.equals(page, "/wallet/user/mywallet")
                || TextUtils.equals(page, "feature.ui.acivity.wallet.BalanceActivity")
                ) {//我的钱包
            activity = "/wallet/user/mywallet";
        } else if (TextUtils.equals(page, "feature.ui.acivity.wallet.RechargeActivity")
                || TextUtils.equals(page, "/wallet/user/Recharges")
                ) {//充值
            activity = "/wallet/user/Recharges";
        } else if (TextUtils.equals("feature.ui.acivity.invoice.InvoiceHomeActivity", page)
                || TextUtils.equals(page, "/wallet/user/invoce")
                ) {//开发票
            activity = "/wallet/user/invoce";
        } else if (TextUtils.equals("feature.ui.acivity.invoice.InvoiceTravelActivity", page)
                || TextUtils.equals(page, "/wallet/user/invoceTravel")
                ) {//行程发票
            activity = "/wallet/user/invoceTravel";
        } else if (TextUtils.equals(page, "ui.activity.CusServiceActivity")
                || TextUtils.equals(page, "/account/user/service")
                ) {//服务中心
            activity = "/account/user/service";
        } else if (TextUtils.equals(page, "feature.ui.acivity.setting.SettingActivity")
                || TextUtils.equals(page, "/account/user/settings")
                ) {//设置
            activity = "/account/user/settings";

        } else if (TextUtils.equals(page, "feature.ui.acivity.personal.PersonalInfoActivity")
                || TextUtils.equals(page, "/account/user/persioninfo")
                ) {//个人资料 ：完善个人资料，点击跳转个人资料
            activity = "/account/user/persioninfo";

        } else if (TextUtils.equals(page,"com.common.zxing.CaptureActivity")
                || TextUtils.equals(page, "/app/activity/ScanerQrcode")
                ) {//扫描二维码
            activity = "/app/activity/ScanerQrcode";
        } else {
            activity = "";
        }
        // An empty result means no branch matched, so a toast is shown instead of navigating.
        if (!TextUtils.isEmpty(activity)) {
            // The orderUuid is passed under the "DRIVER_ID" key; calls from startForMessage pass
            // an empty string.
            ARouterManager.startActivityWithString(activity, "DRIVER_ID", orderUuid);
        } else {
            ToastUtils.showToast("请扫描集团乘客系列的二维码");
        }
    }
}
