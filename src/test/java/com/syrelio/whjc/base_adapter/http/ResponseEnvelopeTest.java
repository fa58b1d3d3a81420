/*
 * Parses a reply in the server's envelope with Gson and pushes it through a ResponseDataObserver
 * with Observable.just. The listener's calls are recorded as text, so each case checks one line
 * and removes it. Three replies are covered: code 1 with data held as an embedded JSON string, a
 * negative code with a message, and code 0 with an empty message and no data.
 */
package com.syrelio.whjc.base_adapter.http;

import com.google.gson.Gson;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * How a server reply in the app's envelope reaches a screen's listener: code 1 hands the parsed
 * payload on, and any other code is a failure carrying the server's code and text, even without a
 * message.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseEnvelopeTest {

    /**
     * Each deliver call adds exactly one line here. The test removes each line as it checks it,
     * and at the end checks that nothing extra arrived.
     */
    private final List<String> heard = new ArrayList<>();

    private void deliver(String json) {
        HttpResponse response = new Gson().fromJson(json, HttpResponse.class);
        // Observable.just emits synchronously on subscribe, so heard is already filled when
        // deliver returns.
        Observable.just(response).subscribe(new ResponseDataObserver<HttpResponse>(null,
                new HttpOnNextListener<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse o) {
                        // The data field is a JSON string inside the envelope, and getDataBean
                        // turns it into the requested type. For example, it gives orderId "o-1"
                        // and orderStatus 10.
                        TravleOrderResp order = o.getDataBean(TravleOrderResp.class);
                        heard.add("next " + order.getOrderId() + " " + order.getOrderStatus());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        heard.add("failure " + code + " " + msg);
                    }
                }));
    }

    @Test
    public void replyIsRoutedByItsCode() {
        deliver("{\"code\":1,\"msg\":\"ok\",\"data\":\"{\\\"orderId\\\":\\\"o-1\\\",\\\"orderStatus\\\":10}\"}");
        assertEquals("next o-1 10", heard.remove(0));

        deliver("{\"code\":-5,\"msg\":\"no driver nearby\",\"data\":null}");
        assertEquals("failure -5 no driver nearby", heard.remove(0));

        // This reply has no data field at all, and an empty message, so the recorded line ends at
        // the space after the code.
        deliver("{\"code\":0,\"msg\":\"\"}");
        assertEquals("failure 0 ", heard.remove(0));
        assertTrue(heard.isEmpty());
    }
}
