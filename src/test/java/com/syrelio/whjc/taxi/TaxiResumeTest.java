/*
 * Robolectric test that places and accepts an order, then tears down the taxi activity and
 * finishes the home screen. It opens a new home screen and polls the started-activity queue until
 * a TaxiActivity start appears. The found intent must carry the same order. A taxi screen built
 * from it must show the trip step.
 */
package com.syrelio.whjc.taxi;

import android.content.Intent;

import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.taxi.mvp.ui.activity.TaxiActivity;
import com.syrelio.whjc.taxi.mvp.ui.fragment.TaxiTravleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * When the app starts again while a trip runs, the home screen's running-order hint brings the
 * passenger back to that trip on the taxi screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiResumeTest {

    @Test
    public void homeHintReopensTheRunningTrip() throws Exception {
        TaxiTrip trip = TaxiTrip.called("13800000030");
        trip.driver("accept", Backend.DRIVER_COMING);
        // Taking the first taxi screen through its last lifecycle steps means the taxi screen
        // built later comes only from the new home screen's intent.
        trip.taxi.pause().stop().destroy();
        trip.home.finish();
        // Clears earlier starts so the loop below reads only what the new home screen starts.
        MainTestHome.forgetStarted();

        MainTestHome.open();

        Intent resume = null;
        // Up to 50 rounds of 100 ms. Starts of other activities are dropped. If none matches,
        // resume stays null and the next line throws, failing the test.
        for (int i = 0; i < 50 && resume == null; i++) {
            MainTestHome.idle(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && TaxiActivity.class.getName().equals(next.getComponent().getClassName())) {
                resume = next;
            }
        }
        TravleOrderResp order = (TravleOrderResp) resume.getSerializableExtra("TravleOrderResp");
        assertEquals(trip.orderId, order.getOrderId());
        TaxiActivity taxi = Robolectric.buildActivity(TaxiActivity.class, resume).setup().get();
        MainTestHome.idle(300);
        // The trip fragment fits an order the driver has accepted, which is the state left before
        // the restart.
        assertTrue(taxi.getSupportFragmentManager().findFragmentById(com.syrelio.whjc.R.id.taxi_fragment) instanceof TaxiTravleFragment);
    }
}
