/*
 * Robolectric test that walks from settings to the help page and then to the contact manager. Each
 * contact is written through a nested edit page that manage opens for a result, and the save
 * helper drives that page. After each step the test checks the server's contact list through
 * contacts(). It then switches a trip SMS flag and raises an SOS. The app and server fields are
 * set at the start of the test and are read by the contacts() helper.
 */
package com.syrelio.whjc.account;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.adapter.ManageContactAdapter;
import com.syrelio.whjc.account.mvp.ui.activity.alarm.AccountAddEmergencyContactsActivity;
import com.syrelio.whjc.account.mvp.ui.activity.alarm.AccountAlarmForHelpActivity;
import com.syrelio.whjc.account.mvp.ui.activity.alarm.AccountAlarmSosActivity;
import com.syrelio.whjc.account.mvp.ui.activity.alarm.AccountManageContactsActivity;
import com.syrelio.whjc.account.mvp.ui.activity.settings.AccountSettingActivity;
import com.syrelio.whjc.main.MainTestHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Emergency contacts are added up to three, edited and deleted on the server, and one's trip
 * SMS is switched on; one-tap SOS raises a rescue on the server and dials the rescue line.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyContactsTest {

    /**
     * Set at the start of the test and used to read intents that the application started.
     */
    private Application app;
    /**
     * The running stub server returned by sign-in; contacts() queries it each time it is called.
     */
    private StubServer.Running server;

    /**
     * Each step reuses the pages opened before it: the settings instance opens help twice, and
     * manage receives every edit result.
     */
    @Test
    public void contactsAndSos() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The returned server handle is kept in the field so later waits can re-read live server
        // state.
        server = AccountTestSupport.signIn("13800000022");
        // Opens the main test home before settings is opened by its route.
        MainTestHome.open();
        AccountSettingActivity settings = AccountTestSupport.open(AccountSettingActivity.class, "/account/user/settings");
        settings.findViewById(R.id.ll_help).performClick();
        // The help page's intent is popped from the application's started-intent queue and started
        // by hand.
        AccountAlarmForHelpActivity help = AccountTestSupport.start(AccountAlarmForHelpActivity.class, shadowOf(app).getNextStartedActivity());
        help.findViewById(R.id.ll_contacts).performClick();
        AccountManageContactsActivity manage = AccountTestSupport.start(AccountManageContactsActivity.class, shadowOf(app).getNextStartedActivity());

        // Three rounds, each saving 联系人i with phone "1390000003" + i, so i = 1 gives 13900000031
        // and i = 3 gives 13900000033.
        for (int i = 1; i <= 3; i++) {
            manage.findViewById(R.id.addcontacts).performClick();
            // save blocks until the edit page finishes and the result is delivered, so the next
            // add tap starts from a settled list.
            save(manage, "联系人" + i, "1390000003" + i);
        }
        RecyclerView list = manage.findViewById(R.id.contacts_rv);
        // Waits on the adapter, which fills from the server asynchronously after each returned
        // result.
        MainTestHome.waitFor("three contacts", () -> list.getAdapter().getItemCount() == 3);
        // Once three contacts exist, the add button is expected to be hidden, which checks the
        // limit of three.
        assertEquals(View.GONE, manage.findViewById(R.id.addcontacts).getVisibility());

        // Edits the first row; save then fills the same edit page with the new name and phone.
        AccountTestSupport.row(list, 0).findViewById(R.id.edit).performClick();
        save(manage, "张三", "13900000039");
        ManageContactAdapter shown = (ManageContactAdapter) list.getAdapter();
        // Checks both the count and the first row's name, because an edit must replace the row and
        // not add a fourth.
        MainTestHome.waitFor("the edited contact", () -> shown.getItemCount() == 3
                && "张三".equals(shown.getData().get(0).getContactName()));
        // Deleting row 1 leaves the edited contact at row 0 and one other contact, which gives the
        // server count of 2 below.
        AccountTestSupport.row(list, 1).findViewById(R.id.delete).performClick();
        // Polls the server rather than the adapter, so the wait only ends once the deletion is
        // stored.
        MainTestHome.waitFor("the deletion", () -> contacts().size() == 2);
        assertEquals("张三", contacts().get(0).getAsJsonObject().get("contactName").getAsString());
        assertEquals("13900000039", contacts().get(0).getAsJsonObject().get("contactPhone").getAsString());

        // Opens a second help page from the same settings instance, and this time its own contact
        // list is used.
        settings.findViewById(R.id.ll_help).performClick();
        AccountAlarmForHelpActivity smsSwitch = AccountTestSupport.start(AccountAlarmForHelpActivity.class, shadowOf(app).getNextStartedActivity());
        RecyclerView rows = smsSwitch.findViewById(R.id.rll_contacts);
        MainTestHome.waitFor("the contacts", () -> rows.getAdapter().getItemCount() == 2);
        // Tapping the second row flips that contact's SMS switch, which the server reports as
        // state 1.
        AccountTestSupport.row(rows, 1).performClick();
        MainTestHome.waitFor("the SMS switch", () -> contacts().get(1).getAsJsonObject().get("state").getAsInt() == 1);

        // The SOS page is opened directly by its route, not through the help page.
        AccountAlarmSosActivity sos = AccountTestSupport.open(AccountAlarmSosActivity.class, "/app/system/AlarmSos");
        sos.findViewById(R.id.account_sos_txt_sos).performClick();
        // Confirms the SOS dialog; this is expected to both dial and raise a rescue.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        // The dial intent targets a fixed rescue line, not one of the emergency contacts.
        assertEquals("tel:4000000000", dial.getDataString());
        View rescue = sos.findViewById(R.id.account_sos_alarmtitleview);
        // The rescue title view only becomes visible after the server answers the SOS.
        MainTestHome.waitFor("the rescue", () -> rescue.getVisibility() == View.VISIBLE);
        // Queries the server's SOS order to prove that a rescue record was created, not only that
        // the view changed.
        assertTrue(AccountTestSupport.call(server, "/safeCenter/order/sosOrder", new JsonObject())
                .data.getAsJsonObject().has("rescueInfo"));
    }

    /** Fills the contact page that manage opened for a result and hands the result back. */
    private void save(AccountManageContactsActivity manage, String name, String phone) throws Exception {
        // The same shadow records the edit page's start and later receives its result, so both
        // must come from manage.
        ShadowActivity shadow = shadowOf(manage);
        // Pops the edit intent that manage started for a result after the add or edit tap.
        Intent toEdit = shadow.getNextStartedActivityForResult().intent;
        AccountAddEmergencyContactsActivity edit = AccountTestSupport.start(AccountAddEmergencyContactsActivity.class, toEdit);
        ((EditText) edit.findViewById(R.id.et_name)).setText(name);
        ((EditText) edit.findViewById(R.id.mobile_phone)).setText(phone);
        edit.findViewById(R.id.btn_sure).performClick();
        // The edit page finishes only after its save call returns, so waiting on isFinishing waits
        // for the server write.
        MainTestHome.waitFor("the saved contact", edit::isFinishing);
        // receiveResult takes the started intent, a result code and data, so 60 is passed as the
        // result code with empty data, and Robolectric finds the request code from toEdit.
        shadow.receiveResult(toEdit, 60, new Intent());
        // Gives manage time to reload its list before the next tap or check.
        MainTestHome.idle(300);
    }

    /**
     * Reads the contact array fresh from the server on each call, using the key
     * passengerContastList as the server returns it.
     */
    private JsonArray contacts() {
        return AccountTestSupport.call(server, "/passenger/safe/contact/select", new JsonObject())
                .data.getAsJsonObject().getAsJsonArray("passengerContastList");
    }
}
