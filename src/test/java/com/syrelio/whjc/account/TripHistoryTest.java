/*
 * Robolectric test that fills the server with eleven cancelled taxi orders and one QR payment,
 * then opens the trip history by its route. The trip list is checked in two pages through the
 * fragment's refresh layout. The QR tab's list is checked after switching tabs. Back on the trip
 * tab, a row tap must start the detail page for the newest order.
 */
package com.syrelio.whjc.account;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.mvp.ui.activity.travel.TravelDetailActivity;
import com.syrelio.whjc.account.mvp.ui.activity.travel.TravelListActivity;
import com.syrelio.whjc.adapter.base.BaseRecyclerViewFragment;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.main.MainTestHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The trip history lists the user's orders, each with its type, under a year header, ten a
 * page with the next page on load-more; the QR tab lists the payments made by scanning a driver's
 * code; a trip row opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class TripHistoryTest {

    @Test
    public void listsPagesAndOpensDetail() throws Exception {
        StubServer.Running server = AccountTestSupport.signIn("13800000018");
        // Eleven orders, one more than a page of ten, so that load-more has something to fetch.
        for (int i = 0; i < 11; i++) {
            JsonObject cancel = new JsonObject();
            // Each order is created and then cancelled at once; start and end names carry the
            // index, so the last one ends at 终点10.
            cancel.addProperty("orderId", AccountTestSupport.order(server, "起点" + i, "终点" + i));
            AccountTestSupport.call(server, "/carOrder/taxi/userCancel", cancel);
        }
        // Tops up the user's balance first, then makes a 1200 scan payment to driver d1.
        server.backend.topUp("13800000018", 5000);
        JsonObject scan = new JsonObject();
        scan.addProperty("driverId", "d1");
        scan.addProperty("orderPrice", 1200);
        AccountTestSupport.call(server, "/carOrder/passenger/qrCodeReceipt", scan);

        TravelListActivity history = AccountTestSupport.open(TravelListActivity.class, "/account/user/mytravel");
        // The trip list is the fragment placed in fl_content_fragment.
        BaseRecyclerViewFragment<?, ?> trips = (BaseRecyclerViewFragment<?, ?>) history.getSupportFragmentManager()
                .findFragmentById(R.id.fl_content_fragment);
        RecyclerView list = trips.smartRefreshCommonLayout.getRecyclerView();
        // The first page holds ten orders plus one year header, so it counts 11 items.
        MainTestHome.waitFor("the first page", () -> list.getAdapter().getItemCount() == 11);

        // Triggers load-more directly on the refresh layout instead of scrolling.
        trips.smartRefreshCommonLayout.getRefreshLayout().autoLoadMore();
        // The second page adds the eleventh order: 11 + 1 = 12.
        MainTestHome.waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        // Row 0 is the year header, so row 1 is the first order, and its type reads 出租车.
        assertEquals("出租车", ((TextView) AccountTestSupport.row(list, 1).findViewById(R.id.tv_typle)).getText().toString());

        history.findViewById(R.id.rb_qr_travel).performClick();
        // Gives the QR fragment time to be added before it is looked up.
        MainTestHome.idle(300);
        // After the tab switch the QR list is the second fragment in the manager.
        BaseRecyclerViewFragment<?, ?> scans = (BaseRecyclerViewFragment<?, ?>) history.getSupportFragmentManager()
                .getFragments().get(1);
        RecyclerView qrList = scans.smartRefreshCommonLayout.getRecyclerView();
        // a year header and the one payment
        MainTestHome.waitFor("the QR orders", () -> qrList.getAdapter().getItemCount() == 2);

        // Switches back to the trip tab so that the trip list's row can be tapped.
        history.findViewById(R.id.rb_travel_order).performClick();
        // Cleared before the tap so the wait below only ends on the detail intent.
        MainTestHome.forgetStarted();
        AccountTestSupport.row(list, 1).performClick();
        MainTestHome.waitFor("the detail", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TravelDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first order row is the last one created, ending at 终点10, which shows the list runs
        // newest first.
        assertEquals("终点10", ((TravleOrderResp) detail.getSerializableExtra("TravleOrderResp")).getEndAddr());
        // A row tap passes detail type 1, the same value the trip detail test passes through
        // ARouter.
        assertEquals(1, detail.getIntExtra("ORDER_DETAILS_TYPE", 0));
    }
}
