package com.syrelio.whjc.taxi;

import android.content.Intent;

import com.pellatia.cashier.mvp.ui.activity.CashierActivity;
import com.syrelio.whjc.R;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.wallet.mvp.ui.activity.PaySuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J28: the fare is paid from the balance through the cashier; the server records the payment and
 * the app opens the pay-success page for the order.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiPayTest {

    @Test
    public void balancePaysTheFare() throws Exception {
        TaxiTrip trip = TaxiTrip.called("13800000028");
        trip.server.console.run("topup 13800000028 100");
        trip.driver("accept", Backend.DRIVER_COMING);
        trip.driver("arrive", Backend.DRIVER_ARRIVE);
        trip.driver("start", Backend.TRAVELING);
        trip.driver("end 25", Backend.PAY);

        trip.taxi.get().findViewById(R.id.adapter_travel_pay_tv_pay).performClick();
        CashierActivity cashier = Robolectric.buildActivity(CashierActivity.class, trip.next(CashierActivity.class)).setup().get();
        MainTestHome.idle(1000);
        cashier.findViewById(R.id.txt_pay).performClick();

        MainTestHome.waitFor("the payment", () -> trip.server.backend.orderStatus(trip.orderId) == Backend.EVALUATE);
        assertEquals(7500, trip.server.backend.balanceOf("13800000028"));
        Intent success = trip.next(PaySuccessActivity.class);
        assertNotNull(success);
        assertTrue(success.getExtras().getSerializable("TravleOrderResp").toString().contains(trip.orderId));
    }
}
