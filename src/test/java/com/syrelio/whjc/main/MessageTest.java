/*
 * Holds two tests, each signing in its own phone. The first adds a message to the backend and
 * waits for the home's unread dot. It then taps the message button, checks that the dot turns
 * INVISIBLE and that the first of two tabs gains a trailing ● mark. The second adds a linked
 * message through the console, opens the centre and clicks the card holding its title, which must
 * start the wallet.
 */
package com.syrelio.whjc.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syrelio.whjc.R;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;
import com.syrelio.whjc.main.mvp.ui.activity.message.MessageActivity;
import com.syrelio.whjc.wallet.mvp.ui.activity.WallerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new message lights the unread dot on the home top bar; the message button opens the
 * message centre and clears the dot, and the centre marks the tab that holds unread messages. A
 * message sent from the console shows its title and opens the screen it links to.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void unreadDotLeadsToTheMessageCentre() throws Exception {
        MainTestHome.signIn("13800000009");
        StubServer.Running server = MainTestHome.server();
        // The message is added before open(), so it is already on the server when the home screen
        // starts.
        server.backend.addMessage(1, "春季活动", "乘车立减");
        MainHomeActivity home = MainTestHome.open();
        View dot = home.findViewById(R.id.main_img_top_message_red_hot);
        MainTestHome.waitFor("the unread dot", () -> dot.getVisibility() == View.VISIBLE);

        MainTestHome.forgetStarted();
        home.findViewById(R.id.main_ll_top_message).performClick();
        MainTestHome.idle(300);
        // The dot is hidden with INVISIBLE rather than GONE, so the check compares against that
        // value.
        assertEquals(View.INVISIBLE, dot.getVisibility());
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), opened.getComponent().getClassName());

        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class, opened).setup().get();
        TabLayout tabs = centre.findViewById(R.id.main_message_tab);
        assertEquals(2, tabs.getTabCount());
        // The mark is U+25CF appended to the tab's text, and the tab's own name must still come
        // first.
        MainTestHome.waitFor("the events tab's unread mark",
                () -> String.valueOf(tabs.getTabAt(0).getText()).endsWith("\u25CF"));
        assertTrue(String.valueOf(tabs.getTabAt(0).getText()).startsWith(centre.getString(R.string.main_message_event)));
    }

    @Test
    public void messageCardOpensItsScreen() throws Exception {
        MainTestHome.signIn("13800001009");
        MainTestHome.server().console.run("message 1 钱包活动 充值有礼 /wallet/user/mywallet");
        MainHomeActivity home = MainTestHome.open();
        MainTestHome.forgetStarted();
        home.findViewById(R.id.main_ll_top_message).performClick();
        MainTestHome.idle(300);
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Waits until the event list has bound a row, because findViewById returns null until
        // then.
        MainTestHome.waitFor("the event card", () -> centre.findViewById(R.id.item_txt_event_title) != null);
        TextView title = centre.findViewById(R.id.item_txt_event_title);
        assertEquals("钱包活动", title.getText().toString());

        // Climbs from the title to the view whose parent is the RecyclerView, the item view, which
        // is what the click is performed on.
        ViewParent card = title.getParent();
        while (!(card.getParent() instanceof RecyclerView)) {
            card = card.getParent();
        }
        ((View) card).performClick();
        Intent opened = shadowOf(centre.getApplication()).getNextStartedActivity();
        assertEquals(WallerActivity.class.getName(), opened.getComponent().getClassName());
    }
}
