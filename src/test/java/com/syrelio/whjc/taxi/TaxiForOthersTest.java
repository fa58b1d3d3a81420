/*
 * Robolectric test that reaches the confirm step through TaxiTrip, opens the call-for-someone-else
 * screen, fills in and submits a phone number and a name, and calls. It checks that the confirm
 * step shows the name and that the server's order listing records the call for that name and
 * phone.
 */
package com.syrelio.whjc.taxi;

import android.widget.EditText;
import android.widget.TextView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.account.mvp.ui.activity.ReplaceCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * On the confirm-call step the passenger picked on the call-for-someone-else screen is shown
 * and the taxi is called for them.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiForOthersTest {

    @Test
    public void taxiIsCalledForThePassengerPicked() throws Exception {
        TaxiTrip trip = TaxiTrip.home("13800000124");
        trip.open();

        trip.taxi.get().findViewById(R.id.adapter_confirm_call_txt_replace_call).performClick();
        // The phone and name fields are filled before the submit click, which sends the passenger
        // back to the confirm step.
        trip.answer(ReplaceCallActivity.class, replace -> {
            ((EditText) replace.findViewById(R.id.edt_replace_call_phone)).setText("13900000124");
            ((EditText) replace.findViewById(R.id.edt_replace_call_name)).setText("王五");
            replace.findViewById(R.id.btn_replace_call).performClick();
        });
        assertEquals("王五", ((TextView) trip.taxi.get().findViewById(R.id.adapter_confirm_call_txt_replace_call)).getText().toString());
        trip.call();

        // startsWith on the order id ties the matching entry to this trip's order, so orders from
        // other tests cannot satisfy it.
        assertTrue(trip.server.backend.listOrders().stream().anyMatch(o -> o.startsWith(trip.orderId) && o.contains("for 王五 13900000124")));
    }
}
