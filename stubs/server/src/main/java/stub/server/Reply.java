/*
 * Stand-in backend for the passenger app (stubs/server): one answer of an endpoint, before it is
 * wrapped in the app's envelope {"code", "msg", "data"} (data travels as a JSON string).
 */
package stub.server;

import com.google.gson.JsonElement;

/**
 * Result of one endpoint call: code 1 is success, anything else an error the app handles.
 */
public final class Reply {

    /** Success code of the app's envelope (HttpResponse.isSuccess). */
    public static final int OK = 1;
    /** Token missing, unknown or expired: ResponseDataObserver opens "/login/msgcode". */
    public static final int TOKEN_INVALID = -13;
    /** A request the server refuses: missing field, wrong SMS code, unknown id. */
    public static final int FAIL = -1;
    /** Balance too low for a balance payment (CashierActivity's short-of-funds code). */
    public static final int NOT_ENOUGH = -3;
    /** Cancel of an order that is already cancelled (TaxiInstantPresenter treats it as done). */
    public static final int ALREADY_CANCELLED = -17001;
    /** Order state changed under the request (TaxiTravleFragment reloads the order). */
    public static final int STATE_CHANGED = -17003;
    /** Cancel refused because the trip already started (treated as a finished cancel). */
    public static final int CANNOT_CANCEL = -17004;
    /** Order already paid (the cashier closes as paid). */
    public static final int ALREADY_PAID = -17031;

    public final int code;
    public final String msg;
    public final JsonElement data;

    private Reply(int code, String msg, JsonElement data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    /** A success carrying data (may be null for "no data"). */
    public static Reply ok(JsonElement data) {
        return new Reply(OK, "成功", data);
    }

    /** A success with a message. */
    public static Reply ok(String msg, JsonElement data) {
        return new Reply(OK, msg, data);
    }

    /** An error with the given code and message. */
    public static Reply error(int code, String msg) {
        return new Reply(code, msg, null);
    }

    public boolean isOk() {
        return code == OK;
    }
}
