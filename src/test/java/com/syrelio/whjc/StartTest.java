/*
 * Launches SplashActivity twice in one test to check the agreement flow. On the first launch,
 * LimitsDialog must show and refuse tv_agree until check_policy is ticked. After that it must
 * close, store false under the persisted FIRST_GUILD key, start MainHomeActivity and finish the
 * splash. The second launch, which sees the stored flag, must show no new dialog and go straight
 * to home. The halves cannot be swapped, since the second relies on the flag that the first
 * writes.
 */
package com.syrelio.whjc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.pellatia.wsutils.SharedPreferencesUtils;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;
import com.syrelio.whjc.main.mvp.ui.activity.SplashActivity;
import com.syrelio.whjc.main.widget.LimitsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The first launch shows the agreement dialog, accepting it stores the flag and starts the
 * home screen; a later launch goes straight on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchAsksForTheAgreementLaterLaunchesGoStraightHome() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Runs the work posted to the main looper, so a dialog shown from posted work is visible
        // to getLatestDialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LimitsDialog && dialog.isShowing());

        // agreeing without ticking the agreement is refused
        dialog.findViewById(R.id.tv_agree).performClick();
        assertTrue(dialog.isShowing());
        // No screen may start from the refused click.
        assertNull(shadowOf(splash).getNextStartedActivity());

        ((CheckBox) dialog.findViewById(R.id.check_policy)).setChecked(true);
        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        // Read with a default of true, so false proves that the flag was written.
        assertFalse(SharedPreferencesUtils.getPersistenceBoolean("FIRST_GUILD", true));
        assertEquals(MainHomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Counted before the second launch, so an equal count afterwards means that launch showed
        // no dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(MainHomeActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
