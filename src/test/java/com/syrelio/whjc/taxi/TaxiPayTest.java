package com.syrelio.whjc.taxi;

import android.content.Intent;

import com.syrelio.whjc.wallet.mvp.ui.activity.PaySuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        trip.payFareFromBalance("13800000028");

        assertEquals(7500, trip.server.backend.balanceOf("13800000028"));
        Intent success = trip.next(PaySuccessActivity.class);
        assertNotNull(success);
        assertTrue(success.getExtras().getSerializable("TravleOrderResp").toString().contains(trip.orderId));
    }
}
