/*
 * Builds a JSON request body from keys and values given in the same order. GetStringToList wraps
 * the keys, and GetStringJsonObj pairs key i with value i into a Gson object, then serialises it
 * as UTF-8 JSON.
 */
package com.gartano.zjz.utils;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds JSON POST bodies from a key list and the values in the same order.
 */
public class LoadDataPostJsonObject {
    private static final LoadDataPostJsonObject instance = new LoadDataPostJsonObject();

    public static LoadDataPostJsonObject getInstance() {
        return instance;
    }

    public List<String> GetStringToList(String... keys) {
        return Arrays.asList(keys);
    }

    public RequestBody GetStringJsonObj(List<String> keys, String... values) {
        JsonObject json = new JsonObject();
        // Pairing stops at the shorter of the two, so extra keys or extra values are dropped.
        for (int i = 0; i < keys.size() && i < values.length; i++) {
            json.addProperty(keys.get(i), values[i]);
        }
        return RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
    }
}
