package com.pellatia.ws_citypicker.utils;

import com.google.gson.Gson;

/**
 * JSON conversion for the picker's requests.
 */
public class JSONHelper {
    private JSONHelper() {
    }

    /**
     * The JSON text of obj.
     */
    public static String toJSON(Object obj) {
        return new Gson().toJson(obj);
    }
}
