/*
 * Feeds a collection-code URL to the scan handler, types an amount on the screen it opens, and
 * follows the queued intent into the cashier, built by hand because Robolectric only records
 * starts. Success is read from three things: the pay screen finishing, the latest toast and the
 * server balance.
 */
package com.syrelio.whjc.wallet;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pellatia.cashier.mvp.ui.activity.CashierActivity;
import com.syrelio.whjc.R;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;
import com.syrelio.whjc.main.util.RQCodeUtil;
import com.syrelio.whjc.wallet.mvp.ui.activity.SweepCodePaymentActivity;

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
 * A driver's collection code opens the pay-the-driver screen; the typed amount is paid from
 * the balance through the unified cashier, and the screen closes on success.
 */
@RunWith(RobolectricTestRunner.class)
public class SweepCodePaymentTest {

    @Test
    public void collectionCodePaysTheDriverFromTheBalance() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer.Running server = MainTestHome.server();
        MainTestHome.signIn("13800000036");
        // Tops up 50 before the app opens. The server keeps this in cents, 5000, as the last
        // assertion shows.
        server.console.run("topup 13800000036 50");
        MainHomeActivity home = MainTestHome.open();
        MainTestHome.forgetStarted();

        // The URL carries driverId=7 and carNum=A12345, and the car number comes back in the title
        // checked below.
        RQCodeUtil.RQCode(home, "https://web.example/payWayDriver.html?driverId=7&carNum=A12345", null, null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SweepCodePaymentActivity.class.getName(), opened.getComponent().getClassName());
        SweepCodePaymentActivity pay = Robolectric.buildActivity(SweepCodePaymentActivity.class, opened).setup().get();
        assertEquals("向A12345车主付款", ((TextView) pay.findViewById(R.id.txt_sweep_code_payment_driver_number)).getText().toString());
        ((EditText) pay.findViewById(R.id.edt_sweep_code_payment_price)).setText("12.5");
        // Pays the 12.5 typed into the amount field just above.
        pay.findViewById(R.id.txt_sweep_code_payment_pay).performClick();

        Intent toCashier = shadowOf(app).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), toCashier.getComponent().getClassName());
        CashierActivity cashier = Robolectric.buildActivity(CashierActivity.class, toCashier).setup().get();
        TextView amount = cashier.findViewById(R.id.txt_payment_amount);
        // The amount fills in after the cashier loads, formatted to two decimals, so 12.5 typed
        // gives "12.50".
        MainTestHome.waitFor("the cashier desk", () -> "12.50".equals(amount.getText().toString()));
        MainTestHome.idle(1100);
        cashier.findViewById(R.id.txt_pay).performClick();

        // Waits on the pay screen, not the cashier: its finishing is what marks the payment as
        // done.
        MainTestHome.waitFor("the payment", pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Balances are in cents. 50 topped up is 5000 and 12.5 paid is 1250, which leaves 3750.
        assertEquals(5000 - 1250, server.backend.balanceOf("13800000036"));
    }
}
