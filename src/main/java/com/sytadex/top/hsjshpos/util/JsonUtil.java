/*
 * Converts lists to and from JSON with one Gson instance, created lazily and shared by both
 * methods.
 */
package com.sytadex.top.hsjshpos.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Json转换Util
 */
public class JsonUtil {
    private static Gson gson = null;

    public synchronized static <T> String toJson(List<T> list) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(list);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        if (gson == null) {
            gson = new Gson();
        }
        List<T> list = new ArrayList<T>();
        // The whole input must be a JSON array, or getAsJsonArray throws. Each element is then
        // bound to cls on its own, so "[]" gives an empty list.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            list.add(gson.fromJson(elem, cls));
        }
        return list;
    }
}
