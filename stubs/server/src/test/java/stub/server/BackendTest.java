/*
 * Tests of the stand-in backend's own rules (stubs/server): SMS sign-in, order states and pushes,
 * balance payment.
 */
package stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

public class BackendTest {

    private final List<String> pushes = new ArrayList<>();
    private Backend backend;
    private Backend.Caller caller;

    @Before
    public void setUp() {
        backend = new Backend((user, url, msg, data) -> pushes.add(user + " " + url), line -> { }, new Random(7));
        caller = new Backend.Caller();
        caller.baseUrl = "http://127.0.0.1:8808";
    }

    private Reply post(String path, JsonObject p) {
        return backend.handle(path, p, caller);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonObject) {
                o.add((String) kv[i], (JsonObject) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else {
                o.addProperty((String) kv[i], (String) v);
            }
        }
        return o;
    }

    /** Signs in 13800000000 and keeps its token on the caller; returns the user id. */
    private String signIn() {
        post("/passenger/verifyCode/getSmscode", obj("userPhone", "13800000000", "smsType", 1));
        Reply r = post("/app/userCenter/user/login", obj("phone", "13800000000", "sms", backend.lastSmsCode("13800000000")));
        caller.token = r.data.getAsJsonObject().get("token").getAsString();
        return r.data.getAsJsonObject().get("userId").getAsString();
    }

    @Test
    public void smsLoginChecksTheCodeOnceAndTokenLoginChecksTheToken() {
        post("/passenger/verifyCode/getSmscode", obj("userPhone", "13800000000"));
        String code = backend.lastSmsCode("13800000000");
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals(Reply.FAIL, post("/app/userCenter/user/login", obj("phone", "13800000000", "sms", wrong)).code);
        Reply ok = post("/app/userCenter/user/login", obj("phone", "13800000000", "sms", code));
        assertEquals(Reply.OK, ok.code);
        assertEquals(Reply.FAIL, post("/app/userCenter/user/login", obj("phone", "13800000000", "sms", code)).code);

        caller.token = ok.data.getAsJsonObject().get("token").getAsString();
        assertEquals(Reply.OK, post("/app/userCenter/user/login", obj("phone", "", "sms", "")).code);
        caller.token = "unknown";
        assertEquals(Reply.TOKEN_INVALID, post("/app/userCenter/user/login", obj("phone", "", "sms", "")).code);
        assertEquals(Reply.TOKEN_INVALID, post("/carOrder/passenger/runningOrderHint", new JsonObject()).code);
    }

    private String callTaxi() {
        JsonObject start = obj("lat", 31.49, "lon", 120.31, "areaCode", "320214");
        JsonObject end = obj("lat", 31.58, "lon", 120.30, "areaCode", "320214");
        Reply r = post("/carOrder/taxi/dispatch/instantOrder", obj("startPoint", start, "endPoint", end,
                "startAddress", "A", "endAddress", "B", "estimatePrice", 4000));
        assertEquals(Reply.OK, r.code);
        return r.data.getAsJsonObject().get("orderId").getAsString();
    }

    @Test
    public void orderRunsThroughItsStatesAndPushesEachChange() {
        String user = signIn();
        String id = callTaxi();
        assertEquals(Integer.valueOf(Backend.CALLING), backend.orderStatus(id));
        assertNotNull("arriving before accepting is refused", backend.driverArrive(id));

        assertNull(backend.driverAccept(id, "张师傅", "13900000001", "苏B12345"));
        assertNull(backend.driverArrive(id));
        assertNull(backend.driverStart(id));
        assertEquals(Reply.CANNOT_CANCEL, post("/carOrder/taxi/userCancel", obj("orderId", id)).code);
        assertNull(backend.driverEnd(id, 2550));
        assertEquals(Integer.valueOf(Backend.PAY), backend.orderStatus(id));
        assertEquals(List.of(user + " /carOrder/taxi/orderMatch", user + " /carOrder/taxi/arrive",
                user + " /carOrder/taxi/startCharge", user + " /carOrder/taxi/stopCharge",
                user + " /carOrder/taxi/confirmCharge"), pushes);
        JsonObject detail = post("/carOrder/passenger/orderDetail", obj("orderId", id)).data.getAsJsonObject();
        assertEquals(2550, detail.get("orderPrice").getAsInt());
    }

    @Test
    public void passengerCancelBeforeTheTripAndAgain() {
        signIn();
        String id = callTaxi();
        assertEquals("a second order while one runs", Reply.FAIL, post("/carOrder/taxi/dispatch/instantOrder",
                obj("startPoint", obj("lat", 1), "endPoint", obj("lat", 2))).code);
        assertEquals(Reply.OK, post("/carOrder/taxi/userCancel", obj("orderId", id)).code);
        assertEquals(Reply.ALREADY_CANCELLED, post("/carOrder/taxi/userCancel", obj("orderId", id)).code);
        assertNotNull(backend.driverAccept(id, "a", "b", "c"));
    }

    @Test
    public void balancePaymentNeedsEnoughBalanceAndPaysOnce() {
        String user = signIn();
        String id = callTaxi();
        backend.driverAccept(id, "张师傅", "13900000001", "苏B12345");
        backend.driverArrive(id);
        backend.driverStart(id);
        backend.driverEnd(id, 2550);
        JsonObject pay = obj("orderId", id, "payType", Backend.PAY_BALANCE);
        assertEquals(Reply.NOT_ENOUGH, post("/carOrder/passenger/pay", pay).code);
        backend.topUp(user, 3000);
        assertEquals(Reply.OK, post("/carOrder/passenger/pay", pay).code);
        assertEquals(450, backend.balanceOf(user));
        assertEquals(Integer.valueOf(Backend.EVALUATE), backend.orderStatus(id));
        assertEquals(user + " /carOrder/passenger/paySuccess", pushes.get(pushes.size() - 1));
        assertEquals(Reply.ALREADY_PAID, post("/carOrder/passenger/pay", pay).code);
        assertEquals(450, backend.balanceOf(user));
    }

    @Test
    public void logUploadTakesOnlyABatchAskedOfThisUser() {
        String user = signIn();
        String batch = backend.requestLogs(user);
        assertEquals(user + " /report/success", pushes.get(pushes.size() - 1));
        byte[] zip = {1, 2, 3};
        assertEquals(Reply.FAIL, backend.uploadLog(caller.token, obj("batchNo", "other"), zip).code);
        assertEquals(Reply.OK, backend.uploadLog(caller.token, obj("batchNo", batch), zip).code);
        assertEquals("a batch is answered once", Reply.FAIL, backend.uploadLog(caller.token, obj("batchNo", batch), zip).code);
    }
}
