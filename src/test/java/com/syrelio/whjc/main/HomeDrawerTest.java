/*
 * Signs a phone in before opening home so the personal button finds a user. It clears the
 * activities started while opening, so each later getNextStartedActivity read belongs to a single
 * tap.
 */
package com.syrelio.whjc.main;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.account.mvp.ui.activity.settings.AccountSettingActivity;
import com.syrelio.whjc.account.mvp.ui.activity.travel.TravelListActivity;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * For a signed-in user the top bar's personal button opens the drawer rather than the login
 * screen, and the drawer's rows open the trip history and the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {

    @Test
    public void drawerRowsOpenTheirPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainTestHome.signIn("13800000005");
        MainHomeActivity home = MainTestHome.open();
        MainTestHome.forgetStarted();

        home.findViewById(R.id.main_ll_top_personal).performClick();
        MainTestHome.idle(600);
        // No activity started means the tap opened the drawer in place rather than the login
        // screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        RecyclerView rows = home.findViewById(R.id.main_rv_drawer);
        // The drawer has four rows: position 0 opens the trip list and position 3 the settings.
        assertEquals(4, rows.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition finds only rows that are laid out, so the drawer is
        // idled open before this lookup.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(TravelListActivity.class.getName(), opened.getComponent().getClassName());
        // Idles between the two taps, as after the drawer was opened, before the fourth row is
        // looked up.
        MainTestHome.idle(600);
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AccountSettingActivity.class.getName(), opened.getComponent().getClassName());
    }
}
