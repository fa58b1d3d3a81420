package com.quanotor.author.a.d;

/**
 * Stages of a certificate request: a() before it is sent, a(String) with the response body,
 * a(String, String) with an error code and message, b() when it has ended.
 */
public interface a {

    void a();

    void a(String response);

    void a(String code, String message);

    void b();
}
