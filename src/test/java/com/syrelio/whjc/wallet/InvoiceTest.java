/*
 * Covers invoicing from the wallet's invoice page: the full form path for a paid trip, revoking an
 * invoice from its details, and opening its electronic invoice as a PDF in an in-app web page.
 * Paid trips and invoices are set up by calling the server's backend directly with the signed-in
 * user's token and driving the order through the console. Only the steps under test go through the
 * screens. Each screen is built from the intent the previous tap started. The invoice page is
 * paused and resumed to stand for a return to it, and the history is polled afterwards.
 */
package com.syrelio.whjc.wallet;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.wallet.mvp.ui.activity.WallerActivity;
import com.syrelio.whjc.wallet.mvp.ui.activity.WalletInvoiceActivity;
import com.syrelio.whjc.wallet.mvp.ui.activity.WalletInvoiceDetailsActivity;
import com.syrelio.whjc.wallet.mvp.ui.activity.WalletInvoiceInfoActivity;
import com.syrelio.whjc.wallet.mvp.ui.activity.WalletInvoicePDFActivity;
import com.syrelio.whjc.wallet.mvp.ui.activity.WalletInvoiceTravelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.server.Backend;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A paid trip is invoiced from the wallet's invoice page: the trip list, the form, and the
 * new invoice in the history once the page is back; an invoice opened from the history shows its
 * details and is revoked there; its electronic invoice opens in the PDF page the app holds.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @Test
    public void paidTripIsInvoiced() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer.Running server = MainTestHome.server();
        MainTestHome.signIn("13800000037");
        // Puts a paid 25-yuan trip on the server before any screen opens.
        paidTrip(server, "13800000037", 25);
        MainTestHome.forgetStarted();

        WallerActivity wallet = Robolectric.buildActivity(WallerActivity.class).setup().get();
        wallet.findViewById(R.id.ll_invoice).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WalletInvoiceActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<WalletInvoiceActivity> invoices = Robolectric.buildActivity(WalletInvoiceActivity.class, opened).setup();
        RecyclerView history = invoices.get().findViewById(R.id.rv_invoice_history);
        // The empty label must show before the trip flow starts, so the later history count starts
        // from zero.
        MainTestHome.waitFor("the empty history", () -> invoices.get().findViewById(R.id.txt_invoice_empty).isShown());

        invoices.get().findViewById(R.id.txt_invoice_by_travel).performClick();
        WalletInvoiceTravelActivity trips = Robolectric.buildActivity(WalletInvoiceTravelActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView tripRows = trips.findViewById(R.id.rv_invoice_travel);
        MainTestHome.waitFor("the paid trip", () -> tripRows.getAdapter().getItemCount() == 1);
        // Selecting the only trip makes the page's total read 25.00 yuan.
        row(tripRows, 0).performClick();
        assertEquals("合计25.00元", ((TextView) trips.findViewById(R.id.txt_invoice_travel_total)).getText().toString());
        trips.findViewById(R.id.txt_invoice_travel_next).performClick();

        WalletInvoiceInfoActivity form = Robolectric.buildActivity(WalletInvoiceInfoActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.edt_invoice_title)).setText("某某公司");
        ((EditText) form.findViewById(R.id.edt_invoice_email)).setText("a@example.com");
        form.findViewById(R.id.txt_invoice_submit).performClick();
        // The form finishes once the server has accepted the invoice.
        MainTestHome.waitFor("the invoice", form::isFinishing);

        // Pausing and resuming stands for coming back from the form; the history wait below relies
        // on the page reloading then.
        invoices.pause().resume();
        MainTestHome.waitFor("the new invoice", () -> history.getAdapter().getItemCount() == 1);
        assertEquals("某某公司", ((TextView) row(history, 0).findViewById(R.id.item_txt_invoice_title)).getText().toString());
        // The row shows the title typed into the form and the trip's 25-yuan fare.
        assertEquals("25.00元", ((TextView) row(history, 0).findViewById(R.id.item_txt_invoice_money)).getText().toString());
    }

    @Test
    public void invoiceIsRevokedFromItsDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A history holding one invoice for a 30-yuan trip, requested straight from the backend.
        ActivityController<WalletInvoiceActivity> invoices = invoiceHistory("13800000137", 30);
        RecyclerView history = invoices.get().findViewById(R.id.rv_invoice_history);
        row(history, 0).performClick();

        WalletInvoiceDetailsActivity details = Robolectric.buildActivity(WalletInvoiceDetailsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView status = details.findViewById(R.id.txt_invoice_details_status);
        // A newly requested invoice shows the in-progress status "开票中".
        MainTestHome.waitFor("the details", () -> "开票中".equals(status.getText().toString()));
        assertEquals("发票金额：30.00元", ((TextView) details.findViewById(R.id.txt_invoice_details_money)).getText().toString());
        details.findViewById(R.id.txt_invoice_details_revoke).performClick();
        MainTestHome.waitFor("the revoked invoice", () -> "已撤销".equals(status.getText().toString()));
        // After revoking, the status changes and the revoke button is hidden.
        assertFalse(details.findViewById(R.id.txt_invoice_details_revoke).isShown());

        // The history row only shows the revoked status after the page resumes.
        invoices.pause().resume();
        MainTestHome.waitFor("the history", () -> "已撤销".equals(((TextView) row(history, 0)
                .findViewById(R.id.item_txt_invoice_status)).getText().toString()));
    }

    @Test
    public void electronicInvoiceOpensInTheAppsPdfPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView history = invoiceHistory("13800000237", 20).get().findViewById(R.id.rv_invoice_history);
        row(history, 0).performClick();
        WalletInvoiceDetailsActivity details = Robolectric.buildActivity(WalletInvoiceDetailsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView status = details.findViewById(R.id.txt_invoice_details_status);
        // Any status text means the details have loaded, so the PDF tap has an invoice to open.
        MainTestHome.waitFor("the details", () -> status.getText().length() > 0);
        details.findViewById(R.id.txt_invoice_details_pdf).performClick();

        WalletInvoicePDFActivity pdf = Robolectric.buildActivity(WalletInvoicePDFActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        WebView page = pdf.findViewById(R.id.wv_invoice_pdf);
        // The details page's tap ends in a URL loaded into the WebView; the test waits for it.
        MainTestHome.waitFor("the PDF page", () -> shadowOf(page).getLastLoadedUrl() != null);
        // The URL names an HTML asset and passes a local file path in its file query; group 1 is
        // the asset path up to '?', group 2 the file path.
        Matcher url = Pattern.compile("file:///android_asset/([^?]+)\\?file=(.+)").matcher(shadowOf(page).getLastLoadedUrl());
        assertTrue(url.matches());
        // ISO-8859-1 maps each byte to one char, so the file's first four bytes can be compared
        // with the PDF signature "%PDF".
        assertTrue(new String(Files.readAllBytes(new File(url.group(2)).toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        String html = read(app.getAssets().open(url.group(1)));
        Matcher script = Pattern.compile("<script src=\"([^\"]+)\"").matcher(html);
        int scripts = 0;
        // Every script the HTML page loads must be a non-empty asset, and exactly two are
        // expected.
        for (; script.find(); scripts++) {
            assertTrue(read(app.getAssets().open(script.group(1))).length() > 0);
        }
        assertEquals(2, scripts);
    }

    /**
     * Signs the user with this phone in, asks the server for an invoice of one paid trip of yuan,
     * and opens the wallet's invoice page once its history lists it.
     */
    private static ActivityController<WalletInvoiceActivity> invoiceHistory(String phone, int yuan) throws Exception {
        StubServer.Running server = MainTestHome.server();
        MainTestHome.signIn(phone);
        JsonObject asked = new JsonObject();
        asked.addProperty("invoiceTitle", "某某公司");
        asked.addProperty("email", "a@example.com");
        asked.add("orderIds", new JsonArray());
        // The invoice asks for the one order paidTrip returns.
        asked.getAsJsonArray("orderIds").add(paidTrip(server, phone, yuan));
        call(server, "/passenger/invoice/addInvoiceInfo", asked);
        // Called after the backend calls and before the wallet opens.
        MainTestHome.forgetStarted();

        WallerActivity wallet = Robolectric.buildActivity(WallerActivity.class).setup().get();
        wallet.findViewById(R.id.ll_invoice).performClick();
        ActivityController<WalletInvoiceActivity> invoices = Robolectric.buildActivity(WalletInvoiceActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RecyclerView history = invoices.get().findViewById(R.id.rv_invoice_history);
        // The history is loaded asynchronously; callers get the page only once it lists the
        // invoice.
        MainTestHome.waitFor("the invoice", () -> history.getAdapter().getItemCount() == 1);
        return invoices;
    }

    private static String read(InputStream in) throws Exception {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream s = in) {
            return new String(s.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * A taxi trip of the user with this phone that the driver ended with a fare of yuan, paid from
     * the balance; its order id.
     */
    private static String paidTrip(StubServer.Running server, String phone, int yuan) {
        JsonObject order = new JsonObject();
        order.add("startPoint", point(30.60, 114.30));
        order.add("endPoint", point(30.62, 114.33));
        order.addProperty("startAddress", "起点");
        order.addProperty("endAddress", "终点");
        // The backend answers the order request with an object holding the new order id.
        String orderId = call(server, "/carOrder/taxi/dispatch/instantOrder", order).get("orderId").getAsString();
        // Each console command names the order, taking the driver from accepting to ending with
        // the given fare.
        server.console.run("accept " + orderId);
        server.console.run("arrive " + orderId);
        server.console.run("start " + orderId);
        server.console.run("end " + orderId + " " + yuan);
        // Tops up exactly the fare, so the balance can cover the payment that follows.
        server.console.run("topup " + phone + " " + yuan);
        JsonObject pay = new JsonObject();
        pay.addProperty("orderId", orderId);
        // Pays from the balance, the same way the taxi tests pay through the cashier.
        pay.addProperty("payType", Backend.PAY_BALANCE);
        call(server, "/carOrder/passenger/pay", pay);
        return orderId;
    }

    private static JsonObject call(StubServer.Running server, String path, JsonObject body) {
        Backend.Caller caller = new Backend.Caller();
        // The signed-in user's token ties each backend call to that phone's account.
        caller.token = DeviceManager.getInstance().getUserBaseInfo().getToken();
        // Calls the backend's handler directly, with no HTTP, and returns the answer's data, which
        // each caller here expects to be a JSON object.
        return server.backend.handle(path, body, caller).data.getAsJsonObject();
    }

    private static JsonObject point(double lat, double lon) {
        JsonObject p = new JsonObject();
        p.addProperty("lat", lat);
        p.addProperty("lon", lon);
        // Both points use the same area code, so the order's start and end are in one area.
        p.addProperty("areaCode", "420100");
        return p;
    }

    private static android.view.View row(RecyclerView rows, int position) {
        rows.measure(0, 0);
        // Laying the list out creates the view holder; without it findViewHolderForAdapterPosition
        // would return null.
        rows.layout(0, 0, 480, 1600);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
