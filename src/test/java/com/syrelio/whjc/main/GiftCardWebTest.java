/*
 * Takes the purchase from the wallet to the gift card page to the cashier, each screen built by
 * hand from the intent the step before it started. A phone is first signed in and topped up on the
 * stub server. The MQTT connection is awaited because the success notice comes as a push. The test
 * ends when the web view's last URL becomes the giftCardPaySuccess callback and the server balance
 * has dropped by the card's price.
 */
package com.syrelio.whjc.main;

import android.app.Application;
import android.webkit.WebView;

import com.pellatia.cashier.mvp.ui.activity.CashierActivity;
import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.manager.MqttManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.GiftCardWebActivity;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.MainAndroidAndJSInterface;
import com.syrelio.whjc.wallet.mvp.ui.activity.WallerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet's gift card link opens the gift card page with the app's JS bridge; when the page
 * asks to pay (the bridge's getPayment), the cashier takes the card's price from the balance and
 * the page is told (giftCardPaySuccess) once the server's push arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardWebTest {

    @Test
    public void giftCardIsBoughtThroughTheCashier() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer.Running server = MainTestHome.server();
        MainTestHome.signIn("13800001008");
        // The final assertion counts this top-up as a balance of 10000 and expects 2500 of it, the
        // rechargeMoney, to be taken.
        server.console.run("topup 13800001008 100");
        MainTestHome.open();
        MainTestHome.waitFor("MQTT", () -> MqttManager.getInstance().isConnect());
        // Clears activities started while home opened, so the next one read is the wallet that the
        // router starts.
        MainTestHome.forgetStarted();

        ARouterManager.startActivity("/wallet/user/mywallet");
        WallerActivity wallet = Robolectric.buildActivity(WallerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        wallet.findViewById(R.id.ll_gift_card).performClick();
        GiftCardWebActivity page = Robolectric.buildActivity(GiftCardWebActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web_view));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("/gift?"));

        // what the page's script calls on the bridge the app gave it
        ((MainAndroidAndJSInterface) web.getJavascriptInterface("Android")).getPayment(
                "{\"rechargeMoney\":2500,\"giveMoney\":500,\"realMoney\":3000,\"activityId\":7,\"giftCardId\":9}");
        // getPayment starts the cashier, which is built from that intent and idled so its start-up
        // requests return before pay is tapped.
        CashierActivity cashier = Robolectric.buildActivity(CashierActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        MainTestHome.idle(1000);
        cashier.findViewById(R.id.txt_pay).performClick();

        // The server's push makes the page receive a javascript: URL, and the wait ends once the
        // last loaded URL starts with the callback name.
        MainTestHome.waitFor("the page to hear of the card",
                () -> String.valueOf(web.getLastLoadedUrl()).startsWith("javascript:giftCardPaySuccess("));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("\"cash\":3000"));
        // Only rechargeMoney (2500) leaves the balance, though the page is told cash 3000, the
        // realMoney passed to getPayment.
        assertEquals(10000 - 2500, server.backend.balanceOf("13800001008"));
    }
}
