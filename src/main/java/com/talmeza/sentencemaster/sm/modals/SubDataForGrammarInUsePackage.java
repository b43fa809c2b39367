/*
 * Mutable holder whose public fields are filled in after the empty constructor runs.
 * correctFullSentences starts as an empty list, so code can add to it or loop over it without a
 * null check.
 */
package com.talmeza.sentencemaster.sm.modals;

import java.util.ArrayList;
import java.util.List;

/**
 * Extra data of a grammar-quiz deck entry (see AllDataProcessingFromAnkiStyleJsonModel).
 */
public class SubDataForGrammarInUsePackage {
    public String options;
    public String originalQuestionInJson;
    public String mainTopic;
    public String topic;
    public String subTopic;
    public String requirement;
    public String question_head;
    public String question_tail;
    public List<String> correctFullSentences = new ArrayList<>();

    public SubDataForGrammarInUsePackage() {
    }
}
