package com.syrelio.whjc.taxi;

import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.enums.UserStateEnum;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.taxi.mvp.ui.fragment.TaxiTravleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J26: while the taxi screen waits for a driver, the driver's acceptance pushed over MQTT moves it
 * to the trip step; a passenger who stops waiting cancels the order on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiWaitTest {

    @Test
    public void acceptancePushShowsTheDriverComing() throws Exception {
        TaxiTrip trip = TaxiTrip.called("13800000026");
        assertEquals("等待应答", trip.title());

        trip.driver("accept", Backend.DRIVER_COMING);

        assertTrue(trip.shown() instanceof TaxiTravleFragment);
        assertEquals("等待接驾", trip.title());
    }

    @Test
    public void stopWaitingCancelsTheOrder() throws Exception {
        TaxiTrip trip = TaxiTrip.called("13800000126");

        trip.taxi.get().findViewById(R.id.taxi_btn_instant_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();

        MainTestHome.waitFor("the cancel", () -> trip.taxi.get().isFinishing());
        assertEquals(Integer.valueOf(UserStateEnum.USER_CANCEL.getValue()), trip.server.backend.orderStatus(trip.orderId));
    }
}
