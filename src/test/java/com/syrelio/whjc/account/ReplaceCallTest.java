/*
 * Robolectric test covering three pages reached by route or toolbar. The replace-call page returns
 * the entered phone and name to its caller and keeps them in the recent passengers grid. Its
 * settings page stores the forbid-help-call switch on the server. The pay type page finishes with
 * enterprise payment as its result.
 */
package com.syrelio.whjc.account;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import com.syrelio.whjc.R;
import com.syrelio.whjc.account.mvp.ui.activity.ReplaceCallActivity;
import com.syrelio.whjc.account.mvp.ui.activity.settings.SelectPayTypeActivity;
import com.syrelio.whjc.account.mvp.ui.activity.settings.SettingReplaceCallActivity;
import com.syrelio.whjc.adapter.enums.PayEnum;
import com.syrelio.whjc.main.MainTestHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.google.gson.JsonObject;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Calling a car for someone else hands the passenger back to the caller and keeps them among
 * the recent passengers; its settings switch whether others may call for this user on the server;
 * the pay type page hands back enterprise payment.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplaceCallTest {

    /**
     * The second replace-call page opens only after the first has returned its result, so the
     * recent grid can show the passenger just entered.
     */
    @Test
    public void passengerSettingAndPayType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer.Running server = AccountTestSupport.signIn("13800000024");
        ReplaceCallActivity replace = AccountTestSupport.open(ReplaceCallActivity.class, "/app/system/ReplaceCall");
        ((EditText) replace.findViewById(R.id.edt_replace_call_phone)).setText("13900000024");
        ((EditText) replace.findViewById(R.id.edt_replace_call_name)).setText("王五");
        // Tapping call sets the result on the page, and the next lines read it through the shadow.
        replace.findViewById(R.id.btn_replace_call).performClick();
        ShadowActivity shadow = shadowOf(replace);
        // The result intent carries the phone and name under the extras phone and name.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("13900000024", shadow.getResultIntent().getStringExtra("phone"));
        assertEquals("王五", shadow.getResultIntent().getStringExtra("name"));
        ReplaceCallActivity again = AccountTestSupport.open(ReplaceCallActivity.class, "/app/system/ReplaceCall");
        // A single grid entry shows that the one passenger called for was kept.
        assertEquals(1, ((android.widget.GridView) again.findViewById(R.id.gv_replace_call)).getAdapter().getCount());

        // The toolbar's right-hand button opens the replace-call settings.
        again.findViewById(R.id.base_toolbar_txt_right).performClick();
        SettingReplaceCallActivity setting = AccountTestSupport.start(SettingReplaceCallActivity.class, shadowOf(app).getNextStartedActivity());
        // One tap on the check image flips the switch, which the server then reports as "1".
        setting.findViewById(R.id.img_setting_replace_call_check).performClick();
        // Polls the server's switch value until the setting is saved.
        MainTestHome.waitFor("the switch saved", () -> "1".equals(AccountTestSupport.call(server,
                "/passenger/personal/selectForbidHelpCallCar", new JsonObject()).data.getAsString()));

        SelectPayTypeActivity payType = AccountTestSupport.open(SelectPayTypeActivity.class, "/app/system/SelectPayType");
        // Choosing enterprise payment is expected to set the result and finish the page.
        payType.findViewById(R.id.cb_enterprise_payment_check).performClick();
        // lets ButterKnife's click debounce re-arm before the next test
        MainTestHome.idle(100);
        // Checked after the idle, which gives the click time to be handled.
        assertTrue(payType.isFinishing());
        // The default 0 is returned if the payType extra is missing, so a match shows that the
        // page really set it.
        assertEquals(PayEnum.ENTERPRISE_VEHICLE_PAY.getValue(), shadowOf(payType).getResultIntent().getIntExtra("payType", 0));
    }
}
