/*
 * Robolectric test that signs a user in, grants the phone-call permission and opens the customer
 * service screen by its route. It reads the hotline from the row's right-hand text, taps the row,
 * confirms the dialog and checks the intent the application recorded.
 */
package com.syrelio.whjc.account;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.account.mvp.ui.activity.AccountCusServiceActivity;
import com.syrelio.whjc.main.MainTestHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customer service page shows the hotline and, once the call permission is granted,
 * calls it after the user confirms.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Test
    public void hotlineIsShownAndCalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountTestSupport.signIn("13800000023");
        // The permission is granted before the page opens, and the ACTION_CALL assertion below
        // relies on it being held at the time of the confirm tap.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        AccountCusServiceActivity service = AccountTestSupport.open(AccountCusServiceActivity.class, "/account/user/service");
        // The number sits in the right-hand text view of the row included as cl_cusphone, so the
        // lookup goes through that row first.
        TextView hotline = service.findViewById(R.id.cl_cusphone).findViewById(R.id.view_common_txt_right);
        assertEquals("4001234567", hotline.getText().toString());

        service.findViewById(R.id.cl_cusphone).performClick();
        // getLatestDialog returns the confirmation dialog the row tap just opened, and tapping its
        // ok button starts the call.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Pops the next intent recorded by the application, which is the call intent started by
        // the confirm tap.
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4001234567", call.getDataString());
        // lets ButterKnife's click debounce re-arm before the next test
        MainTestHome.idle(100);
    }
}
