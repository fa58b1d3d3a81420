/*
 * Pays a taxi fare from the balance, then sends the driver a thanks amount from the pay-success
 * page and checks that it reaches the server. It shares the TaxiTrip helper with the other taxi
 * tests. That helper finds each screen the app starts by its intent and builds it under
 * Robolectric. The thanks page must close before the balance is read.
 */
package com.syrelio.whjc.taxi;

import android.widget.EditText;
import android.widget.TextView;

import com.pellatia.cashier.mvp.ui.activity.CashierActivity;
import com.syrelio.whjc.R;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.wallet.mvp.ui.activity.PaySuccessActivity;
import com.syrelio.whjc.wallet.mvp.ui.activity.ThanksFeeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * After paying, the passenger thanks the driver with a red packet from the pay-success page;
 * the amount goes from the balance and the thanks page closes once the server confirms.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiThanksTest {

    @Test
    public void thanksFeeIsPaidFromTheBalance() throws Exception {
        TaxiTrip trip = TaxiTrip.called("13800000029");
        // Tops up 100 yuan, plays the driver through to a 25-yuan fare and pays it, so the
        // pay-success page has a paid order behind it.
        trip.payFareFromBalance("13800000029");

        PaySuccessActivity paid = Robolectric.buildActivity(PaySuccessActivity.class, trip.next(PaySuccessActivity.class)).setup().get();
        MainTestHome.idle(500);
        paid.findViewById(R.id.wallet_pay_success_tv_envelopes).performClick();
        ThanksFeeActivity thanks = Robolectric.buildActivity(ThanksFeeActivity.class, trip.next(ThanksFeeActivity.class)).setup().get();
        EditText price = thanks.findViewById(R.id.wallet_thanks_fee_edt_price);
        price.setText("1.5");
        // An entry of 1.5 must leave submit disabled, so the later tap only counts once the amount
        // is 5.
        assertFalse(thanks.findViewById(R.id.wallet_thanks_fee_btn_submit_price).isEnabled());
        price.setText("5");
        thanks.findViewById(R.id.wallet_thanks_fee_btn_submit_price).performClick();
        CashierActivity thanksCashier = Robolectric.buildActivity(CashierActivity.class, trip.next(CashierActivity.class)).setup().get();
        MainTestHome.idle(1000);
        // The cashier shows the entered 5 with two decimals.
        assertEquals("5.00", ((TextView) thanksCashier.findViewById(R.id.txt_payment_amount)).getText().toString());
        thanksCashier.findViewById(R.id.txt_pay).performClick();

        // Polls until the thanks page finishes, which happens only after the cashier's payment is
        // answered.
        MainTestHome.waitFor("the thanks page to close", thanks::isFinishing);
        // The balance is counted in hundredths of a yuan: 100 topped up, 25 paid as fare and 5 as
        // thanks gives 10000 - 2500 - 500 = 7000.
        assertEquals(10000 - 2500 - 500, trip.server.backend.balanceOf("13800000029"));
    }
}
