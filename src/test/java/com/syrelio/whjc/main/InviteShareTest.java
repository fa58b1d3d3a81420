/*
 * Runs the same share path twice from the open drawer through shareToWeChat. The first time no
 * WeChat package is present, so there must be a toast and no started activity. Then a WeChat
 * package is installed on the shadow package manager, and the share must start an intent to it.
 * Its extras are rebuilt into a SendMessageToWX request whose URL is checked against the web base,
 * user id and area code.
 */
package com.syrelio.whjc.main;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.MainAndroidAndJSInterface;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.MainWebActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawer's invite page asks the app to share (its "Share" bridge's
 * sharePassengerThird, as the page's script does); picking WeChat in the share sheet sends the
 * invite URL to WeChat when it is installed, and asks for it to be installed when it isn't.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteShareTest {

    /** WeChat's signing certificate, which the WeChat SDK checks before it talks to the app. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    @Test
    public void inviteShareSendsTheInviteUrlToWeChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainTestHome.signIn("13800000016");
        MainHomeActivity home = MainTestHome.open();
        // Drops the activities started while home opened, so the empty check after the first share
        // sees only what sharing started.
        MainTestHome.forgetStarted();
        home.findViewById(R.id.main_ll_top_personal).performClick();
        MainTestHome.idle(600);

        shareToWeChat(home);
        // With no package named com.tencent.mm installed, the share shows this toast and starts no
        // activity.
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // the host's part: the WeChat app is on the device
        PackageInfo wechat = new PackageInfo();
        // The package is registered under WeChat's package name and signed with WECHAT_CERT, which
        // the WeChat SDK checks before it sends.
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[] {new Signature(WECHAT_CERT)};
        shadowOf(app.getPackageManager()).installPackage(wechat);
        // The second share goes through the drawer link again, with a fresh page and sheet, so
        // nothing from the first attempt is reused.
        shareToWeChat(home);
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // SendMessageToWX.Req can be rebuilt from a Bundle, which recovers the message the app
        // packed into the intent's extras.
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
        // Expected URL: web base, then "/commuters?recommendUserId=" and the user id, then
        // "&areaCode=" and the current location's area code.
        String invite = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()
                + "/commuters?recommendUserId=" + DeviceManager.getInstance().getUserBaseInfo().getUserId()
                + "&areaCode=" + DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        assertEquals(invite, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // WXSceneSession sends the page to a chat rather than to Moments.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
    }

    /** Opens the drawer's invite page, lets it ask for the share sheet and picks WeChat. */
    private static void shareToWeChat(MainHomeActivity home) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        home.findViewById(R.id.main_ll_drawer_share).performClick();
        // The drawer's share row must start MainWebActivity, and that intent is then used to build
        // the page.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(MainWebActivity.class.getName(), page.getComponent().getClassName());
        MainWebActivity web = Robolectric.buildActivity(MainWebActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.web_view);
        ((MainAndroidAndJSInterface) shadowOf(view).getJavascriptInterface("Share")).sharePassengerThird();
        // The share sheet is the latest popup window the app opened, and its content view holds
        // the WeChat button.
        PopupWindow sheet = shadowOf(app).getLatestPopupWindow();
        MainTestHome.idle(2100); // the sheet takes one tap in two seconds
        sheet.getContentView().findViewById(R.id.share_weichat).performClick();
        // A short idle lets the WeChat click's work, a toast or a started activity, run on the
        // main looper before the caller checks.
        MainTestHome.idle(100);
    }
}
