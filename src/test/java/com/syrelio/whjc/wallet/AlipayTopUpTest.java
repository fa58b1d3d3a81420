/*
 * Tops up a custom amount through the wallet and pays it through Alipay on a device made to
 * resolve alipays: links. The test follows the app from screen to screen by taking each started
 * intent from the shadow application and building that activity under Robolectric, in the order
 * the taps start them. It ends when the cashier reports the cancelled payment. It then checks that
 * the server's balance for the phone is still 0.
 */
package com.syrelio.whjc.wallet;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;
import android.widget.GridView;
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
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A custom top-up of 66.6 reaches the cashier as 66.60 and, paid by Alipay, is handed to the
 * Alipay stand-in, whose cancelled answer leaves the balance as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayTopUpTest {

    @Test
    public void customAmountGoesToAlipayAndStaysUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer.Running server = MainTestHome.server();
        // Registered before any screen opens, so the package manager resolves alipays: view
        // intents for the whole test.
        alipayInstalled(app);
        MainTestHome.signIn("13800000132");
        MainTestHome.open();
        MainTestHome.forgetStarted();

        WallerActivity wallet = Robolectric.buildActivity(WallerActivity.class).setup().get();
        MainTestHome.waitFor("the recharge entry", () -> wallet.findViewById(R.id.tv_recharge).isShown());
        wallet.findViewById(R.id.tv_recharge).performClick();
        WalletRechargesActivity recharges = Robolectric.buildActivity(WalletRechargesActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        MainTestHome.idle(300);
        GridView amounts = recharges.findViewById(R.id.rg_recharge);
        // The last cell of the amount grid is used as the custom-amount entry; with n cells it
        // sits at position n - 1.
        int other = amounts.getAdapter().getCount() - 1;
        // performItemClick needs the cell's view, so the adapter builds one for that position with
        // no view to reuse.
        amounts.performItemClick(amounts.getAdapter().getView(other, null, amounts), other, other);
        ((EditText) recharges.findViewById(R.id.edit_price)).setText("66.6");
        recharges.findViewById(R.id.tv_next).performClick();

        WalletCashierActivity cashier = Robolectric.buildActivity(WalletCashierActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The typed 66.6 must come out with two decimals.
        assertEquals("66.60", ((TextView) cashier.findViewById(R.id.txt_payment_amount)).getText().toString());
        RecyclerView channels = cashier.findViewById(R.id.rv_pay_type);
        // The channel list fills asynchronously, so the row taps below wait for all four rows.
        MainTestHome.waitFor("the channels", () -> channels.getAdapter().getItemCount() == 4);
        channels.measure(0, 0);
        // A RecyclerView creates view holders only when laid out; without measure and layout,
        // findViewHolderForAdapterPosition returns null.
        channels.layout(0, 0, 480, 1600);
        // The second channel row is the one this test pays with.
        channels.findViewHolderForAdapterPosition(1).itemView.performClick();
        MainTestHome.idle(1100);
        cashier.findViewById(R.id.txt_pay).performClick();

        MainTestHome.waitFor("Alipay's answer", () -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is credited for the cancelled payment, so the balance stays 0.
        assertEquals(0, server.backend.balanceOf("13800000132"));
    }

    /** The device has an app that opens alipays: links, as a phone with Alipay installed has. */
    private static void alipayInstalled(Application app) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName alipay = new ComponentName("com.example.alipay", "com.example.alipay.Pay");
        pm.addActivityIfNotPresent(alipay);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Implicit activity intents match only filters carrying CATEGORY_DEFAULT, hence that
        // category next to the alipays scheme.
        filter.addDataScheme("alipays");
        pm.addIntentFilterForActivity(alipay, filter);
    }
}
