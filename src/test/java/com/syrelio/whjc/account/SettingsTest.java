/*
 * Robolectric test that signs in, seeds a home address on the server and opens settings by its
 * route. It then walks each sub-page by popping the intent the application started and starting
 * that activity by hand. The phone change runs as a result flow from account security. A server
 * SMS code is fetched from the stub backend, and the result is delivered back to the security
 * page. The test ends by deleting the account and checking that both the local token and the
 * server's token mapping are gone.
 */
package com.syrelio.whjc.account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.mvp.ui.activity.AccountAboutUsActivity;
import com.syrelio.whjc.account.mvp.ui.activity.settings.AccountActivity;
import com.syrelio.whjc.account.mvp.ui.activity.settings.AccountAddressActivity;
import com.syrelio.whjc.account.mvp.ui.activity.settings.AccountModifyPhoneActivity;
import com.syrelio.whjc.account.mvp.ui.activity.settings.AccountSettingActivity;
import com.syrelio.whjc.account.mvp.ui.activity.settings.AccountUnBindActivity;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.main.MainTestHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Backend;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the settings, the common addresses show the saved home, about us opens the user
 * agreement, and account security changes the phone number with an SMS code and then deletes the
 * account on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void addressesAboutPhoneChangeAndDelete() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The local phone is set to match the sign-in number, which the phone change below
        // replaces.
        StubServer.Running server = AccountTestSupport.signIn("13800000021");
        DeviceManager.getInstance().getUserBaseInfo().setPhone("13800000021");
        // Type 1 is the address type that the page's home field is expected to show.
        JsonObject home = new JsonObject();
        home.addProperty("type", 1);
        home.addProperty("addressName", "光谷广场");
        // The address is stored on the server before settings opens, so the address page loads it.
        AccountTestSupport.call(server, "/passenger/personal/addCommonAddress", home);
        AccountSettingActivity settings = AccountTestSupport.open(AccountSettingActivity.class, "/account/user/settings");

        settings.findViewById(R.id.rl_common_address).performClick();
        // The address page is started from the intent the settings row tap recorded.
        AccountAddressActivity addresses = AccountTestSupport.start(AccountAddressActivity.class, shadowOf(app).getNextStartedActivity());
        TextView homeText = addresses.findViewById(R.id.tv_home_address);
        // The home text fills in after the address request returns, so the test waits for it.
        MainTestHome.waitFor("the home address", () -> "光谷广场".equals(homeText.getText().toString()));

        settings.findViewById(R.id.tv_about_us).performClick();
        AccountAboutUsActivity about = AccountTestSupport.start(AccountAboutUsActivity.class, shadowOf(app).getNextStartedActivity());
        about.findViewById(R.id.tv_agreement).performClick();
        Intent agreement = shadowOf(app).getNextStartedActivity();
        // The agreement opens as a web page whose WebConfigInfo URL ends with the taxi agreement
        // path.
        assertTrue(((WebConfigInfo) agreement.getSerializableExtra("WebConfigInfo")).getWebUrl().endsWith("/static/html/agreement-taxi.html"));

        settings.findViewById(R.id.tv_account_security).performClick();
        AccountActivity security = AccountTestSupport.start(AccountActivity.class, shadowOf(app).getNextStartedActivity());
        security.findViewById(R.id.ll_modify_phone).performClick();
        ShadowActivity securityShadow = shadowOf(security);
        // Pops the intent that account security started for a result, which is the phone change
        // page.
        Intent toModify = securityShadow.getNextStartedActivityForResult().intent;
        AccountModifyPhoneActivity modify = AccountTestSupport.start(AccountModifyPhoneActivity.class, toModify);
        ((EditText) modify.findViewById(R.id.mobile_phone)).setText("13800000121");
        modify.findViewById(R.id.tv_msg_code).performClick();
        // The stub backend keeps the last code sent to each number, so the test reads the real
        // code instead of guessing it.
        MainTestHome.waitFor("the SMS code", () -> server.backend.lastSmsCode("13800000121") != null);
        ((EditText) modify.findViewById(R.id.mobile_code)).setText(server.backend.lastSmsCode("13800000121"));
        modify.findViewById(R.id.tv_submit_btn).performClick();
        // The page finishes after the server accepts the code, and then the local phone is
        // checked.
        MainTestHome.waitFor("the phone change", modify::isFinishing);
        assertEquals("13800000121", DeviceManager.getInstance().getUserBaseInfo().getPhone());
        // Delivers RESULT_OK to security so it refreshes the masked number in its row.
        securityShadow.receiveResult(toModify, Activity.RESULT_OK, new Intent());
        // The row's right-hand text shows 13800000121 masked as 138****0121.
        assertTrue(((TextView) security.findViewById(R.id.ll_modify_phone).findViewById(R.id.view_common_txt_right)).getText().toString().contains("138****0121"));

        // The token is kept before deletion so the server's mapping for it can be checked
        // afterwards.
        String token = DeviceManager.getInstance().getUserBaseInfo().getToken();
        // The row with id tv_common_address on the security page is the one that opens the unbind
        // page.
        security.findViewById(R.id.tv_common_address).performClick();
        AccountUnBindActivity unbind = AccountTestSupport.start(AccountUnBindActivity.class, shadowOf(app).getNextStartedActivity());
        unbind.findViewById(R.id.tv_unbind_phone).performClick();
        // Confirms the deletion in the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        MainTestHome.waitFor("the account deleted", unbind::isFinishing);
        assertTrue(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()));
        // The backend must no longer map the old token to a user once the account is gone.
        assertNull(server.backend.userOfToken(token));
    }
}
