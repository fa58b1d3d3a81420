/*
 * Routes clicks on home banners and notices to a destination chosen by each item's redirect type,
 * after first checking whether the item needs a logged-in user. Destinations are in-app web pages,
 * native pages reached through the static startActivity tag mapping, an external viewer for the
 * URL, or a WeChat payment flow. Callers register per-banner listeners through the
 * onBannerNItemClick setters; the type 7 payment callback reads the stored type 7 listener. The
 * class is exposed under an ARouter route so other modules can obtain it as an
 * IBannerItemClickDelegate.
 */
package com.syrelio.whjc.main.service;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrelio.whjc.adapter.interfaces.OnBannerItemClickListener;
import com.syrelio.whjc.adapter.provider.IBannerItemClickDelegate;
import com.syrelio.whjc.adapter.widget.HomeSelectAddressView;
import com.syrelio.whjc.base_adapter.bean.HomeBannerBean;
import com.syrelio.whjc.base_adapter.bean.NoticeContent;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.bean.req.H5ParamsReq;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.login.export.service.ILoginDelegate;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.GiftCardWebActivity;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.MainWebActivity;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.cashier.util.OpenWxPaymentUtil;
import com.pellatia.wsutils.ToastUtils;

/**
 * Description:   首页Banner点击实现类,注入为外部使用
 */
@Route(path = "/main/banner/ItemClick")
public class BannerItemClickImpl implements IBannerItemClickDelegate {
    //首页中点击具体banner实现类
    private OnBannerItemClickListener onBanner2ItemClickListener;
    private OnBannerItemClickListener onBanner3ItemClickListener;
    private OnBannerItemClickListener onBanner4ItemClickListener;
    private OnBannerItemClickListener onBanner5ItemClickListener;
    private OnBannerItemClickListener onBanner6ItemClickListener;
    /**
     * Set by onBanner7ItemClick and read inside the type 7 payment success callback; it stays null
     * until registered, which that callback checks before calling it.
     */
    private OnBannerItemClickListener onBanner7ItemClickListener;

    @Override
    public void onBanner2ItemClick(OnBannerItemClickListener onBannerItemClickListener) {
        // Each setter replaces any listener registered earlier, and passing null clears it.
        onBanner2ItemClickListener = onBannerItemClickListener;
    }

    @Override
    public void onBanner3ItemClick(OnBannerItemClickListener onBannerItemClickListener) {
        onBanner3ItemClickListener = onBannerItemClickListener;
    }

    @Override
    public void onBanner4ItemClick(OnBannerItemClickListener onBannerItemClickListener) {
        onBanner4ItemClickListener = onBannerItemClickListener;
    }

    @Override
    public void onBanner5ItemClick(OnBannerItemClickListener onBannerItemClickListener) {
        onBanner5ItemClickListener = onBannerItemClickListener;
    }

    @Override
    public void onBanner6ItemClick(OnBannerItemClickListener onBannerItemClickListener) {
        onBanner6ItemClickListener = onBannerItemClickListener;
    }

    @Override
    public void onBanner7ItemClick(OnBannerItemClickListener onBannerItemClickListener) {
        onBanner7ItemClickListener = onBannerItemClickListener;
    }

    /**
     * 按Banner的跳转类型处理点击
     *
     * @param context
     * @param homeBannerBean
     */
    @Override
    public void startBannerActivity(Context context, HomeBannerBean homeBannerBean) {
        // A null banner is ignored, so callers need not check before forwarding a click.
        if (homeBannerBean == null) {
            return;
        }
        // The login check runs before any redirect type is examined. A login-required banner
        // clicked with an empty token therefore never navigates, and the user is sent to the login
        // service instead.
        if (homeBannerBean.getNeedLogin() == 1
                && TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ToastUtils.showToast("请先登录");
            ((ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation())
                    .userLogin(context, 0, "公告入口");
        } else if (homeBannerBean.getRedirectType() == 1) {
            // 不跳转
        } else if (homeBannerBean.getRedirectType() == 3 && homeBannerBean.getAndroidUrl() != null) {
            // A non-null but empty Android URL also stops here. A non-empty value is treated as a
            // tag for startActivity, and an empty driver id is passed.
            if (TextUtils.isEmpty(homeBannerBean.getAndroidUrl())) {
                return;
            }
            startActivity(homeBannerBean.getAndroidUrl(), "");
        } else if (homeBannerBean.getRedirectType() == 7) {
            // Type 7 opens the WeChat payment flow with mode 2 and an empty string argument. On
            // success it shows a toast and hands the same banner to the type 7 listener. Failure
            // is ignored.
            OpenWxPaymentUtil.getInstance().openWxPayment(context, 2, "", new CashierPayListenser() {
                @Override
                public void onSuccess(MqttBean mqttBean) {
                    ToastUtils.showToast("开通成功");
                    if (onBanner7ItemClickListener != null) {
                        onBanner7ItemClickListener.onItemClick(homeBannerBean);
                    }
                }

                @Override
                public void onFailed(int resultCode, String msg) {

                }
            });
        } else if (homeBannerBean.getRedirectType() == 8) {
            // Only null is rejected here; an empty URL is still parsed and sent to the system.
            if (homeBannerBean.getRedirectUrl() == null) {
                return;
            }
            // ACTION_VIEW lets the system pick an app that handles the URL. If none exists, the
            // ActivityNotFoundException is caught and printed rather than crashing the click.
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(homeBannerBean.getRedirectUrl());
                intent.setData(content_url);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }

        } else {
            // Every redirect type not matched above lands here and opens the URL in an in-app web
            // page. An empty URL does nothing.
            if (!TextUtils.isEmpty(homeBannerBean.getRedirectUrl())) {
                H5ParamsReq h5ParamsReq = H5ParamsReq.create(false).append("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId())
                        .append("platform", "1");
                WebConfigInfo webConfigInfo = new WebConfigInfo();
                String act = "/app/activity/web";
                // URLs containing "/gift" are routed to the gift card web route instead of the
                // generic web route.
                if (homeBannerBean.getRedirectUrl().contains("/gift")) {
                    act = "/app/activity/giftweb";
                }
                webConfigInfo.setTitle(homeBannerBean.getTitle());
                webConfigInfo.setWebUrl(homeBannerBean.getRedirectUrl() + (homeBannerBean.getRedirectUrl().contains("?") ? "" : ("?" + h5ParamsReq.build())));
                ARouterManager.startWebActivityWithSerializable(act, webConfigInfo);
            }
        }
    }

    @Override
    public void startNoticeActivity(Context context, NoticeContent noticeContent) {
        // The whole body sits in a catch-all that discards the exception. A null notice or missing
        // user info therefore ends the click silently.
        try {
            if (noticeContent.getIsLogin() == 1
                    && TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                ToastUtils.showToast("请先登录");
                ((ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation())
                        .userLogin(context, 0, "公告入口");
            } else if (noticeContent.getRedirectType() == 1
                    && !TextUtils.isEmpty(noticeContent.getRedirectTypeUrl())) {
                LoadBalanceManager.getInstance().getHitchLoadManager().getRequestWebUrl();
                H5ParamsReq h5ParamsReq = H5ParamsReq.create(false).append("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId())
                        .append("platform", "1");
                WebConfigInfo webConfigInfo = new WebConfigInfo();
                Intent intent;
                // Unlike the banner path, notices start the web activity by class through an
                // explicit Intent, with "/gift" URLs again choosing the gift card page.
                if (noticeContent.getRedirectTypeUrl().contains("/gift")) {
                    intent = new Intent(context, GiftCardWebActivity.class);
                } else {
                    intent = new Intent(context, MainWebActivity.class);
                }
                webConfigInfo.setTitle(noticeContent.getNoticeTitle());
                webConfigInfo.setWebUrl((noticeContent.getRedirectTypeUrl()) + (noticeContent.getRedirectTypeUrl().contains("?") ? "" : ("?" + h5ParamsReq.build())));
                // The target activity is expected to read the config from the "WebConfigInfo"
                // extra.
                intent.putExtra("WebConfigInfo", webConfigInfo);
                context.startActivity(intent);
            } else if (noticeContent.getRedirectType() == 2 && noticeContent.getJumpUrl() != null) {
                // Type 2 needs both a jumpUrl object and a non-empty Android tag. Otherwise the
                // click does nothing.
                if (TextUtils.isEmpty(noticeContent.getJumpUrl().getAndroidUrl())) {
                    return;
                }
                startActivity(noticeContent.getJumpUrl().getAndroidUrl(), "");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Both lifecycle hooks from the delegate interface are no-ops here, so calling them in any
     * order has no effect.
     */
    @Override
    public void initBannerView(Context mContext, HomeSelectAddressView homeSelectAddressView) {
    }


    @Override
    public void init(Context mContext) {
    }

    /**
     * Maps a configured tag to a route and opens it, with driverId passed through as an extra.
     */
    public static void startActivity(String tagId, String driverId) {
        String path = "";
        // Each group accepts either a legacy activity class name or the route path itself, so both
        // forms of configuration resolve to the same route.
        if (TextUtils.equals(tagId, "feature.ui.acivity.wallet.WalletActivity")
                || TextUtils.equals(tagId, "/wallet/user/mywallet")
                || TextUtils.equals(tagId, "feature.ui.acivity.wallet.BalanceActivity")) {//余额
            path = "/wallet/user/mywallet";
        } else if (TextUtils.equals(tagId, "feature.ui.acivity.wallet.RechargeActivity")
                || TextUtils.equals(tagId, "/wallet/user/Recharges")) {//充值
            path = "/wallet/user/Recharges";
        } else if (TextUtils.equals(tagId, "feature.ui.acivity.invoice.InvoiceHomeActivity")
                || TextUtils.equals(tagId, "/wallet/user/invoce")) {//发票
            path = "/wallet/user/invoce";
        } else if (TextUtils.equals(tagId, "feature.ui.acivity.invoice.InvoiceTravelActivity")
                || TextUtils.equals(tagId, "/wallet/user/invoceTravel")) {//出行发票
            path = "/wallet/user/invoceTravel";
        } else if (TextUtils.equals(tagId, "ui.activity.CusServiceActivity")
                || TextUtils.equals(tagId, "/account/user/service")) {//客服
            path = "/account/user/service";
        } else if (TextUtils.equals(tagId, "feature.ui.acivity.setting.SettingActivity")
                || TextUtils.equals(tagId, "/account/user/settings")) {//设置
            path = "/account/user/settings";
        } else if (TextUtils.equals(tagId, "feature.ui.acivity.personal.PersonalInfoActivity")
                || TextUtils.equals(tagId, "/account/user/persioninfo")) {//个人信息
            path = "/account/user/persioninfo";
        } else if (TextUtils.equals(tagId, "com.common.zxing.CaptureActivity")
                || TextUtils.equals(tagId, "/app/activity/ScanerQrcode")) {//扫一扫
            path = "/app/activity/ScanerQrcode";
        }
        // An unrecognised tag leaves the path empty, and nothing is opened.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Banner and notice clicks pass an empty driver id under the "DRIVER_ID" key.
        ARouterManager.startActivityWithString(path, "DRIVER_ID", driverId);
    }
}
