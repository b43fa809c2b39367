package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

import com.talmeza.sentencemaster.sm.contents.AllDataProcessingFromAnkiStyleJsonModel;
import com.talmeza.sentencemaster.sm.modals.Sentence;
import com.talmeza.sentencemaster.sm.modals.SubDataFor4000Series;

import java.util.Map;

/**
 * Parses a word-deck entry whose fields are: sentence, translation, image ("x.jpg" or
 * "<img src="x.jpg">"), sound tag ("[sound:x.mp3]"), word, the word's explanation in English.
 */
public class Special4000SeriesParseDataHelper {
    /**
     * Media key by file name, read from the media map on first use.
     */
    private static Map<String, String> mediaKeys;

    /**
     * Sound and image keep their file names.
     */
    public static Sentence parseInfo(String[] fields) {
        Sentence sentence = new Sentence(fields[0], fields[1], null, -1, -1, -1);
        sentence.setSound(fields[3].replace("[", "").replace("]", "").replace("sound:", ""));
        sentence.subDataFor4000Series = new SubDataFor4000Series();
        sentence.subDataFor4000Series.img = fields[2].replaceAll("<img src=\"|\"\\s*/?>", "");
        sentence.subDataFor4000Series.word = fields[4];
        sentence.subDataFor4000Series.wordExplanationInEnglish = fields[5];
        return sentence;
    }

    /**
     * As parseInfo, with sound and image turned into their keys in the media map
     * "<mediaJsonBaseName>.json" (null when absent).
     */
    public static Sentence parseInfo2(Context context, String[] fields, String mediaJsonBaseName) {
        if (mediaKeys == null) {
            mediaKeys = AllDataProcessingFromAnkiStyleJsonModel.reverse(JsonHelper.parseJsonStringToMap(
                    JsonHelper.parseJson(JsonHelper.loadJSONFromAsset(context, mediaJsonBaseName + ".json"))));
        }
        Sentence sentence = parseInfo(fields);
        sentence.setSound(mediaKeys.get(sentence.sound));
        sentence.subDataFor4000Series.img = mediaKeys.get(sentence.subDataFor4000Series.img);
        return sentence;
    }
}
