/*
 * Converts between objects and JSON with Gson, built from one shared static GsonBuilder with HTML
 * escaping turned off, so characters such as < > & are written as-is. Each method creates a fresh
 * Gson per call. On any exception it prints the stack trace and returns null instead of throwing.
 */
package com.cc.lenovo.mylibray.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonUtil {
    /**
     * Only create() reads this builder, so adding options here changes every method below.
     */
    private static GsonBuilder gsonBuilder = new GsonBuilder().disableHtmlEscaping();

    public static String toJson(Object model) {
        try {
            Gson gson = gsonBuilder.create();
            return gson.toJson(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toJson(List<?> listmodel) {
        try {
            Gson gson = gsonBuilder.create();
            return gson.toJson(listmodel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Deserializes with the TypeToken's runtime Type and casts to List<?>, so the token must
     * describe a list type; the raw TypeToken parameter gives no compile-time check.
     */
    public static List<?> fromJson(String s, TypeToken model) {
        List<?> list = null;
        try {
            Gson gson = gsonBuilder.create();
            list = gson.fromJson(s, model.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;

    }

    /**
     * Returns null on a parse failure.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        T object = null;
        try {
            Gson gson = gsonBuilder.create();
            object = gson.fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

}
