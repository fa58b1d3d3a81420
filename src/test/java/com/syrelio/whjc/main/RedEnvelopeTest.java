package com.syrelio.whjc.main;

import android.app.AlertDialog;
import android.app.Application;
import android.widget.TextView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.manager.MqttManager;
import com.syrelio.whjc.main.util.HomeDialogManage;
import com.syrelio.whjc.wallet.mvp.ui.activity.WallerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * J40: a red envelope pushed to the home screen (/activity/register) shows its amount, and its
 * wallet button opens the wallet, where the money is in the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeTest {

    @Test
    public void redEnvelopeLeadsToTheWallet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer.Running server = MainTestHome.server();
        MainTestHome.signIn("13800001040");
        MainTestHome.open();
        MainTestHome.waitFor("MQTT", () -> MqttManager.getInstance().isConnect());
        MainTestHome.forgetStarted();

        server.console.run("redpacket 13800001040 8.8");
        MainTestHome.waitFor("the red envelope", () -> HomeDialogManage.getInstance().moreRedEnvPopWindow != null
                && HomeDialogManage.getInstance().moreRedEnvPopWindow.isShowing());
        AlertDialog envelope = HomeDialogManage.getInstance().moreRedEnvPopWindow;
        envelope.findViewById(R.id.btn_wallet).performClick();
        WallerActivity wallet = Robolectric.buildActivity(WallerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_balance);
        MainTestHome.waitFor("the balance", () -> "8.8".equals(balance.getText().toString()));
    }
}
