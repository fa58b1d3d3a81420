package com.syrelio.whjc.main;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.MainWebActivity;
import com.syrelio.whjc.main.util.HomeDialogManage;
import com.syrelio.whjc.main.widget.popwindow.PlacardPopWindow;
import com.syrelio.whjc.wallet.mvp.ui.activity.WallerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home banner shows a banner notice and its "详情" opens the notice's web page; the
 * placard pops up with a picture-and-text notice and tapping it opens the screen it links to; a
 * phone link on the notice's page opens the dialer, and a link to another site the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeLinkTest {

    @Test
    public void bannerAndPlacardOpenTheirPages() throws Exception {
        MainTestHome.signIn("13800001010");
        StubServer.Running server = MainTestHome.server();
        server.console.run("notice 3 春季活动 乘车立减 http://127.0.0.1:1/activity/spring");
        server.console.run("notice 1 充值有礼 充一百送十元 /wallet/user/mywallet");
        try {
            MainHomeActivity home = MainTestHome.open();
            MainTestHome.forgetStarted();
            TextView banner = home.findViewById(R.id.tv_banner_title);
            // the home asks for its notices two seconds after the update check comes back
            for (int i = 0; i < 50 && !"春季活动".contentEquals(banner.getText()); i++) {
                MainTestHome.idle(200);
            }
            assertEquals("春季活动", banner.getText().toString());
            home.findViewById(R.id.tv_banner_details).performClick();
            Intent web = shadowOf(home.getApplication()).getNextStartedActivity();
            assertEquals(MainWebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("http://127.0.0.1:1/activity/spring",
                    ((WebConfigInfo) web.getSerializableExtra("WebConfigInfo")).getWebUrl());

            PlacardPopWindow placard = HomeDialogManage.getInstance().placardPopWindow;
            MainTestHome.waitFor("the placard", () -> placard.getDialog() != null && placard.getDialog().isShowing());
            TextView title = placard.getDialog().findViewById(R.id.tv_title);
            assertEquals("充值有礼", title.getText().toString());
            placard.getDialog().findViewById(R.id.parent_cardview).performClick();
            Intent opened = shadowOf(home.getApplication()).getNextStartedActivity();
            assertEquals(WallerActivity.class.getName(), opened.getComponent().getClassName());

            // a phone number on the banner's page opens the dialer
            MainWebActivity page = Robolectric.buildActivity(MainWebActivity.class, web).setup().get();
            WebView view = page.findViewById(R.id.web_view);
            assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:4001234567"));
            Intent dial = shadowOf(home.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:4001234567", dial.getDataString());

            // a link of the same site stays on the page; one to another site opens in the browser
            assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://127.0.0.1:1/activity/rules"));
            assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://other.example/page"));
            Intent browser = shadowOf(home.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("http://other.example/page", browser.getDataString());
        } finally {
            server.console.run("notice clear");
        }
    }
}
