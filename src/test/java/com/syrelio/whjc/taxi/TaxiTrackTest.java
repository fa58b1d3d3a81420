package com.syrelio.whjc.taxi;

import android.content.Intent;
import android.view.View;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.widget.travel.TravelInfoView;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.taxi.mvp.ui.fragment.TaxiTravleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The trip screen follows the driver's pushes from arrival through the ride to the fare, and
 * dials the driver from the trip panel.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiTrackTest {

    @Test
    public void pushesMoveTheTripOnToTheFare() throws Exception {
        TaxiTrip trip = TaxiTrip.called("13800000027");
        trip.driver("accept", Backend.DRIVER_COMING);

        trip.driver("arrive", Backend.DRIVER_ARRIVE);
        assertEquals("司机已到达", trip.title());
        TravelInfoView panel = ((TaxiTravleFragment) trip.shown()).travelInfoView;
        // the screen drops a tap within a second of the last one (the call button's)
        MainTestHome.idle(1000);
        panel.travelCallView.getTxtCallDriver().performClick();
        trip.deliver();
        Intent dial = trip.started.get(trip.started.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());

        trip.driver("start", Backend.TRAVELING);
        assertEquals("行程中", trip.title());

        trip.driver("end 25", Backend.PAY);
        assertEquals("订单详情", trip.title());
        assertNotNull(panel.travelPayView);
        assertTrue(panel.travelPayView.isShown());
        assertEquals("25.00", ((android.widget.TextView) panel.findViewById(R.id.adapter_travel_pay_tv_trip_money)).getText().toString());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.adapter_travel_pay_tv_pay).getVisibility());
    }
}
