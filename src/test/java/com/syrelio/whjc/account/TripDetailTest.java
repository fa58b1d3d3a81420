/*
 * Robolectric test that creates a paid trip on the stub server and loads its detail as the app's
 * response type. It opens the detail page through ARouter with that order and waits for the driver
 * card. It then taps fare detail, rating, thanks fee and call driver in turn. Each tap is checked
 * by popping the intent the application started; webUrl reads the URL of a web page intent.
 */
package com.syrelio.whjc.account;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.mvp.ui.activity.travel.TravelDetailActivity;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.wallet.mvp.ui.activity.ThanksFeeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A paid trip's detail shows the driver card; from it the fare detail and rating pages open
 * for that order, the thank-the-driver button opens the thanks fee page and the driver is dialled.
 */
@RunWith(RobolectricTestRunner.class)
public class TripDetailTest {

    @Test
    public void paidTripDetailActions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer.Running server = AccountTestSupport.signIn("13800000019");
        // The fare of 25 passed here is what the detail page is expected to show as "25.00".
        String orderId = AccountTestSupport.paidTrip(server, "汉口站", "武昌站", 25);
        JsonObject body = new JsonObject();
        body.addProperty("orderId", orderId);
        // The server's order detail is parsed into TravleOrderResp, the same type the page
        // receives as an extra.
        TravleOrderResp order = new Gson().fromJson(
                AccountTestSupport.call(server, "/carOrder/passenger/orderDetail", body).data, TravleOrderResp.class);

        // Called before navigating so that the intent read after navigation is the one ARouter
        // starts.
        MainTestHome.forgetStarted();
        // ORDER_DETAILS_TYPE 1 is passed along with the order, as the trip history row does.
        ARouter.getInstance().build("/account/user/travelDetail").withInt("ORDER_DETAILS_TYPE", 1)
                .withSerializable("TravleOrderResp", order).navigation();
        TravelDetailActivity detail = AccountTestSupport.start(TravelDetailActivity.class, shadowOf(app).getNextStartedActivity());
        View card = detail.findViewById(R.id.account_travel_detail_driverHeadInfo);
        // The driver card becomes visible only after the page fills it, so the test waits before
        // reading driver name and fare.
        MainTestHome.waitFor("the driver card", () -> card.getVisibility() == View.VISIBLE);
        assertEquals("王师傅", ((TextView) detail.findViewById(R.id.adapter_travel_head_tv_driver_name)).getText().toString());
        assertEquals("25.00", ((TextView) detail.findViewById(R.id.adapter_travel_evaluate_tv_trip_money)).getText().toString());

        detail.findViewById(R.id.adapter_travel_evaluate_tv_detailed).performClick();
        // webUrl pops the fare detail intent and reads its web URL.
        assertTrue(webUrl(app).contains("/static/html/CarFareDetail.html?"));

        detail.findViewById(R.id.adapter_travel_evaluate_txt_evaluate).performClick();
        // The rating page may start asynchronously, so the test waits until an intent is queued
        // before popping it.
        MainTestHome.waitFor("the rating page", () -> shadowOf(app).peekNextStartedActivity() != null);
        String rating = webUrl(app);
        // The rating URL must carry this order's id; the URL itself is the failure message.
        assertTrue(rating, rating.contains("/evaluation?") && rating.contains(orderId));

        TextView thanks = detail.findViewById(R.id.adapter_travel_call_txt_thanks_fee);
        // The thanks fee button is expected to be visible for a paid trip before it is tapped.
        assertEquals(View.VISIBLE, thanks.getVisibility());
        thanks.performClick();
        Intent thanksPage = shadowOf(app).getNextStartedActivity();
        assertEquals(ThanksFeeActivity.class.getName(), thanksPage.getComponent().getClassName());
        // The thanks fee page receives the same order, matched by its id.
        assertEquals(orderId, ((TravleOrderResp) thanksPage.getSerializableExtra("TravleOrderResp")).getOrderId());

        detail.findViewById(R.id.adapter_travel_call_txt_call_driver).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The driver is dialled with ACTION_DIAL on the stub driver's number, so no call
        // permission is needed.
        assertEquals("tel:13900000001", dial.getDataString());
    }

    /**
     * Pops the next started intent and returns the URL from its WebConfigInfo extra, so each call
     * uses up one intent.
     */
    private static String webUrl(Application app) {
        Intent web = shadowOf(app).getNextStartedActivity();
        return ((WebConfigInfo) web.getSerializableExtra("WebConfigInfo")).getWebUrl();
    }
}
