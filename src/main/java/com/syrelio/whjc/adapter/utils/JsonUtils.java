package com.syrelio.whjc.adapter.utils;

import org.json.JSONObject;

/**
 * JSON helpers.
 */
public class JsonUtils {

    /**
     * Parses UTF-8 JSON text; null for null bytes or text that is not a JSON object. Same as
     * FileUtils.getJsonObject.
     */
    public static JSONObject getJsonObject(byte[] bytes) {
        return FileUtils.getJsonObject(bytes);
    }
}
