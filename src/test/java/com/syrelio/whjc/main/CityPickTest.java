/*
 * Carries the choice across two activities by hand. The picker intent that home launches for a
 * result is captured and used to build the picker. A search is typed and its one hit clicked, and
 * the picker's result intent is passed back to home. Home must then show the name, and its map
 * camera must sit within 0.01 degrees of the city's centre point.
 */
package com.syrelio.whjc.main;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.pellatia.ws_citypicker.CityPickerActivity;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.syrelio.whjc.R;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The top bar's city label opens the city picker on the city list the home screen fetched; a
 * city found by its pinyin comes back, becomes the label and the map moves to its centre.
 */
@RunWith(RobolectricTestRunner.class)
public class CityPickTest {

    @Test
    public void pickedCityBecomesTheLabelAndCentresTheMap() throws Exception {
        MainHomeActivity home = MainTestHome.open();
        // The click below waits until the home screen has saved the "cityData" setting; waitFor
        // fails the test after ten seconds.
        MainTestHome.waitFor("the city list",
                () -> !TextUtils.isEmpty(SharedPreferencesUtils.getPersistenceString("cityData")));
        home.findViewById(R.id.main_txt_top_city_select).performClick();
        // This intent is reused in receiveResult, where Robolectric matches it to the pending
        // request to recover the request code.
        Intent toPicker = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CityPickerActivity.class.getName(), toPicker.getComponent().getClassName());

        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, toPicker).setup().get();
        ((EditText) picker.findViewById(R.id.et_search)).setText("changsha");
        ListView results = picker.findViewById(R.id.listview_search_result);
        assertEquals(View.VISIBLE, results.getVisibility());
        // Typing "changsha" must narrow the results to exactly one entry, so position 0 below is
        // that city.
        assertEquals(1, results.getAdapter().getCount());
        results.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        CityListBean city = (CityListBean) picked.getSerializableExtra(CityPickerActivity.KEY_PICKED_CITY);
        assertEquals("长沙市", city.getName());

        // The picker's result does not pass between the two separately built activities by itself,
        // so it is handed to home here.
        shadowOf(home).receiveResult(toPicker, Activity.RESULT_OK, picked);
        MainTestHome.idle(1000);
        assertEquals("长沙市", ((TextView) home.findViewById(R.id.main_txt_top_city_select)).getText().toString());
        // The map is found by type somewhere under the main_fl_map container, not by an id of its
        // own.
        MapView map = findMap(home.findViewById(R.id.main_fl_map));
        assertNotNull(map);
        LatLng centre = map.getMap().getCameraPosition().target;
        assertEquals(city.getCenterPoint().getLat(), centre.latitude, 0.01);
        assertEquals(city.getCenterPoint().getLon(), centre.longitude, 0.01);
    }

    /**
     * Depth-first search that returns the view itself if it is a MapView, else the first match
     * among its children in order, and null for a leaf or when nothing matches.
     */
    private static MapView findMap(View view) {
        if (view instanceof MapView) {
            return (MapView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MapView found = findMap(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
