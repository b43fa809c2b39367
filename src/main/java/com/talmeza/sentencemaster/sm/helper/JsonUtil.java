package com.talmeza.sentencemaster.sm.helper;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * A list of strings stored as a JSON array string, e.g. ["a","b"].
 */
public class JsonUtil {
    /**
     * Always a new mutable list; null, empty or malformed input gives an empty list.
     */
    public static ArrayList<String> parseJsonStringToList(String json) {
        ArrayList<String> list = new ArrayList<>();
        if (json == null || json.isEmpty()) return list;
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static String createJsonFromListString(ArrayList<String> list) {
        JSONArray array = new JSONArray();
        if (list != null) {
            for (String s : list) {
                array.put(s);
            }
        }
        return array.toString();
    }
}
