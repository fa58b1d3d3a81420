package com.syrelio.whjc.main;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrelio.whjc.adapter.provider.IBannerItemClickDelegate;
import com.syrelio.whjc.base_adapter.bean.NoticeContent;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.GiftCardWebActivity;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.MainWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J10: a notice that links to a web page opens it in the app's web screen, with the passenger and
 * platform appended; a gift card link opens the gift card screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeLinkTest {

    @Test
    public void noticeLinksOpenTheWebScreens() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IBannerItemClickDelegate banner =
                (IBannerItemClickDelegate) ARouter.getInstance().build("/main/banner/ItemClick").navigation();

        NoticeContent notice = new NoticeContent();
        notice.setNoticeTitle("春季活动");
        notice.setRedirectType(1);
        notice.setRedirectTypeUrl("http://127.0.0.1:1/activity/spring");
        banner.startNoticeActivity(host, notice);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(MainWebActivity.class.getName(), opened.getComponent().getClassName());
        String url = ((WebConfigInfo) opened.getSerializableExtra("WebConfigInfo")).getWebUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:1/activity/spring?"));
        assertTrue(url, url.contains("platform=1"));

        notice.setRedirectTypeUrl("http://127.0.0.1:1/gift/card");
        banner.startNoticeActivity(host, notice);
        opened = shadowOf(host).getNextStartedActivity();
        assertEquals(GiftCardWebActivity.class.getName(), opened.getComponent().getClassName());
    }
}
