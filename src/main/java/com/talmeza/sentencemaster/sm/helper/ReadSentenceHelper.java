/*
 * Plays the recorded audio for one sentence through a player shared across the app and records
 * progress once playback completes. readSentence creates the shared player on first use, or a
 * separate one for preloading. It then builds the audio name from the app language and, depending
 * on the language, the sentence's lesson and sentence IDs, its sound field, or a lesson with start
 * and end offsets. The listener passed to the player first updates tracking counts in
 * ProgressHelper and then calls the caller's listener. checkAudio calls readSentence with playback
 * off and treats a null return as having no sentence audio.
 */
package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;
import com.talmeza.sentencemaster.sm.media.MediaPlayerUtilsChinese;
import com.talmeza.sentencemaster.sm.modals.DataModal;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.util.Calendar;

public class ReadSentenceHelper {
    /**
     * Created on the first non-preload call and reused afterwards; its subtype is fixed by the
     * language at that first call.
     */
    private static MediaPlayerUtils sMediaPlayer;

    // Returns null when the app has no sentence audio and no playback was requested.
    public static MediaPlayerUtils readSentence(Context context, Sentence sentence, String readRate, CustomActionListener completedListener,
                                                boolean isAutoReadSentenceContent, boolean createNewPlayerForPreload) {



        MediaPlayerUtils result;


        String language = MultiAppManager.getLanguage();
        // A preload player is never stored in sMediaPlayer. Like the shared player, it is the
        // Chinese subtype in the Chinese apps.
        if (createNewPlayerForPreload) {
            result = language.equals("chinese") || language.equals("chinese2") ? new MediaPlayerUtilsChinese() : new MediaPlayerUtils();
        } else {
            if (sMediaPlayer == null) {
                if (language.equals("chinese") || language.equals("chinese2")) {
                    sMediaPlayer = new MediaPlayerUtilsChinese();
                } else {
                    sMediaPlayer = new MediaPlayerUtils();
                }
            }
            result = sMediaPlayer;
        }

        // With no sentence and auto-read on, the listener is told at once and nothing plays. With
        // auto-read off, the switch below returns before reading the sentence.
        if (sentence == null && isAutoReadSentenceContent) {
            if (completedListener != null) {
                completedListener.action(false);
            }

            return result;
        }

        // Wraps the caller's listener: each completed playback adds 1 to this sentence's tracking
        // count and 1 to the running total for the current time, then forwards to the caller with
        // false. It is handed only to playSentence, so cases that play nothing never call the
        // caller's listener.
        CustomActionListener listener = new CustomActionListener() {
            @Override
            public void action(boolean deprecated) {
                //update tracking count
                ProgressHelper.updateSentenceTrackingCount(context, sentence, 1);
                //count total

                ProgressHelper.addTotal(context, true, Calendar.getInstance(), 1);
                if (completedListener != null) {
                    completedListener.action(false);
                }
            }
        };

        //convert play rate
        float rate;
        // An empty rate uses the saved play speed; any other text is parsed, so "1.25" plays at
        // 1.25f, and text that is not a number throws NumberFormatException before any playback.
        if (readRate.isEmpty()) {
            rate = PlaySpeedUtils.getPlaySpeed(context);
        } else {
            rate = Float.parseFloat(readRate);
        }
        // Most languages name the audio as the language, an underscore and sentence.sound; a sound
        // of "s1" in the French app gives "french_s1".
        switch (language) {
            case "english":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                // English audio is named from IDs instead: lessonID 3 and sentenceID 12 give
                // "sentence_3_12".
                result.playSentence(context, "sentence_" + sentence.lessonID + "_"
                                + sentence.sentenceID
                        , false, 0, rate, true, listener);
                break;
            case "spanish":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "spanish_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "french":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "french_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "japanese":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "japanese_" + sentence.sound, false, 0, rate, true, listener);
                break;
            // The Chinese app plays a span of one lesson's audio, from sentence.start to
            // sentence.end cast to float. The cast below relies on both player branches above
            // creating MediaPlayerUtilsChinese for this language.
            case "chinese":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                ((MediaPlayerUtilsChinese) result).playSentence(context, sentence.lessonID, false, (float) sentence.start, (float) sentence.end, rate, true, listener);
                break;
            case "chinese2":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "chinese2_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "german":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "german_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "russian":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "russian_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "korean":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "korean_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "portuguese":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "portuguese_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "italian":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "italian_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "dutch":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "dutch_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "danish":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "danish_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "swedish":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "swedish_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "icelandic":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "icelandic_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "romanian":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "romanian_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "finnish":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "finnish_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "hungarian":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "hungarian_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "turkish":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "turkish_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "hindi":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "hindi_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "polish":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "polish_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "greek":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "greek_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "czech":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "czech_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "indonesian":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "indonesian_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "esperanto":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "esperanto_" + sentence.sound, false, 0, rate, true, listener);
                break;
            case "thai":
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                result.playSentence(context, "thai_" + sentence.sound, false, 0, rate, true, listener);
                break;
            // The six word-list apps return null when playback is off, which checkAudio reads as
            // having no sentence audio. With playback on they leave the switch without playing,
            // return the player and never call completedListener.
            case "german 4000 words":
                if (!isAutoReadSentenceContent) {
                    return null;
                }
                break;
            case "english phrasal verbs":
                if (!isAutoReadSentenceContent) {
                    return null;
                }
                break;
            case "french 5000 words":
                if (!isAutoReadSentenceContent) {
                    return null;
                }
                break;
            case "korean 3000 words":
                if (!isAutoReadSentenceContent) {
                    return null;
                }
                break;
            case "english idioms":
                if (!isAutoReadSentenceContent) {
                    return null;
                }
                break;
            case "spanish 5000 words":
                if (!isAutoReadSentenceContent) {
                    return null;
                }
                break;
            default:
                if (!isAutoReadSentenceContent) {
                    return result;
                }
                // Other languages take the audio prefix from the app's DataModal. When there is
                // none, nothing plays and no listener fires.
                DataModal d = MultiAppManager.getDataModal(context);
                if (d != null) {
                    result.playSentence(context, d.audioName + sentence.sound, false, 0, rate, true, listener);
                }
                break;
        }

        return result;
    }

    /**
     * True for every language except the six word-list apps. With auto-read off nothing plays and
     * no progress is recorded, though the shared player is still created if it did not exist yet.
     */
    static boolean checkAudio(Context context, Sentence sentence) {
        return readSentence(context, sentence, "", null, false, false) != null;
    }
}
