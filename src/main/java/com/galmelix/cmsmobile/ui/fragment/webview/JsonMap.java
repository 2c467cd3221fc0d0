/*
 * Static helpers that turn JSON text into Java collections. getMap copies one object's top-level
 * keys into a HashMap, and getList turns an array of objects into a list of such maps by
 * reserializing each element and passing it to getMap. Nested values keep their org.json types.
 */
package com.galmelix.cmsmobile.ui.fragment.webview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMap {

    /**
     * Malformed JSON gives an empty map rather than null.
     */
    public static Map<String, Object> getMap(String jsonString) {
        Map<String, Object> map = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> iterator = jsonObject.keys();
            map = new HashMap<String, Object>();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // Values are stored as org.json returns them, such as JSONObject, JSONArray or
                // JSONObject.NULL, without conversion.
                map.put(key, jsonObject.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            map = new HashMap<String, Object>();
        }

        return map;
    }

    /**
     * Json字符串转List（内容替换为map）
     */
    public static List<Map<String, Object>> getList(String str) {
        // Stays null if the array itself fails to parse. If a later element is not an object, the
        // maps already added are returned as a partial list.
        List<Map<String, Object>> list = null;
        try {
            JSONArray array = new JSONArray(str);
            list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                /*
                 * JSONArray中的元素类型实际上为JSONObject
                 * 使用JSONObject.toString将其转换为json字符串
                 * 然后再使用getMap转换json字符串为map
                 */
                list.add(getMap(array.getJSONObject(i).toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }
}
