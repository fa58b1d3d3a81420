/*
 * Starts a payment through the cashier manager with a listener that records each callback into a
 * list. It then drives the cashier screen built from the queued intent: it picks the channel at
 * position 2, taps pay, waits for the card fragment and pays with the card. A card is bound first
 * by calling the backend directly. The end checks that the screen stays open, the list stays empty
 * and the balance is untouched.
 */
package com.syrelio.whjc.wallet;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.cashier.mvp.ui.activity.CashierActivity;
import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.main.MainTestHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stub.server.Backend;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The unified cashier lists the server's channels; UnionPay card pay looks up the bound card,
 * shows it in the card fragment, and paying with it hands the order to UnionPay, whose stand-in
 * answers cancelled, so nothing is paid and the caller hears of no success.
 */
@RunWith(RobolectricTestRunner.class)
public class UnifiedCashierTest {

    @Test
    public void unionPayCardGoesThroughTheCardFragmentAndStaysUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer.Running server = MainTestHome.server();
        MainTestHome.signIn("13800000038");
        bindCard(server, "6222020000003333");
        MainTestHome.open();
        MainTestHome.forgetStarted();

        CashierBean bean = new CashierBean(12, 420103, 1800L);
        bean.setPaySceneType(12);
        bean.setDriverId("7");
        bean.setOrderPrice(1800);
        bean.setRequestUrl("/carOrder/passenger/qrCodeReceipt");
        // Collects every callback the cashier makes. The end asserts that it is empty, and prints
        // it as the failure message if it is not.
        List<String> heard = new ArrayList<>();
        CashierManage.getInstance().startPay(bean, new CashierPayListenser() {
            @Override
            public void onSuccess(MqttBean mqttBean) {
                heard.add("paid");
            }

            @Override
            public void onFailed(int code, String msg) {
                heard.add("failed " + code);
            }
        });
        // startPay queues the cashier intent under Robolectric rather than showing a screen, so
        // the activity is built from that intent here.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), opened.getComponent().getClassName());
        CashierActivity cashier = Robolectric.buildActivity(CashierActivity.class, opened).setup().get();
        RecyclerView channels = cashier.findViewById(R.id.rv_pay_type);
        // The channel list fills after loading, and four channels are expected.
        MainTestHome.waitFor("the channels", () -> channels.getAdapter().getItemCount() == 4);

        // Lays the list out at 480x1600 so that a view holder exists for position 2. Without
        // layout, findViewHolderForAdapterPosition gives null.
        channels.measure(0, 0);
        channels.layout(0, 0, 480, 1600);
        channels.findViewHolderForAdapterPosition(2).itemView.performClick();
        MainTestHome.idle(1100);
        cashier.findViewById(R.id.txt_pay).performClick();
        // The card label is null until the card fragment is attached, so the wait polls for the
        // view itself.
        MainTestHome.waitFor("the card fragment", () -> cashier.findViewById(R.id.dialog_txt_car_bank_pay) != null);
        TextView card = cashier.findViewById(R.id.dialog_txt_car_bank_pay);
        // The label ends with the last four digits of the bound card, so 6222020000003333 gives
        // 3333.
        assertEquals("银行卡尾号(3333)", card.getText().toString());

        cashier.findViewById(R.id.dialog_txt_car_pay).performClick();
        // A fixed wait, since nothing is expected to happen; afterwards the cashier must still be
        // open.
        MainTestHome.idle(1500);
        assertFalse(cashier.isFinishing());
        assertTrue(heard.toString(), heard.isEmpty());
        // This user was never topped up, so 0 shows that no money moved.
        assertEquals(0, server.backend.balanceOf("13800000038"));
    }

    /**
     * Binds a card by calling the backend's handler directly instead of going through the app.
     * Asserting isOk makes a failed bind stop the test here rather than later at the card label.
     */
    private static void bindCard(StubServer.Running server, String number) {
        JsonObject card = new JsonObject();
        card.addProperty("bankName", "张三");
        card.addProperty("bankCard", number);
        card.addProperty("bankPhone", "13800000038");
        card.addProperty("idNumber", "420103199001011234");
        Backend.Caller caller = new Backend.Caller();
        // The caller is identified by the token of the signed-in user, so bindCard must run after
        // signIn.
        caller.token = DeviceManager.getInstance().getUserBaseInfo().getToken();
        assertTrue(server.backend.handle("/passenger/bank/bind", card, caller).isOk());
    }
}
