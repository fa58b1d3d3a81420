package com.syrelio.whjc.main;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.GiftCardWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J8: the wallet's gift card link ("/app/activity/giftweb") opens the gift card page, which loads
 * the given address with the app's JS bridge in place.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardWebTest {

    @Test
    public void giftCardRouteOpensThePageWithTheBridge() {
        Application app = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1:1/giftCard/index.html";
        ARouterManager.startWebActivityWithSerializable("/app/activity/giftweb",
                new WebConfigInfo().setWebUrl(url).setTitle("礼品卡"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(GiftCardWebActivity.class.getName(), opened.getComponent().getClassName());

        GiftCardWebActivity page = Robolectric.buildActivity(GiftCardWebActivity.class, opened).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web_view));
        assertEquals(url, web.getLastLoadedUrl());
        assertNotNull(web.getJavascriptInterface("APPCall"));
        assertNotNull(web.getJavascriptInterface("Android"));
    }
}
