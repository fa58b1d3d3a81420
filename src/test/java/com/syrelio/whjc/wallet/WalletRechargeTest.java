package com.syrelio.whjc.wallet;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.manager.MqttManager;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.wallet.mvp.ui.activity.WallerActivity;
import com.syrelio.whjc.wallet.mvp.ui.activity.WalletCashierActivity;
import com.syrelio.whjc.wallet.mvp.ui.activity.WalletRechargesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J32: a top-up goes from the wallet through the amount grid to the wallet's cashier; the
 * third-party payment answers unpaid, so the balance stays, until the counter credits one and its
 * push brings the user back to the wallet.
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

        WallerActivity wallet = Robolectric.buildActivity(WallerActivity.class).setup().get();
        View recharge = wallet.findViewById(R.id.tv_recharge);
        MainTestHome.waitFor("the recharge entry", () -> recharge.getVisibility() == View.VISIBLE);
        recharge.performClick();
        WalletRechargesActivity recharges = Robolectric.buildActivity(WalletRechargesActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        MainTestHome.idle(300);
        recharges.findViewById(R.id.tv_next).performClick();
        Intent toCashier = shadowOf(app).getNextStartedActivity();
        assertEquals(WalletCashierActivity.class.getName(), toCashier.getComponent().getClassName());

        WalletCashierActivity cashier = Robolectric.buildActivity(WalletCashierActivity.class, toCashier).setup().get();
        RecyclerView channels = cashier.findViewById(R.id.rv_pay_type);
        MainTestHome.waitFor("the channels", () -> channels.getAdapter().getItemCount() == 4);
        cashier.findViewById(R.id.txt_pay).performClick();
        MainTestHome.waitFor("the payment app", () -> "请先安装微信！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.backend.balanceOf("13800000032"));

        MainTestHome.waitFor("mqtt", () -> MqttManager.getInstance().isConnect());
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server.console.run("topup 13800000032 20");
        MainTestHome.waitFor("the credit's push", recharges::isFinishing);
        assertEquals(WallerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        MainTestHome.waitFor("the cashier to close", cashier::isFinishing);
    }
}
