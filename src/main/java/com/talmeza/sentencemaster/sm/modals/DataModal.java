package com.talmeza.sentencemaster.sm.modals;

import com.talmeza.sentencemaster.sm.helper.MultiAppManager;

/**
 * Static description of one app of the multi-app build (see MultiAppManager.createData).
 */
public class DataModal {
    /** MultiAppManager.PRE_PACKAGE_NAME + the app code. */
    public String packageName;
    public String appNameAsLanguageIdentification;
    /** Field positions of the Sentence texts in a deck entry (AllDataProcessingFromAnkiStyleJsonModel.prepareData). */
    public int[] khmerFormulaIndex;
    /** Field position of the sound tag in a deck entry. */
    public int soundExtractedIndex;
    /** Deck asset name without ".json". */
    public String jsonFileNameWithoutExension;
    /** Prefix joined to Sentence.sound to name the sentence audio. */
    public String audioName;
    /** A sentence is kept only when its word count is at least this (-1 keeps all). */
    public int aNumberOfSentenceWordForFilteringSentence;
    public int apkExtensionVersion;

    /**
     * extraValue1 and extraValue2 are read by no code, so they are not kept.
     */
    public DataModal(String appCode, String appNameAsLanguageIdentification, int[] khmerFormulaIndex,
                     int soundExtractedIndex, String jsonFileNameWithoutExension, String audioName,
                     int extraValue1, int extraValue2, int aNumberOfSentenceWordForFilteringSentence,
                     int apkExtensionVersion) {
        this.packageName = MultiAppManager.PRE_PACKAGE_NAME + appCode;
        this.appNameAsLanguageIdentification = appNameAsLanguageIdentification;
        this.khmerFormulaIndex = khmerFormulaIndex;
        this.soundExtractedIndex = soundExtractedIndex;
        this.jsonFileNameWithoutExension = jsonFileNameWithoutExension;
        this.audioName = audioName;
        this.aNumberOfSentenceWordForFilteringSentence = aNumberOfSentenceWordForFilteringSentence;
        this.apkExtensionVersion = apkExtensionVersion;
    }
}
