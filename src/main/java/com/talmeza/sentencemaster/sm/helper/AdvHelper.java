package com.talmeza.sentencemaster.sm.helper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Common English adverbs, in lower case, for the "Fill in Adverb" questions.
 */
class AdvHelper {
    static ArrayList<String> adverbArray() {
        return new ArrayList<>(Arrays.asList("quickly", "slowly", "often", "always", "never",
                "sometimes", "usually", "very", "really", "too", "here", "there", "today",
                "tomorrow", "yesterday", "now", "soon", "again", "already", "early", "late",
                "carefully", "together", "later", "still"));
    }
}
