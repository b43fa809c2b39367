/*
 * Loads the fr_5000words.json note export and builds one Sentence per note in the requested half,
 * with the split made at ContentHelper.getLimit and progress reported as a percentage. Field 1 and
 * field 2 become the first two Sentence arguments, and an optional field 6 is reformatted from
 * bold-and-break markup into plain grammar text. Field 5's sound tag is turned into a media key
 * through fr_5000words_media.json, which is cached in a static map.
 */
package com.talmeza.sentencemaster.sm.contents;

import android.content.Context;
import android.util.Log;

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

public class French5000Words {
    private static final String CONNECTION_1 = "----------";
    private static final String CONNECTION_2 = "---break---";
    public static Sentence[] prepareData(Context context, boolean inFirstPart, CustomProgressListener customProgressListener) {
        ArrayList<JSONObject> jsonArray = JsonHelper.parseJsonStringToListOfJSONObject(JsonHelper.loadJSONFromAsset(context, "fr_5000words.json"));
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
                arrayFld = jsonObject.getString("flds").split(CONNECTION_1);
                //region parse data
                String grammar = "";
                if (arrayFld.length > 6)
                {
                    // Both bold/break boundaries become "---" and the text is split there. For
                    // example, "<b>Noun</b><br>le chat<br><b>Plural</b><br>les chats" gives
                    // ["<b>Noun", "le chat", "Plural", "les chats"], and piece 0 is skipped by the
                    // loop below.
                    String[] lines = arrayFld[6].replaceAll("</b><br>", "---").replaceAll("<br><b>", "---").split("---");
                    Log.d("", "");
                    for (int j = 1; j < lines.length; j++)
                    {
                        // Odd pieces end in one newline and even pieces in two, so the example
                        // gives "le chat\nPlural\n\nles chats\n". Any literal "---" in the text
                        // also splits it.
                        grammar = grammar.isEmpty() ? (lines[j] + (j%2 != 0? "\n" : "\n\n")) : (grammar + lines[j] + (j%2 != 0? "\n" : "\n\n"));
                    }
                }
                // Grammar is null, not empty, when the note has no field 6.
                grammar = arrayFld.length <= 6? null : grammar;
                // Needs at least six fields because field 5 is read for sound. Shorter entries
                // are skipped.
                sentenceItem = new Sentence(arrayFld[1], arrayFld[2], grammar, -1, -1, -1);
                // "[sound:x.mp3]" becomes "x.mp3" before the media-key lookup.
                soundStr = arrayFld[5].replace("[","").replace("]", "").replace("sound:", "");
                sentenceItem.setSound(getRealFileName(context, soundStr));
                //endregion
                sentencesList.add(sentenceItem);
            } catch (JSONException | ArrayIndexOutOfBoundsException e) {
                // Notes missing "flds" or with too few fields are skipped, and they are still
                // counted for progress.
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
     * Loads the media map once, then returns the first key whose value equals fileName, or null.
     */
    private static String getRealFileName(Context context, String fileName) {
        if (mediaNames == null) {
            String json = JsonHelper.loadJSONFromAsset(context, "fr_5000words_media.json");
            JSONObject jsonObject = JsonHelper.parseJson(json);
            mediaNames = JsonHelper.parseJsonStringToMap(jsonObject);
        }
        for (String key : mediaNames.keySet()) {
            if (mediaNames.get(key).equals(fileName)) return key;
        }
        return null;
    }

    /**
     * Inverts the map; duplicate values keep the key met last in iteration order.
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
