/*
 * Loads the cn1.json note export from assets and builds one Sentence per note in the requested
 * half, with the split made at ContentHelper.getLimit and progress reported as a percentage. Each
 * note's "flds" string is split into fields, and the sound field is turned into a media key
 * through cn1_media.json, which getRealFileName loads once into a static map.
 */
package com.talmeza.sentencemaster.sm.contents;

import android.content.Context;

import com.talmeza.sentencemaster.sm.helper.ArrayUtil;
import com.talmeza.sentencemaster.sm.helper.ContentHelper;
import com.talmeza.sentencemaster.sm.helper.JsonHelper;
import com.talmeza.sentencemaster.sm.interfaces.CustomProgressListener;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Chinese2 {
    private static final String CONNECTION_1 = "----------";
    private static final String CONNECTION_2 = "---break---";
    public static Sentence[] prepareData(Context context, boolean inFirstPart, CustomProgressListener customProgressListener) {
        ArrayList<JSONObject> jsonArray = JsonHelper.parseJsonStringToListOfJSONObject(JsonHelper.loadJSONFromAsset(context, "cn1.json"));
        ArrayList<Sentence> sentencesList = new ArrayList<>();
        int startIndex = 0;
        int endIndex = jsonArray.size();
        String[] arrayFld;
        Sentence sentenceItem;
        JSONObject jsonObject;
        // The first part reads [0, limit) and the second reads [limit, size), so the two calls
        // together cover every note once.
        if (!inFirstPart) {
            startIndex = ContentHelper.getLimit(jsonArray.size());
        }
        else {
            endIndex = ContentHelper.getLimit(jsonArray.size());
        }
        String soundStr;

        int totalProgress;
        if (inFirstPart) {
            totalProgress = ContentHelper.getLimit(jsonArray.size());
        }
        else {
            totalProgress = jsonArray.size() - ContentHelper.getLimit(jsonArray.size());
        }
        int currentProgress = 0;

        for(int i = startIndex; i < endIndex; ++i ) {
            jsonObject = jsonArray.get(i);
            try {
                // Fields 2, 0 and 1 fill the Sentence's first three arguments, in that order, and
                // field 3 holds the sound tag.
                arrayFld = jsonObject.getString("flds").split(CONNECTION_1);
                //region parse data
                sentenceItem = new Sentence(arrayFld[2], arrayFld[0], arrayFld[1], -1, -1, -1);
                // "[sound:x.mp3]" becomes "x.mp3", and getRealFileName then maps it to its media
                // key.
                soundStr = arrayFld[3].replace("[","").replace("]", "").replace("sound:", "");
                sentenceItem.setSound(getRealFileName(context, soundStr));
                //endregion
                sentencesList.add(sentenceItem);
            } catch (JSONException | ArrayIndexOutOfBoundsException e) {
                // A note without "flds" or with fewer than four fields is skipped, and progress
                // still advances for it.
                e.printStackTrace();
            }
            ++currentProgress;
            if (customProgressListener != null) customProgressListener.updateProgress(totalProgress == 0? 0 : currentProgress*100/ totalProgress);
        }

        Sentence[] sentenceArray = ArrayUtil.sentencesListAsArray(sentencesList);
        String soundList = "";
        // Each sound key is appended as a quoted, comma-terminated line, for example "7" followed
        // by a comma and a newline.
        for (Sentence sentence : sentenceArray) {
            soundList += "\"" + sentence.sound + "\",\n";
        }

        return sentenceArray;
    }

    private static Map<String, String> mediaNames;
    /**
     * Scans the cached map for the first key whose value equals fileName; it returns null when
     * nothing matches.
     */
    private static String getRealFileName(Context context, String fileName) {
        if (mediaNames == null) {
            String json = JsonHelper.loadJSONFromAsset(context, "cn1_media.json");
            JSONObject jsonObject = JsonHelper.parseJson(json);
            mediaNames = JsonHelper.parseJsonStringToMap(jsonObject);
        }
        for (String key : mediaNames.keySet()) {
            if (mediaNames.get(key).equals(fileName)) return key;
        }
        return null;
    }
    
    /**
     * Inverts the map; if two keys share a value, the later one in iteration order wins.
     */
    public static <K,V> HashMap<V,K> reverse(Map<K, V> map) {
        HashMap<V,K> rev = new HashMap<>();

        for (Map.Entry<K, V> entry : map.entrySet())
        {
            rev.put(entry.getValue(), entry.getKey());
        }



        return rev;
    }
}
