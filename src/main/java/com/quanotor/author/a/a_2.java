package com.quanotor.author.a;

/**
 * An error of a certificate request: a() is the message shown, b() the error code.
 */
public class a_2 {

    private final String code;
    private final String message;

    public a_2(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The message.
     */
    public String a() {
        return message;
    }

    /**
     * The error code.
     */
    public String b() {
        return code;
    }
}
