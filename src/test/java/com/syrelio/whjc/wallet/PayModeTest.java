/*
 * Drives the wallet home to the payment-methods list and reads each row's open label after it is
 * tapped. The first row changes once its confirm dialog is accepted, and the second does not.
 * Robolectric only records started intents, so each next screen is built by hand from the intent
 * the click queued. Two helpers lay the list out before a row is tapped or read.
 */
package com.syrelio.whjc.wallet;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.wallet.mvp.ui.activity.WallerActivity;
import com.syrelio.whjc.wallet.mvp.ui.activity.WalletPayModeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The payment methods page opens password-free balance pay at once, while WeChat's is handed
 * to the WeChat app, whose stand-in never authorises it, so it stays closed.
 */
@RunWith(RobolectricTestRunner.class)
public class PayModeTest {

    @Test
    public void balanceOpensAndWeChatStaysClosed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainTestHome.server();
        MainTestHome.signIn("13800000035");
        MainTestHome.open();
        MainTestHome.forgetStarted();

        WallerActivity wallet = Robolectric.buildActivity(WallerActivity.class).setup().get();
        // The balance text starts empty, so a non-empty text is what marks the wallet as loaded
        // before the pay-mode entry is tapped.
        MainTestHome.waitFor("the balance", () -> ((TextView) wallet.findViewById(R.id.tv_balance)).getText().length() > 0);
        wallet.findViewById(R.id.ll_pay_mode).performClick();
        // Pops the intent the click queued. Robolectric does not start the activity itself, so it
        // is built from this intent below.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WalletPayModeActivity.class.getName(), opened.getComponent().getClassName());

        WalletPayModeActivity modes = Robolectric.buildActivity(WalletPayModeActivity.class, opened).setup().get();
        RecyclerView rows = modes.findViewById(R.id.rv_pay_mode);
        // Three rows are expected, and rows 0 and 1 are the ones tapped below.
        MainTestHome.waitFor("the methods", () -> rows.getAdapter().getItemCount() == 3);
        assertEquals("去开通", state(rows, 0));

        // Row 0's dialog is there at once, since its OK button is clicked with no wait.
        tap(rows, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_ok).performClick();
        MainTestHome.waitFor("balance opened", () -> "优先支付".equals(state(rows, 0)));
        assertEquals("余额免密支付开通成功", ShadowToast.getTextOfLatestToast());

        tap(rows, 1);
        // A dialog that is no longer showing does not count, so only a newly opened one lets the
        // wait end.
        MainTestHome.waitFor("the WeChat question", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_ok).performClick();
        // Nothing is expected to change, so the test idles a fixed second and then checks that row
        // 1 still shows its unopened label.
        MainTestHome.idle(1000);
        assertEquals("去开通", state(rows, 1));
    }

    /**
     * Measures and lays the list out at 480x1600 first, because view holders exist only after
     * layout. findViewHolderForAdapterPosition gives null for a row that is not laid out, and the
     * click would then throw.
     */
    private static void tap(RecyclerView rows, int position) {
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1600);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Same layout step as tap, then returns the row's item_txt_pay_mode_open text as a string.
     */
    private static String state(RecyclerView rows, int position) {
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1600);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.item_txt_pay_mode_open)).getText().toString();
    }
}
