package com.demo.update_apk_library.uitls;

import com.google.gson.Gson;

/**
 * Turns objects into JSON.
 */
public class JSONHelper {
    private static final Gson GSON = new Gson();

    /**
     * The object as a JSON string.
     */
    public static String toJSON(Object object) {
        return GSON.toJson(object);
    }
}
