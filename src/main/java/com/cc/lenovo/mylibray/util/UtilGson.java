/*
 * Shares one Gson instance for JSON conversion in both directions.
 */
package com.cc.lenovo.mylibray.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson单例转换
 */
public class UtilGson {
    private static final UtilGson INSTANCE = new UtilGson();
    private final Gson gson = new Gson();

    public static UtilGson getInstance() {
        return INSTANCE;
    }

    /** type为列表类型，如 new TypeToken&lt;List&lt;X&gt;&gt;(){}.getType() */
    public <T> T convertJsonStringToList(String json, Type type) {
        // Works for any target type the Type describes, not only lists; the result is cast to T
        // unchecked.
        return gson.fromJson(json, type);
    }

    public String convertObjectToJsonString(Object obj) {
        return gson.toJson(obj);
    }
}
