/*
 * Starts the wallet through its router path without opening the home screen first, builds the
 * activity from the queued intent and waits for the topped-up amount to appear as text.
 */
package com.syrelio.whjc.wallet;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.wallet.mvp.ui.activity.WallerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet route opens the wallet home, which shows the balance the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletHomeTest {

    @Test
    public void walletRouteShowsTheBalance() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer.Running server = MainTestHome.server();
        MainTestHome.signIn("13800000031");
        // Topped up as 12.5, and expected back as exactly "12.5", with no padding zeros.
        server.console.run("topup 13800000031 12.5");
        MainTestHome.forgetStarted();

        ARouterManager.startActivity("/wallet/user/mywallet");
        // Robolectric records the router's start instead of running it, and the class name
        // confirms that the path resolved to the wallet.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WallerActivity.class.getName(), opened.getComponent().getClassName());
        WallerActivity wallet = Robolectric.buildActivity(WallerActivity.class, opened).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_balance);
        // The balance arrives after the screen loads, so the check polls rather than reading once.
        MainTestHome.waitFor("the balance", () -> "12.5".equals(balance.getText().toString()));
    }
}
