package com.quanotor.author.a.b;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Callback of one HTTP call made by b_2, called on the main thread: a(Request, int) before it is
 * sent, a(String, int) with the body of a successful response, a(Call, Exception, int) on failure
 * and a(int) at the end, whatever the outcome. The int is the call's id.
 */
public abstract class b {

    public abstract void a(Request request, int id);

    public abstract void a(String response, int id);

    public abstract void a(Call call, Exception exception, int id);

    public abstract void a(int id);
}
