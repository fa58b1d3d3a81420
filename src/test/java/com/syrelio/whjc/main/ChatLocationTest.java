/*
 * Builds the location detail screen straight from an intent that carries a JSON location, takes it
 * through Robolectric's lifecycle, then reads the two text views it fills.
 */
package com.syrelio.whjc.main;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.main.mvp.ui.activity.map.IMDetailAmapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * A location sent in chat opens from its intent and shows the place's name and description.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatLocationTest {

    @Test
    public void sharedLocationShowsItsPlace() {
        Application app = RuntimeEnvironment.getApplication();
        // The extra key keeps this exact spelling, and the JSON's addressName and desc are the
        // values the two assertions look for.
        Intent intent = new Intent(app, IMDetailAmapActivity.class).putExtra("locationDetials",
                "{\"latitude\":30.58121,\"longitude\":114.28612,\"addressName\":\"云帆广场\",\"desc\":\"江汉路88号\"}");
        // setup() takes the activity through create, start and resume, so the views are filled
        // before they are read.
        IMDetailAmapActivity screen = Robolectric.buildActivity(IMDetailAmapActivity.class, intent).setup().get();
        assertEquals("云帆广场", ((TextView) screen.findViewById(R.id.tv_details_address)).getText().toString());
        assertEquals("江汉路88号", ((TextView) screen.findViewById(R.id.tv_details_area)).getText().toString());
    }
}
