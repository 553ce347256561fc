package com.veltabex.Adress;

import com.google.gson.Gson;

public class JsonUtil {

    private static final Gson gson = new Gson();

    /**
     * Parses json into an object of the given class; null when json is null or not valid for it.
     */
    public static <T> T parseJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
