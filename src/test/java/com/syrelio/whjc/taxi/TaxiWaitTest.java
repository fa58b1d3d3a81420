package com.syrelio.whjc.taxi;

import android.app.Dialog;
import android.widget.TextView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.enums.UserStateEnum;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.taxi.mvp.ui.fragment.TaxiInstantFragment;
import com.syrelio.whjc.taxi.mvp.ui.fragment.TaxiTravleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * While the taxi screen waits for a driver, the driver's acceptance pushed over MQTT moves it
 * to the trip step; a driver who grabbed the order and gave it up leaves the passenger the choice
 * to call again; a passenger who stops waiting cancels the order on the server.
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
    public void driverWhoRobbedAndGaveUpLeavesTheChoiceToCallAgain() throws Exception {
        TaxiTrip trip = TaxiTrip.called("13800000226");
        trip.driver("rob", Backend.DRIVER_COMING);
        assertEquals("等待接驾", trip.title());

        trip.server.console.run("research");
        MainTestHome.waitFor("the call-again question", () -> trip.shown() instanceof TaxiInstantFragment && question() != null);
        // the home screens of earlier tests, still open in this JVM, hand the screen each push again
        MainTestHome.idle(1000);
        question().findViewById(R.id.tv_cancel).performClick();

        MainTestHome.waitFor("the cancel", () -> trip.taxi.get().isFinishing());
        assertEquals(Integer.valueOf(UserStateEnum.USER_CANCEL.getValue()), trip.server.backend.orderStatus(trip.orderId));
    }

    /** The last "call again?" dialog shown. */
    private static Dialog question() {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView msg = dialog.findViewById(R.id.tv_msg);
            if (msg != null && "车主已取消订单，是否需要为您重新下单".equals(msg.getText().toString())) {
                found = dialog;
            }
        }
        return found;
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
