package com.veltabex.homework;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ModelUtils {

    /**
     * Parses a JSON array of objects into one map per object. Every value becomes a string:
     * nested objects and arrays as their JSON text, JSON null as "null".
     */
    public static List<Map<String, String>> getMapList(String json) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, String.valueOf(object.get(key)));
            }
            list.add(map);
        }
        return list;
    }

    public static JSONArray ListMap2JSONArray(List<Map<String, String>> list) {
        JSONArray array = new JSONArray();
        for (Map<String, String> map : list) {
            array.put(new JSONObject(map));
        }
        return array;
    }

    /**
     * The value under key as text; "" when the key is absent or its value is null.
     */
    public static String getStringValue(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
