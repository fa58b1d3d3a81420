/*
 * Tops up a signed-in phone on the server, opens the wallet and follows its statement link to the
 * balance statement page. The statement list must then show the single top-up record. The expected
 * sign, amount and title are read from the first row once the list is laid out. The top-up goes
 * through the server console before the wallet opens, so the page's first load already includes
 * it.
 */
package com.syrelio.whjc.wallet;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.wswidget.SmartRefreshCommonLayout;
import com.syrelio.whjc.R;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.wallet.mvp.ui.activity.WallerActivity;
import com.syrelio.whjc.wallet.mvp.ui.activity.WalletBalanceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet's statement link opens the balance statement, which lists the server's records
 * with their sign and text.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceStatementTest {

    @Test
    public void statementListsTheTopUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer.Running server = MainTestHome.server();
        MainTestHome.signIn("13800000033");
        // Gives the account exactly one record, for 20 yuan.
        server.console.run("topup 13800000033 20");
        MainTestHome.forgetStarted();

        WallerActivity wallet = Robolectric.buildActivity(WallerActivity.class).setup().get();
        // The toolbar's right-hand text is the statement link.
        wallet.findViewById(R.id.base_toolbar_txt_right).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WalletBalanceDetailActivity.class.getName(), opened.getComponent().getClassName());

        WalletBalanceDetailActivity detail = Robolectric.buildActivity(WalletBalanceDetailActivity.class, opened).setup().get();
        SmartRefreshCommonLayout list = detail.findViewById(R.id.adapter_smartRefreshCommonLayout_travel);
        RecyclerView rows = list.getRecyclerView();
        // Records arrive asynchronously; the wait stops once exactly one row is in the adapter.
        MainTestHome.waitFor("the records", () -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        // Laying the list out creates the row's view holder, which
        // findViewHolderForAdapterPosition would otherwise leave null.
        rows.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        // A credit is shown with a leading plus sign and two decimals: 20 becomes "+20.00".
        assertEquals("+20.00", ((TextView) row.itemView.findViewById(R.id.tv_price)).getText().toString());
        // The row title of a top-up record.
        assertEquals("充值", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
    }
}
