/*
 * Loads the ge_4000words.json note export and builds one Sentence per note in the requested half,
 * with the split made at ContentHelper.getLimit and progress reported as a percentage after each
 * note. Each note's "flds" string is split into fields, and three Sentence texts are composed from
 * fields 0, 1, 3, 4 and 5. getRealFileName resolves a sound name against ge_4000words_media.json,
 * which it caches in a static map.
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

public class German5000Words {
    private static final String CONNECTION_1 = "----------";
    private static final String CONNECTION_2 = "---break---";
    public static Sentence[] prepareData(Context context, boolean inFirstPart, CustomProgressListener customProgressListener) {
        ArrayList<JSONObject> jsonArray = JsonHelper.parseJsonStringToListOfJSONObject(JsonHelper.loadJSONFromAsset(context, "ge_4000words.json"));
        ArrayList<Sentence> sentencesList = new ArrayList<>();
        int startIndex = 0;
        int endIndex = jsonArray.size();
        String[] arrayFld;
        Sentence sentenceItem;
        JSONObject jsonObject;
        if (!inFirstPart) {
            startIndex = ContentHelper.getLimit(jsonArray.size());
        }
        else {
            endIndex = ContentHelper.getLimit(jsonArray.size());
        }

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
                // Field 0 is the first text. The second text is field 3 plus ", " and field 4,
                // unless field 4 is exactly ".": "der Hund" with "die Hunde" gives "der Hund, die
                // Hunde", while "der Hund" with "." stays "der Hund". The third text is field 1, a
                // newline, then field 5.
                arrayFld = jsonObject.getString("flds").split(CONNECTION_1);
                //region parse data
                sentenceItem = new Sentence(arrayFld[0], arrayFld[3] + (arrayFld[4].equals(".")? "" : (", " + arrayFld[4])), arrayFld[1] + "\n" + arrayFld[5], -1, -1, -1);
                //endregion
                sentencesList.add(sentenceItem);
            } catch (JSONException | ArrayIndexOutOfBoundsException e) {
                // A note with fewer than six fields or without "flds" is skipped, and progress
                // still counts it.
                e.printStackTrace();
            }
            ++currentProgress;
            if (customProgressListener != null) customProgressListener.updateProgress(totalProgress == 0? 0 : currentProgress*100/ totalProgress);
        }

        Sentence[] sentenceArray = ArrayUtil.sentencesListAsArray(sentencesList);
        String soundList = "";
        for (Sentence sentence : sentenceArray) {
            soundList += "\"" + sentence.sound + "\",\n";
        }

        return sentenceArray;
    }

    private static Map<String, String> mediaNames;
    /**
     * Looks up the first key whose value equals fileName in the lazily loaded map, and returns
     * null if none matches.
     */
    private static String getRealFileName(Context context, String fileName) {
        if (mediaNames == null) {
            String json = JsonHelper.loadJSONFromAsset(context, "ge_4000words_media.json");
            JSONObject jsonObject = JsonHelper.parseJson(json);
            mediaNames = JsonHelper.parseJsonStringToMap(jsonObject);
        }
        for (String key : mediaNames.keySet()) {
            if (mediaNames.get(key).equals(fileName)) return key;
        }
        return null;
    }

    /**
     * Inverts the map; when values repeat, the last key in iteration order is kept.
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
