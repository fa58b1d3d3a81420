/*
 * Walks from the wallet home through the recharge grid to the wallet cashier, each built from the
 * intent the previous click queued. It checks that a pay tap ends at the install-WeChat toast with
 * no money moved. It then credits the account from the server console and takes the kept wallet
 * controller through a stop and restart, after which the shown balance must be the new one.
 */
package com.syrelio.whjc.wallet;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.wallet.mvp.ui.activity.WallerActivity;
import com.syrelio.whjc.wallet.mvp.ui.activity.WalletCashierActivity;
import com.syrelio.whjc.wallet.mvp.ui.activity.WalletRechargesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A top-up goes from the wallet through the amount grid to the wallet's cashier; the
 * third-party payment answers unpaid, so the balance stays until the counter credits one, which the
 * wallet shows when the user is back.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletRechargeTest {

    @Test
    public void topUpStaysUnpaidUntilTheCounterCredits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer.Running server = MainTestHome.server();
        MainTestHome.signIn("13800000032");
        MainTestHome.open();
        MainTestHome.forgetStarted();

        // The controller is kept, not just the activity, so that the wallet can later be taken
        // through pause, stop and restart.
        ActivityController<WallerActivity> walletScreen = Robolectric.buildActivity(WallerActivity.class).setup();
        WallerActivity wallet = walletScreen.get();
        View recharge = wallet.findViewById(R.id.tv_recharge);
        // The recharge entry is not visible at first, so the click waits for it.
        MainTestHome.waitFor("the recharge entry", () -> recharge.getVisibility() == View.VISIBLE);
        recharge.performClick();
        // The queued intent is used without checking its class. A wrong screen would show up as a
        // null tv_next.
        WalletRechargesActivity recharges = Robolectric.buildActivity(WalletRechargesActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        MainTestHome.idle(300);
        recharges.findViewById(R.id.tv_next).performClick();
        Intent toCashier = shadowOf(app).getNextStartedActivity();
        assertEquals(WalletCashierActivity.class.getName(), toCashier.getComponent().getClassName());

        WalletCashierActivity cashier = Robolectric.buildActivity(WalletCashierActivity.class, toCashier).setup().get();
        RecyclerView channels = cashier.findViewById(R.id.rv_pay_type);
        MainTestHome.waitFor("the channels", () -> channels.getAdapter().getItemCount() == 4);
        // No channel is tapped first. The pay tap ends at the install-WeChat toast, so no payment
        // is made.
        cashier.findViewById(R.id.txt_pay).performClick();
        MainTestHome.waitFor("the payment app", () -> "请先安装微信！".equals(ShadowToast.getTextOfLatestToast()));
        // The balance, in cents, is still 0 after the failed attempt.
        assertEquals(0, server.backend.balanceOf("13800000032"));

        // Credits 20 from the console before the wallet comes back.
        server.console.run("topup 13800000032 20");
        // Running the wallet through pause, stop, restart, start and resume is how it is made to
        // come back. Only after this is the new balance expected.
        walletScreen.pause().stop().restart().start().resume();
        TextView balance = wallet.findViewById(R.id.tv_balance);
        // A top-up of 20 shows as "20", with no decimals.
        MainTestHome.waitFor("the credited balance", () -> "20".equals(balance.getText().toString()));
    }
}
