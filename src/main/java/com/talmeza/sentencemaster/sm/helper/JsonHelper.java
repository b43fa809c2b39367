/*
 * Reads JSON text from app assets and turns it into org.json values or plain Java containers.
 * Callers chain the steps: loadJSONFromAsset gives text, parseJson or
 * parseJsonStringToListOfJSONObject parses it, and parseJsonStringToMap flattens one object. A
 * null from an earlier step passes through each later method as null or an empty container, so a
 * chain never needs its own null checks.
 */
package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads JSON assets. No method throws: a failure is printed and gives null (text, object) or an
 * empty container (list, map).
 */
public class JsonHelper {
    /**
     * Reads in 8192-byte chunks until read returns -1, then decodes all bytes at once, so a
     * multi-byte UTF-8 character split across two chunks still decodes whole; an absent asset
     * makes open throw, giving null.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        try (InputStream is = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A non-object element makes getJSONObject throw and ends the loop, so the list keeps the
     * objects before it: [{}, 1, {}] gives one object.
     */
    public static ArrayList<JSONObject> parseJsonStringToListOfJSONObject(String json) {
        ArrayList<JSONObject> list = new ArrayList<>();
        if (json == null) return list;
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getJSONObject(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static JSONObject parseJson(String json) {
        if (json == null) return null;
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * optString turns each value into text, so a nested object or array becomes its JSON text and
     * 5 becomes "5"; HashMap keeps no key order.
     */
    public static Map<String, String> parseJsonStringToMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        if (jsonObject == null) return map;
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, jsonObject.optString(key));
        }
        return map;
    }
}
