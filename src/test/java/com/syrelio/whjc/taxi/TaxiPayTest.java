/*
 * Robolectric tests that run taxi orders through TaxiTrip and the server console, then check
 * balances and order status on the backend. Each test uses its own phone number, so the balance,
 * enterprise and prepay settings made by console commands apply only to that user. The enterprise
 * test turns the account off after calling and back on between two pay taps. The prepaid test tops
 * up and turns prepay on before calling, so money is taken at call time and the remainder comes
 * back after the fare.
 */
package com.syrelio.whjc.taxi;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.account.mvp.ui.activity.settings.SelectPayTypeActivity;
import com.syrelio.whjc.main.MainTestHome;

import com.syrelio.whjc.wallet.mvp.ui.activity.PaySuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The fare is paid from the balance through the cashier; the server records the payment and
 * the app opens the pay-success page for the order. A prepaid order, its estimated fare taken from
 * the balance when called, gives back what the metered fare leaves once the passenger confirms. An
 * order the passenger chose enterprise pay for (the choice opens on personal pay) is refused without an enterprise account.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiPayTest {

    @Test
    public void balancePaysTheFare() throws Exception {
        TaxiTrip trip = TaxiTrip.called("13800000028");
        trip.payFareFromBalance("13800000028");

        assertEquals(7500, trip.server.backend.balanceOf("13800000028"));
        Intent success = trip.next(PaySuccessActivity.class);
        assertNotNull(success);
        assertTrue(success.getExtras().getSerializable("TravleOrderResp").toString().contains(trip.orderId));
    }

    @Test
    public void enterprisePayNeedsAnEnterpriseAccount() throws Exception {
        TaxiTrip trip = TaxiTrip.home("13800000228");
        // Gives this user an enterprise account before the screen opens, so enterprise pay can be
        // picked.
        trip.server.console.run("enterprise 13800000228 本地科技公司");
        trip.open();
        trip.taxi.get().findViewById(R.id.adapter_confirm_call_txt_pay_type).performClick();
        trip.answer(SelectPayTypeActivity.class, payType -> {
            // The chooser opens with personal pay checked. Clicking the enterprise box switches
            // the choice.
            assertTrue(((CheckBox) payType.findViewById(R.id.cb_personal_payment_check)).isChecked());
            payType.findViewById(R.id.cb_enterprise_payment_check).performClick();
        });
        assertEquals("企业支付", ((TextView) trip.taxi.get().findViewById(R.id.adapter_confirm_call_txt_pay_type)).getText().toString());
        trip.call();
        // Taking the account away after the order is placed makes the first pay tap fail while the
        // order keeps the enterprise choice.
        trip.server.console.run("enterprise 13800000228 off");
        // Each driver command moves the order on, and the second argument is the status the trip
        // waits for.
        trip.driver("accept", Backend.DRIVER_COMING);
        trip.driver("arrive", Backend.DRIVER_ARRIVE);
        trip.driver("start", Backend.TRAVELING);
        trip.driver("end 25", Backend.PAY);

        trip.taxi.get().findViewById(R.id.adapter_travel_pay_tv_pay).performClick();
        MainTestHome.idle(1500);
        // Still at PAY after the first tap shows that the refused payment left the order unpaid.
        assertEquals(Integer.valueOf(Backend.PAY), trip.server.backend.orderStatus(trip.orderId));
        trip.server.console.run("enterprise 13800000228 本地科技公司");
        // With the account restored, the second tap must take the order to EVALUATE.
        trip.taxi.get().findViewById(R.id.adapter_travel_pay_tv_pay).performClick();

        MainTestHome.waitFor("the enterprise payment", () -> trip.server.backend.orderStatus(trip.orderId) == Backend.EVALUATE);
        assertNotNull(trip.next(PaySuccessActivity.class));
    }

    @Test
    public void prepaidOrderRefundsWhatTheFareLeaves() throws Exception {
        TaxiTrip trip = TaxiTrip.home("13800000128");
        trip.server.console.run("topup 13800000128 100");
        trip.server.console.run("prepay 13800000128 on");
        trip.open();
        trip.call();
        // A top-up of 100 is counted here as 10000 in balance units, so the shortfall from 10000
        // is what was taken when the order was called.
        long prepaid = 10000 - trip.server.backend.balanceOf("13800000128");
        assertTrue(prepaid > 500);

        trip.driver("accept", Backend.DRIVER_COMING);
        trip.driver("arrive", Backend.DRIVER_ARRIVE);
        trip.driver("start", Backend.TRAVELING);
        // The fare of 5 is 500 units, which is below the amount prepaid at call time.
        trip.driver("end 5", Backend.PAY);
        TextView pay = trip.taxi.get().findViewById(R.id.adapter_travel_pay_tv_pay);
        // Because the fare was already paid ahead, the button shows the confirm-completion label
        // instead of a pay prompt.
        assertEquals("确认完成", pay.getText().toString());
        pay.performClick();

        MainTestHome.waitFor("the refund", () -> trip.server.backend.orderStatus(trip.orderId) == Backend.EVALUATE);
        // Example: 10000 topped up minus the 500 fare leaves 9500, so the refund equals the
        // prepaid amount minus 500.
        assertEquals(10000 - 500, trip.server.backend.balanceOf("13800000128"));
        assertNotNull(trip.next(PaySuccessActivity.class));
    }
}
