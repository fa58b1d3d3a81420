/*
 * Walks the card wallet through binding two cards, making the second one the default and unbinding
 * the first. The server's answer is checked after each step. Each bind opens the bind form for a
 * result, fills and confirms it, then hands the form's result code and data back to the card
 * wallet. The card count label is polled after each step, and rows are read by laying the list out
 * by hand. The steps must run in this order because the second row's identity changes once the
 * default moves to the top.
 */
package com.syrelio.whjc.wallet;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.wswidget.SmartRefreshCommonLayout;
import com.syrelio.whjc.R;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.wallet.mvp.ui.activity.WallerActivity;
import com.syrelio.whjc.wallet.mvp.ui.activity.WalletBindBankActivity;
import com.syrelio.whjc.wallet.mvp.ui.activity.WalletCarBagActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The card wallet binds cards through the bind form, makes the second the default and unbinds
 * the first, each step reloaded from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardsTest {

    private Application app;

    @Test
    public void bindSetDefaultAndUnbind() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MainTestHome.server();
        MainTestHome.signIn("13800000034");
        MainTestHome.forgetStarted();

        WallerActivity wallet = Robolectric.buildActivity(WallerActivity.class).setup().get();
        wallet.findViewById(R.id.ll_car_bag).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WalletCarBagActivity.class.getName(), opened.getComponent().getClassName());
        WalletCarBagActivity bag = Robolectric.buildActivity(WalletCarBagActivity.class, opened).setup().get();
        TextView count = bag.findViewById(R.id.txt_car_bag_bank_number);
        // The count label reads "共N张"; waiting for N = 0 ensures the first load has finished
        // before any bind.
        MainTestHome.waitFor("the empty list", () -> "共0张".equals(count.getText().toString()));

        bind(bag, "6222020000001111");
        // Each bind waits for the count to rise before the next starts, so the second bind never
        // overlaps the first reload.
        MainTestHome.waitFor("one card", () -> "共1张".equals(count.getText().toString()));
        bind(bag, "6222020000002222");
        MainTestHome.waitFor("two cards", () -> "共2张".equals(count.getText().toString()));

        RecyclerView rows = ((SmartRefreshCommonLayout) bag.findViewById(R.id.adapter_smartRefreshCommonLayout_travel)).getRecyclerView();
        // Row 1 is the card ending 2222, as the wait below confirms once it moves to the top.
        tapRow(rows, 1);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.dialog_txt_car_bag_first_pay).performClick();
        // cardText returns null until the row exists, so the wait keeps polling instead of
        // throwing.
        MainTestHome.waitFor("the new default first", () -> "银行卡尾号(2222)".equals(cardText(rows, 0)));

        // With 2222 now first, row 1 is the card ending 1111, which this step unbinds.
        tapRow(rows, 1);
        choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Unbinding asks again in a second dialog, whose OK button is tapped next.
        choice.findViewById(R.id.dialog_txt_car_bag_close_pay).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_ok).performClick();
        MainTestHome.waitFor("one card left", () -> "共1张".equals(count.getText().toString()));
        // Only the default card ending 2222 remains.
        assertEquals("银行卡尾号(2222)", cardText(rows, 0));
    }

    /** Fills the bind form the add button opens and hands its result back to the card wallet. */
    private void bind(WalletCarBagActivity bag, String card) throws Exception {
        // More than a second passes before each add tap, the same spacing the form's confirm tap
        // gets below.
        MainTestHome.idle(1100);
        bag.findViewById(R.id.img_car_bag_bank_add).performClick();
        // The request keeps the intent and request code that receiveResult needs at the end.
        ShadowActivity.IntentForResult request = shadowOf(bag).getNextStartedActivityForResult();
        WalletBindBankActivity form = Robolectric.buildActivity(WalletBindBankActivity.class, request.intent).setup().get();
        ((EditText) form.findViewById(R.id.edt_bind_bank_name)).setText("张三");
        ((EditText) form.findViewById(R.id.edt_bind_bank_ID)).setText("420103199001011234");
        ((EditText) form.findViewById(R.id.edt_bind_bank_car_number)).setText(card);
        ((EditText) form.findViewById(R.id.edt_bind_bank_phone)).setText("13800000034");
        // The agreement box is ticked before confirming.
        form.findViewById(R.id.cb_bind_bank_agree).performClick();
        MainTestHome.idle(1100);
        form.findViewById(R.id.txt_bind_bank_confirm).performClick();
        // The form finishes once the bind is answered, so its result code and data are set by
        // then.
        MainTestHome.waitFor("the bind", form::isFinishing);
        ShadowActivity shadowForm = shadowOf(form);
        // Hands the result back as Android would when the form closes; the count waits in the test
        // depend on the card wallet reacting to it.
        shadowOf(bag).receiveResult(request.intent, shadowForm.getResultCode(), shadowForm.getResultIntent());
    }

    private static void tapRow(RecyclerView rows, int position) {
        rows.measure(0, 0);
        // measure(0, 0) passes an unspecified spec of size 0; the fixed 480 by 1600 layout then
        // gives the list room to create view holders for the first rows.
        rows.layout(0, 0, 480, 1600);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String cardText(RecyclerView rows, int position) {
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1600);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
        // A position with no laid-out row gives null rather than an exception.
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.item_txt_bank_car_number)).getText().toString();
    }
}
