package com.syrelio.whjc.login;

import android.widget.EditText;
import android.widget.RadioButton;

import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.loadbalanc.EcarLoadManager;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.login.mvp.ui.activity.HostSettingActivity;
import com.syrelio.whjc.login.mvp.ui.activity.LoginMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The host setting screen changes where requests go, and the change outlasts the login
 * screen, which rebuilds the environment from the stored choices.
 */
@RunWith(RobolectricTestRunner.class)
public class HostSettingTest {

    @Test
    public void customHostIsUsedAndKeptByTheLoginScreen() {
        HostSettingActivity screen = Robolectric.buildActivity(HostSettingActivity.class).setup().get();
        ((RadioButton) screen.findViewById(R.id.rb_custom)).setChecked(true);
        ((EditText) screen.findViewById(R.id.et_host)).setText("gateway.test");
        screen.findViewById(R.id.tv_ok).performClick();

        // Confirming closes the setting screen at once.
        assertTrue(screen.isFinishing());
        assertEquals("https://gateway.test:8601", LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl());

        // Building the login screen rebuilds the environment from the stored choices, and the
        // custom URL must come through that unchanged.
        Robolectric.buildActivity(LoginMsgActivity.class).setup();
        assertEquals("https://gateway.test:8601", LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl());

        // A new setting screen is used here. Choosing the test radio puts the ECAR_TEST constant
        // back as the request URL.
        screen = Robolectric.buildActivity(HostSettingActivity.class).setup().get();
        ((RadioButton) screen.findViewById(R.id.rb_test)).setChecked(true);
        screen.findViewById(R.id.tv_ok).performClick();
        assertEquals(EcarLoadManager.ECAR_TEST, LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl());
    }
}
