/*
 * Shows the notices in a NoticeResp as swipeable cards in a ViewPager and handles taps on them.
 * instantiateItem inflates a card, setUI fills it from the notice picked by the position modulo
 * the list size and attaches a click listener, and destroyItem removes the card. A tap first
 * checks whether the notice needs a login. It then opens a web page for redirect type 1, or for
 * type 2 routes to an in-app screen through the name table in startActivity.
 */
package com.syrelio.whjc.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.req.H5ParamsReq;
import com.syrelio.whjc.base_adapter.bean.NoticeContent;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.login.export.service.ILoginDelegate;
import com.syrelio.whjc.main.bean.NoticeResp;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.GiftCardWebActivity;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.MainWebActivity;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ToastUtils;

public class PlacardApater extends PagerAdapter{
    private LayoutInflater inflate;
    private NoticeResp noticeResp;
    /**
     * Each setUI call reassigns these view fields and uses them straight away, so afterwards they
     * refer only to the card bound most recently.
     */
    private RelativeLayout parentCardview;
    private LinearLayout graphic_mode;
    private ImageView picture_mode;
    private TextView tv_title, tv_message;
    private ImageView image_graphic_mode;
    private static final int SCAN_QRCODE = 6;
    private Context mContext;

    public PlacardApater(NoticeResp noticeResp, Context mContext) {
        this.noticeResp = noticeResp;
        inflate = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    /**
     * With at most one notice the pager has that many pages. With more it reports
     * Integer.MAX_VALUE pages so swiping can go on without end, and setUI wraps the position back
     * into the list.
     */
    @Override
    public int getCount() {

        if (noticeResp.getContent().size() > 1) {
            return Integer.MAX_VALUE;
        } else {
            return noticeResp.getContent().size();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With an empty notice list no card is inflated; getCount returns 0 in that case, so the
        // pager asks for no pages.
        if (noticeResp.getContent().size() > 0) {
            View view = inflate.inflate(R.layout.main_item_placard_layout, container, false);
            setUI(view, position);
            container.addView(view);
            return view;
        }
        return null;

    }

    public void setUI(View view, final int position) {
        // Wraps the virtual position back into the list: with 3 notices, position 7 gives 7 % 3 =
        // 1, the second notice. The notice is held final so the click listener below acts on this
        // card's own notice.
        final NoticeContent noticeContent = noticeResp.getContent().get(position % noticeResp.getContent().size());
        picture_mode = view.findViewById(R.id.picture_mode);
        image_graphic_mode = view.findViewById(R.id.image_graphic_mode);
        graphic_mode = view.findViewById(R.id.graphic_mode);
        tv_title = view.findViewById(R.id.tv_title);
        tv_message = view.findViewById(R.id.tv_message);
        parentCardview = view.findViewById(R.id.parent_cardview);
        parentCardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //判断是否需要登录
                    if (noticeContent.getIsLogin() == 1 && TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                        // A notice with isLogin 1 and an empty user token gets no redirect. A
                        // toast is shown, the login flow opens through the ARouter service at
                        // /login/service/loginservice, and the tap ends there.
                        ToastUtils.showToast("请先登录");
                        ILoginDelegate userLoginDelegate = (ILoginDelegate) ARouter.getInstance()
                                .build("/login/service/loginservice").navigation();
                        userLoginDelegate.userLogin(mContext, 0, "公告入口");

                    } else {
                       // Redirect type 1 is an external web link. A link that contains the hitch
                       // load balancer's web URL does nothing here; any other link opens in a web
                       // activity.
                       if (noticeContent.getRedirectType() == 1 && !TextUtils.isEmpty(noticeContent.getRedirectTypeUrl())) {//外链
                            final String hitchLink = LoadBalanceManager.getInstance().getHitchLoadManager().getRequestWebUrl();
                            if (!noticeContent.getRedirectTypeUrl().contains(hitchLink)) {
                                H5ParamsReq h5ParamsReq = H5ParamsReq.create(false);
                                h5ParamsReq.append("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
                                h5ParamsReq.append("platform", "1");
                                WebConfigInfo webConfigInfo = new WebConfigInfo();
                                Intent jumptoUrl;
                                // URLs containing /gift open in GiftCardWebActivity and all others
                                // in MainWebActivity. Both receive the title and URL through the
                                // WebConfigInfo extra.
                                if (noticeContent.getRedirectTypeUrl().contains("/gift")) {
                                    jumptoUrl = new Intent(mContext, GiftCardWebActivity.class);
                                } else {
                                    jumptoUrl = new Intent(mContext, MainWebActivity.class);
                                }
                                webConfigInfo.setTitle(noticeContent.getNoticeTitle());
                                // passengerId and platform are added only when the URL has no '?'
                                // yet. For example, .../page becomes .../page? followed by what
                                // h5ParamsReq.build() returns, while .../page?a=1 is passed on
                                // unchanged.
                                webConfigInfo.setWebUrl(noticeContent.getRedirectTypeUrl() + (noticeContent.getRedirectTypeUrl().contains("?") ? "" : "?" + h5ParamsReq.build()));
                                jumptoUrl.putExtra("WebConfigInfo", webConfigInfo);
                                mContext.startActivity(jumptoUrl);
                            }
                        } else if (noticeContent.getRedirectType() == 2 && noticeContent.getJumpUrl() != null) {
                            // Redirect type 2 opens the in-app screen named by the jump URL's
                            // Android value. An empty name stops here; otherwise startActivity
                            // maps the name to a route.
                            if (TextUtils.isEmpty(noticeContent.getJumpUrl().getAndroidUrl())) {
                                return;
                            }
                            startActivity(noticeContent.getJumpUrl().getAndroidUrl(), "");
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the tap is logged under the
                    // PlacardApater tag and swallowed, so the tap simply ends.
                    Log.e("PlacardApater", "notice click failed", e);
                    return;
                }
            }
        });

        // noticeType picks the card style. Type 1 shows the image together with the title and text
        // in graphic_mode, and type 2 shows only a picture in picture_mode. Any other value leaves
        // both views as the layout defines them.
        switch (noticeContent.getNoticeType()) {
            case 1:// 图文
                picture_mode.setVisibility(View.GONE);
                graphic_mode.setVisibility(View.VISIBLE);
                RequestOptions noticeOpt = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                Glide.with(mContext)
                        .load(noticeContent.getNoticeImageUrl())
                        .apply(noticeOpt)
                        .into(image_graphic_mode);
                // Title and message are written only when they are non-empty, so an empty field
                // keeps the layout's own text.
                if (!TextUtils.isEmpty(noticeContent.getNoticeTitle())) {
                    tv_title.setText(noticeContent.getNoticeTitle());
                }
                if (!TextUtils.isEmpty(noticeContent.getNoticeContent())) {
                    tv_message.setText(noticeContent.getNoticeContent());
                }

                break;
            case 2:// 图片
                graphic_mode.setVisibility(View.GONE);
                picture_mode.setVisibility(View.VISIBLE);

                RequestOptions pictureMOpt = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);

                // The picture is decoded at 300 x 400 dp converted to pixels, with ARGB_8888
                // preferred so it keeps full colour and alpha.
                pictureMOpt.override(DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 400));
                pictureMOpt.format(DecodeFormat.PREFER_ARGB_8888);

                Glide.with(mContext)
                        .load(noticeContent.getNoticeImageUrl())
                        .apply(pictureMOpt)
                        .into(picture_mode);
                break;
        }

    }
    /**
     * Maps a screen name to an ARouter path. Each target accepts either a class-style name or the
     * route path itself; for example, feature.ui.acivity.wallet.BalanceActivity and
     * /wallet/user/mywallet both lead to /wallet/user/mywallet. An unknown name leaves serviceName
     * empty, which shows a toast and opens nothing. A known name starts the route with data under
     * the DRIVER_ID key, and the notice click always passes an empty string there.
     */
    private static void startActivity(String activityName, String data) {
        String serviceName = "";
        if (TextUtils.equals(activityName,"feature.ui.acivity.wallet.WalletActivity")
                ||TextUtils.equals(activityName,"/wallet/user/mywallet")
                ||TextUtils.equals(activityName,"feature.ui.acivity.wallet.BalanceActivity")
        ) {
            serviceName = "/wallet/user/mywallet";
        } else if (TextUtils.equals(activityName,"feature.ui.acivity.wallet.RechargeActivity")
                ||TextUtils.equals(activityName,"/wallet/user/Recharges")) {
            serviceName = "/wallet/user/Recharges";

        } else if (TextUtils.equals(activityName,"feature.ui.acivity.invoice.InvoiceHomeActivity")
                || TextUtils.equals(activityName,"/wallet/user/invoce")
        ) {
            serviceName = "/wallet/user/invoce";

        } else if (TextUtils.equals(activityName,"feature.ui.acivity.invoice.InvoiceTravelActivity")
                || TextUtils.equals(activityName,"/wallet/user/invoceTravel")
        ) {
            serviceName = "/wallet/user/invoceTravel";

        } else if (TextUtils.equals(activityName,"ui.activity.CusServiceActivity")
                || TextUtils.equals(activityName,"/account/user/service")
        ) {
            serviceName = "/account/user/service";

        } else if (TextUtils.equals(activityName,"feature.ui.acivity.setting.SettingActivity")
                || TextUtils.equals(activityName,"/account/user/settings")
        ) {
            serviceName = "/account/user/settings";

        } else if (TextUtils.equals(activityName,"feature.ui.acivity.personal.PersonalInfoActivity")
                || TextUtils.equals(activityName,"/account/user/persioninfo")
        ) {
            serviceName = "/account/user/persioninfo";

        } else if (TextUtils.equals(activityName,"com.common.zxing.CaptureActivity")
                || TextUtils.equals(activityName,"/app/activity/ScanerQrcode")
        ) {
            serviceName = "/app/activity/ScanerQrcode";

        }

        if (TextUtils.isEmpty(serviceName)) {
            ToastUtils.showToast("请扫描集团乘客系列的二维码");
            return;
        }
        ARouterManager.startActivityWithString(serviceName, "DRIVER_ID", data);
    }
}
