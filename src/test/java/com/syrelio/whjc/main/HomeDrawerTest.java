package com.syrelio.whjc.main;

import android.app.Application;
import android.content.Intent;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.syrelio.whjc.R;
import com.syrelio.whjc.account.mvp.ui.activity.travel.TravelListActivity;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J5: a signed-in user opens the drawer from the top bar's personal button, and its first row
 * opens the trip history.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {

    @Test
    public void personalButtonOpensTheDrawerAndItsRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainTestHome.signIn("13800000005");
        MainHomeActivity home = MainTestHome.open();

        home.findViewById(R.id.main_ll_top_personal).performClick();
        MainTestHome.idle(300);
        DrawerLayout drawer = home.findViewById(R.id.main_drawer_layout);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));

        RecyclerView rows = home.findViewById(R.id.main_rv_drawer);
        assertEquals(4, rows.getAdapter().getItemCount());
        MainTestHome.forgetStarted();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        MainTestHome.idle(300);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(TravelListActivity.class.getName(), opened.getComponent().getClassName());
    }
}
