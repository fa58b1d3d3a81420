/*
 * Robolectric test that signs a user in, routes to the search screen through ARouter and follows
 * its home row from the set-home prompt to a saved address. Robolectric does not launch
 * activities. Each screen is built by hand from the intent the previous one started, which links
 * the steps. In the address picker, a typed query fills a result list and clicking the first row
 * finishes it with a SearchBean. That result is handed back to the search screen, whose row must
 * then show the place. findList walks the list fragment's views to reach its RecyclerView.
 */
package com.syrelio.whjc.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.SearchBean;
import com.syrelio.whjc.main.mvp.ui.activity.map.SearchActivity;
import com.syrelio.whjc.main.mvp.ui.activity.map.SearchAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * With no home address saved, the search screen's home row opens the address picker
 * ("/app/activity/searchadd"); the place found there is saved as home and shown on the row.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAddressTest {

    @Test
    public void homeRowPicksAndShowsTheHomeAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainTestHome.signIn("13800000006");
        MainTestHome.open();
        MainTestHome.forgetStarted();
        // ARouter only records the start here, so the intent is taken from the queue and the
        // activity is built from it with the int extra 101 included.
        ARouter.getInstance().build("/app/activity/search").withInt("search", 101).navigation(app);
        Intent toSearch = shadowOf(app).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, toSearch).setup().get();
        TextView homeRow = search.findViewById(R.id.main_search_txt_home);
        // Gives the screen time to settle before the row's prompt text is compared.
        MainTestHome.idle(1000);
        assertEquals(search.getString(R.string.main_search_set_home), homeRow.getText().toString());

        search.findViewById(R.id.main_search_rl_home).performClick();
        MainTestHome.idle(300);
        // The click starts the picker for a result. The intent is taken from the search activity's
        // own queue, not the application's.
        Intent toAdd = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(SearchAddActivity.class.getName(), toAdd.getComponent().getClassName());
        // The picker receives 104, not the 101 the search screen was opened with.
        assertEquals(104, toAdd.getIntExtra("search", 0));

        SearchAddActivity add = Robolectric.buildActivity(SearchAddActivity.class, toAdd).setup().get();
        ((EditText) add.findViewById(R.id.main_search_edt_search_content)).setText("云帆广场");
        RecyclerView list = findList(add.getSupportFragmentManager().findFragmentById(R.id.fl_search_list).getView());
        // The list fills some time after the text changes, so the test polls for it instead of
        // reading it at once.
        MainTestHome.waitFor("the places found", () -> list.getAdapter().getItemCount() > 1);
        MainTestHome.idle(300);
        // The click finishes the picker with the chosen place as the serializable extra
        // SearchBean, which the next lines read back.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(add.isFinishing());
        Intent picked = shadowOf(add).getResultIntent();
        assertEquals("云帆广场", ((SearchBean) picked.getSerializableExtra("SearchBean")).getName());

        // Passes the picker's own result intent back as the reply to the request the search screen
        // made.
        shadowOf(search).receiveResult(toAdd, Activity.RESULT_OK, picked);
        MainTestHome.waitFor("the saved home address", () -> "云帆广场".equals(homeRow.getText().toString()));
    }

    /**
     * Depth-first search that returns the view itself if it is a RecyclerView, otherwise the first
     * match among its children in order. It returns null when there is no match or the view is
     * null.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
