package com.quanotor.author;

/**
 * Switches of the JD pay authorisation module.
 */
public class Constants {

    /**
     * When true, certificate requests and responses are logged.
     */
    public static boolean ISDEBUG = false;

    private Constants() {
    }
}
