/*
 * Returns the given reference unchanged, or throws NullPointerException carrying the message when
 * it is null.
 */
package com.pellatia.common_http.utils;

public class NotNullUtil {

    /**
     * The message text is used as given, with no formatting applied.
     */
    public static <T> T checkNotNull( T reference, String messageTemplate) {
        if (reference == null) {
            throw new NullPointerException(messageTemplate);
        }
        return reference;
    }
}
