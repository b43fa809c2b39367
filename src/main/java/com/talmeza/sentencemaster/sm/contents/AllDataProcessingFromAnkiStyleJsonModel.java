/*
 * Turns an Anki-style JSON note export bundled in assets into an array of Sentence objects, using
 * the field layout chosen by the app variant that MultiAppManager.getLanguage() reports.
 * prepareData reads each note's "flds" string in the requested half of the list and splits it into
 * fields. It builds a Sentence, may resolve the note's sound name to a media key, and keeps the
 * item only if its word count reaches the DataModal threshold. Progress is reported as a
 * percentage after each note, and the media-name map is cached in a static field after its first
 * load.
 */
package com.talmeza.sentencemaster.sm.contents;

import android.content.Context;

import com.talmeza.sentencemaster.sm.helper.ArrayUtil;
import com.talmeza.sentencemaster.sm.helper.ContentHelper;
import com.talmeza.sentencemaster.sm.helper.GrammarInUseQuestionHelper;
import com.talmeza.sentencemaster.sm.helper.JsonHelper;
import com.talmeza.sentencemaster.sm.helper.MultiAppManager;
import com.talmeza.sentencemaster.sm.helper.Special4000SeriesParseDataHelper;
import com.talmeza.sentencemaster.sm.interfaces.CustomProgressListener;
import com.talmeza.sentencemaster.sm.modals.DataModal;
import com.talmeza.sentencemaster.sm.modals.Sentence;
import com.talmeza.sentencemaster.sm.modals.SubDataForGrammarInUsePackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AllDataProcessingFromAnkiStyleJsonModel {
    private static final String CONNECTION_1 = "----------";
    private static final String CONNECTION_2 = "---break---";

    /**
     * The general layout needs khmerFormulaIndex to hold at least two indexes. soundExtractedIndex
     * is the field that holds the sound for variants that use the generic lookup, and some
     * variants overwrite it while the loop runs. A failure while building one item is caught per
     * note, but a failure during sound parsing or word-count filtering makes the whole call return
     * null.
     */
    public static Sentence[] prepareData(final Context context,
                                         final boolean inFirstPart,
                                         final DataModal dataModal,
                                         final int[] khmerFormulaIndex,
                                         int soundExtractedIndex,
                                         final String jsonFileNameWithoutExension,
                                         final String jsonMediaFileNameWithoutExension,
                                         final CustomProgressListener customProgressListener)
    {
        ArrayList<JSONObject> jsonArray = JsonHelper.parseJsonStringToListOfJSONObject(
                JsonHelper.loadJSONFromAsset(context, jsonFileNameWithoutExension + ".json"));

        ArrayList<Sentence> sentencesList = new ArrayList<>();
        int startIndex = 0;
        int endIndex = jsonArray.size();
        // The first part covers indexes [0, limit) and the second part covers [limit, size). For
        // example, with 100 notes and a limit of 30, the first call reads 0 to 29 and the second
        // reads 30 to 99.
        if (!inFirstPart) {
            startIndex = ContentHelper.getLimit(context, jsonArray.size());
        }
        else {
            endIndex = ContentHelper.getLimit(context, jsonArray.size());
        }
        String[] arrayFld;
        Sentence sentenceItem;
        JSONObject jsonObject;
        // once a package has parsed its own sound, the generic sound lookup stays off for the remaining items
        boolean inData = true;

        // Set to the number of notes in the chosen range, so the last progress update reaches 100.
        int totalProgress;
        if (inFirstPart) {
            totalProgress = ContentHelper.getLimit(context, jsonArray.size());
        }
        else {
            totalProgress = jsonArray.size() - ContentHelper.getLimit(context, jsonArray.size());
        }
        int currentProgress = 0;

        for(int i = startIndex; i < endIndex; ++i ) {
            jsonObject = jsonArray.get(i);
            try {
                arrayFld = jsonObject.getString("flds").split(CONNECTION_1);
                sentenceItem = null;
                //region parse data
                try {
                    switch (MultiAppManager.getLanguage()) {
                        case "Korean Sentence In Use":
                        {
                            sentenceItem = createSentenceModalFollowGeneralFormula(context, arrayFld, khmerFormulaIndex);
                            // The item is created before field 4 is read, so a note with fewer
                            // than five fields is still kept, just without this note text.
                            sentenceItem.subInfoWhichIsHtmlInGeneralShowAsANote = arrayFld[4];
                            break;
                        }

                        case "English Sentence Master 2":
                        {
                            sentenceItem = Special4000SeriesParseDataHelper.parseInfo(arrayFld);
                            inData = false;
                            break;
                        }

                        case "British English Phrases, Sentences & Grammar":
                        case "British English Phrases, Sentences & Grammar 2":
                        {
                            String mainText = arrayFld.length > 6? arrayFld[6] : null;
                            mainText = GrammarInUseQuestionHelper.customEditForMainSentenceText(mainText);
                            sentenceItem = new Sentence(context, mainText, null, null, -1, -1, -1);
                            sentenceItem.subDataForGrammarInUsePackage = new SubDataForGrammarInUsePackage();
                            sentenceItem.subDataForGrammarInUsePackage.options = arrayFld.length > 7? arrayFld[7] : null;
                            // Read without a length check: with seven or fewer fields this throws
                            // after the Sentence and options are set, so the item is kept with a
                            // partly filled subData.
                            sentenceItem.subDataForGrammarInUsePackage.originalQuestionInJson = arrayFld[6];
                            sentenceItem.subDataForGrammarInUsePackage.mainTopic = arrayFld[2];
                            sentenceItem.subDataForGrammarInUsePackage.topic = arrayFld[3];
                            sentenceItem.subDataForGrammarInUsePackage.subTopic = arrayFld[4];
                            // Italic tags become single quotes, so "<i>go</i>" becomes "'go'".
                            sentenceItem.subDataForGrammarInUsePackage.requirement = arrayFld[5].replaceAll("<i>", "'").replaceAll("</i>", "'");
                            GrammarInUseQuestionHelper.parseOtherInfo(sentenceItem.subDataForGrammarInUsePackage);
                            // This reassigns the method's own variable, so index 1 stays in force
                            // for every later note in the same call.
                            soundExtractedIndex = 1;
                            break;
                        }

                        case "Common Spanish sentences \n(with English translation)":
                        {
                            // Fields are counted from the end, so with 5 fields the main text is
                            // field 2, the target is field 3 and the sound is field 4.
                            String mainText = arrayFld.length > 3? arrayFld[arrayFld.length - 3] : null;
                            String targetText = arrayFld.length > 2? arrayFld[arrayFld.length - 2] : null;
                            sentenceItem = new Sentence(context, mainText, targetText, null, -1, -1, -1);
                            soundExtractedIndex = arrayFld.length - 1;
                            break;
                        }

                        case "Working App":
                        {
                            //noinspection ConstantConditions
                            sentenceItem = Special4000SeriesParseDataHelper.parseInfo2(context, arrayFld, jsonMediaFileNameWithoutExension);
                            inData = false;
                            break;
                        }

                        default:
                        {
                            sentenceItem = createSentenceModalFollowGeneralFormula(context, arrayFld, khmerFormulaIndex);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //endregion
                if (inData) {
                    String soundStr = null;
                    //region parse data of sound
                    switch (MultiAppManager.getLanguage()) {
                        case "Common Spanish sentences \n(with English translation)": {
                            // With two sound tags, the second one is used:
                            // "[sound:a.mp3][sound:b.mp3]" splits into "[sound:a.mp3" and
                            // "sound:b.mp3]", and the second piece is kept.
                            if (arrayFld[soundExtractedIndex].contains("][")) {
                                soundStr = arrayFld[soundExtractedIndex].split("]\\[")[1];
                            }
                            else {
                                // The contains() call above reads the field without a length
                                // check, so an index past the end throws there, and the outer
                                // catch returns null.
                                soundStr = arrayFld.length > soundExtractedIndex ? arrayFld[soundExtractedIndex] : "";
                            }
                            // Strips every bracket and the "sound:" prefix, so "[sound:b.mp3]"
                            // becomes "b.mp3" before the media lookup.
                            soundStr = soundStr.replace("[", "").replace("]", "").replace("sound:", "");
                            soundStr = getRealFileName(context, soundStr, jsonMediaFileNameWithoutExension);
                            break;
                        }
                        default: {
                            soundStr = arrayFld.length > soundExtractedIndex ? arrayFld[soundExtractedIndex] : "";
                            soundStr = soundStr.replace("[", "").replace("]", "").replace("sound:", "");
                            soundStr = getRealFileName(context, soundStr, jsonMediaFileNameWithoutExension);
                            break;
                        }
                    }
                    // The sound lookup runs even when building the item failed, and its result is
                    // simply dropped in that case.
                    if (sentenceItem != null) {
                        sentenceItem.setSound(soundStr);
                    }
                    //endregion
                }
            }catch (Exception e)
            {
                e.printStackTrace();
                return null;
            }

            try {
                if (sentenceItem != null) {
                    if (sentenceItem.sentenceContent != null) {
                        // Items with null content are dropped. For example, with a threshold of 3,
                        // a sentence that splits into 2 words is not added.
                        if (LanguageHelper.splitStringToArray(context, sentenceItem.sentenceContent).length >= dataModal.aNumberOfSentenceWordForFilteringSentence) {
                            sentencesList.add(sentenceItem);
                        }
                    }
                }
            }catch (Exception e)
            {
                e.printStackTrace();
                return null;
            }
            // Counts every note in the range, including dropped ones, using integer division: 3 of
            // 7 gives 42.
            ++currentProgress;
            if (customProgressListener != null) customProgressListener.updateProgress(totalProgress == 0? 0 : currentProgress*100/ totalProgress);
        }

        Sentence[] sentenceArray = ArrayUtil.sentencesListAsArray(sentencesList);
        ArrayList<String> soundList = new ArrayList<>();
        HashMap<String, String> notesBySentence = new HashMap<>();
        HashMap<String, Integer> sentenceCounts = new HashMap<>();
        for (Sentence sentence : sentenceArray)
        {
        }
        return sentenceArray;
    }

    /**
     * Builds the item from the fields at khmerFormulaIndex[0] and [1], and from [2] only if that
     * index exists. Any index at or past the field count gives null, so with indexes {0, 1, 2} and
     * two fields, the third argument is null.
     */
    private static Sentence createSentenceModalFollowGeneralFormula(Context context, String[] arrayFld, int[] khmerFormulaIndex) {
        return new Sentence(context,
                arrayFld.length > khmerFormulaIndex[0]? arrayFld[khmerFormulaIndex[0]] : null,
                arrayFld.length > khmerFormulaIndex[1]? arrayFld[khmerFormulaIndex[1]] : null,
                khmerFormulaIndex.length > 2 && arrayFld.length > khmerFormulaIndex[2]? arrayFld[khmerFormulaIndex[2]] : null, -1, -1, -1);
    }

    /**
     * Filled on the first lookup from whichever media asset name is passed then; later calls with
     * another name still search this same map.
     */
    private static Map<String, String> mediaNames;
    /**
     * Reverse lookup by value. It returns the first key whose value equals fileName, or null if
     * none matches. For example, an entry "7" -> "b.mp3" turns "b.mp3" into "7".
     */
    private static String getRealFileName(Context context, String fileName, final String jsonMediaFileNameWithoutExension) {
        if (mediaNames == null) {
            String json = JsonHelper.loadJSONFromAsset(context, jsonMediaFileNameWithoutExension + ".json");
            JSONObject jsonObject = JsonHelper.parseJson(json);
            mediaNames = JsonHelper.parseJsonStringToMap(jsonObject);
        }
        for (String key : mediaNames.keySet()) {
            if (mediaNames.get(key).equals(fileName)) return key;
        }
        return null;
    }

    /**
     * Swaps keys and values. When two keys share a value, the entry met later in iteration order
     * wins.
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
